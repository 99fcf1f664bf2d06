/*
 * Drives a real-name identification screen. loadUserInfo fetches the current user and
 * submitIdentification sends a real name and an ID number; each goes through UserApi and registers
 * its subscription with addDisposable. Both calls show the view's loading dialog first and hide it
 * on every outcome before any other view callback.
 */
package unnamed;

import android.text.TextUtils;

import io.reactivex.functions.Consumer;

import com.ixterio.pay.data.model.BaseModel;
import com.ixterio.pay.data.model.User;
import com.ixterio.pay.data.model.request.UserIdentiParam;

public class IdentificationPresenter extends BasePresenter {

    private IdentificationContract.IdentificationView view;

    public IdentificationPresenter(IdentificationContract.IdentificationView view) {
        this.view = view;
    }

    /**
     * Only forwards setup to the view and starts no request.
     */
    public void init() {
        this.view.onInitView();
        this.view.onInitData();
        this.view.onInitListener();
    }


    /**
     * 获取用户身份信息
     */
    public void loadUserInfo() {
        view.onShowLoadingDialog();
        addDisposable(ApiManager.getApiService()
                .withBaseUrl(ServerUrls.getBaseUrl())
                .create(UserApi.class)
                .getUser()
                .compose(this.<User>getTransformer())
                .subscribe(new Consumer<User>() {
                    @Override
                    public void accept(User user) throws Exception {
                        view.onHideLoadingDialog();
                        // A null or business-failed user is dropped without a message: the dialog
                        // is already hidden and showUserInfo is not called.
                        if (user == null || !user.isBusinessSuccess()){
                            return;
                        }
                        view.showUserInfo(user);
                    }
                }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // A request failure here is only logged, and no error message
                                // reaches the view.
                                PayLogger.logMessage("IdentificationPresenter", throwable.getMessage());
                                view.onHideLoadingDialog();
                    }
                }));
    }
    /**
     * 更新用户身份信息
     */
    public void submitIdentification(String realName, String idCard) {
        // Loading is shown before the inputs are checked, so the empty-input branch must hide it
        // again.
        view.onShowLoadingDialog();
        // An empty name or ID ends the call with no request and no message to the view.
        if (TextUtils.isEmpty(realName) || TextUtils.isEmpty(idCard)) {
            view.onHideLoadingDialog();
            return;
        }
        addDisposable(ApiManager.getApiService()
                .withBaseUrl(ServerUrls.getBaseUrl())
                .create(UserApi.class)
                .verifyRealName(new UserIdentiParam(realName, idCard))
                .compose(this.<BaseModel>getTransformer())
                .subscribe(new Consumer<BaseModel>() {
                    @Override
                    public void accept(BaseModel baseModel) throws Exception {
                        view.onHideLoadingDialog();
                        // The result is handed on whether or not it reports business success, so
                        // the view must check it.
                        view.showIdentificationResult(baseModel);
                    }
                }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                PayLogger.logMessage("IdentificationPresenter", throwable.getMessage());
                                view.onHideLoadingDialog();
                                // The same fixed message is shown for any request failure.
                                view.showErrorMessage("网络请求失败，请重试");
                    }
                }));
    }

}
