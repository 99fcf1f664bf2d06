/*
 * Injects page-matched scripts into a WebView and reports matched pages. Each call first reports
 * the flow to LoanJsManager when the shared page URL from PageUrlHolder matches the WebView's URL
 * domain. It then evaluates the bridge script from JsBridgeScript when the rules give non-blank
 * code for a matched page. One second later it calls window._fenritraJs.onLoaded in the page,
 * provided the WebView still shows the same URL.
 */
package unnamed;

import android.webkit.WebView;

import java.util.Locale;

public class WebViewJsInjector {

    /**
     * 注入js代码核心方法
     */
    public static void injectPageScripts(WebView webView, final String url, final boolean isPageFinished) {
        // 上报流程
        reportLoanFlow(url);
        // 注入js代码
        injectPageScriptsWithRetry(webView, url, isPageFinished, 3);
    }

    /**
     * 匹配成功时上报流程
     *
     * @param webViewUrl 当前WebView自己的url
     */
    public static void reportLoanFlow(String webViewUrl) {
        String pageUrl = PageUrlHolder.getInstance().getPageUrl();
        String jsCode = JsInjectRules.getJsPageCode(pageUrl, webViewUrl);
        if (JsInjectRules.matchesDomain(pageUrl, webViewUrl)) {
            Logger.info("loanjs", "开始上报流程");
            // The report carries the current user id, the shared page URL, its page code and the
            // WebView's own URL.
            LoanJsManager.getInstance().pushPage(AppPreferences.getCurrentUserId(), pageUrl, jsCode, webViewUrl);
        } else {
            Logger.info("loanjs", "匹配失败，不上报流程");
        }
    }

    /**
     * 注入js代码，带重试机制
     *
     * @param webView          webview对象
     * @param webViewUrl       当前WebView自己的url
     * @param injectNumber     注入次数
     */
    public static void injectPageScriptsWithRetry(WebView webView, final String webViewUrl, boolean isPageFinished, int injectNumber) {
        // injectNumber is used as the remaining count passed to the delayed page callback.
        injectBridgeScripts(webView, webViewUrl, injectNumber);
    }

    /**
     * 注入js代码并执行
     *
     * @param webView    WebView对象
     * @param webViewUrl 当前WebView自己的url
     * @param remain     剩余回调次数
     */
    private static void injectBridgeScripts(final WebView webView, final String webViewUrl, int remain) {
        String pageUrl = PageUrlHolder.getInstance().getPageUrl();
        Logger.info("loanjs", pageUrl);
        String jsCode = JsInjectRules.getJsCode(pageUrl, webViewUrl);
        String jsPageCode = JsInjectRules.getJsPageCode(pageUrl, webViewUrl);
        boolean isBusinessCloseEntry = JsInjectRules.isMatchedDomain(pageUrl);
        Logger.info("loanjs", "isBusinessCloseEntry = " + isBusinessCloseEntry + " jsCode = " + jsCode);
        // Injection needs both non-blank code and a matched domain, but the delayed callback below
        // is scheduled either way.
        if (StringUtils.isNotBlank(jsCode) && isBusinessCloseEntry) {
            // 注入js代码
            WebViewJsBridge.evaluateJs(webView, JsBridgeScript.buildBridgeScript(jsCode, pageUrl, jsPageCode));
        }
        // 执行js代码
        scheduleJsCallback(webView, pageUrl, jsPageCode, webViewUrl, remain);
    }

    private static void scheduleJsCallback(final WebView webView, final String pageUrl, final String jsPageCode, final String webViewUrl, final int remain) {
        if (webView != null) {
            webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 匹配url成功并且还有剩余次数
                    if (StringUtils.matchesUrl(webView.getUrl(), webViewUrl) && remain > 0) {
                        int remain2 = remain;
                        // 调用注入js的回调方法
                        String onLoadStatement = "javascript:window.%s(typeof(%s), '%s', '%s', '%s', %d);";
                        String format = String.format(Locale.CHINA, onLoadStatement,
                                "_fenritraJs.onLoaded",
                                JsBridgeScript.buildParserName(pageUrl, jsPageCode),
                                escapeJsString(webViewUrl),
                                escapeJsString(pageUrl),
                                escapeJsString(jsPageCode),
                                remain2 - 1);
                        Logger.info("loanjs", format);
                        try {
                            WebViewJsBridge.evaluateJs(webView, format);
                        } catch (Exception e) {
                            Logger.error(e);
                        }
                    }
                }
            }, 1000);
        }
    }

    /**
     * 转义为可放入js单引号字符串中的内容
     */
    private static String escapeJsString(String value) {
        // Null becomes the text null, which then sits inside the quotes as 'null'.
        if (value == null) {
            return String.valueOf(value);
        }
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || "/:._-?=&,#".indexOf(c) >= 0) {
                sb.append(c);
            } else {
                sb.append(String.format(Locale.US, "\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }
}
