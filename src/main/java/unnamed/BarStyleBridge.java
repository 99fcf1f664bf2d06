/*
 * Routes a bar-style request from a WebView page's URI to the WebView's context when that context
 * implements BarStyleController. The opt parameter picks between applying the config string and
 * removing the style. When a callback name is given, the outcome is sent back to JavaScript as
 * JSON.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

import org.json.JSONObject;

public class BarStyleBridge {

    /**
     * 处理JS设置或删除BarStyle的调用
     *
     * @param webView WebView
     * @param uri     js传入的uri
     */
    public static void handleBarStyleCall(WebView webView, Uri uri) {
        Context ctx = webView.getContext();
        // Only a context that implements the controller can handle the call; any other context
        // just gets a debug toast and no callback.
        if (ctx instanceof BarStyleController) {
            BarStyleController barStyleController = (BarStyleController) ctx;

            String opt = UriUtils.getParam(uri, "opt");
            String config = UriUtils.getParam(uri, "config");
            String cb = UriUtils.getParam(uri, "cb");

            boolean result;
            // Any opt other than "1", including null, falls through to removal.
            if ("1".equals(opt)) {
                result = barStyleController.applyBarStyle(config);
            } else {
                result = barStyleController.removeBarStyle();
            }

            // Without cb the result is not reported; a failure while building the JSON or calling
            // JavaScript is logged, not rethrown.
            if (StringUtils.isNotEmpty(cb)) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("success", result);
                    jsonObject.put("opt", opt);
                    // The JSON echoes opt and config back so the page can match the reply to its
                    // request, e.g. {"success":true,"opt":"1","config":"..."}.
                    jsonObject.put("config", config);
                    WebViewJsBridge.callJsFunction(webView, cb, jsonObject.toString());
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }
        } else {
            ToastUtil.showDebugToastIfEnabled("当前页面不支持设置BarStyle");
        }
    }
}
