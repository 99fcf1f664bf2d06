/*
 * Drives the bank-card binding screen: init sets up the view and loads the current user, and
 * requestBindCardSms asks the server for a binding SMS. Both requests go through the base
 * transformer, so callbacks run on the main thread and each Disposable is tracked for
 * clearDisposables. The SMS callback keeps the returned bind-card id in bindCardId.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import com.ixterio.pay.data.model.User;
import com.ixterio.pay.data.model.bankcard.BindBankCardSms;
import com.ixterio.pay.data.model.request.BankCardSmsParam;

public class BindBankCardPresenter extends BasePresenter {

    private BindBankCardContract.BindBankCardView view;
    /**
     * Empty until an SMS request succeeds; a null response or null data resets it to empty, while
     * a business failure keeps the earlier value.
     */
    private String bindCardId =  "";

    public BindBankCardPresenter(BindBankCardContract.BindBankCardView view) {
        this.view = view;
    }

    /**
     * loadUser comes last, after the view is initialised, since it immediately calls
     * onShowLoadingDialog.
     */
    public void init() {
        view.onInitView();
        view.onInitData();
        view.onInitListener();
        loadUser();
    }

    /**
     * onShowLoadingDialog runs before the request, and onHideLoadingDialog runs on every outcome
     * (null, business failure, success or error), so the loading state always ends.
     */
    public void loadUser() {
        view.onShowLoadingDialog();
        addDisposable(ApiManager.getApiService()
                .withBaseUrl(ServerUrls.getBaseUrl())
                .create(UserApi.class)
                .getUser()
                .compose(this.<User>getTransformer())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onUserLoaded((User) o);
                    }

                    public void onUserLoaded(User user) throws Exception {
                        // A null user and a business failure both just end the loading state; only
                        // a successful user reaches showUser.
                        if (user == null) {
                            view.onHideLoadingDialog();
                        } else if (!user.isBusinessSuccess()) {
                            view.onHideLoadingDialog();
                        } else {
                            view.showUser(user);
                            view.onHideLoadingDialog();
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onUserError((Throwable) o);
                    }

                    public void onUserError(Throwable e) throws Exception {
                        view.onHideLoadingDialog();
                    }
                }));
    }

    public void requestBindCardSms(String cardNo, String idNo, String name, String phone) {
        // The request body is built from cardNo and idNo, and no loading dialog is shown for this
        // request.
        addDisposable(ApiManager.getApiService()
                .withBaseUrl(ServerUrls.getBaseUrl())
                .create(BankCardApi.class)
                .requestBindCardSms(new BankCardSmsParam(cardNo, idNo))
                .compose(this.<BindBankCardSms>getTransformer())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onSmsSent((BindBankCardSms) o);
                    }

                    public void onSmsSent(BindBankCardSms sms) throws Exception {
                        // A response without data counts as a failure even if its business flag is
                        // set, and gets the fixed retry message.
                        if (sms != null && sms.getData() != null) {
                            if (sms.isBusinessSuccess()) {
                                bindCardId = sms.getData().getBindCardId();
                            } else {
                                // The server's message is shown as is, and bindCardId is left
                                // unchanged.
                                view.showMessage(sms.getMsg());
                            }
                        } else {
                            bindCardId = "";
                            view.showMessage("获取短信失败，请重试");
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onSmsError((Throwable) o);
                    }

                    public void onSmsError(Throwable e) throws Exception {
                        // Network or parse errors show the same retry message but, unlike a null
                        // response, leave bindCardId as it was.
                        view.showMessage("获取短信失败，请重试");
                    }
                }));

    }
}
