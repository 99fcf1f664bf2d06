package unnamed;

import android.net.Uri;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Follows an application for a credit card on a partner bank's pages: the apply-card server's
 * grab configuration names, per bank host, the script that collects the application's progress;
 * the script is injected into each page of that host, the pages reached are kept with the entry
 * the user came from (p_nav), and what was reached goes to the server when the screen closes.
 */
public class ApplyCardManager {

    private static final String GRAB_CONFIG_URL = ServerBaseUrls.creditCard2Url + "/grabConfig";
    private static final String PARTIAL_URL = ServerBaseUrls.creditCard2Url + "/applyCardPartial";
    private static final ApplyCardManager INSTANCE = new ApplyCardManager();

    /** Bank host → collect script. */
    private final Map<String, String> grabScripts = new HashMap<>();
    private final List<String> reachedPages = new ArrayList<>();
    private String origin;

    public static ApplyCardManager getInstance() {
        return INSTANCE;
    }

    /** Fetches the grab configuration ([{"host", "js"}]) on a background thread. */
    public void downloadGrabConfig() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String body = HttpClient.getInstance().getRequest(GRAB_CONFIG_URL, new ArrayList<HttpRequestParam>());
                    JSONArray array = new JSONArray(body);
                    Map<String, String> scripts = new HashMap<>();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject item = array.getJSONObject(i);
                        scripts.put(item.optString("host").toLowerCase(), item.optString("js"));
                    }
                    synchronized (grabScripts) {
                        grabScripts.clear();
                        grabScripts.putAll(scripts);
                    }
                } catch (Exception e) {
                    Logger.error(e);
                }
            }
        }, "grab-config").start();
    }

    /** The entry the user came from to apply. */
    public void setOrigin(String origin) {
        this.origin = origin;
    }

    /** A page finished loading: a bank page with a collect script gets the script. */
    public void injectCollectJs(String url, WebView view) {
        if (StringUtils.isEmpty(url) || ZenlanixUrlHelper.isZenlanixHost(url)) {
            return;
        }
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return;
        }
        String script;
        synchronized (grabScripts) {
            script = grabScripts.get(host.toLowerCase());
        }
        if (StringUtils.isNotEmpty(script)) {
            synchronized (reachedPages) {
                reachedPages.add(url);
            }
            WebViewJsBridge.evaluateJs(view, script);
        }
    }

    /** Sends the bank pages the application reached, with its entry, on a background thread. */
    public void uploadApplyCardPartial() {
        final List<String> pages;
        synchronized (reachedPages) {
            if (reachedPages.isEmpty()) {
                return;
            }
            pages = new ArrayList<>(reachedPages);
            reachedPages.clear();
        }
        final String entry = origin;
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> params = new HashMap<>();
                params.put("origin", StringUtils.nullToEmpty(entry));
                params.put("pages", new JSONArray(pages).toString());
                params.put("userId", StringUtils.nullToEmpty(AppPreferences.getCurrentUserId()));
                try {
                    HttpClient.getInstance().postRequest(PARTIAL_URL, params, new HashMap<String, String>());
                } catch (Exception e) {
                    Logger.error(e);
                }
            }
        }, "apply-card-partial").start();
    }
}
