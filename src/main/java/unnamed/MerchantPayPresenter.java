/*
 * Drives a merchant QR-code payment screen by calling a pay API and telling a MerchantPayView what
 * to show. checkUserStatus reads the user's account flags and picks one follow-up: a view change,
 * the card list or the payment list. initPayParams stores the payment fields and restarts a
 * 30-minute timer whose ticks call requestQrCode, and each successful QR response starts a 1- or
 * 2-second poll loop that runs requestPayResult. handleTradeStatus then stops, keeps or restarts
 * these two loops based on the returned status. The order number from the last QR response is
 * shared state used by polling and by verifyPayPassword, so a QR request must succeed before
 * either of them runs.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import com.ixterio.pay.data.model.BaseModel;
import com.ixterio.pay.data.model.PayPassword;
import com.ixterio.pay.data.model.User;
import com.ixterio.pay.data.model.payment.PayResult;
import com.ixterio.pay.data.model.payment.PaymentEnableList;
import com.ixterio.pay.data.model.payment.QrCode;
import com.ixterio.pay.data.model.request.PayConfigParam;
import com.ixterio.pay.data.model.request.PayResultParam;
import com.ixterio.pay.data.model.request.QrcodeParam;

import java.util.concurrent.TimeUnit;

public class MerchantPayPresenter extends BasePresenter {
    /**
     * Static, so every presenter instance shares it; checkUserStatus sets it from the loaded
     * user's data, and it is null until then.
     */
    public static String userPhone;
    private MerchantPayContract.MerchantPayView view;
    /**
     * Current QR refresh timer, kept in a field so startQrCodeRefresh, requestQrCode and
     * handleTradeStatus can pass it to dispose when they replace or end it.
     */
    private Disposable timeoutDisposable;
    /**
     * Current payment-result poll loop; startPolling, refreshQrCode and handleTradeStatus pass it
     * to dispose before replacing polling or when ending it.
     */
    private Disposable pollDisposable;
    /**
     * The five payment fields are stored by initPayParams and requestQrCode, so refreshQrCode can
     * request a new QR code without its caller supplying them again.
     */
    private String payAmount;
    private String merchantId;
    private String tradeDesc;
    private String notifyUrl;
    private String returnUrl;
    /**
     * Order number from the last QR response that carried data; requestPayResult and
     * verifyPayPassword both send it, so it is null until such a response arrives.
     */
    private String orderNo;

    public MerchantPayPresenter(MerchantPayContract.MerchantPayView view) {
        this.view = view;
    }

    public void start() {
        view.onInitView();
        view.onInitData();
        view.onInitListener();
    }

    /**
     * Clears any dialog and shows loading, then fetches the user, passing forceRefresh through to
     * UserManager. A null user or onFailure shows the network alert, and a business failure shows
     * the server message.
     */
    public void checkUserStatus(boolean forceRefresh) {
        view.dismissDialog();
        view.onShowLoadingDialog();
        UserManager.getInstance().getUser(forceRefresh, new UnionPayManager.WhiteListCallback<User>() {
            @Override
            public void onSuccess(User user) {
                if (user == null) {
                    view.onShowAlert(R.string.network_error_title, R.string.network_error_content);
                    return;
                }
                if (!user.isBusinessSuccess()) {
                    view.onShowAlert("错误提示", user.getMsg());
                    return;
                }

                User.DataBean data = user.getData();
                // When data is null, no view method runs after the loading dialog.
                if (data != null) {
                    boolean realName = data.getUser().getIsRealName();
                    boolean bindCard = data.getUser().getIsBindCard();
                    boolean setPassword = data.getUser().getIsSetPassword();
                    boolean isAuth = data.getUser().getIsAuth();
                    userPhone = data.getUser().getPhone();
                    // The flags are checked in this order, and the first false one decides:
                    // realName, bindCard, setPassword, isAuth. Example: with realName, bindCard
                    // and setPassword true and isAuth false, loadCardList runs; with all four
                    // true, loadPaymentList runs. When realName is false, setLoading receives the
                    // inverse of bindCard.
                    if (!realName) {
                        view.setLoading(!bindCard);
                    } else if (!bindCard) {
                        view.showEmptyView();
                    } else if (!setPassword) {
                        view.hideEmptyView();
                    } else if (!isAuth) {
                        loadCardList();
                    } else {
                        loadPaymentList();
                    }
                }
            }

            @Override
            public void onFailure() {
                view.onShowAlert(R.string.network_error_title, R.string.network_error_content);
            }
        });
    }

    /**
     * Fetches enabled payments through getTransformer. A null response or a request error shows
     * the network alert, a business failure shows the server message, and success hands the whole
     * list to showPaymentEnableList.
     */
    public void loadPaymentList() {
        view.onShowLoadingDialog();
        addDisposable(ApiManager.getApiService()
                .withBaseUrl(ServerUrls.getBaseUrl())
                .create(PayApi.class)
                .getEnablePayments()
                .compose(getTransformer())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleEnableList((PaymentEnableList) o);
                    }

                    public void handleEnableList(PaymentEnableList list) throws Exception {
                        if (list == null) {
                            view.onShowAlert(R.string.network_error_title, R.string.network_error_content);
                        } else {
                            if (!list.isBusinessSuccess()) {
                                view.onShowAlert("温馨提示", list.getMsg());
                            } else {
                                view.showPaymentEnableList(list);
                            }
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable e) throws Exception {
                        view.onShowAlert(R.string.network_error_title, R.string.network_error_content);
                    }
                }));
    }

    /**
     * Same flow as loadPaymentList, but it calls getUnauthPayways and shows success through
     * showBindingCards; checkUserStatus reaches it when isAuth is false.
     */
    public void loadCardList() {
        view.onShowLoadingDialog();
        addDisposable(ApiManager.getApiService()
                .withBaseUrl(ServerUrls.getBaseUrl())
                .create(PayApi.class)
                .getUnauthPayways()
                .compose(getTransformer())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleEnableList((PaymentEnableList) o);
                    }

                    public void handleEnableList(PaymentEnableList list) throws Exception {
                        if (list == null) {
                            view.onShowAlert(R.string.network_error_title, R.string.network_error_content);
                        } else {
                            if (!list.isBusinessSuccess()) {
                                view.onShowAlert("错误提示", list.getMsg());
                            } else {
                                view.showBindingCards(list);
                            }
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable e) throws Exception {
                        view.onShowAlert(R.string.network_error_title, R.string.network_error_content);
                    }
                }));
    }

    /**
     * 请求二维码
     *
     * @param amount      交易金额
     * @param merchantId  商家id
     * @param tradeDesc   交易描述
     */
    public void requestQrCode(String amount, String merchantId, String tradeDesc, String notifyUrl, String returnUrl) {
        // Arguments are stored before the request so refreshQrCode can reuse them later; when the
        // refresh timer calls this method, it passes the values the timer captured.
        view.dismissDialog();
        this.payAmount = amount;
        this.merchantId = merchantId;
        this.tradeDesc = tradeDesc;
        this.notifyUrl = notifyUrl;
        this.returnUrl = returnUrl;
        addDisposable(ApiManager.getApiService()
                .withBaseUrl(ServerUrls.getBaseUrl())
                .create(PayApi.class)
                .getQrCode(new QrcodeParam(amount, merchantId, tradeDesc, notifyUrl,returnUrl))
                .compose(getTransformer())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleQrCode((QrCode) o);
                    }

                    public void handleQrCode(QrCode qrCode) throws Exception {
                        if (qrCode == null) {
                            view.onShowAlert(R.string.network_error_title, R.string.network_error_content);
                        } else {
                            if (!qrCode.isBusinessSuccess()) {
                                view.onShowAlert("温馨提示", qrCode.getMsg());
                            } else {
                                QrCode.DataBean data = qrCode.getData();
                                if (data != null) {
                                    // orderNo is stored before the open-card check, so later
                                    // polling and password verification use this order number even
                                    // when a card must be opened first.
                                    orderNo = data.getOrderNo();
                                    // When a card must be opened, the refresh timer is disposed
                                    // and the open-pay URL goes to showMessage. No QR code is
                                    // shown, and this response starts no polling.
                                    if (data.isNeedOpenCard()) {
                                        dispose(timeoutDisposable);
                                        view.showLoading();
                                        view.showMessage(data.getOpenPayUrl());
                                        return;
                                    }
                                }
                                // Reached both with data and with null data; with null data the QR
                                // code is still shown, and polling starts with whatever orderNo an
                                // earlier response left.
                                view.showQrCode(qrCode);
                                startPolling();
                                view.onHideLoadingDialog();
                            }
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable e) throws Exception {
                        view.onShowAlert(R.string.network_error_title, R.string.network_error_content);
                    }
                }));
    }


    /**
     * 每30分钟重新请求一次二维码
     *
     * @param amount      交易金额
     * @param merchantId  商家id
     * @param tradeDesc   交易描述
     */
    public void startQrCodeRefresh(String amount, String merchantId, String tradeDesc, String notifyUrl, String returnUrl) {
        dispose(timeoutDisposable); // 开始之前清除历史任务，保证只有一个任务在运行
        // Initial delay 0 makes the first QR request fire at once, and the period is 30 * 60 =
        // 1800 seconds, so later requests follow every 30 minutes. Ticks are moved to the Android
        // main thread because each one updates the view through requestQrCode.
        timeoutDisposable = Observable.interval(0L, 30 * 60L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleTick((Long) o);
                    }

                    public void handleTick(Long delta) throws Exception {
                        requestQrCode(amount, merchantId, tradeDesc, notifyUrl, returnUrl);
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleError((Throwable) o);
                    }

                    // An error terminates the interval stream, so refreshing stops with only a log
                    // entry.
                    public void handleError(Throwable e) throws Exception {
                        PayLogger.logMessage("MerchantPayPresenter", e.getMessage());
                    }
                });
        addDisposable(timeoutDisposable);
    }

    /**
     * Disposes the current poll loop before restarting the timer: the timer's first tick requests
     * a new QR code, and its success starts a fresh poll. It relies on the stored fields, so
     * initPayParams or requestQrCode must have run first, or nulls are sent.
     */
    public void refreshQrCode() {
        view.dismissDialog();
        dispose(pollDisposable);
        startQrCodeRefresh(payAmount, merchantId, tradeDesc, notifyUrl, returnUrl);
    }

    public String getAmount() {
        return payAmount;
    }

    /**
     * 查询交易结果
     * 调用这个方法必须保证已经有了orderNo,且orderNo不为空。
     */
    public void queryPayResult() {
        addDisposable(requestPayResult());
    }

    /**
     * Builds the pay-result request for the current orderNo and returns its Disposable without
     * registering it, so each caller chooses where to track it. queryPayResult adds it to the base
     * presenter, and startPolling adds it to its per-loop CompositeDisposable.
     */
    private Disposable requestPayResult() {
        return ApiManager.getApiService()
                .withBaseUrl(ServerUrls.getBaseUrl())
                .create(PayApi.class)
                .getPaymentResult(new PayResultParam(orderNo))
                .compose(getTransformer())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleResult((PayResult) o);
                    }

                    public void handleResult(PayResult result) throws Exception {
                        // Only a non-null, business-successful result with data reaches
                        // handleTradeStatus. Anything else is dropped without a view change, and
                        // while polling runs, the next tick asks again.
                        if (result != null && result.isBusinessSuccess()) {
                            PayResult.DataBean data = result.getData();
                            if (data != null) {
                                PayResult.DataBean.TradeResultBean tradeResult = data.getTradeResult();
                                handleTradeStatus(tradeResult);
                            }
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleError((Throwable) o);
                    }

                    // Request errors are only logged, so the view shows nothing for a failed
                    // query.
                    public void handleError(Throwable e) throws Exception {
                        PayLogger.logMessage("MerchantPayPresenter", e.getMessage());
                    }
                });
    }

    /**
     * Acts on the numeric trade status. A null result or any status other than the four handled
     * ones changes nothing, so polling and the refresh timer keep running.
     */
    public void handleTradeStatus(PayResult.DataBean.TradeResultBean tradeResult) {
        if (tradeResult == null) {
            return;
        }
        switch (tradeResult.getTradeStatus()) {
            // Status 2 ends polling but keeps the refresh timer running.
            case 2:
                dispose(pollDisposable);
                view.hideLoading();
                break;
            // Statuses 3 and 4 end both loops: the poll and the refresh timer are disposed. Then 3
            // shows the trade result, and 4 passes the status description to showError.
            case 3:
                dispose(pollDisposable);
                dispose(timeoutDisposable);
                view.showTradeResult(tradeResult);
                break;
            case 4:
                dispose(pollDisposable);
                dispose(timeoutDisposable);
                view.showError(tradeResult.getTradeStatusDesc());
                break;
            // Status 5 calls refreshQrCode, which stops polling and restarts the timer, so a new
            // QR code and order number are requested at once.
            case 5:
                refreshQrCode();
                break;
            default:
                break;
        }

    }

    public void startPolling() {
        dispose(pollDisposable);
        // Holds every result request started by this loop. It is created per call, so disposing an
        // old loop cannot cancel requests that belong to a newer one.
        final CompositeDisposable queries = new CompositeDisposable();
        // 每2秒或每1秒查询一次支付结果
        pollDisposable = Observable.interval(0L, UnionPayManager.getInstance().payBridge.useSlowPolling() ? 2L : 1L, TimeUnit.SECONDS)
                .doOnDispose(new Action() {
                    @Override
                    public void run() throws Exception {
                        queries.dispose();
                    }
                })
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleTick((Long) o);
                    }

                    public void handleTick(Long delta) throws Exception {
                        queries.add(requestPayResult());
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable e) throws Exception {
                        PayLogger.logMessage("MerchantPayPresenter", e.getMessage());
                    }
                });
        addDisposable(pollDisposable);
    }

    /**
     * Entry point for a new payment: shows the loading dialog, stores the fields and calls
     * refreshQrCode, whose timer requests the first QR code immediately. A successful QR response
     * hides the dialog through onHideLoadingDialog.
     */
    public void initPayParams(String amount, String merchantId, String tradeDesc, String notifyUrl, String returnUrl) {
        view.onShowLoadingDialog();
        this.payAmount = amount;
        this.merchantId = merchantId;
        this.tradeDesc = tradeDesc;
        this.notifyUrl = notifyUrl;
        this.returnUrl = returnUrl;
        refreshQrCode();
    }

    /**
     * 验证交易密码
     *
     * @param merchantPayInfo 商家信息
     * @param payPassword     支付密码
     */
    public void verifyPayPassword(final MerchantPayInfo merchantPayInfo, final String payPassword) {
        view.showPayFailed();
        view.showPaySuccess();
        // Sends the stored orderNo with the password. The request uses io and main-thread
        // schedulers directly rather than getTransformer.
        addDisposable(ApiManager.getApiService()
                .withBaseUrl(ServerUrls.getBaseUrl())
                .create(PayApi.class)
                .getPaymentConfirm(new PayConfigParam(orderNo, payPassword))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handlePassword((PayPassword) o);
                    }

                    public void handlePassword(PayPassword payPassword) throws Exception {
                        // A null response returns after showPayFailed without hiding loading.
                        view.showPayFailed();
                        if (payPassword == null) {
                            return;
                        }
                        // A business failure, like a wrong password below, hides loading and
                        // passes the message to showMerchantPayInfo with the same merchant info.
                        if (!payPassword.isBusinessSuccess()) {
                            view.hideLoading();
                            view.showMerchantPayInfo(merchantPayInfo, payPassword.getMsg());
                            return;
                        }
                        // data is read without a null check, so a business-successful response
                        // must carry data.
                        PayPassword.DataBean data = payPassword.getData();
                        // 密码校验成功或失败
                        if (data.isPasswordCorrect()) {
                            // A correct password does not finish the payment here: polling waits
                            // for the trade status, and handleTradeStatus ends the flow.
                            startPolling();
                        } else {
                            view.hideLoading();
                            view.showMerchantPayInfo(merchantPayInfo, data.getMessage());
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleError((Throwable) o);
                    }

                    // Network errors show a fixed retry message through the same
                    // showMerchantPayInfo path.
                    public void handleError(Throwable e) throws Exception {
                        view.hideLoading();
                        view.showMerchantPayInfo(merchantPayInfo, "网络请求失败，请重试");
                    }
                }));
    }

    /**
     * Sends the authorize request. A null response and a request error both show the same toast, a
     * business failure toasts the server message, and success calls showNoNetwork.
     */
    public void authorize() {
        view.onShowLoadingDialog();
        addDisposable(ApiManager.getApiService()
                .withBaseUrl(ServerUrls.getBaseUrl())
                .create(PayApi.class)
                .authorizeUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleModel((BaseModel) o);
                    }

                    public void handleModel(BaseModel baseModel) throws Exception {
                        if (baseModel == null) {
                            view.showToast("授权失败，检查网络连接");
                            return;
                        }
                        if (baseModel.isBusinessSuccess()) {
                            view.showNoNetwork();
                        } else {
                            view.showToast(baseModel.getMsg());
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable throwable) throws Exception {
                        view.showToast("授权失败，检查网络连接");
                    }
                }));
    }
}
