/*
 * Dialog-style activity. launch puts the repay order id and the refresh flag in the intent, and
 * onCreate sets isDialog before the base onCreate but reads neither extra.
 */
package com.beltezo.sms.ui.sevenrepaydays;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fenritra.base.ui.base.BaseActivity;

public class ManualRepayDialogActivity extends BaseActivity {

    public static void launch(Activity activity, long repayOrderId, boolean refreshNeeded)
    {
        activity.startActivity(new Intent(activity, ManualRepayDialogActivity.class)
                .putExtra("repayOrderId", repayOrderId)
                .putExtra("refreshNeeded", refreshNeeded));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        isDialog = true;
        super.onCreate(savedInstanceState);

    }

}
