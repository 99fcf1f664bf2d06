package unnamed;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import com.beltezo.sms.ui.web.ApplyCardAndLoanWebBrowserActivity;
import com.fenritra.base.jssdk.webfunction.WebFunctionManager;
import com.fenritra.base.ui.base.BaseResultActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's bridge of one page, made by LoanWebController for a BaseFenritraWebClient. Before the
 * FenritraWebViewClient routing it lets FenritraUrlHandler take the app's fenritra:// protocol;
 * js2native-call requests go to the JS-SDK functions of the page's activity
 * (WebFunctionManager), whose answers come back to the page's callback.
 */
public class WebViewOptions extends FenritraWebViewClient {

    private final BaseFenritraWebClient client;
    private final FenritraUrlHandler urlHandler = new FenritraUrlHandler();

    public WebViewOptions(BaseFenritraWebClient client) {
        this.client = client;
        this.logDelegate = LogDelegate.getInstance();
    }

    @Override
    public boolean handleUrl(WebView webView, String url) {
        if (urlHandler.shouldOverrideUrlLoading(webView, url)) {
            return true;
        }
        return super.handleUrl(webView, url);
    }

    /** fenritra://app/webview/config?isHideClose= shows or hides the page's close button. */
    @Override
    public void setCloseVisible(Context context, boolean hideClose) {
        if (context instanceof ApplyCardAndLoanWebBrowserActivity) {
            ((ApplyCardAndLoanWebBrowserActivity) context).setCloseButtonVisible(!hideClose);
        }
    }

    /**
     * fenritra://api/riskinterGetDeviceInfo: the loan service answers the page with the device's
     * information for the account it names.
     */
    @Override
    protected void sendDeviceInfo(WebView webView, String userName, String pwd) {
        PluginRegistry.getCommonPlugin().sendDeviceInfo(webView, userName, pwd);
    }

    /**
     * A js2native-call: the action names a JS-SDK function of the page's activity, args is a JSON
     * object of its named arguments. An action no function takes is answered with code -1.
     */
    @Override
    protected void callNativeWithCallback(WebView webView, String action, String args, String callback) {
        PageCallback jsCall = new PageCallback(webView, callback);
        JSONObject argsJson;
        try {
            argsJson = StringUtils.isBlank(args) ? new JSONObject() : new JSONObject(args);
        } catch (JSONException e) {
            jsCall.respond(false, 1, "参数错误", null);
            return;
        }
        Context context = webView.getContext();
        WebFunctionManager functions = context instanceof BaseResultActivity
                ? ((BaseResultActivity) context).getFunctionManage() : null;
        if (functions == null || !functions.call(jsCall, action, argsJson)) {
            jsCall.respond(false, -1, "不支持的方法: " + action, null);
        }
    }

    @Override
    public void setPullRefreshEnabled(boolean enabled) {
        client.setCanReflashable(enabled);
    }

    @Override
    protected ActivityRef getHostActivityRef() {
        return client.getContextWrapper();
    }

    @Override
    protected ActivityRef getActivityRef() {
        return client.getContextWrapper();
    }

    /**
     * One pending js2native-call: its answer goes to window[callback](
     * {"success", "code", "msg", "data"}).
     */
    public static class PageCallback implements ScanEvents.ScanCallback {
        private final WebView webView;
        private final String callback;

        public PageCallback(WebView webView, String callback) {
            this.webView = webView;
            this.callback = callback;
        }

        @Override
        public Context getContext() {
            Context context = webView.getContext();
            return context instanceof Activity && ((Activity) context).isFinishing() ? null : context;
        }

        @Override
        public WebView getWebview() {
            return webView;
        }

        @Override
        public void respond(boolean success, int code, String message, Object data) {
            if (StringUtils.isEmpty(callback)) {
                return;
            }
            JsBridgeResult result = new JsBridgeResult(code, message).setSuccessFlag(success);
            JSONObject json = result.toJsonObject();
            try {
                json.put("data", data == null ? new JSONObject() : toJsonValue(data));
            } catch (JSONException e) {
                Logger.error(e);
            }
            WebViewJsBridge.callJsFunction(webView, callback, json.toString());
        }

        private static Object toJsonValue(Object data) throws JSONException {
            if (data instanceof String) {
                String text = ((String) data).trim();
                if (text.startsWith("{")) {
                    return new JSONObject(text);
                }
                if (text.startsWith("[")) {
                    return new org.json.JSONArray(text);
                }
            }
            return data;
        }
    }
}
