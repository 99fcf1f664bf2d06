/*
 * Shows a captcha image during third-party sign-up, lets the user type the code, and submits it
 * together with the third-party AuthData handed over through the launching Intent. start()
 * launches the screen for a result; onCreate reads the AuthData and fetches the captcha in the
 * background, and tapping the captcha area fetches a new one. Submitting runs RegisterTask, whose
 * successful reply carries a username and password that feed a LoginTask, and RegisterListener
 * handles that login. On success the auth data is saved and the activity returns result code 10
 * with the account name. The loadingDialog field is shared by RegisterTask and RegisterListener,
 * so either one may create or dismiss it.
 */
package com.fenritra.usercenter.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenritra.base.ui.base.BaseActivity;
import com.fenritra.usercenter.ThirdPartyLoginHandler.AuthData;
import com.beltezo.collector.action.aspectJ.ViewClickAspectJ;

import unnamed.WebRequestResult;
import unnamed.TitleBar;
import unnamed.Logger;
import unnamed.SimpleTextWatcher;
import unnamed.ProgressDialog;
import unnamed.ButtonStateUtils;
import unnamed.ToastUtil;
import unnamed.ViewUtils;
import unnamed.JsonUtils;
import unnamed.StringUtils;
import unnamed.UserCenterResourceIds;
import unnamed.CaptchaImageLoader;
import unnamed.OAuthApi;
import unnamed.LoginResult;
import unnamed.LoginTask;
import unnamed.MessageHelper;
import unnamed.AsyncBackgroundTask;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import unnamed.AppPreferences;

/**
 * 第三方登录时间进行验证码展示和验证的Activity
 *
 */
public class RegisterUserWithVerifyCodeActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Static description of onClick's execution, built once in the static initializer; onClick
     * turns it into a per-click JoinPoint for the tracking aspect.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;
    private ImageView verifyCodeImg;
    private TextView verifyDescription;
    private EditText verifyCodeEt;
    private Button submitBtn;
    private TitleBar headerBar;
    private ProgressBar verifyCodeLoading;
    /**
     * True from the start of a captcha fetch until its result is shown, so a repeated tap while a
     * fetch is running starts no second fetch.
     */
    private boolean loadingCaptcha;
    /**
     * Progress dialog shared by RegisterTask and RegisterListener; it is created when registration
     * or login starts and dismissed on failure or when login ends.
     */
    private ProgressDialog loadingDialog;

    /**
     * 第三方登录认证数据
     */
    private AuthData authData;

    static {
        initJoinPoints();
    }

    /**
     * 初始化点击埋点所用的切点信息
     */
    private static void initJoinPoints() {
        // The Factory is keyed to this source file and class; makeSJP pairs the method-execution
        // kind with the signature of void onClick(View v), so the aspect gets the same static
        // information on every click.
        Factory factory = new Factory("RegisterUserWithVerifyCodeActivity.java",
                RegisterUserWithVerifyCodeActivity.class);
        onClickJoinPoint = factory
                .makeSJP("method-execution",
                        factory.makeMethodSig(
                                "1",
                                "onClick",
                                "com.fenritra.usercenter.ui.RegisterUserWithVerifyCodeActivity",
                                "android.view.View", "v", "", "void"), 137);
    }

    /**
     * Launches the screen for a result from a fragment, carrying the AuthData as the parcelable
     * extra "authData" that onCreate reads back; the fragment later receives result code 10 with
     * an "account" extra when login succeeds.
     */
    public static void start(Fragment fragment, int requestCode, AuthData authData){
        Intent intent = new Intent(fragment.getActivity(), RegisterUserWithVerifyCodeActivity.class);
        intent.putExtra("authData",authData);
        fragment.startActivityForResult(intent,requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(UserCenterResourceIds.layout.register_user_with_verify_code_activity);
        // The views must be bound before the watcher and the captcha loader touch them; the submit
        // button is found here because initVerifyCode disables it.
        initViews();
        initVerifyCode();
        loadAuthData();
        authData = getIntent().getParcelableExtra("authData");
        // Without AuthData the registration request cannot be built, so the user is told the
        // parameters are wrong and the activity is closed.
        if (authData == null) {
            ToastUtil.showToast("参数错误");
            finish();
        }
        Logger.debug("mAuthData： "+authData);
        loadVerifyCode();
    }

    private void initViews() {
        submitBtn = findView(UserCenterResourceIds.id.submit_btn);
        verifyDescription = findView(UserCenterResourceIds.id.verify_desciption_tv);
    }

    /**
     * 加载认证数据
     */
    private void loadAuthData(){
        authData = getIntent().getParcelableExtra("authData");
    }

    private void initVerifyCode() {
        headerBar = new TitleBar(this);
        headerBar.setTitle("验证码");
        verifyCodeEt = findView(UserCenterResourceIds.id.verify_code_et);
        verifyCodeImg = findView(UserCenterResourceIds.id.verify_code_img);
        verifyCodeLoading = findView(UserCenterResourceIds.id.verify_code_loading_pb);
        ViewUtils.hide(verifyCodeImg);
        // Enables the submit button only while the trimmed input is non-empty; a code of only
        // spaces such as "  " trims to length 0 and keeps the button disabled.
        verifyCodeEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s == null || s.toString().trim() == null ||
                        s.toString().trim().length() == 0) {
                    ButtonStateUtils.setButtonEnabled(submitBtn, false);
                } else {
                    if (StringUtils.isNotEmpty(verifyCodeEt.getText().toString().trim())) {
                        ButtonStateUtils.setButtonEnabled(submitBtn, true);
                    }
                }
            }
        });
        // The button starts disabled because the field is empty when the screen opens.
        ButtonStateUtils.setButtonEnabled(submitBtn, false);
    }

    @Override
    public void onClick(View v) {
        // The join point is built before dispatch and handed to ViewClickAspectJ in the finally
        // block, so every click is tracked even if the handler throws.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        try {
            if (v.getId() == UserCenterResourceIds.id.submit_btn) {
                submitRegister();
            } else if(v.getId() == UserCenterResourceIds.id.verify_code_rl ){
                loadVerifyCode();
            }
        } finally {
            ViewClickAspectJ.aspectOf().onClickForCommonView(joinPoint);
        }
    }

    private void loadVerifyCode() {
        if (!loadingCaptcha) {
            new AsyncBackgroundTask<Void, Void, Bitmap>() {
                @Override
                protected void onPreExecute() {
                    // Set on the UI thread before the background step, so a second call sees the
                    // fetch in progress; meanwhile the spinner is shown and the failure
                    // description is hidden.
                    loadingCaptcha = true;
                    ViewUtils.show(verifyCodeLoading);
                    ViewUtils.makeInvisible(verifyDescription);
                }

                @Override
                protected Bitmap doInBackground(Void... lparams) {
                    // Loads the captcha sized to verifyCodeImg's width and height as read when
                    // this step runs; a null bitmap counts as a failed fetch in onPostExecute.
                    Bitmap bitmap = CaptchaImageLoader.buildDeviceHeader().loadCaptchaBitmap(
                            verifyCodeImg.getWidth(),
                            verifyCodeImg.getHeight());
                    Logger.debug("验证码： in: " + bitmap);
                    return bitmap;
                }

                @Override
                protected void onPostExecute(Bitmap bitmap) {
                    // When the activity is finishing, no view is touched and loadingCaptcha is not
                    // reset.
                    if (!isFinishing()) {
                        // On failure the image is cleared to transparent and the description is
                        // shown, so the user can tap the captcha area to retry.
                        if (bitmap == null) {
                            ToastUtil.showDebugToast("验证码获取失败");
                            verifyCodeImg.setImageResource(
                                    android.R.color.transparent);
                            ViewUtils.show(verifyDescription);
                        } else {
                            verifyCodeImg.setImageBitmap(bitmap);
                        }
                        ViewUtils.makeInvisible(verifyCodeLoading);
                        // The image view is shown in both cases, because initVerifyCode hid it
                        // until the first fetch completes.
                        ViewUtils.show(verifyCodeImg);
                        loadingCaptcha = false;
                    }
                }
            }.execute();
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    private void submitRegister(){
        String verifyCode = verifyCodeEt.getText().toString().trim();
        // An empty or whitespace-only code only shows a prompt, and no request is sent.
        if(StringUtils.isEmpty((verifyCode))){
            ToastUtil.showToast("请输入验证码");
        }else{
            new RegisterTask(authData,verifyCode).execute();
        }
    }

    /**
     * Sends the third-party registration with the captcha code off the UI thread and, on success,
     * chains into a LoginTask using the credentials the server returns.
     */
    class RegisterTask extends AsyncBackgroundTask<Void, Void, Void> {
        private WebRequestResult registerResult;
        private AuthData authData;
        private String password;
        private String verifyCode;

        public RegisterTask(AuthData authData,String verifyCode){
            this.authData = authData;
            this.verifyCode = verifyCode;
        }

        @Override
        protected void onPreExecute() {
            // Shows the progress dialog before the request; onRegisterResult on failure or
            // RegisterListener.onLoginEnd dismisses it.
            loadingDialog = ProgressDialog.create(mActivity, "登录中...");
        }

        @Override
        protected Void doInBackground(Void... params) {
            // The third-party name, uuid, token and nick name come from the activity's authData
            // and the open id from the task's field; submitRegister passes the activity's own
            // authData, so both refer to the same object.
            registerResult = OAuthApi.getInstance().registerThirdParty(RegisterUserWithVerifyCodeActivity.this.authData
                    .getThirdPartyName(), RegisterUserWithVerifyCodeActivity.this.authData.getUuid(),
                    RegisterUserWithVerifyCodeActivity.this.authData.getToken(), RegisterUserWithVerifyCodeActivity.this.authData.getNickName(),verifyCode,authData.getOpenId());
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            onRegisterResult(result);
        }

        protected void onRegisterResult(Void result) {
            // With no result, or once the activity is finishing, the dialog is dismissed and
            // nothing further happens.
            if (mActivity.isFinishing() || registerResult == null) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                return;
            }

            // A successful response carries "username" and "password" in its JSON, and these are
            // used to log in straight away, with the auth data passed along to LoginTask.
            if(registerResult.isSuccess()){
                String username = JsonUtils.getString(registerResult.getJson(),"username");
                password = JsonUtils.getString(registerResult.getJson(),"password");
                LoginTask task = new LoginTask(mActivity, username, password, authData,true,0);
                task.setLoginCallback(new RegisterListener());
                task.execute();
            }else{
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                Logger.error("第三方注册开启验证码时注册失败, " + registerResult.getJson());
                // Every failure is logged with the response JSON, but the failure message is shown
                // only when the result code is not 9.
                if (registerResult.getResCode() != 9) {
                    MessageHelper.showMessage(mActivity, "注册失败");
                }
            }
        }
    }

    /**
     * Receives the callbacks of the LoginTask started after registration: it manages the shared
     * dialog and finishes the activity on success, while login errors are ignored here.
     */
    class RegisterListener implements LoginTask.LoginCallback {

        private RegisterListener() {}

        @Override
        public void onLoginStart() {
            // Creates a new dialog only if none exists or the current one is hidden, so a dialog
            // already shown by RegisterTask is reused.
            if (loadingDialog == null || (loadingDialog != null && !loadingDialog.isShowing())) {
                loadingDialog = ProgressDialog.create(mActivity, "登录中...");
            } else if (loadingDialog.isShowing()) {
            }
        }

        @Override
        public void onLoginEnd() {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }

        @Override
        public void onLoginSuccess(LoginResult result) {
            if (result != null) {
                // The channel name is stored as the login source only when auth data is present; a
                // null result skips success handling entirely.
                if (authData != null) {
                    AppPreferences.setLoginFrom(authData.getChannelName());
                }
                RegisterUserWithVerifyCodeActivity.this.onLoginSuccess(result.getUserName());
            }
        }

        @Override
        public void onLoginError(int code, int subCode, LoginResult result) {
        }
    }

    private void onLoginSuccess(final String account) {
        ToastUtil.showToast("登录成功");
        // Persists the third-party auth data as JSON before returning result code 10 with the
        // account name to the caller that used start().
        AppPreferences.setThirdPartyAuthData(AuthData.toJson(authData));
        Intent intent = new Intent();
        intent.putExtra("account", account);
        setResult(10, intent);
        finish();
    }
}
