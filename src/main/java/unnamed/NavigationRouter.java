/*
 * Implements WebViewPlugin for requests coming from web pages. It opens member-point pages behind
 * login, loan home, deep links, a store rating page, card refresh, and loan or card application
 * pages. pickContact writes the callback name into the WebView tag and starts a pick for request
 * code 9004. WebViewActivityResultHandler later reads that tag when the result arrives. loadUri
 * does nothing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.webkit.WebView;

import com.fenritra.base.ui.base.BaseResultActivity;
import com.fenritra.encrypt.DefaultCrypt;
import com.beltezo.core.model.SimpleCardInfo;
import com.beltezo.sms.ui.loan.preapproval.RefreshBillActivity;
import com.beltezo.sms.ui.memberpoint.MemberPointActivity;
import com.beltezo.sms.ui.web.ApplyCardAndLoanWebBrowserActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NavigationRouter implements WebViewPlugin {
    @Override
    public void openUrl(Context context, String url) {
        // A logged-out user is sent to login with the same intent as the target to open
        // afterwards.
        if (LoginUtils.isLoggedIn()) {
            context.startActivity(MemberPointActivity.createIntent(context, url));
        } else {
            AccountManager.getAccountProvider().navigateToUserLoginWithTargetIntent(context, MemberPointActivity.createIntent(context, url));
        }
    }

    @Override
    public void openHome(Context context) {
        LoanHomeNavigator.getInstance().openLoanHome(context);
    }

    @Override
    public void openUri(Context context, Uri uri) {
        // A null intent from buildLoanIntent means the uri is ignored.
        Intent targetIntent = DeepLinkRouter.buildLoanIntent(context, uri);
        if (targetIntent != null) {
            context.startActivity(targetIntent);
        }
    }

    @Override
    public void loadUri(WebView webView, Uri uri) {
    }

    @Override
    public void openBindPhone(Context context) {
        RouteNavigator.openBindPhoneContext(context);
    }

    @Override
    public void openMarketForRating(Context context) {
        // When another store is present, a detected market opens for its package; otherwise the
        // default market opens. With no store, a toast is shown.
        if (AppMarketHelper.hasOtherMarkets()) {
            AppMarketHelper.MarketType marketType = AppMarketHelper.detectMarket();
            if (marketType != null) {
                AppMarketHelper.openMarketForPackage(context, marketType.getPackageName());
            } else {
                AppMarketHelper.openMarketDefault(context);
            }
        } else {
            ToastUtil.showLongToast("未安装应用市场，无法进行评价");
        }
    }

    @Override
    public void openMain(Context context) {
        context.startActivity(MemberPointActivity.createIntent(context, UrlConfig.getInstance().getRootUrl()));
    }

    @Override
    public void openCardRefresh(Context context, String cards, String entryType, int refreshType) {
        // cards is decrypted and parsed as a JSON array of objects with bank_code, type and
        // card_end. A missing card_end throws JSONException, which abandons the whole call.
        // Entries of type 0, which is also the default when the key is missing, are dropped.
        String decryptCards = DefaultCrypt.decrypt(cards);
        try {
            JSONArray jsonArray = new JSONArray(decryptCards);
            if (jsonArray.length() > 0) {
                final ArrayList cardInfos = new ArrayList();
                for (int i = 0; i < jsonArray.length(); ++i) {
                    JSONObject cardJson = (JSONObject) jsonArray.get(i);
                    SimpleCardInfo cardInfo = new SimpleCardInfo();
                    cardInfo.setName(cardJson.optString("bank_code"));
                    cardInfo.setType(cardJson.optInt("type"));
                    cardInfo.setNumber(cardJson.getString("card_end"));
                    if (cardInfo.getType() != 0) {
                        cardInfos.add(cardInfo);
                    }
                }
                if (CollectionUtils.isNotEmpty(cardInfos)) {
                    // Exactly one usable card is matched against the user's saved cards on a
                    // posted runnable. Two or more open RefreshBillActivity with the whole list.
                    if (cardInfos.size() == 1) {
                        RxUtils.postRunnable(new Runnable() {
                            @Override
                            public void run() {
                                List<CardItem> itemList = CardManager.getInstance().getCards(true);
                                if (CollectionUtils.isEmpty(itemList)) {
                                    return;
                                }
                                // Looks for the first BankCard2 whose bank code, derived from its
                                // bank name, and card number both equal the single entry's. The
                                // loop stops at that card.
                                for (CardItem cardItem : itemList) {
                                    if (!(cardItem instanceof BankCard2)) continue;
                                    String code = BankHelper.getBankCode(cardItem.getBankName());
                                    String number = ((BankCard2) cardItem).getCardNumber();
                                    SimpleCardInfo targetInfo = (SimpleCardInfo) cardInfos.get(0);
                                    if (!StringUtils.equals(code, targetInfo.getName()) || !StringUtils.equals(number, targetInfo.getNumber()))
                                        continue;
                                    BankCard2 bankCard = (BankCard2) cardItem;
                                    break;
                                }
                            }
                        });
                    } else {
                        RefreshBillActivity.startRefreshWithCardsAndIndex(context, (ArrayList<SimpleCardInfo>) cardInfos, entryType, refreshType);
                    }
                }
            }
        } catch (JSONException e) {
            Logger.logException(e);
        }
    }

    @Override
    public void openPageById(Context context, int pageId, String tag) {
        // pageId and tag are forwarded, and the context is not used.
        RouteNavigator.openVerifyGuide(pageId, tag);
    }

    @Override
    public void pickContact(WebView webView, Uri uri) {
        // A null WebView or uri only logs.
        if (webView != null && uri != null) {
            try {
                Context context = webView.getContext();
                // A missing or empty callback defaults to "callback". The tag stores this String,
                // which the result handler casts for request code 9004.
                String callback = uri.getQueryParameter("callback");
                if (TextUtils.isEmpty(callback)) {
                    callback = "callback";
                }
                webView.setTag(callback);
                // The phone MIME type makes the picker return phone rows, whose columns are read
                // when the result arrives.
                Intent intent = new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI);
                intent.setType("vnd.android.cursor.dir/phone_v2");
                // Only a BaseResultActivity can start the pick, because it keeps the WebView so
                // onActivityResult can reach it. Any other context only logs.
                if (context instanceof BaseResultActivity) {
                    BaseResultActivity baseResultActivity = (BaseResultActivity) context;
                    baseResultActivity.setPageWebview(webView);
                    baseResultActivity.startActivityForResult(intent, 9004);
                } else {
                    Logger.logError("Cannot cast context to refresh activity");
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        } else {
            Logger.logInfo("Call is null...");
        }
    }

    @Override
    public void openApplyLoan(Context context, String type, int refresh) {
        // The built parameters then get a loanUrl added by launchLoanApp.
        LoanPageLauncher.launchLoanApp(context, LoanUrlChecker.buildLoanParams(type, refresh, true));
    }

    @Override
    public void openApplyCard(Context context, String name, String tag, NavLabel config) {
        // The nav URL from name and config opens under the apply-card business type, with tag
        // passed along.
        String url = LoanUrlBuilder.buildNavUrl(name, config);
        ApplyCardAndLoanWebBrowserActivity.navigateToByBusinessType(context, "bussiness.applyCard", url, tag);
    }
}
