/*
 * Lets the user set a login password after phone registration or phone binding. Both inputs are
 * checked for presence, a length of 6 to 16 and equality; then SetPasswordTask sends the change in
 * the background with the OAuth token loaded in onCreate and, on success, clears the
 * need-set-password flag. The injected needLogout decides whether success or skipping logs the
 * user out and opens the main page, or only closes this screen.
 */
package com.fenritra.usercenter.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritra.base.model.SsjOAuth;
import com.fenritra.base.ui.base.BaseActivity;
import com.fenritra.usercenter.service.UserLogoutService;
import com.fenritra.usercenter.widgets.EditTextClear;
import com.beltezo.collector.action.aspectJ.ViewClickAspectJ;

import java.util.ArrayList;
import java.util.List;

import unnamed.AsyncBackgroundTask;
import unnamed.ButtonStateUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import unnamed.LoginStateUtils;
import unnamed.Logger;
import unnamed.MessageHelper;
import unnamed.ProgressDialog;
import unnamed.UserCenterResourceIds;
import unnamed.RouteNavigator;
import unnamed.StringUtils;
import unnamed.TitleBar;
import unnamed.ToastUtil;
import unnamed.OAuthApi;
import unnamed.AppPreferences;
import unnamed.WebRequestResult;

/**
 * 注册完成设置密码界面，输入两次新密码
 * 适用于：
 * 1.手机快速注册后下一步页面
 * 2.绑定手机号后跳转的下一步页面
 */
@Route(path = "/usercenter/userSetPasswordForQuickRegisterActivity")
public class UserSetPasswordForQuickRegisterActivity extends BaseActivity implements View.OnClickListener {
    /** 是否需要在修改密码后登出 */
    @Autowired(name = "isNeedLogout")
    protected boolean needLogout = true;
    private EditTextClear passwordInput;
    private EditTextClear confirmPasswordInput;
    /** 主动提交更改密码按钮 */
    private Button confirmBtn;
    private SsjOAuth oauth;
    private String userId;
    private String newPassword;
    private String confirmPassword;
    private TitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(UserCenterResourceIds.layout.user_set_password_for_quick_register_activity);
        // Injection runs after setContentView but before any click can read needLogout.
        ARouter.getInstance().inject(this);

        bindViews();
        setTitle();
        bindClicks();
        linkConfirmButton();

        // Captured once at creation; SetPasswordTask later reads its access token and token type
        // from this object.
        oauth = LoginStateUtils.getOAuth();
    }

    private void bindViews() {
        titleBar = new TitleBar(this);
        passwordInput = (EditTextClear) findViewById(UserCenterResourceIds.id.password_etc);
        confirmPasswordInput = (EditTextClear) findViewById(UserCenterResourceIds.id.confirm_password_etc);
        confirmBtn = (Button) findViewById(UserCenterResourceIds.id.confirm_btn);
    }

    private void setTitle() {
        titleBar.setTitle("设置登录密码");
    }

    private void bindClicks() {
        confirmBtn.setOnClickListener(this);
        findView(UserCenterResourceIds.id.jump_set_pw).setOnClickListener(this);
    }

    private static JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("UserSetPasswordForQuickRegisterActivity.java", UserSetPasswordForQuickRegisterActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fenritra.usercenter.ui.UserSetPasswordForQuickRegisterActivity", "android.view.View", "v", "", "void"), 90);
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        try {
            if (v.getId() == UserCenterResourceIds.id.confirm_btn) {
                // The account sent is the current user name from preferences, read at tap time
                // rather than at creation.
                userId = AppPreferences.getCurrentUserName();
                newPassword = passwordInput.getText();
                confirmPassword = confirmPasswordInput.getText();
                // Only passwords that pass validation start the task; each valid tap starts a new
                // task.
                if (validatePasswords(newPassword, confirmPassword)) {
                    new SetPasswordTask(userId, newPassword).execute();
                }

            } else if(v.getId() == UserCenterResourceIds.id.jump_set_pw){
                // When needLogout is set, skipping logs out and opens the main page with 2, but
                // unlike logoutAndClear it does not clear the need-set-password flag.
                if (needLogout) {
                    UserLogoutService.start(mContext);
                    LoginStateUtils.logout("");
                    RouteNavigator.openMainPage(2);
                }
                finish();
            }
        } finally {
            ViewClickAspectJ.aspectOf().onClickForCommonView(joinPoint);
        }

    }

    /**
     * 验证两次输入的密码
     * @return 密码是否有效
     */
    private boolean validatePasswords(String newPassword, String confirmPassword) {
        // 验证密码不能为空
        boolean isAllowedPassword = true;
        if (StringUtils.isEmpty(newPassword) || StringUtils.isEmpty(confirmPassword)) {
            ToastUtil.showToast("请将密码填写完成");
            isAllowedPassword = false;
        }
        // The checks run one after another without stopping, so one tap can show several toasts;
        // for example "abc" and "abd" fail both the length check and the match check, show two
        // toasts and return false.
        if (newPassword.length() < 6 || confirmPassword.length() < 6) {
            ToastUtil.showToast("密码至少为6位");

            isAllowedPassword = false;
        }
        if (newPassword.length() > 16 || confirmPassword.length() > 16) {
            ToastUtil.showToast("密码最为位16位");

            isAllowedPassword = false;
        }
        // 验证两次密码是不是一致
        if (!newPassword.equals(confirmPassword)) {
            ToastUtil.showToast("两次密码输入不一样，请重新输入");
        } else {
            if (isAllowedPassword) {
                return true;
            } else {
                return false;
            }
        }
        // Mismatched passwords always end here with false; matching ones have already returned the
        // combined result of the checks above.
        return false;
    }

    /**
     * Runs after a successful change; it also clears the need-set-password flag, as onPostExecute
     * does just before calling it.
     */
    private void logoutAndClear() {
        UserLogoutService.start(mContext);
        LoginStateUtils.logout("");
        AppPreferences.setNeedSetPassword(false);
    }

    /**
     * 连接确定按钮
     */
    private void linkConfirmButton() {
        // Passes both inner EditTexts to ButtonStateUtils so that the confirm button's state
        // follows what is typed in them.
        List<EditText> allInputInstances = new ArrayList<EditText>();
        allInputInstances.add(passwordInput.getEditText());
        allInputInstances.add(confirmPasswordInput.getEditText());
        ButtonStateUtils.bindInputValidation(confirmBtn, allInputInstances);
    }

    /**
     * Inner class so it can read oauth, needLogout and the activity; the server result is kept in
     * response between the background step and the UI step.
     */
    class SetPasswordTask extends AsyncBackgroundTask<Void, Void, Void> {

        private final String account;
        private final String newPassword;
        private WebRequestResult response;
        private ProgressDialog progressDialog;

        public SetPasswordTask(String account, String newPassword) {
            this.account = account;
            this.newPassword = newPassword;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = ProgressDialog.create(mActivity, "密码修改中...");
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Runs off the UI thread, using the token and token type from the oauth captured in
            // onCreate.
            response = OAuthApi.getInstance().changePassword(account, newPassword, oauth.getAccessToken(), oauth.getTokenType());
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // A null response or a finishing activity ends here, before the dialog is dismissed or
            // any stored state changes.
            if (response == null || mActivity.isFinishing()) {
                return;
            }
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            if (response.isSuccess()) {
                // When the current phone number equals the stored E-account, the new password is
                // also saved as that account's random password.
                if (StringUtils.isEqual(AppPreferences.getCurrentUserPhoneNo(), AppPreferences.getEAccount())) {
                    AppPreferences.setEAccountRandomPassword(newPassword);
                }
                AppPreferences.setNeedSetPassword(false);
                if (needLogout) {
                    Logger.logTagged("UserSetPasswordForQuick", "手机快速注册修改密码成功，注销退出成功，用户已修改密码..");
                    logoutAndClear();
                    RouteNavigator.openMainPage(2);
                } else {
                    Logger.logTagged("UserSetPasswordForQuick", "绑定手机号引导设置密码成功");
                }
                UserSetPasswordForQuickRegisterActivity.this.finish();
            } else {
                Logger.logTagged("UserSetPasswordForQuick", "手机快速注册修改密码失败，注销退出失败， response: " + response);
                MessageHelper.showMessage(mActivity, response.getMessage());
            }
        }

    }
}
