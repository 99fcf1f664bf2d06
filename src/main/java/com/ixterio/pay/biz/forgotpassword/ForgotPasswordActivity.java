package com.ixterio.pay.biz.forgotpassword;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixterio.pay.biz.BasePayActivity;
import com.ixterio.pay.biz.SmsCountdown;
import com.ixterio.pay.data.model.ForgotPassword;

import unnamed.ForgotPasswordPresenter;
import unnamed.R;
import unnamed.UserManager;
import unnamed.VerifyContract;

/**
 * Resets (or first sets) the pay password through a bound card: the card number and the captcha
 * ask for an SMS code to the card's phone; the code and the new password, typed twice, reset it.
 * A failed try loads a new captcha. Without the card at hand, another way is offered.
 */
public class ForgotPasswordActivity extends BasePayActivity {

    private static final String EXTRA_FIRST_SET = "first_set";

    private ForgotPasswordPresenter presenter;
    private SmsCountdown countdown;
    private EditText cardNoEdit;
    private EditText captchaEdit;
    private ImageView captchaImage;
    private EditText smsCodeEdit;
    private EditText passwordEdit;
    private EditText confirmEdit;
    private boolean firstSet;

    /** firstSet: the user has no pay password yet, so this sets the first one. */
    public static void start(Context context, boolean firstSet) {
        context.startActivity(new Intent(context, ForgotPasswordActivity.class).putExtra(EXTRA_FIRST_SET, firstSet));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        firstSet = getIntent().getBooleanExtra(EXTRA_FIRST_SET, false);
        initToolbar(firstSet ? "设置支付密码" : "找回支付密码");
        presenter = new ForgotPasswordPresenter(new VerifyView());
        presenter.initView();
    }

    @Override
    protected void initView() {
        cardNoEdit = (EditText) findViewById(R.id.card_no_et);
        captchaEdit = (EditText) findViewById(R.id.captcha_et);
        captchaImage = (ImageView) findViewById(R.id.captcha_iv);
        smsCodeEdit = (EditText) findViewById(R.id.sms_code_et);
        passwordEdit = (EditText) findViewById(R.id.password_et);
        confirmEdit = (EditText) findViewById(R.id.confirm_et);
        countdown = new SmsCountdown((TextView) findViewById(R.id.send_sms_btn));
    }

    @Override
    protected void initData() {
        presenter.loadCaptcha();
    }

    @Override
    protected void initListener() {
        captchaImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadCaptcha();
            }
        });
        findViewById(R.id.send_sms_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String cardNo = cardNoEdit.getText().toString().trim();
                String captcha = captchaEdit.getText().toString().trim();
                if (!cardNo.matches("\\d{16,19}")) {
                    toast("请输入已绑定的银行卡卡号");
                } else if (captcha.isEmpty()) {
                    toast("请输入图形验证码");
                } else {
                    countdown.start();
                    presenter.sendSmsCode(cardNo, captcha);
                }
            }
        });
        findViewById(R.id.submit_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String smsCode = smsCodeEdit.getText().toString().trim();
                String password = passwordEdit.getText().toString();
                if (smsCode.isEmpty()) {
                    toast("请输入短信验证码");
                } else if (!password.matches("\\d{6}")) {
                    toast("支付密码须为6位数字");
                } else if (!password.equals(confirmEdit.getText().toString())) {
                    toast("两次输入的密码不一致");
                } else {
                    presenter.resetPassword(new ForgotPassword(smsCode, password));
                }
            }
        });
        findViewById(R.id.other_way_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ForgotPasswordActivity.this, FindPasswordWaysActivity.class));
            }
        });
    }

    @Override
    protected void onDestroy() {
        countdown.reset();
        presenter.clearDisposables();
        super.onDestroy();
    }

    private class VerifyView extends BasePayView implements VerifyContract.VerifyView {

        @Override
        public void showCaptcha(Drawable captcha) {
            captchaEdit.setText("");
            captchaImage.setImageDrawable(captcha);
        }

        @Override
        public void showErrorMessage(String msg) {
            showAlert("温馨提示", msg);
        }

        @Override
        public void showErrorToast(int textId) {
            toast(getString(textId));
        }

        @Override
        public void onVerificationSuccess(String signCode, String tranNo) {
        }

        @Override
        public void onResetPasswordSuccess() {
            hideLoadingDialog();
            toast(firstSet ? "支付密码设置成功" : "支付密码已重置");
            UserManager.getInstance().getUser(false, null);
            finish();
        }

        /** The code was not sent: the button is ready again, with a new captcha. */
        @Override
        public void onRequestFailed() {
            countdown.reset();
            presenter.loadCaptcha();
        }
    }
}
