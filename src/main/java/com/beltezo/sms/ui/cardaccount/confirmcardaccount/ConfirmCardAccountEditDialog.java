/*
 * An activity whose click handler does nothing; its only added behaviour is tagging the tracking
 * parameters with its own name.
 */
package com.beltezo.sms.ui.cardaccount.confirmcardaccount;

import android.os.Bundle;
import android.view.View;

import com.fenritra.base.ui.base.BaseActivity;

import java.util.Map;

public class ConfirmCardAccountEditDialog extends BaseActivity implements View.OnClickListener{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Puts the activity name under ActivityName in the caller's map, replacing any value already
     * stored under that key.
     */
    @Override
    public void setFlurryParam(Map<String, String> params) {
        params.put("ActivityName", "ConfirmCardAccountEditDialog");
    }
}
