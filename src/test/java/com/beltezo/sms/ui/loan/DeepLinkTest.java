package com.beltezo.sms.ui.loan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.beltezo.sms.ui.web.ApplyCardAndLoanWebBrowserActivity;
import com.beltezo.sms.auspicious_loans.ui.main.AuspiciousLoanHomeActivity;

import com.beltezo.sms.ui.web.ApplyCardPageTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import host.AppTestBase;
import host.Screens;
import unnamed.AppPreferences;
import unnamed.DeepLinkRouter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A link that starts the app goes, after the home screen, through the path rewrite to its page. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DeepLinkTest extends AppTestBase {

    @After
    public void logOut() {
        ApplyCardPageTest.logOutUser();
    }

    @Test
    public void legacyMemberCentreLinkOpensTheMemberPage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE");
        AppPreferences.setCurrentUserName("13800000001");
        AppPreferences.setCurrentUserId("10001");
        Intent launch = Screens.launcherIntent().setData(Uri.parse("fenritra://app/memberCenter"));

        Activity splash = Screens.start(launch);
        List<String> opened = new ArrayList<>();
        Intent page = null;
        for (int i = 0; i < 100 && page == null; i++) {
            // the splash's animations run on the clock; the link then passes ARouter's interceptors on a worker thread
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            for (Intent next; (next = shadowOf(splash).getNextStartedActivity()) != null; ) {
                opened.add(next.getComponent().getClassName());
                if (next.getComponent().getClassName().equals(ApplyCardAndLoanWebBrowserActivity.class.getName())) {
                    page = next;
                }
            }
        }

        assertEquals(AuspiciousLoanHomeActivity.class.getName(), opened.get(0));
        assertTrue(opened.toString(), page != null);
        assertEquals(server.url() + "/vip/member/index.html", page.getStringExtra("url"));
        assertTrue(Screens.start(page) instanceof ApplyCardAndLoanWebBrowserActivity);
    }

    @Test
    public void pageDirectLinkWithoutUsableParamOpensTheLoanHome() {
        Context app = RuntimeEnvironment.getApplication();
        String[] links = {"fenritra://launch/pageDirect?directId=2", "fenritra://launch/pageDirect?directId=3",
                "fenritra://launch/pageDirect?directId=3&param=" + Uri.encode("{\"accountId\":\"abc\"}")};
        for (String link : links) {
            Intent intent = DeepLinkRouter.buildPageDirectIntent(app, Uri.parse(link));
            assertEquals(link, AuspiciousLoanHomeActivity.class.getName(), intent.getComponent().getClassName());
        }
    }
}
