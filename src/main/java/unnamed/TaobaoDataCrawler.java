package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * Imports a Taobao account once the user has signed in on Taobao's page: the session's cookie,
 * the browser's user agent and the account name go to the bill-import server (datacenter
 * "ebank/taobao/import"), which reads the account's data with them. true when the server took
 * the import.
 */
public class TaobaoDataCrawler {

    private static final String TAG = "TaobaoDataCrawler";
    private static final TaobaoDataCrawler INSTANCE = new TaobaoDataCrawler();

    private TaobaoDataCrawler() {
    }

    public static TaobaoDataCrawler getInstance() {
        return INSTANCE;
    }

    public String getImportUrl() {
        return ServerBaseUrls.datacenterUrl + "ebank/taobao/import";
    }

    /** Runs the import; call it off the main thread. */
    public boolean importData(String cookie, String userAgent, String userName) {
        if (TextUtils.isEmpty(cookie)) {
            return false;
        }
        Map<String, String> form = new LinkedHashMap<>();
        form.put("cookie", cookie);
        form.put("userAgent", userAgent);
        form.put("userName", userName);
        Response response = null;
        try {
            response = HttpRequestClientProxy.getInstance().executeWithMap(getImportUrl(), form, null);
            if (!response.isSuccessful() || response.body() == null) {
                return false;
            }
            JSONObject json = new JSONObject(response.body().string());
            return "true".equalsIgnoreCase(json.optString("resultSuccess"));
        } catch (Exception e) {
            Logger.error(TAG, e);
            return false;
        } finally {
            if (response != null) {
                response.close();
            }
        }
    }
}
