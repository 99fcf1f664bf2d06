package com.fenritra.cardniuborrow.ui;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.Button;

import com.beltezo.sms.R;
import com.beltezo.sms.ui.web.ApplyCardPageTest;
import com.fenritra.cardniuborrow.ui.loanresult.LoanDetailFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import host.AppTestBase;
import host.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The page's loan link opens the loan's progress, whose repayment reaches the loan server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoanProgressTest extends AppTestBase {

    @After
    public void logOut() {
        ApplyCardPageTest.logOutUser();
    }

    @Test
    public void repayingLoanShowsItsDetailAndRepaysOnTheServer() throws Exception {
        server.loanDesk().putLoan("10001", new JsonParser().parse("{loanId:'L20001',productCode:'cardniuloan',"
                + "loanStatus:6,backingStatus:0,loanAmount:3000,term:30,remainDays:12,nextRepayDate:1767225600000,nextRepayPrincipal:3000,fee:45.5,"
                + "overdueDays:0,remainBackChance:3,bankName:'招商银行',bankCardNo:'6225880012345678'}").getAsJsonObject());
        Activity page = ApplyCardPageTest.openBorrowPage();
        WebView web = ApplyCardPageTest.webViewOf(page);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "fenritra://app/fenritraLoan?productCode=cardniuloan");
        Intent entrance = shadowOf(page).getNextStartedActivity();
        Activity progress = ApplyCardPageTest.followLive(Screens.start(entrance), Duration.ofSeconds(2));

        assertTrue(progress instanceof FenritraLoanProgressActivity);
        assertTrue(((FenritraLoanProgressActivity) progress).getSupportFragmentManager()
                .findFragmentById(R.id.cb_loan_fragment_container) instanceof LoanDetailFragment);
        Button repay = progress.findViewById(R.id.cb_bottom_btn);
        assertEquals("还款", repay.getText().toString());
        repay.performClick();
        Intent detail = shadowOf(progress).getNextStartedActivityForResult().intent;
        assertEquals(RepayDetailDialogActivity.class.getName(), detail.getComponent().getClassName());
        shadowOf(progress).receiveResult(detail, Activity.RESULT_OK, null);
        for (int i = 0; i < 40 && server.loanDesk().loanOf("10001").get("loanStatus").getAsInt() != 8; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        JsonObject loan = server.loanDesk().loanOf("10001");
        assertEquals(8, loan.get("loanStatus").getAsInt());
    }
}
