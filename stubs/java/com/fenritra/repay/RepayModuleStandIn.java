/*
 * Stand-in for the repay module's provider (RepayModuleProvider), a separate module of the app that
 * is not in this tree. The card-number rules do their work (star-masked numbers, digit counts, last
 * four digits, spacing by four); the saving-card order puts usable cards first. The module's own
 * screens, services and web hooks are not here: navigation and server members do nothing and
 * answer "none" (no cards, no coupons, no fee, no auth).
 */
package com.fenritra.repay;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritra.base.model.RepayMoneyVo;
import com.fenritra.base.model.RepaySavingCardVo;
import com.fenritra.base.router.provider.RepayModuleProvider;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

@Route(path = "/repay/repayModuleProvider")
public class RepayModuleStandIn implements RepayModuleProvider {

    @Override
    public void init(Context context) {
    }

    @Override
    public boolean hasStarChar(String cardNum) {
        return cardNum != null && cardNum.contains("*");
    }

    @Override
    public boolean isCardNum(String originalCardNum) {
        return originalCardNum != null && originalCardNum.replace(" ", "").matches("\\d{12,19}");
    }

    @Override
    public boolean isOriginalCardNum(String originalCardNum) {
        return isCardNum(originalCardNum);
    }

    @Override
    public boolean getCardNumVerified(String originalCardNum) {
        return isCardNum(originalCardNum) && !hasStarChar(originalCardNum);
    }

    @Override
    public String getLastFourDigitalNum(String originalCardNum) {
        if (originalCardNum == null) return "";
        String digits = originalCardNum.replaceAll("[^0-9]", "");
        return digits.length() <= 4 ? digits : digits.substring(digits.length() - 4);
    }

    @Override
    public String formatCardNumWithSpace(String cardNum) {
        return cardNum == null ? "" : cardNum.replace(" ", "").replaceAll("(.{4})(?=.)", "$1 ");
    }

    @Override
    public Comparator<RepaySavingCardVo> getSavingCardVoComparator() {
        return new Comparator<RepaySavingCardVo>() {
            @Override
            public int compare(RepaySavingCardVo a, RepaySavingCardVo b) {
                return Boolean.compare(a.isAbandoned(), b.isAbandoned());
            }
        };
    }

    @Override
    public JSONObject generateRepayCashBackJson(boolean isRepay) {
        JSONObject json = new JSONObject();
        try {
            json.put("hasCard", isRepay);
        } catch (Exception ignored) {
        }
        return json;
    }

    // The module's screens, services and web hooks: not in this tree.

    @Override public void getCouponByFirstMeet() { }
    @Override public void getRepaymentEntryInfoFromServer() { }
    @Override public void checkAuthedBeforeAddCreditCardFrom(Activity activity, int requestCode, int resultCode) { }
    @Override public void checkAuthBeforeAddCreditCardForOldUser(Activity activity, int requestCode) { }
    @Override public void checkAuthBeforeAddCreditCardForOldUser(Context context) { }
    @Override public void getReservationRepaymentEntryInfoFromServer() { }
    @Override public void checkAuthBeforeAddCreditCardForNewUser(Context context) { }
    @Override public void navigateToRepayByCardName(Context context, int from, String cardNumFromSubTitle, String ebankApiKey) { }
    @Override public Map<String, String> getRepayOriginalCardNum(String cardNum, String cardNumFromSubTitle, String hasStarChar) { return Collections.emptyMap(); }
    @Override public Observable<Boolean> activateUserForObservable() { return Observable.just(false); }
    @Override public void baseActivateUser() { }
    @Override public String getAuthH5SwitchUrl() { return ""; }
    @Override public Map<String, String> getFee(boolean smsType) { return Collections.emptyMap(); }
    @Override public boolean hasAuth(String cardNum, String cardNumFromSubTitle) { return false; }
    @Override public Pair<Pair<String, Boolean>, Boolean> needShowRedPoint(String cardNum, String cardNumFromSubTitle) { return new Pair<>(new Pair<>("", false), false); }
    @Override public boolean hasBindSavingCard(String fee) { return false; }
    @Override public ArrayList<RepayMoneyVo> getSuitCoupon(String cardNum, String cardNumFromSubTitle, String memberLevel) { return new ArrayList<>(); }
    @Override public List<RepaySavingCardVo> getPayCards(String cardNum) { return new ArrayList<>(); }
    @Override public List<RepaySavingCardVo> getMyCards(String userId, String authH5SwitchUrl) { return new ArrayList<>(); }
    @Override public void openRepayInfoAct(Context context) { }
    @Override public void handleRepayCashBack(WebView webview) { }
    @Override public void handleRepayBank(WebView webview, String bankResourceId) { }
    @Override public void bindCardOrNavRepayInfo(Activity activity, long id) { }
}
