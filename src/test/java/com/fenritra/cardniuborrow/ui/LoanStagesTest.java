package com.fenritra.cardniuborrow.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.TextView;
import android.support.v4.app.Fragment;

import com.beltezo.sms.R;
import com.beltezo.sms.ui.web.ApplyCardPageTest;
import com.fenritra.cardniuborrow.ui.loanresult.LoanCheckingFragment;
import com.fenritra.cardniuborrow.ui.loanresult.LoanInReleaseFragment;
import com.fenritra.cardniuborrow.ui.loanresult.LoanNoPassFragment;
import com.fenritra.cardniuborrow.ui.loanresult.LoanReleaseFailFragment;
import com.fenritra.cardniuborrow.ui.loanresult.LoanReleaseSuccessFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import host.AppTestBase;
import host.Screens;
import unnamed.AppPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The progress screen shows the screen of the loan's stage, as the loan server reports it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoanStagesTest extends AppTestBase {

    private static Fragment stageShown(int loanStatus, String askedLoanId) throws Exception {
        JsonObject loan = new JsonObject();
        loan.addProperty("loanId", "L40001");
        loan.addProperty("productCode", "cardniuloan");
        loan.addProperty("loanStatus", loanStatus);
        loan.addProperty("loanAmount", 1000);
        loan.addProperty("term", 14);
        server.loanDesk().putLoan("10002", loan);
        AppPreferences.setCurrentUserName("13800000002");
        AppPreferences.setCurrentUserId("10002");
        Activity progress = ApplyCardPageTest.followLive(Screens.start(
                FenritraLoanProgressActivity.buildIntent(RuntimeEnvironment.getApplication(), askedLoanId)), Duration.ofMillis(800));
        return ((FenritraLoanProgressActivity) progress).getSupportFragmentManager().findFragmentById(R.id.cb_loan_fragment_container);
    }

    @After
    public void logOut() {
        ApplyCardPageTest.logOutUser();
    }

    @Test
    public void eachStageHasItsScreen() throws Exception {
        assertEquals(LoanCheckingFragment.class, stageShown(1, "L40001").getClass());
        assertEquals(LoanNoPassFragment.class, stageShown(2, "L40001").getClass());
        assertEquals(LoanInReleaseFragment.class, stageShown(3, "L40001").getClass());
        assertEquals(LoanReleaseSuccessFragment.class, stageShown(4, "L40001").getClass());
        assertEquals(LoanReleaseFailFragment.class, stageShown(5, "L40001").getClass());
    }

    @Test
    public void aLoanThatIsNoLongerTheUsersShowsTheServersTipInsteadOfAStage() throws Exception {
        assertNull(stageShown(1, "L49999"));
        AlertDialog tip = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("借款状态已更新", ((TextView) tip.findViewById(android.R.id.message)).getText().toString());
    }
}
