package com.belronor;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.belronor.model.EqualPrincipalAndInterestRoomLoanResult;
import com.beltezo.sms.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import host.AppTestBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RoomLoanActivityTest extends AppTestBase {

    /** The first shown view with the id, so that the business tab's cell is the one typed into. */
    private static View shown(View root, int id) {
        if (root.getId() == id && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void mortgageFormComputesTheMonthlyPaymentForTheResultScreen() {
        RoomLoanActivity activity = Robolectric.buildActivity(RoomLoanActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        View amountCell = shown(root, R.id.loan_business_amount);
        assertNotNull(amountCell);
        ((EditText) amountCell.findViewById(R.id.cell_second_title)).setText("100");
        shown(root, R.id.calculator_btn).performClick();
        ShadowLooper.idleMainLooper();

        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(RoomLoanResultActivity.class.getName(), result.getComponent().getClassName());
        EqualPrincipalAndInterestRoomLoanResult r = result.getParcelableExtra(EqualPrincipalAndInterestRoomLoanResult.extraKey);
        assertEquals(5307.27, r.getMonthlyRepay(), 0.01);
        assertEquals(360, r.getPeriodCount());
    }
}
