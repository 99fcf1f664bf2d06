package unnamed;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import com.beltezo.sms.push.PushClientManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The common plugin of the loan pages, that is the loan service: the risk data a loan check
 * uploads (location, contacts, call logs) and the user's loan state on the risk server, the
 * device's data a page asks for, the loan pre-check, the funds a loan was applied with, and the
 * device's push token. Uploads block, so they run off the main thread.
 */
public class PushTokenProvider implements CommonPlugin {

    private static final String LOCATION_URL = ServerBaseUrls.riskInterUrl + "loan/location";
    private static final String LOAN_STATE_URL = ServerBaseUrls.riskInterUrl + "loan/state";

    private volatile boolean contactsSent;
    private volatile boolean callLogsSent;

    /**
     * The user's loan state on the risk server for a loan type: 0 may borrow, 1 or 9 the password
     * expired, 2 the service failed, 5 the user's data are missing, -1 the server could not be
     * asked.
     */
    @Override
    public int getLoanState(boolean refresh, String loanType, String extra) {
        Map<String, String> params = userParams();
        params.put("refresh", String.valueOf(refresh));
        params.put("loanType", loanType);
        params.put("extra", extra);
        try {
            String body = HttpClient.getInstance().postRequest(LOAN_STATE_URL, params, new HashMap<String, String>());
            return new JSONObject(body).optInt("status", -1);
        } catch (Exception e) {
            Logger.error(e);
            return -1;
        }
    }

    @Override
    public void showToast(Context context, String message) {
        ToastUtil.showToast(message);
    }

    /** The page's device-data request: window.onGetDeviceInfo({userName, deviceInfo}). */
    @Override
    public void sendDeviceInfo(WebView webView, String userName, String password) {
        JSONObject result = new JSONObject();
        try {
            result.put("userName", userName == null ? "" : userName);
            result.put("deviceInfo", PluginRegistry.getDeviceInfoPlugin().getDeviceInfo());
        } catch (JSONException e) {
            Logger.error(e);
        }
        WebViewJsBridge.callJsFunction(webView, "onGetDeviceInfo", result.toString());
    }

    /**
     * The native pre-check of a loan page: the user's cards and bills are checked for the product
     * of params, then the page hears the result.
     */
    @Override
    public void preCheckLoan(WebView webView, String url, HashMap<String, String> params) {
        Context context = webView.getContext();
        if (context instanceof Activity) {
            new PreLoanCheckTask((Activity) context, webView, AppPreferences.getCurrentUserName(), params).execute();
        }
    }

    /** Keeps the fund a loan page applied with among the applied funds. */
    @Override
    public void handleFund(LoanFundInfo fundInfo) {
        if (fundInfo != null) {
            AppPreferences.addApplyLoanFund(fundInfo.toJson());
        }
    }

    /** Whether the contacts and the call logs of this run reached the risk server. */
    @Override
    public boolean isContactsAndCallLogsUploaded() {
        return contactsSent && callLogsSent;
    }

    /** Uploads the user's last position; false when there is none or it did not reach the server. */
    @Override
    public boolean uploadLocation(Context context) {
        LocationInfo2 location = LocationHelper.getInstance().getLocationInfo();
        if (location == null) {
            return false;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("latitude", location.getLatitude());
            json.put("longitude", location.getLongitude());
            json.put("province", location.getProvince());
            json.put("city", location.getCityName());
            json.put("address", location.getAddress());
        } catch (JSONException e) {
            return false;
        }
        return upload(LOCATION_URL, json.toString());
    }

    /** Uploads the user's contacts (name and number). */
    @Override
    public boolean uploadContacts(Context context) {
        JSONArray contacts;
        try {
            contacts = ContactsFetcher.readContacts(context);
        } catch (RuntimeException e) {
            Logger.error(e);
            return false;
        }
        contactsSent = ContactsFetcher.upload(ContactsFetcher.CONTACTS_URL, "loan", contacts.toString());
        return contactsSent;
    }

    /** Uploads the user's latest call logs (number, type, date, duration). */
    @Override
    public boolean uploadCallLogs(Context context) {
        JSONArray calls;
        try {
            calls = ContactsFetcher.readCallLogs(context);
        } catch (RuntimeException e) {
            Logger.error(e);
            return false;
        }
        callLogsSent = ContactsFetcher.upload(ContactsFetcher.CALL_LOGS_URL, "loan", calls.toString());
        return callLogsSent;
    }

    /** The user's member information changed: the screens showing it load it again. */
    @Override
    public void notifyVipInfoUpdated() {
        EventBus.send("com.beltezo.userUpdateScores");
    }

    @Override
    public String getUserAgent() {
        return WebViewUtil.zenlanixUserAgent;
    }

    /** The device's push token. */
    @Override
    public String getPushToken() {
        return PushClientManager.getInstance().getToken();
    }

    private static Map<String, String> userParams() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", StringUtils.nullToEmpty(AppPreferences.getCurrentUserId()));
        params.put("udid", StringUtils.nullToEmpty(DeviceInfo.getUuid()));
        return params;
    }

    private static boolean upload(String url, String data) {
        Map<String, String> params = userParams();
        params.put("data", data);
        try {
            String body = HttpClient.getInstance().postRequest(url, params, new HashMap<String, String>());
            return new JSONObject(body).optInt("retCode", -1) == 0;
        } catch (Exception e) {
            Logger.error(e);
            return false;
        }
    }
}
