/*
 * Shows a bottom-anchored dialog that tells the user where a verification code was sent, collects
 * the code through a PhoneCode input and offers a resend link. A Builder holds the context, phone
 * number and listeners, and build() creates the dialog, whose constructor inflates and wires every
 * view. The caller drives the resend link: startCountDown locks it, enableResend unlocks it, and
 * clicks reach the ResendListener only while it is unlocked. A completed code goes to the
 * InputListener, and the caller reports a wrong code back through showWrongCodeError.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenritra.base.widget.PhoneCode;

/**
 * 验证码填写对话框
 *
 */
@SuppressWarnings({"FieldCanBeLocal", "WeakerAccess"})
public class VerifyCodeDialog {
    private final Builder builder;
    private Dialog dialog;
    private View contentView;
    private ImageView closeButton;
    private TextView phoneText;
    private PhoneCode verifyCodeInput;
    private TextView countDownText;

    // Hex ARGB strings parsed by Color.parseColor. The first colors the locked countdown text and
    // the second the unlocked resend link.
    private static final String COUNT_DOWN_TEXT_FORMAT_COLOR_CAN_NOT_RESEND = "#FFCCCCCC";
    private static final String COUNT_DOWN_TEXT_FORMAT_COLOR_CAN_RESEND = "#FFF95C06";

    // Starts false, so resend clicks are ignored until enableResend is called.
    private boolean canResend;

    private VerifyCodeDialog(final Builder builder) {
        this.builder = builder;
        contentView = View.inflate(builder.getContext(), R.layout.dialog_verify_code, null);

        dialog = new Dialog(builder.getContext(), R.style.bottomDialogStyle);
        closeButton = (ImageView) contentView.findViewById(R.id.iv_close_dialog);
        phoneText = (TextView) contentView.findViewById(R.id.tv_phone_text);
        verifyCodeInput = (PhoneCode) contentView.findViewById(R.id.pc_verify_code);
        countDownText = (TextView) contentView.findViewById(R.id.tv_time_count_down);

        verifyCodeInput.clearText();
        // A phone number that was never set is appended as the text null by string concatenation.
        phoneText.setText("已将验证码发送至" + builder.getPhoneNumber());

        dialog.setContentView(contentView);

        // 设置对话框的宽和位置
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // The window width comes from StatusBarUtils.getScreenWidth and gravity is bottom, so the
        // dialog runs along the lower edge while its height wraps the content.
        layoutParams.width = StatusBarUtils.getScreenWidth(builder.getContext());
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(builder.isCancelableOnTouchOutside());

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        verifyCodeInput.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onComplete(final String code) {
                // The code is forwarded only when a listener was set; otherwise completing the
                // input does nothing.
                if (null != builder.getInputListener()) {
                    builder.getInputListener().onInput(code);
                }
            }

            @Override
            public void onInput() {
            }
        });

        countDownText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks while the countdown is shown, or when no listener is set, are dropped.
                if (canResend && null != builder.getResendListener()) {
                    builder.getResendListener().onResend();
                }
            }
        });


    }

    /**
     * 显示验证码填写对话框
     */
    public void show() {
        if (null != dialog) {
            dialog.show();
        }
    }

    /**
     * 开始重发倒计时
     *
     * @param timeInSecond 倒计时时长(单位：s)
     */
    public void startCountDown(long timeInSecond) {
        this.canResend = false;
        // Sets the label once, so 60 gives 60s后重新获取. The label does not tick down by itself; the
        // caller updates it by calling again, or ends it with enableResend.
        this.countDownText.setText(String.valueOf(timeInSecond) + "s" + "后重新获取");
        this.countDownText.setTextColor(Color.parseColor(COUNT_DOWN_TEXT_FORMAT_COLOR_CAN_NOT_RESEND));
    }

    /**
     * 允许重新发送验证码
     */
    public void enableResend() {
        this.canResend = true;
        this.countDownText.setText("重新获取");
        this.countDownText.setTextColor(Color.parseColor(COUNT_DOWN_TEXT_FORMAT_COLOR_CAN_RESEND));
    }

    /**
     * 显示验证码错误情况
     */
    public void showWrongCodeError() {
        // Shows a toast, empties the input, then asks the input to show the soft keyboard for a
        // new attempt.
        ToastUtil.showToast("您输入的验证码有误，请重试");
        clearCode();
        verifyCodeInput.showSoftInput();
    }

    /**
     * 清空用户输入的验证码
     */
    public void clearCode() {
        verifyCodeInput.clearText();
    }

    /**
     * Creator of VerifyCodeDialog
     * Builder是VerifyCodeDialog的组装者
     */
    public static class Builder {

        private Context context;

        private String phoneNumber;

        private boolean cancelableOnTouchOutside;

        private InputListener inputListener;

        private ResendListener resendListener;

        public Builder(Context context) {
            this.context = context;
            // Touching outside cancels the dialog only when this flag is true, and it starts false
            // here.
            this.cancelableOnTouchOutside = false;
        }

        /**
         * These private getters are read only by the enclosing VerifyCodeDialog constructor.
         */
        private Context getContext() {
            return context;
        }

        private boolean isCancelableOnTouchOutside() {
            return cancelableOnTouchOutside;
        }

        public Builder setPhoneNumber(String number) {
            this.phoneNumber = number;
            return this;
        }

        private String getPhoneNumber() {
            return phoneNumber;
        }

        private InputListener getInputListener() {
            return inputListener;
        }

        public Builder setInputListener(InputListener listener) {
            this.inputListener = listener;
            return this;
        }

        public Builder setResendListener(ResendListener resendListener) {
            this.resendListener = resendListener;
            return this;
        }

        private ResendListener getResendListener() {
            return resendListener;
        }

        /**
         * 根据当前的属性设置来构建VerifyCodeDialog对象
         * 作用等同于new VerifyCodeDialog(this)
         */
        public VerifyCodeDialog build() {
            // Each call builds a new dialog with fresh views from the builder's current values.
            return new VerifyCodeDialog(this);
        }

        /**
         * InputListener
         */
        public interface InputListener {
            /**
             * 验证码输入框输入完毕回调
             * @param inputText 用户输入的验证码
             */
            void onInput(String inputText);
        }

        /**
         * ResendListener
         * 要求验证码重新发送回调接口
         */
        public interface ResendListener {
            /**
             * 当用户点击要求验证码重新发送按钮时回调
             */
            void onResend();

        }
    }
}
