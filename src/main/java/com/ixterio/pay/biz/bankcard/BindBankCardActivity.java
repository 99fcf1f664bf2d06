package com.ixterio.pay.biz.bankcard;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixterio.pay.biz.BasePayActivity;
import com.ixterio.pay.biz.SmsCountdown;
import com.ixterio.pay.biz.password.SettingPasswordActivity;
import com.ixterio.pay.data.model.User;
import com.ixterio.pay.widget.MultipleLinkTextView;

import unnamed.BindBankCardContract;
import unnamed.BindBankCardPresenter;
import unnamed.ForgotPasswordPresenter;
import unnamed.ProtocolHelper;
import unnamed.R;
import unnamed.UserManager;
import unnamed.VerifyContract;

/**
 * Binds one of the real-named user's own debit cards. The card number goes to the server, which
 * sends a code to the account's phone; the code confirms the binding. A user without a pay
 * password sets one right after, with the permit the code gave.
 */
public class BindBankCardActivity extends BasePayActivity {

    private BindBankCardPresenter presenter;
    private ForgotPasswordPresenter verifyPresenter;
    private SmsCountdown countdown;
    private TextView holderText;
    private TextView phoneText;
    private EditText cardNoEdit;
    private EditText smsCodeEdit;
    private User.DataBean.UserBean user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_bank_card);
        initToolbar("绑定银行卡");
        verifyPresenter = new ForgotPasswordPresenter(new VerifyView());
        presenter = new BindBankCardPresenter(new BindCardView());
        presenter.init();
    }

    @Override
    protected void initView() {
        holderText = (TextView) findViewById(R.id.holder_tv);
        phoneText = (TextView) findViewById(R.id.phone_tv);
        cardNoEdit = (EditText) findViewById(R.id.card_no_et);
        smsCodeEdit = (EditText) findViewById(R.id.sms_code_et);
        countdown = new SmsCountdown((TextView) findViewById(R.id.send_sms_btn));
        ProtocolHelper.bindProtocolLinks((MultipleLinkTextView) findViewById(R.id.protocol_tv));
    }

    @Override
    protected void initListener() {
        findViewById(R.id.send_sms_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String cardNo = cardNoEdit.getText().toString().trim();
                if (user == null) {
                    toast("正在读取账户信息，请稍后");
                } else if (!cardNo.matches("\\d{16,19}")) {
                    toast("请输入正确的银行卡号");
                } else {
                    countdown.start();
                    presenter.requestBindCardSms(cardNo, user.getIdNo(), user.getName(), user.getPhone());
                }
            }
        });
        findViewById(R.id.next_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = smsCodeEdit.getText().toString().trim();
                if (user == null || code.isEmpty()) {
                    toast("请输入短信验证码");
                    return;
                }
                verifyPresenter.setMobileNo(user.getPhone());
                verifyPresenter.verifySmsCode(code);
            }
        });
    }

    @Override
    protected void onDestroy() {
        countdown.reset();
        presenter.clearDisposables();
        verifyPresenter.clearDisposables();
        super.onDestroy();
    }

    private class BindCardView extends BasePayView implements BindBankCardContract.BindBankCardView {

        @Override
        public void showUser(User data) {
            user = data.getData() != null ? data.getData().getUser() : null;
            if (user != null) {
                holderText.setText("持卡人 " + user.getName() + "    身份证 " + mask(user.getIdNo()));
                phoneText.setText("验证码将发送至 " + mask(user.getPhone()));
            }
        }

        @Override
        public void showMessage(String msg) {
            countdown.reset();
            showAlert("温馨提示", msg);
        }
    }

    private class VerifyView extends BasePayView implements VerifyContract.VerifyView {

        @Override
        public void showCaptcha(Drawable captcha) {
        }

        @Override
        public void showErrorMessage(String msg) {
            showAlert("温馨提示", msg);
        }

        @Override
        public void showErrorToast(int textId) {
            toast(getString(textId));
        }

        /** The card is bound; the permit sets a pay password when there is none yet. */
        @Override
        public void onVerificationSuccess(String signCode, String tranNo) {
            UserManager.getInstance().getUser(false, null);
            if (user != null && !user.getIsSetPassword()) {
                SettingPasswordActivity.startSet(BindBankCardActivity.this, signCode, tranNo);
            } else {
                toast("绑卡成功");
            }
            finish();
        }

        @Override
        public void onResetPasswordSuccess() {
        }

        @Override
        public void onRequestFailed() {
            countdown.reset();
        }
    }

    /** Keeps the first three and last four characters: 138****5678. */
    static String mask(String value) {
        if (value == null || value.length() <= 7) {
            return value;
        }
        StringBuilder masked = new StringBuilder(value.substring(0, 3));
        for (int i = 3; i < value.length() - 4; i++) {
            masked.append('*');
        }
        return masked.append(value.substring(value.length() - 4)).toString();
    }
}
