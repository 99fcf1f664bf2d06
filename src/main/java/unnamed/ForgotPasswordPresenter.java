/*
 * Drives forgot-password recovery for a VerifyView through four password-API requests. loadCaptcha
 * fetches a captcha image and stores its captchaId; sendSmsCode sends that id with the card number
 * and typed captcha and stores the returned smsId; verifySmsCode sends the SMS code with the
 * mobile number given to setMobileNo; and resetPassword stamps smsId onto the new password and
 * submits it. So loadCaptcha must precede sendSmsCode, and sendSmsCode must precede resetPassword,
 * or null ids are passed. Each request runs on the io scheduler, delivers on the main thread and
 * is handed to addDisposable.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.ixterio.pay.data.model.BaseModel;
import com.ixterio.pay.data.model.ForgotBindCardSms;
import com.ixterio.pay.data.model.ForgotPassword;
import com.ixterio.pay.data.model.PicVerify;
import com.ixterio.pay.data.model.SignCode;
import com.ixterio.pay.data.model.request.ForgotPasswordParam;
import com.ixterio.pay.data.model.request.ValidateCodeParam;

public class ForgotPasswordPresenter extends BasePresenter {
    private VerifyContract.VerifyView view;
    /**
     * Set inside loadCaptcha's map step from each successful captcha reply, so every reload
     * replaces it; sendSmsCode reads it.
     */
    private String captchaId;
    /**
     * Stays null until setMobileNo is called; verifySmsCode sends whatever it holds.
     */
    private String mobileNo;
    /**
     * Set only by a successful sendSmsCode reply, and copied into the request by resetPassword.
     */
    private String smsId;

    public ForgotPasswordPresenter(VerifyContract.VerifyView view) {
        this.view = view;
    }

    @Override
    public void initView() {
        // Calls the view's setup hooks in a fixed order: views, then data, then listeners.
        view.onInitView();
        view.onInitData();
        view.onInitListener();
    }

    public void setMobileNo(String mobieNo) {
        this.mobileNo = mobieNo;
    }

    /**
     * bankNo and captcha are the typed values. Success shows nothing and only keeps the smsId,
     * while every failure calls onRequestFailed.
     */
    public void sendSmsCode(String bankNo, String captcha) {

        addDisposable(ApiManager.getApiService().withBaseUrl(ServerUrls.getBaseUrl())
                .create(PasswordApi.class).requestForgotSms(new ForgotPasswordParam(captchaId, bankNo, captcha))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ForgotBindCardSms>() {
                    @Override
                    public void accept(ForgotBindCardSms forgotBindCardSms) throws Exception {
                        // A null reply gets the generic SMS-error toast; a business failure shows
                        // the server's own message instead.
                        if (forgotBindCardSms == null) {
                            view.onRequestFailed();
                            view.showErrorToast(R.string.sms_send_error);
                        } else if (!forgotBindCardSms.isBusinessSuccess()) {
                            view.onRequestFailed();
                            view.showErrorMessage(forgotBindCardSms.getMsg());
                        } else {
                            smsId = forgotBindCardSms.getData().getSmsId();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.onRequestFailed();
                        view.showErrorToast(R.string.sms_send_error);
                    }
                }));
    }

    public void loadCaptcha() {
        NetworkClient client = ApiManager.getApiService().withBaseUrl(ServerUrls.getBaseUrl());

        addDisposable(client.create(PasswordApi.class).getCaptcha()
                .map(new Function<PicVerify, Drawable>() {
                    @Override
                    public Drawable apply(PicVerify picVerify) throws Exception {
                        // A null or unsuccessful reply yields no drawable, and such a reply ends
                        // with the network-error alert either way.
                        if (picVerify == null || !picVerify.isBusinessSuccess()) {
                            return null;
                        }
                        // captchaId is stored before the image is built, so it pairs with the
                        // image this same reply carries.
                        captchaId = picVerify.getData().getCaptchaId();
                        // This map runs on the io scheduler, so the bitmap is built off the main
                        // thread.
                        Bitmap bitmap = BitmapUtils.toBitmap(picVerify.getData().getCaptcha());
                        return new BitmapDrawable(bitmap);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Drawable>() {
                    @Override
                    public void accept(Drawable drawable) throws Exception {
                        if (drawable != null) {
                            view.showCaptcha(drawable);
                        } else {
                            view.onShowAlert(R.string.network_error_title, R.string.network_error_content);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.onShowAlert(R.string.network_error_title, R.string.network_error_content);
                    }
                }));
    }

    /**
     * Sends the typed code with mobileNo; on success the reply's sign code and transaction number
     * go to onVerificationSuccess.
     */
    public void verifySmsCode(String smsCode) {
        view.onShowLoadingDialog();
        addDisposable(ApiManager.getApiService().withBaseUrl(ServerUrls.getBaseUrl())
                .create(PasswordApi.class).validateSettingSmsCode(new ValidateCodeParam(smsCode, mobileNo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SignCode>() {
                    @Override
                    public void accept(SignCode signCode) throws Exception {
                        // onHideLoadingDialog runs first on every outcome, including errors.
                        view.onHideLoadingDialog();
                        // A null reply gets the generic verify-error toast; a business failure
                        // shows the server's message.
                        if (signCode == null) {
                            view.showErrorToast(R.string.verify_error);
                        } else if (!signCode.isBusinessSuccess()) {
                            view.showErrorMessage(signCode.getMsg());
                        } else {
                            String signStr = signCode.getData().getSignCode();
                            String tranNo = signCode.getData().getTransNo();
                            view.onVerificationSuccess(signStr, tranNo);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.onHideLoadingDialog();
                        view.showErrorToast(R.string.verify_error);
                    }
                }));
    }

    /**
     * Shows the loading dialog; if forgotPassword is null, the dialog is hidden again and no
     * request is sent.
     */
    public void resetPassword(ForgotPassword forgotPassword) {
        view.onShowLoadingDialog();
        if (forgotPassword == null) {
            view.onHideLoadingDialog();
        } else {
            // Mutates the caller's object: the stored smsId overwrites whatever smsId it carried.
            forgotPassword.setSmsId(smsId);
            addDisposable(ApiManager.getApiService().withBaseUrl(ServerUrls.getBaseUrl())
                    .create(PasswordApi.class).validateForgotPassword(forgotPassword)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseModel>() {
                        @Override
                        public void accept(BaseModel baseModel) throws Exception {
                            // Each failure path reloads the captcha, giving a fresh captchaId and
                            // image for the next attempt, and hides the dialog.
                            if (baseModel == null) {
                                loadCaptcha();
                                view.showErrorToast(R.string.verify_error);
                                view.onHideLoadingDialog();
                                loadCaptcha();
                            } else if (!baseModel.isBusinessSuccess()) {
                                loadCaptcha();
                                view.showErrorMessage(baseModel.getMsg());
                                view.onHideLoadingDialog();
                            } else {
                                // Success calls only onResetPasswordSuccess, without
                                // onHideLoadingDialog.
                                view.onResetPasswordSuccess();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            loadCaptcha();
                            view.showErrorToast(R.string.verify_error);
                            view.onHideLoadingDialog();
                        }
                    }));
        }
    }
}
