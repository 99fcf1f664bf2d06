/*
 * Lets the user set a password-protection email. The stored address is shown decrypted, two input
 * fields must hold the same valid address, and the new address is encrypted with SimpleAES and
 * saved through AppPreferences. Fields are checked with a toast when they lose focus, and checked
 * fully on submit: errors show a dialog, and success shows a dialog whose button finishes the
 * screen. Each onClick builds a JoinPoint and hands it to ViewClickAspectJ in a finally block.
 * Leaving without any stored email asks the user to confirm first.
 */
package com.beltezo.sms.ui.password;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritra.base.ui.base.BaseActivity;
import com.fenritra.encrypt.SimpleAES;
import com.beltezo.collector.action.aspectJ.ViewClickAspectJ;
import com.beltezo.sms.R;

import java.util.Map;

import unnamed.CustomDialog;
import unnamed.RegexUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import unnamed.StringUtils;
import unnamed.ToastUtil;
import unnamed.AppPreferences;

/**
 * Sets the password-protection email. AppPreferences holds the address as SimpleAES ciphertext, never
 * as plain text.
 */
@Route(path = "/app/setProtectEmailActivity")
public class SetProtectEmailActivity extends BaseActivity implements View.OnClickListener,
        View.OnFocusChangeListener {
    private Button backButton;
    private TextView titleText;
    private Button rightButton;
    private TextView currentEmailText;
    private EditText firstEmailEdit;
    private EditText secondEmailEdit;
    private Button submitButton;
    private Context context = this;
    /**
     * Stored ciphertext, read once in onCreate. It is decrypted only for display and for the
     * same-address check.
     */
    private String currentEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_protect_email_activity);
        currentEmail = AppPreferences.getProtectEmail();
        findViews();
        bindListeners();
        showCurrentEmail();
    }

    private void showCurrentEmail() {
        titleText.setText("设置密码保护邮箱");
        // The right button is made INVISIBLE rather than GONE, so it still occupies its layout
        // space. Decryption runs only when an address is stored.
        rightButton.setVisibility(View.INVISIBLE);
        if (StringUtils.isEmpty(currentEmail)) {
            currentEmailText.setVisibility(View.GONE);
        } else {
            currentEmailText.setVisibility(View.VISIBLE);
            currentEmailText.setText("当前密码保护邮箱：" + SimpleAES.decrypt(currentEmail));
        }
    }

    private void bindListeners() {
        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        firstEmailEdit.setOnFocusChangeListener(this);
        secondEmailEdit.setOnFocusChangeListener(this);
    }

    private void findViews() {
        backButton = (Button) findViewById(R.id.back_btn);
        titleText = (TextView) findViewById(R.id.title_tv);
        rightButton = (Button) findViewById(R.id.right_btn);
        currentEmailText = (TextView) findViewById(R.id.current_protect_email_tv);
        firstEmailEdit = (EditText) findViewById(R.id.protect_email_first_tv);
        secondEmailEdit = (EditText) findViewById(R.id.protect_email_second_tv);
        submitButton = (Button) findViewById(R.id.set_submit_btn);
    }

    /**
     * Static descriptor of onClick, built once at class load. Each click wraps it in a JoinPoint.
     */
    private static final JoinPoint.StaticPart joinPointStaticPart;

    static {
        Factory factory = new Factory("SetProtectEmailActivity.java",
                SetProtectEmailActivity.class);
        joinPointStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.beltezo.sms.ui.password.SetProtectEmailActivity",
                        "android.view.View", "v", "", "void"), 96);
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
        // The finally block passes the JoinPoint to ViewClickAspectJ even when validation returns
        // early.
        try {
            switch (v.getId()) {
                case R.id.back_btn:
                    onBackPressed();
                    break;
                case R.id.set_submit_btn:
                    String first = firstEmailEdit.getEditableText()
                            .toString();
                    String second = secondEmailEdit.getEditableText()
                            .toString();

                    if (StringUtils.isEmpty(first) || StringUtils.isEmpty(second)) {
                        ToastUtil.showToast("密码保护邮箱不能为空");
                        return;
                    }

                    if (!RegexUtils.isEmail(first)) {
                        showDialog("邮箱格式不正确", "您输入的密码保护邮箱格式不正确");
                        return;
                    }

                    if (first.equalsIgnoreCase(second)) {
                        // 说明两次输入的邮箱一致
                        String email = SimpleAES.encrypt(first);
                        // This compares first with the decrypted current address, ignoring case.
                        if (!StringUtils.isEmpty(currentEmail)
                                && first.equalsIgnoreCase(SimpleAES.decrypt(currentEmail))) {
                            showDialog("请输入不同邮箱", "您设置的邮箱跟当前邮箱是一样的，请确认后重试");
                            return;
                        }
                        // The encrypted value is saved only after the same-address check passes.
                        // The success dialog's button finishes the activity.
                        AppPreferences.setProtectEmail(email);

                        new CustomDialog.Builder(context).setTitle("设置成功")
                                .setMessage("密码保护邮箱设置成功")
                                .setPositiveButton("好的", new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface paramDialogInterface,
                                            int paramInt) {
                                        finish();
                                    }
                                })
                                .show();

                    } else {
                        showDialog("输入邮箱不一致", "您两次输入的邮箱不一致，请确认后重试");
                    }
                default:
                    break;
            }
        } finally {
            ViewClickAspectJ.aspectOf()
                    .onClickForCommonView(joinPoint);
        }

    }

    /**
     * Shows a one-button dialog with no click action, used for submit errors.
     */
    private void showDialog(String title, String message) {
        new CustomDialog.Builder(context).setTitle(title)
                .setMessage(message)
                .setPositiveButton("好的", null)
                .show();
    }

    @Override
    public void setFlurryParam(Map<String, String> paramMap) {
        // Adds this screen's name under "ActivityName" to the map passed in.
        paramMap.put("ActivityName", "SetProtectEmailActivity");
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Runs only when a field loses focus. Any view other than the first field is read as the
        // second field. An invalid address only shows a toast and does not block submitting.
        if (!hasFocus) {
            boolean valid = false;
            String content;
            if (view.getId() == R.id.protect_email_first_tv) {
                content = firstEmailEdit.getEditableText()
                        .toString();
            } else {
                content = secondEmailEdit.getEditableText()
                        .toString();
            }
            valid = RegexUtils.isEmail(content);

            if (!valid) {
                ToastUtil.showToast("密码保护邮箱格式不正确");
            }
        }
    }

    @Override
    public void receiveBackPressed() {
        // Checks the saved preference rather than currentEmail, so an address saved during this
        // visit counts. With none saved, the dialog's negative button finishes the screen, while
        // the positive button has no listener and leaves the user here.
        if (StringUtils.isEmpty(AppPreferences.getProtectEmail())) {
            new CustomDialog.Builder(context).setTitle("提示")
                    .setMessage("当前未设置密码保护邮箱，忘记密码后无法通过邮箱找回密码，确认？")
                    .setNegativeButton("好的", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                            finish();
                        }
                    })
                    .setPositiveButton("我要设置", null)
                    .show();
        } else {
            super.receiveBackPressed();
        }
    }

}
