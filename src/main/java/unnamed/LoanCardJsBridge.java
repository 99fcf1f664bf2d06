/*
 * Links a web page to native card-recommendation and popup dialogs, and reports popup events to
 * the server. loadAppliedCards first asks which bank codes the user has already applied for and
 * takes them away from the given codes. It then fetches cards for the remaining codes and shows at
 * most three in a dialog chosen by flag. showDropoutDialog fetches a popup image and button URL,
 * shows a tips dialog and tells the page whether it appeared. Requests run on the io scheduler and
 * UI work on the main thread.
 */
package unnamed;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.beltezo.core.model.applycardjs.CardData;
import com.beltezo.core.model.applycardjs.CardResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;

public class LoanCardJsBridge {
    /**
     * Created eagerly when the class loads, so getInstance needs no locking and always returns
     * this one object.
     */
    private static LoanCardJsBridge instance = new LoanCardJsBridge();

    /**
     * Written on an io thread by each showDropoutDialog reply and read by that dialog's click
     * listeners on the main thread. A later call replaces the values that a still-open dialog will
     * report.
     */
    private String productId;
    private String productType;

    private LoanCardJsBridge() {
    }

    public static LoanCardJsBridge getInstance() {
        return instance;
    }

    /**
     * Posts the comma-joined bank codes, parses the reply with Gson and keeps a result only if its
     * code is 1 and its data is non-empty; otherwise the stream just completes and no dialog
     * appears. An empty reply becomes an error that is only logged.
     */
    private void loadCardList(final Context context, final String bankCode,
                              final ApplyCardRecommendAdapter.OnCardClickListener listener, final String flag,
                              final WebView webView) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                String response = HttpClient.getInstance().postRequest(UrlConfig.getInstance().getCardByCodeUrl(),
                    buildBankParams(bankCode));
                if (StringUtils.isNotEmpty(response)) {
                    emitter.onNext(response);
                    emitter.onComplete();
                } else {
                    emitter.onError(new Throwable("loanjs 服务器错误"));
                }
            }
        }).subscribeOn(Schedulers.io()).
            map(new Function<String, CardResult>() {
                @Override
                public CardResult apply(String s) throws Exception {
                    return new Gson().fromJson(s, CardResult.class);
                }
            }).filter(new Predicate<CardResult>() {
            @Override
            public boolean test(CardResult result) throws Exception {
                return result.getCode() == 1 && CollectionUtils.isNotEmpty(result.getData());
            }
        }).map(new Function<CardResult, List<CardData>>() {
            @Override
            public List<CardData> apply(CardResult result) throws Exception {
                List<CardData> list = result.getData();
                // Keeps the first three cards in server order; for example, five cards become
                // cards one to three. A list of three or fewer passes through unchanged.
                if (list.size() > 3) list = limitCards(list, 3);
                return list;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<CardData>>() {
            @Override
            public void onNext(List<CardData> list) {
                showCards(list);
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            public void showCards(List<CardData> list) {
                Logger.debug("loanjs", list.toString());
                // Flag "1" opens the dialog on the context and "2" opens the variant anchored on
                // the WebView; any other flag shows nothing.
                if (StringUtils.isEqual(flag, "1")) {
                    DialogHelper.showApplyCardRecommendDialog(context, list, listener);
                } else if (StringUtils.isEqual(flag, "2")) {
                    DialogHelper.showApplyCardRecommendQqWalletDialog(webView, list, listener);
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.error(e);
            }

            @Override
            public void onComplete() {
                Logger.debug("loanjs", "getCardByCode complete");
            }
        });
    }

    /**
     * Copies the first limit items into a new list when the input is longer; otherwise returns the
     * input list itself.
     */
    private List<CardData> limitCards(List<CardData> list, int limit) {
        List<CardData> cards = new ArrayList<>();
        if (list.size() > limit) {
            for (int i = 0; i < limit; i++) {
                cards.add(list.get(i));
            }
            return cards;
        }
        return list;
    }

    /**
     * source is always "1", bankCode carries the comma-joined codes from joinCodes, and ip is the
     * device's local address.
     */
    private List<HttpRequestParam> buildBankParams(String bankCode) {
        List<HttpRequestParam> list = new ArrayList<>();
        list.add(new NameValueParam("source", String.valueOf(1)));
        list.add(new NameValueParam("bankCode", bankCode));
        list.add(new NameValueParam("ip", NetworkUtils.getLocalIpAddress()));
        return list;
    }

    /**
     * Entry point for the page. Nothing is shown unless both the applied-code request and the card
     * request succeed and some codes remain.
     */
    public void loadAppliedCards(Context context, List<String> list,
                                 ApplyCardRecommendAdapter.OnCardClickListener listener, String flag,
                                 WebView webView) {
        fetchAppliedBankCodes(context, list, listener, flag, webView);
    }

    private void fetchAppliedBankCodes(final Context context, final List<String> codes,
                                       final ApplyCardRecommendAdapter.OnCardClickListener listener,final String flag,
                                       final WebView webView) {
        // The if guards the whole chain, so a null or empty codes list sends no request and gives
        // the caller no callback.
        if (!CollectionUtils.isEmpty(codes))
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                String response = HttpClient.getInstance().postRequest(
                    UrlConfig.getInstance().getAppliedBankCodeUrl(), buildUserParams());
                if (StringUtils.isNotEmpty(response)) {
                    emitter.onNext(response);
                    emitter.onComplete();
                } else {
                    emitter.onError(new Throwable("loanjs 服务器错误"));
                }
            }
        }).subscribeOn(Schedulers.io()).map(new Function<String, JSONObject>() {
            @Override
            public JSONObject apply(String s) throws Exception {
                Logger.debug("loanjs", s);
                return new JSONObject(s);
            }
        }).filter(new Predicate<JSONObject>() {
            @Override
            public boolean test(JSONObject json) throws Exception {
                int code = json.optInt("code");
                // Any other code ends the stream without loading cards.
                return code == 1;
            }
        }).map(new Function<JSONObject, String>() {
            @Override
            public String apply(JSONObject json) throws Exception {
                // optString yields an empty string when data is missing. handleAppliedCodes then
                // skips the removal and loads cards for every given code.
                return json.optString("data");
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onNext(String s) {
                handleAppliedCodes(s);
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            public void handleAppliedCodes(String codeStr) {
                Logger.debug("loanjs", codeStr);
                if (StringUtils.isNotEmpty(codeStr)) {
                    // A reply such as "A,B" splits into ["A","B"], which is passed with codes to
                    // CollectionUtils.removeAll; whatever codes then holds decides whether cards
                    // load.
                    List<String> list = Arrays.asList(codeStr.split(","));
                    CollectionUtils.removeAll(codes, list);
                }
                if (CollectionUtils.isNotEmpty(codes)) {
                    loadCardList(context, joinCodes(codes), listener, flag, webView);
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.error(e);
            }

            @Override
            public void onComplete() {
                Logger.debug("loanjs", "getAppliedBankCode complete");
            }
        });
    }

    /**
     * Appends a comma after each code and drops the last one, so ["A","B"] gives "A,B". An empty
     * list would make deleteCharAt fail, and the only caller passes a non-empty list.
     */
    private String joinCodes(List<String> codes) {
        StringBuilder builder = new StringBuilder();
        for (String code : codes) {
            builder.append(code);
            builder.append(",");
        }
        builder.deleteCharAt(builder.length() - 1);
        return builder.toString();
    }

    private List<HttpRequestParam> buildUserParams() {
        List<HttpRequestParam> list = new ArrayList<>();
        list.add(new NameValueParam("userid", AppPreferences.getDeviceIdOrFallback()));
        return list;
    }


    public void showDropoutDialog(final WebView webView,
                                  final String jsonData, final String from) {
        // Observable.just reads the popup URL on the calling thread; observeOn then moves the post
        // and the parsing onto an io thread.
        Observable.just(UrlConfig.getInstance().getOutPopUrl()).observeOn(Schedulers.io()).
            map(new Function<String, String>() {
                @Override
                public String apply(String url) throws Exception {
                    return HttpClient.getInstance().
                        postRequest(url, buildJsonDataParams(jsonData));
                }
            }).map(new Function<String, JSONObject>() {
            @Override
            public JSONObject apply(String s) throws Exception {
                return new JSONObject(s);
            }
        }).map(new Function<JSONObject, JSONObject>() {
            @Override
            public JSONObject apply(JSONObject json) throws Exception {
                // getJSONObject here and getString below throw when data, img, buttonUrl, id or
                // type is missing. That reaches onError, which reports dialogShowed false to the
                // page.
                return json.getJSONObject("data");
            }
        }).map(new Function<JSONObject, Pair<String, String>>() {
            @Override
            public Pair<String, String> apply(JSONObject json) throws Exception {
                Pair<String, String> urls = new Pair<>(
                    json.getString("img"), json.getString("buttonUrl"));
                productId = json.getString("id");
                productType = json.getString("type");
                return urls;
            }
        }).
            observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Pair<String, String>>() {
            @Override
            public void onNext(Pair<String, String> pair) {
                showDialog(pair);
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            // The image click and the close click each report a type-1 event with their location,
            // businessType "1" and the stored popup id and type. After the dialog opens, the page
            // gets dialogShowed true and a type-4 event is posted. If showTipsDialog throws, the
            // error is logged and the page gets no callback.
            public void showDialog(Pair<String, String> pair) {
                try {
                    DialogHelper.showTipsDialog(webView.getContext(), pair.first, pair.second,
                        new View.OnClickListener() {
                            @Override public void onClick(View view) {
                                postIconEvent(1, "IMG_ICON",
                                    "", "", "1",
                                    productId, productType);
                            }
                        },
                        new View.OnClickListener() {
                            @Override public void onClick(View view) {
                                postIconEvent(1, "CLOSE_ICON",
                                    "", "", "1",
                                    productId, productType);
                            }
                        });
                    WebViewJsBridge.callJsFunction(webView,
                        "onDropoutDialogCallback", buildDialogCallback(true, from));
                    postIconEvent(4, "IMG_ICON",
                        "", "", "1",
                        productId, productType);
                } catch (Exception e) {
                    Logger.error(e);
                }
            }

            @Override
            public void onError(Throwable e) {
                WebViewJsBridge.callJsFunction(webView,
                    "onDropoutDialogCallback", buildDialogCallback(false, from));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * For example, shown true with from "home" gives {"dialogShowed":true,"from":"home"}, and a
     * null from becomes the string "null".
     */
    private String buildDialogCallback(boolean shown, String from) {
        // from 经 JSON 转义，避免破坏回调内容
        return "{\"dialogShowed\":" + shown + ",\"from\":" + JSONObject.quote(String.valueOf(from)) + "}";
    }

    /**
     * Sends the page's jsonData unchanged as a single form parameter.
     */
    private List<HttpRequestParam> buildJsonDataParams(String jsonData) {
        List<HttpRequestParam> list = new ArrayList<>();
        list.add(new NameValueParam("jsonData", jsonData));
        return list;
    }

    /**
     * All the report methods go through the four-argument postIconEvent, leaving businessType,
     * popId and popType empty. Only the card methods add a card id, and only reportEntryClick adds
     * a bank code, with type 2.
     */
    public void reportSpringFreeIcon() {
        postIconEvent(1, "SPRING_MIAN_FEI_ICON", "", "");
    }

    public void reportSpringApplyIcon() {
        postIconEvent(1, "SPRING_LIJI_BANLI_ICON", "", "");
    }

    public void reportSpringCloseIcon1() {
        postIconEvent(1, "SPRING_CLOSE1_ICON", "", "");
    }

    public void reportSpringProgressIcon() {
        postIconEvent(1, "SPRING_BANGKA_JINDU_ICON", "", "");
    }

    public void reportSpringCardIcon(String cardId) {
        postIconEvent(1, "SPRING_CARD_ICON", cardId, "");
    }

    public void reportSpringCloseIcon2() {
        postIconEvent(1, "SPRING_CLOSE2_ICON", "", "");
    }

    public void reportPopupDefault() {
        postIconEvent(4, "", "", "");
    }

    public void reportPopupOne() {
        postIconEvent(4, "SPRING_POPOUP_ONE", "", "");
    }

    public void reportPopupTwo() {
        postIconEvent(4, "SPRING_POPOUP_TWO", "", "");
    }

    public void reportCardIcon(String cardId) {
        postIconEvent(1, "CARD_ICON", cardId, "");
    }

    public void reportCloseIcon() {
        postIconEvent(1, "CLOSE_ICON", "", "");
    }

    public void reportEntryClick(String bankCode) {
        postIconEvent(2, "", "", bankCode);
    }

    /**
     * Posts one event as JSON on an io thread and logs the reply body; a null response or any
     * failure is only logged. There is no observeOn, so the observer runs on the io thread, and
     * the subscription is not kept.
     */
    private void postIconEvent(final int type, final String location, final String cardId,
                               final String bankCode, final String businessType,
                               final String popId, final String popType) {
        Observable.create(new ObservableOnSubscribe<Response>() {
            @Override public void subscribe(ObservableEmitter<Response> emitter) throws
                Exception {
                Response response = HttpClient.getInstance().postJsonRequestResponse(
                    UrlConfig.getInstance().getAddPopRecordUrl(), buildEventJson(type, location, cardId, bankCode, businessType, popId, popType));
                if (response != null) {
                    emitter.onNext(response);
                    emitter.onComplete();
                } else {
                    emitter.onError(new Throwable("loanjs 服务端错误"));
                }
            }
        }).subscribeOn(Schedulers.io()).map(new Function<Response, String>() {
            @Override public String apply(Response httpResponse) throws
                Exception {
                // string() reads the whole body and closes it, so the body can be read only here.
                return httpResponse.body().string();
            }
        }).subscribe(new Observer<String>() {
            @Override public void onNext(String s) {
                logResult(s);
            }

            @Override public void onSubscribe(Disposable d) {
            }

            public void logResult(String msg) {
                Logger.debug("loanjs", msg);
            }

            @Override public void onError(Throwable e) {
                Logger.error("loanjs", e);
            }

            @Override public void onComplete() {
            }
        });

    }
    /**
     * Fills businessType, popId and popType with empty strings.
     */
    private void postIconEvent(final int type, final String location, final String cardId,
                               final String bankCode) {
        postIconEvent(type, location, cardId, bankCode,"", "", "");
    }

    /**
     * Every value is sent as a string, including type and the fixed source "2", together with the
     * device id and the app's version name.
     */
    private String buildEventJson(int type, String location, String cardId, String bankCode,
                                  String businessType, String popId, String popType) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("type",String.valueOf(type));
        json.put("device", AppPreferences.getDeviceIdOrFallback());
        json.put("location", location);
        json.put("source", String.valueOf(2));
        json.put("versions", AppVersion.getVersionName());
        json.put("cardId", cardId);
        json.put("bankCode", bankCode);
        json.put("businessType", businessType);
        json.put("popId", popId);
        json.put("popType", popType);

        return json.toString();
    }

}
