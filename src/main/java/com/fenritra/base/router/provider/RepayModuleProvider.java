package com.fenritra.base.router.provider;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fenritra.base.model.RepayMoneyVo;
import com.fenritra.base.model.RepaySavingCardVo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import io.reactivex.Observable;

public interface RepayModuleProvider extends IProvider {

    void getCouponByFirstMeet();

    boolean getCardNumVerified(String originalCardNum);

    boolean hasStarChar(String cardNum);

    boolean isCardNum(String originalCardNum);

    String getLastFourDigitalNum(String originalCardNum);

    void getRepaymentEntryInfoFromServer();

    void checkAuthedBeforeAddCreditCardFrom(Activity activity, int requestCode, int resultCode);

    void checkAuthBeforeAddCreditCardForOldUser(Activity activity, int requestCode);

    void checkAuthBeforeAddCreditCardForOldUser(Context context);

    String formatCardNumWithSpace(String cardNum);

    void getReservationRepaymentEntryInfoFromServer();

    void checkAuthBeforeAddCreditCardForNewUser(Context context);

    boolean isOriginalCardNum(String originalCardNum);

    void navigateToRepayByCardName(Context context, int from, String cardNumFromSubTitle, String ebankApiKey);

    Map<String, String> getRepayOriginalCardNum(String cardNum, String cardNumFromSubTitle, String hasStarChar) throws Exception;

    Observable<Boolean> activateUserForObservable();

    void baseActivateUser();

    String getAuthH5SwitchUrl() throws Exception;

    Map<String, String> getFee(boolean smsType) throws Exception;

    boolean hasAuth(String cardNum, String cardNumFromSubTitle) throws Exception;

    Pair<Pair<String, Boolean>, Boolean> needShowRedPoint(String cardNum, String cardNumFromSubTitle) throws Exception;

    boolean hasBindSavingCard(String fee) throws Exception;

    JSONObject generateRepayCashBackJson(boolean isRepay);

    ArrayList<RepayMoneyVo> getSuitCoupon(String cardNum, String cardNumFromSubTitle, String memberLevel) throws Exception;

    List<RepaySavingCardVo> getPayCards(String cardNum) throws Exception;

    List<RepaySavingCardVo> getMyCards(String userId, String authH5SwitchUrl) throws Exception;

    void openRepayInfoAct(Context context);

    void handleRepayCashBack(WebView webview);

    void handleRepayBank(WebView webview, String bankResourceId);

    void bindCardOrNavRepayInfo(Activity activity, long id);

    Comparator<RepaySavingCardVo> getSavingCardVoComparator();
}
