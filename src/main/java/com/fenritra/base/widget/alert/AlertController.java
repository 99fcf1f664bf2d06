package com.fenritra.base.widget.alert;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import unnamed.BaseAlertController;
import unnamed.R;

/**
 * The alert controller of unnamed.AlertDialog2: puts the alert layout into the dialog's window
 * and shows the title, icon, message, custom view and the three buttons that were set on it.
 */
public class AlertController extends BaseAlertController {

    public AlertController(Dialog dialog, Window window) {
        super(dialog, window);
    }

    @Override
    public void installContent() {
        window.setContentView(R.layout._cb_widget_alert_dialog);
        titleView = window.findViewById(R.id.alertTitle);
        iconView = window.findViewById(R.id.icon);
        messageView = window.findViewById(R.id.message);
        scrollView = window.findViewById(R.id.scrollView);
        setTitle(title);
        setMessage(message);
        setIcon(iconId);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        FrameLayout custom = window.findViewById(R.id.custom);
        if (view != null) {
            if (viewSpacingSet) {
                custom.setPadding(viewSpacingLeft, viewSpacingTop, viewSpacingRight, viewSpacingBottom);
            }
            custom.addView(view);
        } else {
            window.findViewById(R.id.customPanel).setVisibility(View.GONE);
        }
        positiveButton = bindButton(R.id.button_positive, positiveButtonText, positiveButtonMessage);
        negativeButton = bindButton(R.id.button_negative, negativeButtonText, negativeButtonMessage);
        neutralButton = bindButton(R.id.button_neutral, neutralButtonText, neutralButtonMessage);
        window.findViewById(R.id.closeButton).setVisibility(View.GONE);
    }

    /** A button without text is hidden; a click sends its message, then dismisses the dialog. */
    private Button bindButton(int id, CharSequence text, final android.os.Message message) {
        Button button = window.findViewById(id);
        if (TextUtils.isEmpty(text)) {
            button.setVisibility(View.GONE);
            return button;
        }
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (message != null) {
                    android.os.Message.obtain(message).sendToTarget();
                }
                handler.obtainMessage(1, dialogInterface).sendToTarget();
            }
        });
        return button;
    }

    public TextView getMessageView() {
        return messageView;
    }

    public boolean onKeyDown(KeyEvent event) {
        return scrollView != null && scrollView.executeKeyEvent(event);
    }

    public boolean onKeyUp(KeyEvent event) {
        return scrollView != null && scrollView.executeKeyEvent(event);
    }
}
