/*
 * Builds javascript: URLs that call a function on window and runs them in a WebView. When called
 * off the main thread, it hands execution over to the main thread.
 */
package unnamed;

import android.os.Looper;
import android.webkit.WebView;

/**
 * @desc js 和native交互封装类
 */

public class WebViewJsBridge {


    /**
     * 拼接调用window上指定js方法的脚本
     */
    public static String buildJsCall(String method, String args) {
        // args is inserted as raw script text, so it must already be valid JavaScript. For
        // example, method "onPay" with args "'ok'" gives javascript:window.onPay('ok');.
        String jsUrl = String.format("javascript:window.%s(%s);", method, args);
        Logger.logMessage("js", jsUrl);
        return jsUrl;
    }


    public static void callJsFunction(WebView webView, String jsFunction, String args) {


        evaluateJs(webView, buildJsCall(jsFunction, args));

    }


    public static void callJsFunction(WebView webView, String jsFunction) {
        String args = "";
        callJsFunction(webView, jsFunction, args);

    }


    /**
     * 真正触发webview执行js的方法
     *
     * @param webView
     * @param javascript
     */
    public static void evaluateJs(final WebView webView, final String javascript) {

        // WebView methods must run on the main thread. On any other thread the call is handed to
        // ThreadUtil.runOnMain rather than run here.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            doEvaluateJs(webView, javascript);
        } else {
            ThreadUtil.runOnMain(new Runnable() {
                @Override
                public void run() {

                    doEvaluateJs(webView, javascript);

                }
            });
        }


    }


    private static void doEvaluateJs(WebView webView, String javascript) {
        // The null callback discards whatever value the script returns.
        webView.evaluateJavascript(javascript, null);


    }


}
