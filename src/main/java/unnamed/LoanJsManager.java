package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The loan server's scripts for loan products' partner sites: it fetches each product's page rules
 * and their summary (BillItem, BillSummary), and reports the loan flow's pages and the failures
 * and retries of fetching and injecting. Fetches block; reports go out on a background thread.
 * The loan JS server lies under the loan server's base, at "loanjs/".
 */
public class LoanJsManager {

    private static final String BASE_URL = ServerBaseUrls.loanBaseUrl + "loanjs/";
    private static final LoanJsManager INSTANCE = new LoanJsManager();

    private final Gson gson = new Gson();

    public static LoanJsManager getInstance() {
        return INSTANCE;
    }

    /** The page rules of the product's partner site for that user. */
    public List<BillItem> getSiteList(String userId, String productId) throws BillQueryException, BillParseException {
        String body = fetch("siteList", userId, productId);
        try {
            List<BillItem> items = gson.fromJson(body, new TypeToken<List<BillItem>>() {
            }.getType());
            return items != null ? items : new ArrayList<BillItem>();
        } catch (JsonParseException e) {
            throw new BillParseException("bad site list of " + productId, e);
        }
    }

    /** The summary of the product's rules for that user. */
    public BillSummary getSiteSummary(String userId, String productId) throws BillQueryException, BillParseException {
        String body = fetch("siteSummary", userId, productId);
        try {
            BillSummary summary = gson.fromJson(body, BillSummary.class);
            return summary != null ? summary : new BillSummary();
        } catch (JsonParseException e) {
            throw new BillParseException("bad site summary of " + productId, e);
        }
    }

    /** The loan flow reached a page of a partner site with a script. */
    public void pushPage(String userId, String pageUrl, String jsCode, String webViewUrl) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("pageUrl", pageUrl);
        params.put("jsCode", jsCode);
        params.put("url", webViewUrl);
        report("pushPage", params);
    }

    /** A page's script was injected again (retryCount tries left). */
    public void reportRetry(String siteCode, String jsVersion, String url, int retryCount) {
        Map<String, String> params = new HashMap<>();
        params.put("siteCode", siteCode);
        params.put("jsVersion", jsVersion);
        params.put("url", url);
        params.put("retryCount", String.valueOf(retryCount));
        report("retry", params);
    }

    public void reportPullSiteJsFailure(String productId, String url, String message) {
        reportPull("pullJsFailure", productId, url, message);
    }

    public void reportPullSiteJsonFailure(String productId, String url, String message) {
        reportPull("pullJsonFailure", productId, url, message);
    }

    /** The rules of the product were fetched for the page at url. */
    public void reportPullTiming(String productId, String url) {
        reportPull("pullDone", productId, url, "");
    }

    private void reportPull(String action, String productId, String url, String message) {
        Map<String, String> params = new HashMap<>();
        params.put("productId", productId);
        params.put("url", url);
        params.put("message", message);
        report(action, params);
    }

    private String fetch(String action, String userId, String productId) throws BillQueryException {
        List<HttpRequestParam> params = new ArrayList<>();
        params.add(new NameValueParam("userId", userId));
        params.add(new NameValueParam("productId", productId));
        try {
            return HttpClient.getInstance().getRequest(BASE_URL + action, params);
        } catch (Exception e) {
            throw new BillQueryException(action + " of " + productId + " failed", e);
        }
    }

    private void report(final String action, final Map<String, String> params) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpClient.getInstance().postRequest(BASE_URL + "report/" + action, params, new HashMap<String, String>());
                } catch (Exception e) {
                    Logger.error(e);
                }
            }
        }, "loanjs-report").start();
    }
}
