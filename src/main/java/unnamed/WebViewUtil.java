/*
 * Helpers for web views: user-agent suffixes built from the app version and channel, cookie
 * injection, shared WebSettings, and calls into a page's JavaScript functions. Before a function
 * is called, evaluateJavascript asks the page whether window has a function of that name, and the
 * "javascript:" URL is loaded only on a yes. The check is a cold Observable, so its script runs
 * again on each subscription, emits one state and then completes.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;
import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.fenritra.encrypt.Base64;

public class WebViewUtil {

    /**
     * 带渠道号的UserAgent
     */
    public static final String zenlanixUserAgent = " acmeAndroid-V4 MymoneySms" + AppVersion.getVersionName() + "-" + ChannelUtil.getChannel();

    /**
     * 带Base64渠道号的UserAgent
     */
    public static final String fenritraUserAgent = " FenritraAndroidVersion" + AppVersion.getVersionName() + "-(" + Base64.encode(ChannelUtil.getChannel()) + ")";

    /**
     * 向url中注入cookie
     *
     * @param context
     * @param url
     * @param cookies
     */
    public static void injectCookies(Context context, String url, String... cookies) {
        // Does nothing for a null context, an empty url or no cookies.
        if (context == null || StringUtils.isEmpty(url) || cookies == null || cookies.length <= 0) {
            return;
        }
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            for (String coo : cookies) {
                Logger.debug(">>>>>>> inject Cookie into : " + url + "  ==> " + coo);
                // Each string is one cookie set for that url; the flush afterwards writes them to
                // persistent storage.
                cookieManager.setCookie(url, coo);
            }
            CookieManager.getInstance().flush();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }


    /**
     * 向bbsUrl 注入cookie
     *
     * @param context
     */
    public static void injectCookies(Context context, String... cookies){
        // Always targets ServerBaseUrls.bbsUrl.
        injectCookies(context, ServerBaseUrls.bbsUrl, cookies);
    }

    /**
     * 配置WebSettings 统一设置
     *
     * @param settings
     */
    public static void configureWebSettings(WebSettings settings) {
        if (settings != null) {
            // Fixed settings: normal text size, no zoom, a single window, JavaScript on, and
            // JavaScript in file URLs cannot read other file URLs or any other origin.
            settings.setTextSize(WebSettings.TextSize.NORMAL);
            settings.setSupportZoom(false);
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptEnabled(true);
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
        }
    }

    public static void callJsFunction(final WebView webView, final String functionName) {
        // For example, "onBack" becomes "javascript:window.onBack()".
        String loadJs = String.format("javascript:window.%s()", functionName);
        callJsFunctionIfExists(webView, functionName, loadJs);
    }

    public static void callJsFunction(final WebView webView, final String functionName, String jsStr) {
        // jsStr is inserted unchanged as the argument list: "f" with "1,'a'" gives
        // "javascript:window.f(1,'a')".
        String loadJs = String.format("javascript:window.%s(%s)", functionName, jsStr);
        callJsFunctionIfExists(webView, functionName, loadJs);
    }

    public static void callJsFunctionWithStringArg(final WebView webView, final String functionName, String jsArg) {
        // The argument is wrapped in single quotes: "f" with "ok" gives
        // "javascript:window.f('ok')".
        String loadJs = String.format("javascript:window.%s('%s')", functionName, jsArg);
        callJsFunctionIfExists(webView, functionName, loadJs);
    }

    public static void callJsFunctionIfExists(final WebView webView, final String functionName, final String loadJs) {
        // A null view, an empty name or an empty script means nothing runs.
        if (webView == null || StringUtils.isEmpty(functionName) || StringUtils.isEmpty(loadJs)) {
            return;
        }

        // 调用方法之前, 先检查方法名是否存在
        checkJsFunctionExists(webView, functionName)
                .subscribe(new Consumer<JsFunctionState>(){
                    @Override
                    public void accept(JsFunctionState state) throws Exception {
                        // NOT_SURE runs the script just like EXIST; the check in this class emits
                        // only EXIST or NOT_EXIST.
                        switch (state) {
                            case EXIST:
                            case NOT_SURE:
                                webView.loadUrl(loadJs);
                                Logger.debug("Load js: " + loadJs);
                                break;
                            case NOT_EXIST:
                                break;
                        }
                    }
                });
    }

    /**
     * Emits whether the function exists on the current window.
     */
    public static Observable<JsFunctionState> checkJsFunctionExists(final WebView webView,
                                                                    final String functionName) {
        return Observable.create(new ObservableOnSubscribe<JsFunctionState>() {
            @Override
            public void subscribe(final ObservableEmitter<JsFunctionState> emitter) {
                // The page answers false for an empty or missing name, because func must be truthy
                // and window[func] must be a function.
                String script = "function is_function(func) {" +
                        "    return func && typeof window[func] === 'function';" +
                        "} " +
                        String.format("is_function('%s');", functionName);
                webView.evaluateJavascript(script, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        // evaluateJavascript delivers the result as a JSON-encoded string, so a
                        // function that exists arrives as "true".
                        handleResult(value);
                    }

                    public void handleResult(String value) {
                        // Anything other than true, null included, counts as missing and shows a
                        // debug toast.
                        if ("true".equalsIgnoreCase(value)) {
                            emitter.onNext(JsFunctionState.EXIST);
                        } else {
                            String toastText = String.format("前端页面没有 %s 方法，忽略不执行", functionName);
                            ToastUtil.showDebugToast(toastText);
                            Logger.debug(toastText);
                            emitter.onNext(JsFunctionState.NOT_EXIST);
                        }
                        // One value per subscription, followed by completion.
                        emitter.onComplete();
                    }
                });
            }
        });
    }

    public enum JsFunctionState {
        EXIST,
        NOT_SURE,
        NOT_EXIST
    }
}
