package com.beltezo.sms.ui.message.transfer;

import android.app.Activity;

import com.beltezo.sms.R;
import com.fenritra.base.application.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.Arrays;

import host.AppTestBase;
import host.Screens;
import unnamed.CacheManager;
import unnamed.RouteNavigator;
import unnamed.SmsRecordManager;

import static com.beltezo.sms.ui.banksms.BankSmsQueryTest.next;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A bank message kept for the user opens from its push message's route, parsed again. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SmsDetailDialogTest extends AppTestBase {

    @Test
    public void keptMessageShowsItsCardAndAmountAndCancelDropsIt() throws Exception {
        CacheManager.getDb(BaseApplication.buildDatabaseConfig()).execSQL(
                "insert into t_manual_handle_sms (phoneNumber, smsContent, smsReceivedTime, relatedMessageId) values (?, ?, ?, ?)",
                new Object[]{"95588", "您尾号1234卡3月15日10:22快捷支付(财付通)支出200.00元，余额1,000.00元。【工商银行】", 1710469320000L, 77L});
        assertNotNull(SmsRecordManager.getInstance().getSmsById(77));

        RouteNavigator.buildPostcard("/app/messageTransferSmsDetailDialog").withLong("MessageId", 77).navigation(RuntimeEnvironment.getApplication());
        Activity dialog = Screens.start(next(null));
        assertTrue(Screens.texts(dialog).containsAll(Arrays.asList("工商银行(1234)", "200.00")));

        dialog.findViewById(R.id.cancel_btn).performClick();
        assertTrue(dialog.isFinishing());
        assertNull(SmsRecordManager.getInstance().getSmsById(77));
    }

    @Test
    public void routeWithoutAMessageIdClosesTheDialog() throws Exception {
        RouteNavigator.buildPostcard("/app/messageTransferSmsDetailDialog").navigation(RuntimeEnvironment.getApplication());
        Activity dialog = Screens.start(next(null));
        assertTrue(dialog.isFinishing());
    }
}
