package com.ixterio.pay.biz.password;

import android.content.Context;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.os.Bundle;
import android.widget.TextView;

import com.ixterio.pay.biz.BasePayActivity;
import com.ixterio.pay.widget.numkeyboard.NumKeyBoardView;

import unnamed.NumKeyboardHelper;
import unnamed.R;
import unnamed.SettingPasswordContract;
import unnamed.SettingPasswordPresenter;
import unnamed.UserManager;

/**
 * Sets the six-digit pay password on the shuffled number pad. To change it, the current password
 * is checked first; to set it (after binding a card, or when it was forgotten) the permit of the
 * SMS check comes with the intent. The new password is typed twice.
 */
public class SettingPasswordActivity extends BasePayActivity {

    private static final String EXTRA_SIGN_CODE = "sign_code";
    private static final String EXTRA_TRAN_NO = "tran_no";
    private static final int LENGTH = 6;

    private static final int STEP_OLD = 0;
    private static final int STEP_NEW = 1;
    private static final int STEP_CONFIRM = 2;

    private SettingPasswordPresenter presenter;
    private NumKeyboardHelper keyboardHelper;
    private TextView stepText;
    private TextView passwordText;
    private TextView messageText;

    private final StringBuilder input = new StringBuilder();
    private int step;
    private String newPassword;
    private String signCode;
    private String tranNo;

    /** Change the password: the current one is asked first. */
    public static void startModify(Context context) {
        context.startActivity(new Intent(context, SettingPasswordActivity.class));
    }

    /** Set a new password with the permit of a passed SMS check. */
    public static void startSet(Context context, String signCode, String tranNo) {
        context.startActivity(new Intent(context, SettingPasswordActivity.class)
                .putExtra(EXTRA_SIGN_CODE, signCode)
                .putExtra(EXTRA_TRAN_NO, tranNo));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_password);
        signCode = getIntent().getStringExtra(EXTRA_SIGN_CODE);
        tranNo = getIntent().getStringExtra(EXTRA_TRAN_NO);
        initToolbar(signCode == null ? "修改支付密码" : "设置支付密码");
        presenter = new SettingPasswordPresenter(new PasswordView());
        presenter.initView();
    }

    @Override
    protected void initView() {
        stepText = (TextView) findViewById(R.id.step_tv);
        passwordText = (TextView) findViewById(R.id.password_tv);
        messageText = (TextView) findViewById(R.id.msg_tv);
        keyboardHelper = new NumKeyboardHelper(this, (NumKeyBoardView) findViewById(R.id.keyboard_view));
    }

    @Override
    protected void initData() {
        goToStep(signCode == null ? STEP_OLD : STEP_NEW, null);
    }

    @Override
    protected void onDestroy() {
        presenter.clearDisposables();
        super.onDestroy();
    }

    private void goToStep(int newStep, String message) {
        step = newStep;
        input.setLength(0);
        stepText.setText(step == STEP_OLD ? "请输入当前支付密码" : step == STEP_NEW ? "请设置6位数字支付密码" : "请再次输入支付密码");
        messageText.setText(message == null ? "" : message);
        updateDots();
        keyboardHelper.show(true, keys);
    }

    private void updateDots() {
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < LENGTH; i++) {
            dots.append(i < input.length() ? '●' : '○');
        }
        passwordText.setText(dots);
    }

    private void onPasswordTyped(String password) {
        switch (step) {
            case STEP_OLD:
                presenter.validateModificationCode(password);
                break;
            case STEP_NEW:
                newPassword = password;
                goToStep(STEP_CONFIRM, null);
                break;
            default:
                if (password.equals(newPassword)) {
                    presenter.submitSettingPassword(password, tranNo, signCode);
                } else {
                    goToStep(STEP_NEW, "两次输入的密码不一致，请重新设置");
                }
                break;
        }
    }

    private final NumKeyboardHelper.KeyCallback keys = new NumKeyboardHelper.KeyCallback() {
        @Override
        public void onKey(int key, int[] keyCodes) {
            if (key == Keyboard.KEYCODE_DELETE) {
                if (input.length() > 0) {
                    input.deleteCharAt(input.length() - 1);
                }
            } else if (key >= '0' && key <= '9' && input.length() < LENGTH) {
                input.append((char) key);
            }
            updateDots();
            if (input.length() == LENGTH) {
                String password = input.toString();
                input.setLength(0);
                onPasswordTyped(password);
            }
        }
    };

    private class PasswordView extends BasePayView implements SettingPasswordContract.SettingPasswordView {

        @Override
        public void onValidateFailed() {
            hideLoadingDialog();
            goToStep(STEP_OLD, "支付密码错误，请重新输入");
        }

        @Override
        public void onSetPasswordFailed() {
            hideLoadingDialog();
            goToStep(STEP_NEW, "支付密码设置失败，请重新设置");
        }

        @Override
        public void onSetPasswordSuccess() {
            hideLoadingDialog();
            toast("支付密码设置成功");
            UserManager.getInstance().getUser(false, null);
            finish();
        }

        @Override
        public void onSignCodeReceived(String sign, String transNo) {
            hideLoadingDialog();
            signCode = sign;
            tranNo = transNo;
            goToStep(STEP_NEW, null);
        }
    }
}
