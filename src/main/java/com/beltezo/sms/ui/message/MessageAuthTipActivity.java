/*
 * An empty screen whose only job is to host the notification-permission prompt: onCreate installs
 * a blank view and then asks DialogHelper to show the dialog.
 */
package com.beltezo.sms.ui.message;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritra.base.ui.base.BaseActivity;

import unnamed.DialogHelper;

/**
 * 空白页面，仅用于弹出通知权限提示对话框.
 */

@Route(path = "/app/messageAuthTipActivity")
public class MessageAuthTipActivity extends BaseActivity {

    private static final String TAG = MessageAuthTipActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this call has to stay
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(new View(this));
        DialogHelper.showNotificationAuthDialog(mActivity);
    }
}
