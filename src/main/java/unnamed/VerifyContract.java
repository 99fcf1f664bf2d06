/*
 * Callbacks that ForgotPasswordPresenter drives: the captcha image, server or resource error
 * messages, SMS verification success, password-reset success and request failure.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface VerifyContract {
    interface VerifyView<VerifyPresenter> extends PayViewListener {
        void showCaptcha(Drawable captcha);
        void showErrorMessage(String msg);
        void showErrorToast(int textId);
        void onVerificationSuccess(String signCode, String tranNo);
        void onResetPasswordSuccess();
        void onRequestFailed();
    }
}
