/*
 * Drives pay-password setting for a SettingPasswordView. validateModificationCode sends a code
 * and, on success, passes the reply's sign code and transaction number to onSignCodeReceived;
 * submitSettingPassword takes a transaction number and sign code along with the new password. Both
 * build a PasswordApi client at the pay server base URL, apply getTransformer, and show the
 * loading dialog before the request.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import android.text.TextUtils;

import com.ixterio.pay.data.model.BaseModel;
import com.ixterio.pay.data.model.SignCode;
import com.ixterio.pay.data.model.request.SettingPasswordParam;
import com.ixterio.pay.data.model.request.ValidationParam;

public class SettingPasswordPresenter extends BasePresenter {

    private SettingPasswordContract.SettingPasswordView view;

    public SettingPasswordPresenter(SettingPasswordContract.SettingPasswordView view) {
        this.view = view;
    }

    @Override
    public void initView() {
        // Calls the view's setup hooks in the order views, then data, then listeners.
        view.onInitView();
        view.onInitData();
        view.onInitListener();
    }

    /**
     * An empty or null password sends no request; the view gets onShowLoadingDialog and then
     * onHideLoadingDialog.
     */
    public void submitSettingPassword(String password, String tranNo, String signCode) {
        view.onShowLoadingDialog();
        if (TextUtils.isEmpty(password)) {
            view.onHideLoadingDialog();
        } else {
            // The request is handed to addDisposable, and its outcome reaches the view as
            // onSetPasswordSuccess or onSetPasswordFailed.
            addDisposable(ApiManager.getApiService().withBaseUrl(ServerUrls.getBaseUrl()).create(PasswordApi.class)
                    .validateSettingPassword(new SettingPasswordParam(tranNo, password, signCode))
                    .compose(getTransformer())
                    .subscribe(new Consumer<BaseModel>() {
                        @Override
                        public void accept(BaseModel baseModel) throws Exception {
                            // Only a non-null reply marked as a business success counts; a null
                            // reply, a business failure and a thrown error all end in
                            // onSetPasswordFailed.
                            if (baseModel != null && baseModel.isBusinessSuccess()) {
                                view.onSetPasswordSuccess();
                            } else {
                                view.onSetPasswordFailed();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            view.onSetPasswordFailed();
                        }
                    }));
        }
    }

    /**
     * Sends the code wrapped in a ValidationParam; a null reply, a business failure and an error
     * each call onValidateFailed.
     */
    public void validateModificationCode(String code) {
        view.onShowLoadingDialog();
        ApiManager.getApiService().withBaseUrl(ServerUrls.getBaseUrl()).create(PasswordApi.class)
                .validateModificationPassword(new ValidationParam(code))
                .compose(getTransformer())
                .subscribe(new Consumer<SignCode>() {
                    @Override
                    public void accept(SignCode signCode) throws Exception {
                        if (signCode == null) {
                            view.onValidateFailed();
                        } else if (!signCode.isBusinessSuccess()) {
                            view.onValidateFailed();
                        } else {
                            // On success, the reply's data supplies both values passed to
                            // onSignCodeReceived.
                            String signStr = signCode.getData().getSignCode();
                            String tranNo = signCode.getData().getTransNo();
                            view.onSignCodeReceived(signStr, tranNo);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.onValidateFailed();
                    }
                });
    }

}
