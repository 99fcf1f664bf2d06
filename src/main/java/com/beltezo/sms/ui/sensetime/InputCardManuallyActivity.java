package com.beltezo.sms.ui.sensetime;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritra.base.ui.base.BaseActivity;

/**
 * Registered under this ARouter path, so callers can open it by path string.
 */
@Route(path = "/app/inputCardManuallyActivity")
public class InputCardManuallyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
