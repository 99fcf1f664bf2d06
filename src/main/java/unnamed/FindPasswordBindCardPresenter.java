/*
 * Drives the find-password card-binding screen: loadCardInfo fetches the current user, caches it
 * and turns it into a CardInfo for the view, and requestSmsCode asks for a verification SMS and
 * keeps the returned request id. isSameUser compares an entered name and ID number with the cached
 * user, so it only checks anything after loadCardInfo has succeeded. All callbacks run on the main
 * thread through the base transformer.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import com.ixterio.pay.biz.forgotpassword.CardInfo;
import com.ixterio.pay.data.model.ForgotRequestId;
import com.ixterio.pay.data.model.User;
import com.ixterio.pay.data.model.request.ForgotBankSmsParam;

public class FindPasswordBindCardPresenter extends BasePresenter {

    private FindPasswordContracts.FindPasswordBindCardView view;
    /**
     * Set from a successful SMS response; cleared on a null response or business failure, and left
     * as is on a request error.
     */
    private String requestId = "";
    /**
     * Cached in loadCardInfo's map step when the user call succeeds; stays null otherwise.
     */
    private User user;

    public FindPasswordBindCardPresenter(FindPasswordContracts.FindPasswordBindCardView view) {
        this.view = view;
    }

    public void init() {
        view.onInitView();
        view.onInitData();
        view.onInitListener();
    }

    public void loadCardInfo() {
        view.onShowLoadingDialog();
        addDisposable(ApiManager.getApiService()
                .withBaseUrl(ServerUrls.getBaseUrl())
                .create(UserApi.class)
                .getUser()
                .map(new Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        return toCardInfo((User) o);
                    }

                    public CardInfo toCardInfo(User user) throws Exception {
                        CardInfo userInfo = null;
                        if (user != null && user.isBusinessSuccess()) {
                            FindPasswordBindCardPresenter.this.user = user;
                            userInfo = new CardInfo();
                            userInfo.setName(user.getData().getUser().getName());
                            userInfo.setIdNo(user.getData().getUser().getIdNo());
                            userInfo.setPhone(user.getData().getUser().getPhone());
                            // The ID type is always the fixed ID-card label, whatever the user
                            // data holds.
                            userInfo.setIdType("身份证");
                        }
                        // RxJava 2 turns a null returned from map into a NullPointerException sent
                        // to onError, so a null or failed user ends in onCardInfoError.
                        return userInfo;
                    }
                })
                .compose(this.<CardInfo>getTransformer())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onCardInfo((CardInfo) o);
                    }

                    public void onCardInfo(CardInfo cardInfo) throws Exception {
                        // onHideLoadingDialog runs only for a non-null cardInfo or on error. A null
                        // result leaves the loading state as it is.
                        if (cardInfo != null) {
                            view.showCardInfo(cardInfo);
                            view.onHideLoadingDialog();
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onCardInfoError((Throwable) o);
                    }

                    public void onCardInfoError(Throwable e) throws Exception {
                        view.onHideLoadingDialog();
                    }
                }));
    }

    public void requestSmsCode(int position, String name, String idNo, String bankCardNo, String phone) {
        addDisposable(ApiManager.getApiService()
                .withBaseUrl(ServerUrls.getBaseUrl())
                .create(BankCardApi.class)
                .requestForgotBankSms(new ForgotBankSmsParam(name, idNo, bankCardNo, phone, String.valueOf(position))).compose(this.<ForgotRequestId>getTransformer())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onSmsRequested((ForgotRequestId) o);
                    }

                    public void onSmsRequested(ForgotRequestId smsResult) throws Exception {
                        // A null result and a business failure both clear requestId and reset the
                        // SMS state; null shows the generic failure, while a business failure
                        // shows the server's message in an alert.
                        if (smsResult == null) {
                            requestId = "";
                            view.resetSmsState();
                            view.showSmsFailed();
                        } else if (!smsResult.isBusinessSuccess()) {
                            requestId = "";
                            view.resetSmsState();
                            view.onShowAlert("温馨提示", smsResult.getMsg());
                        } else {
                            requestId = smsResult.getData().getRequestId();
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onSmsRequestError((Throwable) o);
                    }

                    public void onSmsRequestError(Throwable e) throws Exception {
                        // Errors reset the SMS state and show the failure but do not clear
                        // requestId.
                        view.resetSmsState();
                        view.showSmsFailed();
                    }
                }));
    }

    public boolean isSameUser(String name, String idCard) {
        // Returns true when no user is cached; otherwise both must match exactly, e.g. the right
        // name with a different ID number gives false.
        return this.user == null || (name.equals(this.user.getData().getUser().getName()) && idCard.equals(user.getData().getUser().getIdNo()));
    }
}
