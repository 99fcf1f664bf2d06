/*
 * Declares an activity that adds no behavior to BaseActivity.
 */
package com.beltezo.sms.ui.account.strategy;

import com.fenritra.base.ui.base.BaseActivity;

public class WheelViewDialogActivity extends BaseActivity {

}
