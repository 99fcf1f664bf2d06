package com.ixterio.pay.biz.forgotpassword;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixterio.pay.biz.BasePayActivity;
import com.ixterio.pay.biz.SmsCountdown;
import com.ixterio.pay.biz.password.SettingPasswordActivity;

import unnamed.FindPasswordBindCardPresenter;
import unnamed.FindPasswordContracts;
import unnamed.ForgotPasswordPresenter;
import unnamed.R;
import unnamed.VerifyContract;

/**
 * Recovers the pay password by binding a card again: the holder's name and ID card number, which
 * must be the account's, the card and the phone its bank knows. The SMS code to that phone gives
 * the permit to set a new password. With "card_info" the card is one already bound, else a new
 * one.
 */
public class FindPasswordBindCardActivity extends BasePayActivity {

    public static final String EXTRA_CARD_INFO = "card_info";

    private FindPasswordBindCardPresenter presenter;
    private ForgotPasswordPresenter verifyPresenter;
    private SmsCountdown countdown;
    private EditText nameEdit;
    private EditText idNoEdit;
    private EditText cardNoEdit;
    private EditText phoneEdit;
    private EditText smsCodeEdit;
    private String cardInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_password_bind_card);
        cardInfo = getIntent().getStringExtra(EXTRA_CARD_INFO);
        initToolbar("找回支付密码");
        verifyPresenter = new ForgotPasswordPresenter(new VerifyView());
        presenter = new FindPasswordBindCardPresenter(new BindCardView());
        presenter.init();
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.card_tv)).setText(TextUtils.isEmpty(cardInfo)
                ? "绑定一张新的本人银行卡以找回支付密码" : "重新绑定 " + cardInfo + " 以找回支付密码");
        nameEdit = (EditText) findViewById(R.id.name_et);
        idNoEdit = (EditText) findViewById(R.id.id_no_et);
        cardNoEdit = (EditText) findViewById(R.id.card_no_et);
        phoneEdit = (EditText) findViewById(R.id.phone_et);
        smsCodeEdit = (EditText) findViewById(R.id.sms_code_et);
        countdown = new SmsCountdown((TextView) findViewById(R.id.send_sms_btn));
    }

    @Override
    protected void initData() {
        presenter.loadCardInfo();
    }

    @Override
    protected void initListener() {
        findViewById(R.id.send_sms_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = nameEdit.getText().toString().trim();
                String idNo = idNoEdit.getText().toString().trim().toUpperCase();
                String cardNo = cardNoEdit.getText().toString().trim();
                String phone = phoneEdit.getText().toString().trim();
                if (name.isEmpty() || idNo.isEmpty()) {
                    toast("请输入持卡人姓名和身份证号");
                } else if (!presenter.isSameUser(name, idNo)) {
                    showAlert("温馨提示", "持卡人须为账户本人");
                } else if (!cardNo.matches("\\d{16,19}")) {
                    toast("请输入正确的银行卡号");
                } else if (!phone.matches("1\\d{10}")) {
                    toast("请输入正确的手机号");
                } else {
                    countdown.start();
                    presenter.requestSmsCode(TextUtils.isEmpty(cardInfo) ? 1 : 0, name, idNo, cardNo, phone);
                }
            }
        });
        findViewById(R.id.next_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = smsCodeEdit.getText().toString().trim();
                if (code.isEmpty()) {
                    toast("请输入短信验证码");
                    return;
                }
                verifyPresenter.setMobileNo(phoneEdit.getText().toString().trim());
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

    private class BindCardView extends BasePayView implements FindPasswordContracts.FindPasswordBindCardView {

        @Override
        public void showCardInfo(CardInfo info) {
            nameEdit.setText(info.getName());
            idNoEdit.setText(info.getIdNo());
            phoneEdit.setText(info.getPhone());
        }

        @Override
        public void showSmsFailed() {
            toast(getString(R.string.sms_send_error));
        }

        @Override
        public void resetSmsState() {
            countdown.reset();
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

        /** The card is bound again: the permit sets the new password. */
        @Override
        public void onVerificationSuccess(String signCode, String tranNo) {
            SettingPasswordActivity.startSet(FindPasswordBindCardActivity.this, signCode, tranNo);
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
}
