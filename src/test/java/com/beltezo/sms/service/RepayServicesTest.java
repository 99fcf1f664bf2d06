package com.beltezo.sms.service;

import android.app.Notification;
import android.content.Intent;
import android.widget.TextView;

import com.beltezo.sms.auspicious_loans.ui.main.AuspiciousLoanSplashActivity;
import com.fenritra.base.router.provider.MainProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import host.AppTestBase;
import unnamed.AccountManager;
import unnamed.AppPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The repayment-entrance and member-centre services reach their servers through the main provider; the remind service shows its notice. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RepayServicesTest extends AppTestBase {

    /** Signs the user out again: the app's preferences outlive a test. */
    @After
    public void signOut() {
        AppPreferences.setCurrentUserName("");
        AppPreferences.setCurrentUserId("");
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void creditReplaceEntranceShowsTheServersTextAndUrl() throws Exception {
        MainProvider main = AccountManager.getInstance();
        TextView tips = new TextView(RuntimeEnvironment.getApplication());
        main.setCreditReplaceTips(tips, "3");
        waitFor(() -> tips.getText().length() > 0);

        assertEquals("妙还：当天到账，按日计息", tips.getText().toString());
        assertTrue(main.getConfigUrl("3"), main.getConfigUrl("3").startsWith(server.url()));
        assertTrue(main.getConfigUrl("3").endsWith("xykdhwd=daihuan_MiaoHuanTab"));
    }

    @Test
    public void memberTaskEarnsPointsAtTheServer() throws Exception {
        AppPreferences.setCurrentUserId("u-vip");
        AppPreferences.setCurrentUserName("13800000001");
        // the login-success service asks the member centre whether tasks are reported
        AccountLoginSuccessService.start(RuntimeEnvironment.getApplication());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(AccountLoginSuccessService.class, started).create().startCommand(0, 1);
        waitFor(AppPreferences::isVipTaskSwitcherEnabled);

        AccountManager.getInstance().postAddAnyBill();
        waitFor(() -> server.repayDesk().points("u-vip") > 0);

        assertEquals(2, server.repayDesk().points("u-vip"));
    }

    @Test
    public void remindServiceShowsTheBillCheckNoticeThatOpensTheApp() {
        CreditCardRemindService service = Robolectric.buildService(CreditCardRemindService.class).create().get();

        Notification notice = shadowOf(service).getLastForegroundNotification();
        assertEquals("正在检查账单状态", shadowOf(notice).getContentText().toString());
        Intent opens = shadowOf(notice.contentIntent).getSavedIntent();
        assertEquals(AuspiciousLoanSplashActivity.class.getName(), opens.getComponent().getClassName());
    }
}
