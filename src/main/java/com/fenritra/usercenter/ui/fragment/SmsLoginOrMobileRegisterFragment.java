/*
 * Runs a phone-number login screen with two routes: an SMS verification code, and a one-click
 * login through ThirdPartyLoginHandler. On the code route, the next button checks the number, asks
 * OAuthApi to send a code, starts a 60-second countdown and opens a VerifyCodeDialog. The code the
 * user enters and the session_id returned by the send request then feed a LoginTask. On the
 * one-click route, the handler's token is exchanged for a phone number and password, which also
 * feed a LoginTask. Both routes end in SmsLoginCallback, which picks the post-login action from
 * requestFrom; onCreate reads requestFrom from the fragment arguments together with requestStatus.
 */
package com.fenritra.usercenter.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenritra.base.analytis.RuiLoanActionLogEvent;
import com.fenritra.base.core.receiver.PhoneVerifyCodeBroadcastReceiver;
import com.fenritra.encrypt.DefaultCrypt;
import com.fenritra.usercenter.ThirdPartyLoginHandler;
import com.fenritra.usercenter.ThirdPartyLoginHandler.AuthData;
import com.fenritra.usercenter.ui.UserLoginActivity;
import com.fenritra.usercenter.widgets.EditTextClear;
import com.beltezo.collector.action.aspectJ.ViewClickAspectJ;

import unnamed.RegexUtils;
import unnamed.WebRequestResult;
import unnamed.AccountManager;
import unnamed.RxUtils;
import unnamed.SchedulerTransformers;
import unnamed.LoggingObserver;
import unnamed.DialogUtil;
import unnamed.ChannelUtil;
import unnamed.Logger;
import unnamed.SimpleTextWatcher;
import unnamed.ProgressDialog;
import unnamed.VerifyCodeDialog;
import unnamed.ButtonStateUtils;
import unnamed.ToastUtil;
import unnamed.ViewUtils;
import unnamed.JsonUtils;
import unnamed.CryptoKeyProvider;
import unnamed.KeyboardUtils;
import unnamed.UserCenterResourceIds;
import unnamed.LoginResult;
import unnamed.ChannelPromotionChecker;
import unnamed.OAuthApi;
import unnamed.LoginTask;
import unnamed.CloseEventReceiver;
import unnamed.MessageHelper;
import unnamed.EventBus;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import android.support.v4.content.LocalBroadcastManager;
import unnamed.LoanEventReporter;
import unnamed.PushConfig;
import unnamed.NavigationActions;
import unnamed.AppPreferences;
import unnamed.AppInfoUploader;

public class SmsLoginOrMobileRegisterFragment extends BaseLoginFragment {

    private EditTextClear accountInput;

    private Button nextButton;

    private TextView phoneErrorText;

    private RelativeLayout forgetPasswordLayout;

    private TextView accountLoginText;

    private RelativeLayout eaccountLoginLayout;

    private RelativeLayout orLayout;

    /**
     * Stays 0 until a send-code request succeeds, then becomes 2. performNextStep logs in only
     * when it is 2, so a code typed before any successful send is refused with a toast.
     */
    private int nextStep;

    /**
     * Defaults to 2 and is overwritten in onCreate from the "requestStatus" argument. The value 2
     * turns on the verify-code click event, the large title text and setLoanQuickLogin after
     * success.
     */
    private int requestStatus = 2;

    /**
     * Read from the "requestFrom" argument, 0 when absent. It is reported as the login type,
     * decides whether the phoneNum argument pre-fills the input (value 2) and selects the
     * after-login action in SmsLoginCallback (3, 4, 5, 19 or the default).
     */
    private int requestFrom;

    /**
     * Taken from the send-code response even when that response reports failure, then passed to
     * the SMS LoginTask.
     */
    private String sessionId;

    /**
     * Shared by both login routes: the trimmed input text on the SMS route, phone_no from the
     * server on the one-click route.
     */
    private String phone;

    private String verifyCode;

    private int requestCount;

    private String password;

    /**
     * Built anew on each next-button press that passes the format check and null before that,
     * which is why onResume and the error paths check it.
     */
    private VerifyCodeDialog verifyCodeController;

    /**
     * Created once in onActivityCreated with the host activity and reused afterwards.
     */
    private ThirdPartyLoginHandler cmccLoginHandler;

    private boolean pendingLoginRedirect = false;

    /**
     * Built in setupCountDownAndInput; cancelled in onDestroy and when a send fails.
     */
    private CountDownTimer countDownTimer;

    /**
     * The host activity, cast once in onActivityCreated after its type is checked.
     */
    private CloseEventReceiver loginView;


    /**
     * Registered in registerSmsReceiver; onDestroy unregisters this same instance.
     */
    private BroadcastReceiver smsReceiver;

    /**
     * Puts the status into the new fragment's arguments before the commit so that onCreate can
     * read it. commitAllowingStateLoss lets the swap go through even after the activity has saved
     * its state.
     */
    public static void showSmsLoginFragmentWithStatus(FragmentActivity activity, int status) {
        SmsLoginOrMobileRegisterFragment fragment = new SmsLoginOrMobileRegisterFragment();
        fragment.setAnimationPlayed(true);
        fragment.getArguments().putInt("requestStatus", status);
        activity.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(UserCenterResourceIds.anim.left_in, UserCenterResourceIds.anim.left_out)
                .replace(UserCenterResourceIds.id.fragment_layout, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * Same swap without a status, so requestStatus falls back to 2, and the slide animations run
     * from the other side.
     */
    public static void showSmsLoginFragment(FragmentActivity activity) {
        SmsLoginOrMobileRegisterFragment fragment = new SmsLoginOrMobileRegisterFragment();
        fragment.setAnimationPlayed(true);
        activity.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(UserCenterResourceIds.anim.right_in, UserCenterResourceIds.anim.right_out)
                .replace(UserCenterResourceIds.id.fragment_layout, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * Guarantees an arguments Bundle from construction on, so the static show methods and the put
     * helpers can write into getArguments() without a null check.
     */
    public SmsLoginOrMobileRegisterFragment() {
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // Arguments have to be filled before this runs; a status or requestFrom put in later is
        // not picked up.
        requestStatus = getArguments().getInt("requestStatus", 2);
        requestFrom = getArguments().getInt("requestFrom", 0);
    }

    @Override
    protected int getLoginType() {
        return requestFrom;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (cmccLoginHandler == null) {
            cmccLoginHandler = new ThirdPartyLoginHandler(getActivity());
        }
        // Fails fast, because resetLoginState calls loginView, so the cast has to succeed before
        // any view setup.
        if (!(getActivity() instanceof CloseEventReceiver)) {
            throw new IllegalStateException("this fragment parent activity must be IUserLoginView");
        }
        loginView = (CloseEventReceiver) getActivity();
        // Order matters: setupCountDownAndInput and bindListeners use the views that bindViews
        // looks up, and resetLoginState needs loginView from the cast above.
        bindViews();
        setupCountDownAndInput();
        bindListeners();
        resetLoginState();
        registerSmsReceiver();

        String phoneNum = getArguments().getString("phoneNum");
        // Only the requestFrom value 2 copies the passed phoneNum into the input; all other
        // callers start with an empty field.
        if (requestFrom == 2) {
            accountInput.setText(phoneNum);
        }

        // The large title changes only for status 2 and only when the host is a UserLoginActivity.
        if (requestStatus == 2 && getActivity() instanceof UserLoginActivity) {
            ((UserLoginActivity) getActivity()).getLargeTitleTv().setText("手机验证码登录");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingLoginRedirect) {
            UserLoginFragment.showFromRight(getActivity());
            pendingLoginRedirect = false;
        }

        // Clears any code left in the dialog each time the fragment comes back to the foreground.
        if (verifyCodeController != null) {
            verifyCodeController.clearCode();
        }
    }

    private void bindViews() {
        accountInput = (EditTextClear) findViewById(UserCenterResourceIds.id.account_etc);
        nextButton = (Button) findViewById(UserCenterResourceIds.id.next_btn);
        phoneErrorText = (TextView) findViewById(UserCenterResourceIds.id.phone_error_tv);
        forgetPasswordLayout = (RelativeLayout) findViewById(UserCenterResourceIds.id.forget_password_rl);
        accountLoginText = (TextView) findViewById(UserCenterResourceIds.id.account_login_tv);
        orLayout = (RelativeLayout) findViewById(UserCenterResourceIds.id.or_rl);
        eaccountLoginLayout = (RelativeLayout) findViewById(UserCenterResourceIds.id.eaccount_login_rl);
    }

    private void setupCountDownAndInput() {
        // Counts down 60 s in 1 s steps. A tick with 59400 ms left shows "59秒后重新获取", because the
        // integer division drops the fraction. The button stays disabled until onFinish turns it
        // back into the resend button.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                nextButton.setText(seconds+"秒后重新获取");
                nextButton.setEnabled(false);
                // Both callbacks call verifyCodeController without a null check, so it must be
                // assigned before the timer's first callback. startVerifyCodeFlow assigns it right
                // after starting the send.
                verifyCodeController.startCountDown(seconds);
            }

            @Override public void onFinish() {
                nextButton.setText("重新发送验证码");
                nextButton.setEnabled(true);
                verifyCodeController.enableResend();
            }
        };

        // The raw input type brings up a numeric keyboard without changing how the text is
        // displayed.
        accountInput.getEditText().setRawInputType(InputType.TYPE_CLASS_NUMBER);
        // Sets the default button state.
        ButtonStateUtils.setButtonAlpha(nextButton, false);
    }

    private void bindListeners() {
        nextButton.setOnClickListener(this);
        accountInput.getEditText().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // A blank or whitespace-only field hides the hint and dims the button; any other
                // text shows the grey hint and brightens it. Each edit also replaces the red
                // format error from checkPhoneFormat with this grey hint.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    phoneErrorText.setVisibility(View.GONE);
                    ButtonStateUtils.setButtonAlpha(nextButton, false);
                } else {
                    phoneErrorText.setVisibility(View.VISIBLE);
                    phoneErrorText.setText("输入您的手机号码");
                    phoneErrorText.setTextColor(Color.parseColor("#FF666666"));
                    ButtonStateUtils.setButtonAlpha(nextButton, true);
                }
            }

        });

        accountLoginText.setOnClickListener(this);
        eaccountLoginLayout.setOnClickListener(this);
    }

    private void resetLoginState() {
        // Needs loginView, so it can only run after the host activity cast in onActivityCreated.
        loginView.setNavigationMode(0);
        ViewUtils.show(forgetPasswordLayout);
        accountInput.clearFocus();
    }

    /**
     * Writes into another fragment's arguments, so call it before that fragment's onCreate, where
     * requestStatus is read.
     */
    public void putRequestStatus(Fragment fragment, int status) {
        fragment.getArguments().putInt("requestStatus", status);
    }

    /**
     * Like putRequestStatus, this must come before the target's onCreate, which reads requestFrom.
     */
    public void putRequestFrom(Fragment fragment, int requestFrom) {
        fragment.getArguments().putInt("requestFrom", requestFrom);
    }

    /**
     * phoneNum is read later, in onActivityCreated, and used only when requestFrom is 2.
     */
    public void putPhoneNum(Fragment fragment, String phoneNum) {
        fragment.getArguments().putString("phoneNum", phoneNum);
    }

    /**
     * 短信接收器
     */
    private void registerSmsReceiver() {
        smsReceiver = new PhoneVerifyCodeBroadcastReceiver() {
            @Override protected void onPhoneVerifyCode(String verifyCode, int verifyCodeType) {
            }

            @Override protected void onBankPhoneVerifyCode(String bankCode, String verifyCode, int verifyCodeType, String verifyOrgType) {
            }
        };

        // Registered with LocalBroadcastManager for the phone verify code action; the matching
        // unregister is in onDestroy.
        IntentFilter filter = new IntentFilter(NavigationActions.ACTION_PHONE_VERIFY_CODE);
        filter.setPriority(1000);
        LocalBroadcastManager.getInstance(mContext).registerReceiver(smsReceiver, filter);
    }

    // generated
    private static JoinPoint.StaticPart onClickStaticPart = null;

    private static void initJoinPoints() {
        Factory factory = new Factory("SmsLoginOrMobileRegisterFragment.java",
          SmsLoginOrMobileRegisterFragment.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1",
          "onClick",
          "com.fenritra.usercenter.ui.fragment.SmsLoginOrMobileRegisterFragment",
          "android.view.View", "v", "",
          "void"), 326);
    }

    static {
        initJoinPoints();
    }

    @Override
    public void onClick(View v) {
        // The join point is built before the handler runs. The finally block hands it to
        // ViewClickAspectJ, so each click is reported even if a branch throws.
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        try {
            super.onClick(v);
            if (v.getId() == UserCenterResourceIds.id.next_btn) {
                // The click event is logged only for the default status 2.
                if (requestStatus == 2) {
                    RuiLoanActionLogEvent.buildClickEvent("Get_LoginVerification_Code")
                            .setPreProductCode(ChannelUtil.getRickLoanInnerChannel())
                            .setDfrom(ChannelUtil.getRickLoanInnerChannelAlt())
                            .setNav(ChannelUtil.getRickLoanChannel())
                            .recordEvent();
                }
                // 获取文本框中的手机号码
                startVerifyCodeFlow();
            } else if (v.getId() == UserCenterResourceIds.id.quick_login) {
                UserLoginFragment.showFromRight(getActivity());
            } else if (v.getId() == UserCenterResourceIds.id.account_login_tv) {
                // Hides the keyboard before sliding in the account-password fragment.
                KeyboardUtils.hideSoftInput(mActivity);
                RuiLoanActionLogEvent.buildClickEvent("Account_Login")
                        .setPreProductCode(ChannelUtil.getRickLoanInnerChannel())
                        .setDfrom(ChannelUtil.getRickLoanInnerChannelAlt())
                        .setNav(ChannelUtil.getRickLoanChannel())
                        .recordEvent();
                UserLoginFragment.showFromLeft(getActivity());
            } else if (v.getId() == UserCenterResourceIds.id.eaccount_login_rl) {
                KeyboardUtils.hideSoftInput(mActivity);
                startThirdPartyLogin();
            }
        } finally {
            ViewClickAspectJ.aspectOf().onClickForCommonView(joinPoint);
        }
    }

    private void validateAndSendCode() {
        // Re-reads the field, so a resend from the dialog goes to whatever number is in the input
        // at that moment.
        phone = accountInput.getText().trim();
        if (validatePhoneNumber(phone)) {
            requestSendCode();
            if (requestStatus == 2) {
            }
        }
    }

    private void startVerifyCodeFlow() {
        String phoneNumber = accountInput.getText().trim();
        // The dialog opens only when the inline format check passes. The send request starts
        // first, so the countdown and the dialog begin on the same press.
        if (checkPhoneFormat(phoneNumber)) {
            validateAndSendCode();
            // Each press builds a new dialog. Its input listener starts the login, and its resend
            // listener repeats the send.
            verifyCodeController = new VerifyCodeDialog.Builder(mContext)
                    .setPhoneNumber(phoneNumber)
                    .setInputListener(verifyCode -> onVerifyCodeEntered(verifyCode))
                    .setResendListener(() -> validateAndSendCode())
                    .build();
            verifyCodeController.show();
        }
    }

    /**
     * This uses the same validator as validatePhoneNumber, but reports inline in red instead of by
     * toast.
     */
    private boolean checkPhoneFormat(String phoneNumber) {
        // Reports the error inline in red in phoneErrorText; the text watcher turns it back into
        // the grey hint on the next edit.
        boolean oneSelfRegisterPassed = true;
        if (!RegexUtils.isMobilePhone(phoneNumber)) {
            oneSelfRegisterPassed = false;
            phoneErrorText.setText("请输入正确的手机号");
            phoneErrorText.setTextColor(Color.parseColor("#FF0000"));
        }
        return oneSelfRegisterPassed;
    }

    private void onVerifyCodeEntered(String verifyCode) {
        // Reads the field again, so performNextStep checks the number currently in the input.
        phone = accountInput.getText().trim();
        password = generateSessionId();
        this.verifyCode = verifyCode;
        // nextStep is 2 only after a successful send, so this either logs in or asks the user to
        // get a code first.
        performNextStep(nextStep);
    }

    private void performNextStep(int opStep) {
        requestCount = 0;

        // validatePhoneNumber shows its own toast on failure, so nothing more is reported here.
        if (validatePhoneNumber(phone)) {
            if (opStep == 2) {
                //执行登录
                LoginTask loginTask = new LoginTask(mActivity, sessionId,
                        1, phone, verifyCode);
                loginTask.setLoginCallback(new SmsLoginCallback(false));
                loginTask.execute();
            } else {
                //这里保证用户先验证通过
                ToastUtil.showToast("请先获取验证码");
                Logger.debug("Unknown next step! " + opStep);
            }
        }
    }

    /**
     * 发送验证码
     */
    private void requestSendCode() {
        requestCount = 0;
        sendVerifyCodeRequest();
    }

    @SuppressLint("CheckResult")
    private void sendVerifyCodeRequest() {
        // The request runs inside fromCallable, so an exception from it reaches the error consumer
        // below.
        Observable.fromCallable(() -> OAuthApi.getInstance().requestSmsLoginVerifyCode(phone))
              .doOnSubscribe(disposable -> {
                  // Starting the countdown on subscribe blocks resending at once, before the
                  // server answers. nextButton is updated through runOnUiThread, so the view is
                  // touched on the main thread whatever thread subscribes.
                  countDownTimer.start();
                  runOnUiThread(() -> nextButton.setEnabled(false));
              })
              .compose(SchedulerTransformers.ioToMainTransformer())
              .subscribe(result -> {
                  // A result that arrives after the activity has started finishing is dropped.
                  if (result == null || mActivity.isFinishing()) {
                      return;
                  }
                  // session_id is stored before success is checked, so a failed response can
                  // overwrite an earlier value.
                  this.sessionId = JsonUtils.getString(result.getJson(), "session_id");
                  if (result.isSuccess()) {
                      // Only a successful send unlocks the login step in performNextStep.
                      nextStep = 2;
                      String msg = "系统已经向您的手机：" + phone + " 发送了验证码!";
                      MessageHelper.showMessage(getActivity(), msg);
                  } else {
                      MessageHelper.showMessage(getActivity(), result.getMessage());
                  }
              }, throwable ->{
                  Logger.error("登录", "usercenter", "MobileRegisterFragment", "发送验证码异常", throwable);
                  // On failure the countdown is cancelled, and both the button and the dialog go
                  // straight back to their resend state.
                  countDownTimer.cancel();
                  nextButton.setText("重新发送验证码");
                  nextButton.setEnabled(true);
                  if (verifyCodeController != null) {
                      verifyCodeController.enableResend();
                  }
                  // The fragment may already be detached when the error arrives, hence the null
                  // check before showing the message.
                  if (getActivity() != null) {
                      MessageHelper.showMessage(getActivity(), "发送验证码失败");
                  }
              });
    }




    /**
     * A null number gets its own toast, and anything that fails the RegexUtils mobile check gets
     * another. The result is a boxed Boolean that callers unbox in if conditions.
     */
    public Boolean validatePhoneNumber(String account) {
        if (account == null) {
            ToastUtil.showToast("手机号不能为空!");
            return false;
        } else if (!RegexUtils.isMobilePhone(account)) {
            ToastUtil.showToast("您的手机号填写有误!");
            return false;
        }
        return true;
    }

    @Override
    protected String getLoginTitle() {
        // Null before bindViews has run; after that, the trimmed phone text.
        return accountInput != null ? accountInput.getText().trim() : null;
    }

    @Override
    public int getContentLayoutId() {
        return UserCenterResourceIds.layout.sms_login_or_mobile_register_fragment;
    }

    private void startThirdPartyLogin() {
        // Skips the one-click login when the fragment is detached or its activity is finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // The progress dialog is dismissed in the success, failure and cancel callbacks, each time
        // only if the activity is still alive at that point.
        final Dialog dialog = ProgressDialog.create(getActivity(), "登录中...");
        cmccLoginHandler.loginCmcc(new ThirdPartyLoginHandler.LoginCallback() {
            @Override
            public void onAuthorized(AuthData data) {
            }

            @Override
            public void onLoginSucceeded(AuthData data) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                DialogUtil.dismissSafely(dialog);
                // Passes the auth token on, to be exchanged for account credentials.
                loginWithAuthData(data);
            }

            @Override
            public void onLoginFailed(AuthData data) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                DialogUtil.dismissSafely(dialog);
                showLoginFailure(data.getErrorMessage());
            }

            @Override
            public void onLoginCancelled(AuthData data) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                DialogUtil.dismissSafely(dialog);
            }
        });
    }

    private void loginWithAuthData(AuthData data) {
        // The loading view stays up until the request completes or fails; onNext alone does not
        // hide it.
        showLoading("登录中...");

        RxUtils.callAsync(() -> {
            // Secret decryption and key generation run inside the callable given to
            // RxUtils.callAsync, together with the request that uses them.
            String secret = DefaultCrypt.decrypt(PushConfig.channelSecret);
            String key = CryptoKeyProvider.generateKey();
            return OAuthApi.getInstance()
                    .getCmccLoginUserInfo(PushConfig.channelId,
                            secret, data.getToken(), key);
        }).subscribe(new LoggingObserver<WebRequestResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(WebRequestResult result) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }

                // A successful response supplies the phone number and password for an ordinary
                // LoginTask, with requestFrom as the login type.
                if (result.isSuccess()) {
                    boolean isRegistered = JsonUtils.getBoolean(result.getJson(),
                            "is_registered_user");
                    phone = JsonUtils.getString(result.getJson(), "phone_no");
                    password = JsonUtils.getString(result.getJson(), "password");
                    LoginTask loginTask = new LoginTask(getActivity(),
                            phone, password, requestFrom);
                    loginTask.setLoginCallback(new SmsLoginCallback(false)
                            .enablePasswordless()
                            .setMarkLoggedIn(isRegistered == false));
                    loginTask.execute();
                } else {
                    MessageHelper.showMessage(getActivity(), "获取账号信息失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoading();
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    private void showLoginFailure(String msg) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Shows a dialog titled 登录失败 with the message and one 确定 button that has no listener.
        DialogUtil.createDialog(mContext, "登录失败", msg, "确定", null, "", null);
    }


    @Override public void onDestroy() {
        super.onDestroy();
        // The timer is null if onActivityCreated never reached setupCountDownAndInput.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(smsReceiver);
    }

    private String generateSessionId() {
        return CryptoKeyProvider.generateKey();
    }

    /**
     * Shared result handler for every LoginTask started here. registerFlow, passwordless and
     * needMarkLoggedIn adjust the success message and the preference flags; both places in this
     * class that create it pass registerFlow false.
     */
    public class SmsLoginCallback implements LoginTask.LoginCallback {

        private boolean registerFlow;

        private boolean passwordless;

        private boolean needMarkLoggedIn;

        public SmsLoginCallback(boolean registerFlow) {
            this.registerFlow = registerFlow;
        }

        public boolean isRegister() {
            return registerFlow;
        }

        /**
         * These setters return this, so the flags can be chained onto the constructor.
         */
        public SmsLoginCallback enablePasswordless() {
            passwordless = true;
            return this;
        }

        public SmsLoginCallback setMarkLoggedIn(boolean needMarkLoggedIn) {
            this.needMarkLoggedIn = needMarkLoggedIn;
            return this;
        }

        @Override
        public void onLoginStart() {
            showLoading("登录中...");
        }

        @Override
        public void onLoginEnd() {
            hideLoading();
        }

        @Override
        public void onLoginSuccess(LoginResult loginResult) {
            //上报注册数据（登录已由 LoginTask 上报）
            if (isRegister()) {
                AppInfoUploader.uploadAppInfo(mContext, "api", "reg");
            }
            // The one-click route gets "免密登录成功"; the SMS route gets "登录成功".
            if (passwordless) {
                ToastUtil.showToast("免密登录成功");
            } else {
                ToastUtil.showToast("登录成功");
            }

            if (needMarkLoggedIn) {
                AppPreferences.setNeedSetPassword(true);
            }

            // Navigation and the AccountManager updates run only when a LoginResult is present;
            // with a null result, only the toast and flags above apply.
            if (loginResult != null) {
                Runnable runnable = () -> {
                    AppPreferences.setLoginFrom("phone");
                    KeyboardUtils
                            .hideSoftInput(getActivity());
                    // requestFrom 3 and 4 leave the activity open and hand off to a promotion
                    // check or a credit-state fetch. Every other value starts any pending intent,
                    // uploads LBS data, sets RESULT_OK with the login-success data and finishes
                    // the activity.
                    if (3 == requestFrom) {
                        ChannelPromotionChecker.getInstance().checkPromotion(getActivity());
                    } else if (4 == requestFrom) {
                        AccountManager.getInstance().getPersonalCreditStateFromService(getActivity());
                    } else {
                        if (UserLoginActivity.getPendingIntent() != null) {
                            startActivity(UserLoginActivity.getPendingIntent());
                        }
                        AccountManager.getInstance().upLoadLBSEngineStartUpload();
                        mActivity.setResult(Activity.RESULT_OK,
                                AccountManager.getInstance().generateLoginSuccessDataIntent(
                                        "extraKeyDataLoginSuccess"));
                        // finish() does not stop this method, so the statements after the runnable
                        // still run.
                        mActivity.finish();
                    }
                };
                // The runnable runs at once on the current thread, so its navigation happens
                // before the account updates below.
                runnable.run();
                if (isRegister()) {
                    AppPreferences.setNeedSetPassword(true);
                    Logger.debug("MobileRegisterFragment", ">>> 快速注册登录成功");
                }
                if (requestStatus == 2) {
                    // Only the default status 2 marks the login as a quick login.
                    AccountManager.getInstance().setLoanQuickLogin();
                }
                // 快速登录成功,更新AccountManager
                AccountManager.getInstance().smsLoginOrMobileRegisterSuccess();
                //贷超导入页快捷入口埋点上报
                if (requestFrom == 5) {
                    // requestFrom 5 reports a tracking event, and 19 posts an EventBus message;
                    // other values add nothing here.
                    LoanEventReporter.reportGet("贷超快捷登陆引导页_登陆成功");
                } else if (requestFrom == 19){
                    EventBus.send("com.beltezo.sms.repay.fill.card.num");
                }
            }
        }

        @Override
        public void onLoginError(int errorCode, int subErrorCode, LoginResult loginResult) {
            // The one-click route reports failure in a dialog; the SMS route uses a toast and,
            // when a code dialog exists, marks the entered code as wrong.
            if (passwordless) {
                showLoginFailure("一键登录失败，请尝试其他方式");
            } else {
                ToastUtil.showToast("登录失败");
            }
            // The one-click login path never creates the verify code dialog
            if (verifyCodeController != null) {
                verifyCodeController.showWrongCodeError();
            }
        }
    }
}
