/*
 * Checks, in doInBackground, whether the user's cards let a loan proceed for a given name and
 * product, then reacts in showResult. checkCards filters the cards and sets status to
 * ERROR_NONE_CREDIT_CARD when no verifiable bank card remains. Otherwise it posts the card list to
 * the approval-data check URL and maps the reply onto status, errorCode and errorDesc. showResult
 * dismisses the loading dialog and turns status into an apply page, a dialog, a toast or a WebView
 * load. params must hold "productId", which is read for the request and the follow-up pages.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.fenritra.encrypt.DefaultCrypt;
import com.beltezo.sms.ui.web.ApplyCardAndLoanWebBrowserActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 贷款前置检查
 */
public class PreLoanCheckTask extends AsyncBackgroundTask {
    public static final String TAG = new Object(){}.getClass().getEnclosingClass().getSimpleName();
    private Activity activity;
    private WebView webView;
    
    /** 贷款前置检查状态：0表示有异常*/
    private int status = 4;
    /** 用户姓名*/
    private String userName;
    /** 参数，如品名id*/
    private HashMap<String, String> params;
    private CardManager cardManager;
    private List<CardItem> cards;
    private Context context;
    /** 提示框*/
    private CustomDialog resultDialog;
    private ProgressDialog loadingDialog;
    
    /**
     * Set from the server reply. errorCode is set only for codes ap0, ap1, ap3 and S; errorDesc is
     * also set for unrecognised codes.
     */
    private String errorCode;
    private String errorDesc;
    /**
     * Values of status. ERROR_OTHERS is also the starting value, so a request is sent only while
     * status is still 4. It stays 4 when the server returns ap0, ap1, ap3 or S.
     */
    private static final int ERROR_SERVER = 0;
    private static final int ERROR_NONE_CREDIT_CARD = 1;
    private static final int ERROR_NEED_BILL = 2;
    private static final int ERROR_NETWORK = 3;
    private static final int ERROR_OTHERS = 4;
    private static final int ERROR_OTHERS_APPLY = 5;
    
    
    /**
     * webView must not be null, since context is read from it here and then used for the dialogs
     * and follow-up pages.
     */
    public PreLoanCheckTask(Activity activity, WebView webView, String userName, HashMap<String, String> params) {
        this.activity = activity;
        this.webView = webView;
        this.userName = userName;
        this.params = params;
        cardManager = CardManager.getInstance();
        context = this.webView.getContext();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // A cancel on the loading dialog is forwarded to this task's cancel(true).
        loadingDialog = ProgressDialog.create(context, "正在校验您的账单信息", false, true);
        loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                cancel(true);
            }
        });
    }

    @Override
    protected Object doInBackground(Object... params) {
        return checkCards((Void[]) params);
    }

    protected Void checkCards(Void... action) {
        cards = cardManager.getCards(true);
        // 获取可用的账户
        List<CardItem> filtered = new ArrayList<CardItem>();
        for (CardItem card : cards) {
            if (card instanceof BankCard2) {
                BankCard2 bankCard = (BankCard2) card;
                // A BankCard2 is dropped only if it is verifiable, its name differs from userName,
                // and its card end is neither "0000" nor "*000". Every other item is kept,
                // including all non-BankCard2 items.
                if (isVerifiable(bankCard) && !StringUtils.isSameName(card.getName(), userName)
                        && !StringUtils.isEqual(bankCard.getCardEnd(), "0000")
                        && !StringUtils.isEqual(bankCard.getCardEnd(), "*000")) {
                    continue;
                }
            }
            filtered.add(card);
        }
        // The kept items are handed, with cards, to CollectionUtils.replaceAll before
        // checkBankCards and buildValidCardList read cards.
        CollectionUtils.replaceAll(cards, filtered);
        
        checkBankCards();
        // status still equals ERROR_OTHERS here only if checkBankCards found a verifiable bank
        // card.
        if (status == ERROR_OTHERS) {
            String result = requestCheckData();
            try {
                // A reply that is not valid JSON falls into the JSONException catch and gives
                // ERROR_NETWORK, the same status requestCheckData sets when the post itself fails.
                JSONObject json = new JSONObject(result);
                String resultCode = json.optString("resultCode");
                // When resultCode is "0", data is read as a string and parsed again, and its code
                // decides the outcome. ap2 requires a bill update. ap0, ap1, ap3 and S keep
                // ERROR_OTHERS with errorCode and desc. Any other code becomes ERROR_OTHERS_APPLY
                // with desc. A resultCode other than "0" gives ERROR_SERVER.
                if ("0".equals(resultCode)) {
                    String data = json.optString("data");
                    JSONObject dataJson = new JSONObject(data);
                    String dcode = dataJson.optString("code");
                    if ("ap2".equals(dcode)) {      // 请更新账单
                        status = ERROR_NEED_BILL;
                    } else if("ap0".equals(dcode) 
                            || "ap1".equals(dcode) 
                            || "ap3".equals(dcode)
                            || "S".equals(dcode)) {
                        this.errorCode = dcode;
                        if ("S".equals(dcode)) {
                            // extend is read from the top-level reply, not from data.
                            AppPreferences.setAuthExtend(json.optString("extend"));
                        }
                        this.errorDesc = dataJson.optString("desc");
                        status = ERROR_OTHERS;
                    } else {
                        status = ERROR_OTHERS_APPLY;
                        this.errorDesc = dataJson.optString("desc");
                    }
                } else {
                    status = ERROR_SERVER;
                }
            } catch (JSONException e) {
                Logger.logException(e);
                status = ERROR_NETWORK;
            }
        }
        return null;
    }
    
    @Override
    protected void onPostExecute(Object result) {
        showResult((Void) result);
    }
    
    protected void showResult(Void result) {
        // super.onPostExecute runs before the loading dialog is dismissed. The dismiss is skipped
        // if the dialog is no longer showing.
        super.onPostExecute(result);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        switch (status) {
            case ERROR_OTHERS_APPLY:
                // Uses code "0003" so that openApplyPage acts, with errorDesc as the title and an
                // empty suffix and message.
                openApplyPage("0003",errorDesc, params.get("productId"),"","");
                break;
            case ERROR_NONE_CREDIT_CARD:
                String message = "需要对“" + userName + "”的信用卡使用网银方式验证后才能继续申请";
                String positive = "使用网银验证";
                resultDialog = ReloginConfirmDialog.showAlertWithCloseButton(context, "温馨提示", 
                        message, positive, new View.OnClickListener() {
                            
                            @Override
                            public void onClick(View v) {
                                // Opens the page by id for the product through the WebView plugin,
                                // then closes the dialog.
                                PluginRegistry.getWebViewPlugin().openPageById(context, 1, params.get("productId"));
                                if (resultDialog != null) {
                                    resultDialog.dismiss();
                                }
                            }
                        }, true, null);
                break;
            case ERROR_NEED_BILL:
                message = "您需要先更新账单才能继续申请";
                positive = "立即更新";
                resultDialog = ReloginConfirmDialog.showAlertWithCloseButton(context, "温馨提示", message, positive, 
                        new View.OnClickListener() {
                            
                            @Override
                            public void onClick(View v) {
                                // Only closes the dialog; nothing else is opened from here.
                                if (resultDialog != null) {
                                    resultDialog.dismiss();
                                }
                            }
                        }, true, null);
                break;
            case ERROR_NETWORK:
                ToastUtil.showToast("网络异常，请稍候重试");
                break;
            case ERROR_OTHERS:
                String url = ServerBaseUrls.wwwHttpsUrl + "loan/exception/error.html?productCode=" 
                        + encodeQuery(params.get("productId")) + "&errorCode=" + encodeQuery(errorCode)
                        + "&houseHolder=" + encodeQuery(userName) + "&resultCodeDescription=" + encodeQuery(errorDesc);
                // For code S the error page is not loaded. Instead, window.onPreLoanCheckResult()
                // is called in the WebView through a javascript: URL.
                if (StringUtils.isEqual(errorCode, "S")) {
                    webView.loadUrl("javascript:window.onPreLoanCheckResult()");
                } else {
                    webView.loadUrl(url);
                }
                break;
            case ERROR_SERVER:
                ToastUtil.showToast("服务器错误");
                break;
        }
        
    }

    /**
     * Only ever sets status to ERROR_NONE_CREDIT_CARD, when cards is empty or no BankCard2 in it
     * passes isVerifiable. Otherwise status is left as it was.
     */
    private void checkBankCards() {
        if (!CollectionUtils.isEmpty(cards)) {
            boolean hasBankCard = false;
            for (CardItem card : cards) {
                if (card instanceof BankCard2) {
                    BankCard2 bankCard = (BankCard2) card;
                    if (isVerifiable(bankCard)) {
                        hasBankCard = true;
                        break;
                    }
                }
            }

            if (!hasBankCard) {
                status = ERROR_NONE_CREDIT_CARD;
            }
        } else {
            status = ERROR_NONE_CREDIT_CARD;
        }
    }

    private boolean isVerifiable(BankCard2 bankCard) {
        return false;
    }

    /**
     * String.valueOf turns null into "null" before Uri.encode percent-encodes the value. For
     * example, "a b&c" becomes "a%20b%26c".
     */
    private static String encodeQuery(String value) {
        return Uri.encode(String.valueOf(value));
    }

    /**
     * Sends the whole request body as one form field named data. On NetworkException it sets
     * status to ERROR_NETWORK and returns the initial response value.
     */
    private String requestCheckData() {
       List<HttpRequestParam> params = new ArrayList<HttpRequestParam>();
       params.add(new NameValueParam("data", buildRequestBody().toString()));
       String response = "";
       try {
           response = HttpClient.getInstance().postRequest(
                   UrlConfig.getInstance().getApprovalDataCheckUrl(), params, ApiRequestHeaders.buildRequestHeaders());
           Logger.debug(TAG, response);
       } catch (NetworkException e) {
           Logger.logException(e);
           status = ERROR_NETWORK;
       }
       return response;
    }

    /**
     * A JSONException is logged, and the partly filled object is still returned. validcardlist
     * goes in as JSON text, not as a nested array.
     */
    private JSONObject buildRequestBody() {
        JSONObject json = new JSONObject();
        try {
            json.put("udid", DeviceInfo.getEncryptedUuid());
            json.put("uid", AppPreferences.getCurrentUserId());
            // The raw UUID is passed through DefaultCrypt.sign as sign, next to the encrypted udid.
            json.put("sign", DefaultCrypt.sign(DeviceInfo.getUuid()));
            json.put("product", params.get("productId"));
            json.put("name", userName);
            json.put("validcardlist", buildValidCardList());
            json.put("logon", DefaultCrypt.sign(getLogonToken()));
        } catch (JSONException e) {
            Logger.logException(e);
        }
        return json;
    }

    private String getLogonToken() {
        return "";
    }

    private String buildValidCardList() {
        JSONArray array = new JSONArray();
        try {
            BankCard2 bankCard = null;
            // Every remaining bank card is cast to BankCard2; other items are skipped. Any exception
            // stops the loop, and the entries added so far are still returned.
            for (CardItem item : cards) {
                if (!(item instanceof BankCard2)) {
                    continue;
                }
                bankCard = (BankCard2) item;
                JSONObject json = new JSONObject();
                json.put("bank_code", BankHelper.normalizeBankCode(bankCard.getBankCode()));
                json.put("name", userName);
                json.put("card_end", bankCard.getCardEnd());
                json.put("type", 1);
                array.put(json);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        
        // With no BankCard2 items, this is the text of an empty JSON array.
        return array.toString();
    }
    
    /**
     * 错误码为0003时打开对应的申请页面
     */
    public void openApplyPage(String errorCode,String title,String productCode,String suffix,String errorMessage){
        // Acts only for code "0003", compared ignoring case; any other code does nothing. A
        // non-empty suffix is appended, and a non-empty errorMessage selects the navigateTo
        // overload that takes it.
        if (errorCode.equalsIgnoreCase("0003")) {
            String url = ErrorUrlHelper.buildErrorUrl(errorCode, title, productCode);
            if (StringUtils.isNotEmpty(suffix)) {
                url += suffix;
            }
            if (StringUtils.isNotEmpty(errorMessage)){
                ApplyCardAndLoanWebBrowserActivity.navigateTo(context, url, errorMessage);
            }else{
                ApplyCardAndLoanWebBrowserActivity.navigateTo(context, url);
            }

        }
    }
}
