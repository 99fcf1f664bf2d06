/*
 * Account-and-password login screen: the user enters an email or mobile number and a password, and
 * the login button runs a LoginTask after a network check and input validation. initViews binds
 * the views, then initListeners wires the account field's clear button and the login button's
 * alpha state, while passwordEt.bindSubmitButton links the password field to the same button.
 * LoginListener shows a progress dialog while logging in and, on success, records "ssj" as the
 * login source and returns result code 11 with the account name.
 */
package com.fenritra.usercenter.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.fenritra.base.ui.base.BaseActivity;
import com.fenritra.usercenter.widgets.EditTextClear;
import com.fenritra.usercenter.widgets.EmailAutoCompleteTextView;
import com.beltezo.collector.action.aspectJ.ViewClickAspectJ;

import unnamed.NetworkUtils;
import unnamed.RegexUtils;
import unnamed.ProgressDialog;
import unnamed.ButtonStateUtils;
import unnamed.ToastUtil;
import unnamed.ViewUtils;
import unnamed.StringUtils;
import unnamed.UserCenterResourceIds;
import unnamed.LoginResult;
import unnamed.LoginTask;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import unnamed.AppPreferences;

/**
 * 账号密码登录界面
 */
public class SsjLoginActivity extends BaseActivity implements View.OnClickListener {

    private EmailAutoCompleteTextView accountEt;
    private EditTextClear passwordEt;
    private Button loginBtn;
    private ImageView accountClearBtn;
    private ImageView backImg;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSystemBarColorIndex(UserCenterResourceIds.color.white);
        setContentView(UserCenterResourceIds.layout.ssj_login_activity);
        // initViews must run first because initListeners dereferences the bound views.
        initViews();
        initListeners();
    }

    private void initListeners() {
        // The drop-down height for account suggestions is the 60dip dimension resource converted
        // to pixels.
        accountEt
                .setDropDownHeight(mActivity
                        .getResources().getDimensionPixelSize(
                                UserCenterResourceIds.dimen.dimen_60_dip));
        accountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null || s.toString().trim() == null
                        || s.toString().trim().length() == 0) {
                    accountClearBtn.setVisibility(View.GONE);
                    ButtonStateUtils.setButtonAlpha(loginBtn,false);
                } else {
                    accountClearBtn.setVisibility(View.VISIBLE);
                    if(StringUtils.isNotEmpty(passwordEt.getText().trim())){
                        ButtonStateUtils.setButtonAlpha(loginBtn,true);
                    }
                }
            }
        });
        accountEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The clear button is visible only while the account field has both focus and
                // text; losing focus makes it invisible but keeps its layout space.
                if (hasFocus
                        && StringUtils.isNotEmpty(accountEt.getText().toString())) {
                    ViewUtils.show(accountClearBtn);
                } else {
                    ViewUtils.makeInvisible(accountClearBtn);
                }
            }

        });
        // The login button starts dimmed because both fields are empty when the screen opens.
        ButtonStateUtils.setButtonAlpha(loginBtn,false);
        passwordEt.bindSubmitButton(loginBtn, accountEt);
    }

    private void initViews() {
        accountEt = findView(UserCenterResourceIds.id.account_et);
        passwordEt = findView(UserCenterResourceIds.id.password_et);
        accountClearBtn = findView(UserCenterResourceIds.id.account_text_clear_btn);
        loginBtn = findView(UserCenterResourceIds.id.login_btn);
        backImg = findView(UserCenterResourceIds.id.back_img);
    }

    /**
     * Static description of onClick's execution, built once by initJoinPoints and turned into a
     * per-click JoinPoint for the tracking aspect.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;
    static {
        initJoinPoints();
    }

    /**
     * 初始化点击埋点所用的切点信息
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("SsjLoginActivity.java",
                SsjLoginActivity.class);
        onClickJoinPoint = factory
                .makeSJP("method-execution",
                        factory.makeMethodSig(
                                "1",
                                "onClick",
                                "com.fenritra.usercenter.ui.SsjLoginActivity",
                                "android.view.View", "v", "", "void"), 125);
    }

    @Override
    public void onClick(View v) {
        // The join point goes to ViewClickAspectJ in the finally block, so each click is tracked
        // whichever branch runs, or if one throws.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        try {
            if (v.getId() == UserCenterResourceIds.id.login_btn) {
                login();
            } else if (v.getId() == UserCenterResourceIds.id.account_text_clear_btn) {
                // Clearing the text also hides the clear button at once, rather than waiting for
                // the text watcher.
                accountEt.setText(null);
                accountClearBtn.setVisibility(View.GONE);
            } else if (v.getId() == UserCenterResourceIds.id.close_btn
                    || v.getId() == UserCenterResourceIds.id.back_img) {
                finish();
            }
        } finally {
            ViewClickAspectJ.aspectOf().onClickForCommonView(joinPoint);
        }
    }

    private void login() {
        // With no network connection only a toast is shown, and the input is not validated.
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtil.showToast("你好像还没连上网络哦，请打开网络后重试.");
            return;
        }
        String username = accountEt.getText().toString().trim();
        String password = passwordEt.getText().trim();
        // LoginTask runs only when validateInput accepts the trimmed values; the callback then
        // drives the dialog and the result.
        if (validateInput(username, password)) {
            LoginTask task = new LoginTask(mActivity, username, password, 0);
            task.setLoginCallback(new LoginListener());
            task.execute();
        }
    }

    /**
     * Returns true only for a non-empty account that matches the email or mobile-phone pattern and
     * a non-empty password of at least 6 characters. For example, a valid email with the password
     * "abc12" (5 characters) is rejected with the password toast. Each rejection shows its own
     * toast.
     */
    private boolean validateInput(String username, String password) {
        if (StringUtils.isEmpty(username) || StringUtils.isEmpty(password)) {
            ToastUtil.showToast("您的帐号或密码不能为空!");
            return false;
        } else {
            boolean isEmail = RegexUtils.isEmail(username);
            boolean isPhone = RegexUtils.isMobilePhone(username);
            if(isEmail || isPhone){
                if( password.length() < 6) {
                    ToastUtil.showToast("您的密码填写有误!");
                    return false;
                } else {
                    return true;
                }
            } else {
                ToastUtil.showToast("您的帐号填写有误!");
                return false;
            }
        }
    }

    class LoginListener implements LoginTask.LoginCallback {
        private LoginListener() {}

        @Override
        public void onLoginStart() {
            // A new dialog is created only when none exists or the current one is not showing, so
            // a second start does not stack dialogs.
            if (loadingDialog == null || (loadingDialog != null && !loadingDialog.isShowing())) {
                loadingDialog = ProgressDialog.create(mActivity, "登录中...");
            } else if (loadingDialog.isShowing()) {
            }
        }

        @Override
        public void onLoginEnd() {
            dismissLoading();
        }

        @Override
        public void onLoginSuccess(LoginResult result) {
            // A null result is ignored and leaves the screen open; otherwise the login source is
            // recorded as "ssj" and result code 11 carries the account name back to the caller.
            if (result != null) {
                AppPreferences.setLoginFrom("ssj");
                Intent intent = new Intent();
                intent.putExtra("account", result.getUserName());
                setResult(11, intent);
                finish();
            }
        }

        /**
         * Does nothing, so the screen stays open for the user to edit the input and retry.
         */
        @Override
        public void onLoginError(int errorCode, int errorMessage,
                LoginResult result) {
        }
    }

    /**
     * Dismisses the dialog only if one was created and is still showing, so repeated calls do
     * nothing.
     */
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
