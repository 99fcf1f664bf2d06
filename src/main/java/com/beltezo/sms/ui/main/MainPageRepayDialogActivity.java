/*
 * Activity whose onCreate only delegates to the base class and sets no content view.
 */
package com.beltezo.sms.ui.main;

import android.os.Bundle;

import com.fenritra.base.ui.base.BaseActivity;

public class MainPageRepayDialogActivity extends BaseActivity{

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
