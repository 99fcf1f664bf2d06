/*
 * Shows an account-and-password login screen in the host activity's fragment container and starts
 * a login request from it. onCreateView reads the request mode from the host. onActivityCreated
 * then binds the host as a CloseEventReceiver, finds and fills the views, wires their listeners,
 * records a view event, sets navigation mode and keyboard focus, and finally applies any
 * mobilePhone argument. Text watchers on both fields keep the tip labels, the clear button and the
 * login button's alpha in step with whether the fields hold text. A login click checks the
 * network, validates the input, runs a LoginTask with the stored mode, and then saves the typed
 * account.
 */
package com.fenritra.usercenter.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenritra.base.analytis.RuiLoanActionLogEvent;
import com.fenritra.usercenter.ui.UserLoginActivity;
import com.fenritra.usercenter.widgets.EditTextClear;
import com.fenritra.usercenter.widgets.EmailAutoCompleteTextView;

import unnamed.AccountRememberUtil;
import unnamed.RegexUtils;
import unnamed.ButtonStateUtils;
import unnamed.ChannelUtil;
import unnamed.CloseEventReceiver;
import unnamed.DialogUtil;
import unnamed.KeyboardUtils;
import unnamed.LoginSessionChecker;
import unnamed.LoginStatusView;
import unnamed.LoginTask;
import unnamed.Logger;
import unnamed.NetworkUtils;
import unnamed.UserCenterResourceIds;
import unnamed.StringUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;
import unnamed.ToastUtil;
import unnamed.ViewUtils;

public class UserLoginFragment extends BaseLoginFragment {
    private EmailAutoCompleteTextView accountEdit;
    private EditTextClear passwordEdit;
    private RelativeLayout forgetPasswordLayout;
    private TextView forgetPasswordText;
    private Button loginButton;
    private TextView mobileRegisterText;
    private ImageView accountClearButton;
    /**
     * Request mode passed to LoginTask and returned by getLoginType. It stays 0, the int default,
     * when the host is not a UserLoginActivity.
     */
    private int loginMode;
    /**
     * The host activity, needed by initLoginState to set the navigation mode.
     */
    private CloseEventReceiver loginView;
    private TextView accountTipsText;
    private TextView passwordTipsText;
    /**
     * Phone number taken from the fragment arguments, if any.
     */
    private String mobilePhone;

    /**
     * Replaces whatever fragment occupies fragment_layout with a new login fragment that slides in
     * from the left. commitAllowingStateLoss lets this run after the host has saved its state, at
     * the cost of the change being lost if the host is later restored.
     */
    public static void showFromLeft(FragmentActivity fragmentActivity) {
        UserLoginFragment fragment = new UserLoginFragment();
        fragment.setAnimationPlayed(true);
        fragmentActivity.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(UserCenterResourceIds.anim.left_in, UserCenterResourceIds.anim.left_out)
                .replace(UserCenterResourceIds.id.fragment_layout, fragment).commitAllowingStateLoss();
    }

    /**
     * Same as showFromLeft, but uses the right-side enter and exit animations.
     */
    public static void showFromRight(FragmentActivity fragmentActivity) {
        UserLoginFragment fragment = new UserLoginFragment();
        fragment.setAnimationPlayed(true);
        fragmentActivity.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(UserCenterResourceIds.anim.right_in, UserCenterResourceIds.anim.right_out)
                .replace(UserCenterResourceIds.id.fragment_layout, fragment).commitAllowingStateLoss();
    }

    @Override
    protected int getLoginType() {
        return loginMode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The mode is read here, before the base class builds the view, so it is already set when
        // any later step uses it.
        FragmentActivity activity = getActivity();
        if (activity instanceof UserLoginActivity) {
            UserLoginActivity loginActivity = (UserLoginActivity) activity;
            loginMode = loginActivity.getRequestFrom();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Host contract check. loginView is used by initLoginState, so it must be set
        // before the init calls below.
        if (getActivity() instanceof CloseEventReceiver) {
            loginView = ((CloseEventReceiver) getActivity());
        } else {
            throw new IllegalStateException("this fragment parent activity must be IUserLoginView");
        }
        // The order matters: initViews fills the view fields that initLayout and
        // initLoginComponents dereference, and prefillMobilePhone runs last so its text replaces
        // any cached account set in initLayout.
        initViews();
        initLayout();
        RuiLoanActionLogEvent.buildViewEvent("Login")
                .setPreProductCode(ChannelUtil.getRickLoanInnerChannel())
                .setDfrom(ChannelUtil.getRickLoanInnerChannelAlt())
                .setNav(ChannelUtil.getRickLoanChannel())
                .recordEvent();
        initLoginComponents();
        initLoginState();
        prefillMobilePhone();
    }

    private void prefillMobilePhone() {
        if (getArguments() != null) {
            // Setting the text here fires the account watcher added in initLayout. For example,
            // "13800000000" makes the tip label and clear button visible, and enables the login
            // button if a password is already typed.
            mobilePhone = getArguments().getString("mobilePhone");
            if (StringUtils.isNotEmpty(mobilePhone)) {
                accountEdit.setText(mobilePhone);
            }
        }
    }

    private void initLoginState() {
        loginView.setNavigationMode(1);
        forgetPasswordLayout.setVisibility(View.VISIBLE);
        // Focus and the soft keyboard are applied 800 ms after posting rather than at once. The
        // Runnable holds the field, so it runs even if the fragment is gone by then.
        accountEdit.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(accountEdit);
                accountEdit.requestFocus();
            }
        }, 800);
    }

    public void initViews() {
        accountEdit = (EmailAutoCompleteTextView) findViewById(UserCenterResourceIds.id.account_et);
        accountClearButton = (ImageView) findViewById(UserCenterResourceIds.id.account_text_clear_btn);
        passwordEdit = (EditTextClear) findViewById(UserCenterResourceIds.id.password_etc);
        forgetPasswordLayout = (RelativeLayout) findViewById(UserCenterResourceIds.id.forget_password_rl);
        forgetPasswordText = (TextView) findViewById(UserCenterResourceIds.id.forget_password_tv);
        loginButton = (Button) findViewById(UserCenterResourceIds.id.login_btn);
        mobileRegisterText = (TextView) findViewById(UserCenterResourceIds.id.mobile_register_tv);
        accountTipsText = (TextView) findViewById(UserCenterResourceIds.id.tv_account_tips);
        passwordTipsText = (TextView) findViewById(UserCenterResourceIds.id.tv_password_tips);
    }

    public void initLayout() {
        // An optional message from the launching intent is shown once in a dialog.
        String message = getActivity().getIntent().getStringExtra("extraKeyPopMsg");
        if (!StringUtils.isEmpty(message)) {
            Logger.log("UserLoginFragment", message);
            DialogUtil.showMessageDialog(getActivity(), "提示", message, "确定");
        }

        // The cached account is set before the account watcher is added below, so this text does
        // not toggle the tip label or the clear button.
        if (StringUtils.isNotEmpty(LoginSessionChecker.getCachedAccount())) {
            accountEdit.setText(LoginSessionChecker.getCachedAccount());
        }

        if (getActivity() instanceof UserLoginActivity) {
            UserLoginActivity activity = (UserLoginActivity) getActivity();
            activity.getLargeTitleTv().setText("账号登录");
        }

        accountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The login button is enabled only when the password also has non-blank text. An
                // empty account always dims it.
                if (StringUtils.isNotEmpty(s)){
                    accountTipsText.setVisibility(View.VISIBLE);
                    accountClearButton.setVisibility(View.VISIBLE);
                    if (StringUtils.isNotEmpty(passwordEdit.getText().trim())) {
                        ButtonStateUtils.setButtonAlpha(loginButton, true);
                    }
                } else {
                    accountTipsText.setVisibility(View.GONE);
                    accountClearButton.setVisibility(View.GONE);
                    ButtonStateUtils.setButtonAlpha(loginButton, false);
                }
            }
        });

        // skipInitialValue stops an emission on subscribe, so the password tip stays as the layout
        // sets it until the first edit.
        RxTextView.textChangeEvents(passwordEdit.getEditText())
                .skipInitialValue()
                .subscribe(textChangeEvent -> passwordTipsText.setVisibility(TextUtils.isEmpty(textChangeEvent.text()) ? View.GONE : View.VISIBLE)
                );

        // The login button starts dimmed. It is enabled later through this watcher or through the
        // password field's own watcher.
        ButtonStateUtils.setButtonAlpha(loginButton, false);

        // Lets the password field enable the login button only while the account field is also
        // non-blank. This compiles because EmailAutoCompleteTextView is an EditText.
        passwordEdit.bindSubmitButton(loginButton, accountEdit);
    }

    public void initLoginComponents() {
        accountClearButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        mobileRegisterText.setOnClickListener(this);
        forgetPasswordText.setOnClickListener(this);
        // Caps the account suggestion dropdown at the 60dip dimension.
        accountEdit.setDropDownHeight(mActivity.getResources().getDimensionPixelSize(UserCenterResourceIds.dimen.dimen_60_dip));
        accountEdit.setOnClickListener(this);
        accountEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The clear button is shown only while the account field is focused and holds
                // text.
                if (hasFocus && StringUtils.isNotEmpty(accountEdit.getText().toString())) {
                    ViewUtils.show(accountClearButton);
                } else {
                    ViewUtils.makeInvisible(accountClearButton);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == UserCenterResourceIds.id.login_btn) {
            KeyboardUtils.hideSoftInput(getActivity().getWindow().getDecorView());
            RuiLoanActionLogEvent.buildClickEvent("Login")
                    .setPreProductCode(ChannelUtil.getRickLoanInnerChannel())
                    .setDfrom(ChannelUtil.getRickLoanInnerChannelAlt())
                    .setNav(ChannelUtil.getRickLoanChannel())
                    .recordEvent();
            doLogin();
            // This runs whether or not doLogin passed validation, so any non-empty trimmed account
            // is saved even when no request is sent.
            rememberAccount(true, false);
        } else if (v.getId() == UserCenterResourceIds.id.forget_password_tv){
            RuiLoanActionLogEvent.buildClickEvent("Forgot_Password")
                    .setPreProductCode(ChannelUtil.getRickLoanInnerChannel())
                    .setDfrom(ChannelUtil.getRickLoanInnerChannelAlt())
                    .setNav(ChannelUtil.getRickLoanChannel())
                    .recordEvent();
            ForgetPasswordFragment.show(getActivity());
        } else if (v.getId() == UserCenterResourceIds.id.mobile_register_tv) {
            KeyboardUtils.hideSoftInput(getActivity());
            RuiLoanActionLogEvent.buildClickEvent("Quick_Login")
                    .setPreProductCode(ChannelUtil.getRickLoanInnerChannel())
                    .setDfrom(ChannelUtil.getRickLoanInnerChannelAlt())
                    .setNav(ChannelUtil.getRickLoanChannel())
                    .recordEvent();
            // Opens the SMS login screen with status 2.
            SmsLoginOrMobileRegisterFragment.showSmsLoginFragmentWithStatus(getActivity(), 2);
        } else if (v.getId() == UserCenterResourceIds.id.account_text_clear_btn) {
            // Clearing fires the account watcher, which also hides the tip label and dims the
            // login button.
            accountEdit.setText(null);
            accountClearButton.setVisibility(View.GONE);
        }
    }

    /**
     * Neither flag is read. The account is saved only when it is non-empty after trimming.
     */
    private void rememberAccount(boolean remember, boolean hadAccount) {
        String account = accountEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(account)) {
            AccountRememberUtil.saveAccount(account);
        }
    }

    private void doLogin() {
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtil.showToast("你好像还没连上网络哦，请打开网络后重试.");
            return;
        }
        String account = accountEdit.getText().toString().trim();
        // Both values are trimmed, so for example " 123456 " is sent as "123456".
        String password = passwordEdit.getText().trim();
        if (validateInput(account, password)) {
            // The result comes back through a LoginStatusView built around this fragment.
            new LoginTask(mActivity, account, password, loginMode)
                    .setLoginCallback(new LoginStatusView(this, this, true))
                    .execute();
        }
    }

    /**
     * Every check runs, so a single call can raise more than one toast, and any failing check
     * makes the result false.
     */
    private boolean validateInput(String account, String password) {
        boolean validate = true;
        if (StringUtils.isEmpty(account) || StringUtils.isEmpty(password)) {
            ToastUtil.showToast("您的帐号或密码不能为空!");
            validate = false;
        }
        boolean isMobile = RegexUtils.isMobilePhone(account);
        boolean isEmail = RegexUtils.isEmail(account);
        if (!isMobile && !isEmail) {
            ToastUtil.showToast("您的帐号填写有误!");
            validate = false;
        }
        // The length is measured after trimming. For example, "12345" has 5 characters, which is
        // fewer than 6, so it is rejected.
        if (password.length() < 6) {
            ToastUtil.showToast("您的密码填写有误!");
            validate = false;
        }
        return validate;
    }

    @Override
    protected int getContentLayoutId() {
        return UserCenterResourceIds.layout.user_login_fragment;
    }

    @Override
    protected String getLoginTitle() {
        // Returns null until initViews has found the account field.
        return accountEdit != null ? accountEdit.getText().toString().trim() : null;
    }
}
