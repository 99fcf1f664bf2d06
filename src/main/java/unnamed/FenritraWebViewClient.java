/*
 * Decides whether a URL about to load in a WebView is handled natively, trying handlers in a fixed
 * order and stopping at the first that accepts it. The outcome feeds the WebViewClient's
 * shouldOverrideUrlLoading, where true keeps the WebView from loading the URL. Subclasses supply
 * the host Activity and the actions the handlers trigger, such as toggling pull-to-refresh or
 * calling native code with a JS callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public abstract class FenritraWebViewClient extends ApplyLoanWebBridge {
    private Uri lastUri;

    /**
     * Order: blank URLs are left to the WebView, URLs failing UrlSecurityChecker are swallowed,
     * then come JsBridgeManager, UrlRouter, the fenritra scheme with app or api host, the
     * js2native-call scheme and finally the web URL plugin. The js2native-call branch reports
     * handled even when the call text is malformed.
     */
    public boolean handleUrl(WebView webView, String url) {
        boolean result = false;
        if (!StringUtils.isBlank(url)) {
            if (!UrlSecurityChecker.checkUrl(webView, url)) {
                // a URL that fails the check is consumed without being loaded
                return true;
            } else {
                // Stored in a field; only the most recent checked URL is kept.
                lastUri = Uri.parse(url);
                String scheme = lastUri.getScheme();
                String host = lastUri.getHost();
                result = this.dispatchJsBridge(webView, url);
                if (!result) {
                    result = UrlRouter.routeUrl(webView.getContext(), url);
                }

                if (!result) {
                    if ("fenritra".equalsIgnoreCase(scheme)) {
                        if ("app".equalsIgnoreCase(host)) {
                            Logger.log("卡牛h5通用交互协议  fenritra://app/");
                            result = this.handleAppUri(webView, lastUri);
                        } else if ("api".equalsIgnoreCase(host)) {
                            Logger.log("卡牛h5通用api协议  fenritra://api");
                            result = this.handleApiUri(webView, lastUri);
                        }
                    } else if ("js2native-call".equalsIgnoreCase(scheme)) {
                        this.handleJsBridgeCall(webView, url);
                        result = true;
                    }
                }

                if (!result) {
                    result = PluginRegistry.getWebUrlPlugin().handleUrl(webView, url);
                }

                return result;
            }
        } else {
            return false;
        }
    }

    /**
     * Reports not handled when the host Activity has already been collected.
     */
    private boolean dispatchJsBridge(WebView webView, String url) {
        boolean result = false;
        Activity activity = this.getHostActivityRef().get();
        if (activity != null) {
            result = JsBridgeManager.getInstance().handleRequest(activity, webView, url);
        }

        return result;
    }

    /**
     * Only two paths are handled, matched case-sensitively: /riskinterGetDeviceInfo passes the
     * userName and pwd query values, null when absent, to sendDeviceInfo.
     */
    @Deprecated
    private boolean handleApiUri(WebView webView, Uri uri) {
        String action = uri.getPath();
        boolean handled = true;
        if ("/test".equals(action)) {
            ToastUtil.showToast("测试协议");
        } else if ("/riskinterGetDeviceInfo".equals(action)) {
            String userName = uri.getQueryParameter("userName");
            String pwd = uri.getQueryParameter("pwd");
            this.sendDeviceInfo(webView, userName, pwd);
        } else {
            handled = false;
        }

        return handled;
    }

    @Deprecated
    private boolean handleAppUri(WebView webView, Uri uri) {
        String action = uri.getPath();
        boolean handled = true;
        if ("/test".equals(action)) {
            ToastUtil.showToast("测试协议");
        } else if ("/webview/config".equalsIgnoreCase(action)) {
            this.handleWebviewConfig(webView, uri);
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * Boolean.parseBoolean accepts only true in any case, so isCanPullRefresh=TRUE enables refresh
     * while yes disables it; an absent or blank parameter leaves that setting untouched.
     */
    private void handleWebviewConfig(WebView webView, Uri uri) {
        try {
            String isCanPullRefresh = uri.getQueryParameter("isCanPullRefresh");
            if (StringUtils.isNotBlank(isCanPullRefresh)) {
                this.setPullRefreshEnabled(Boolean.parseBoolean(isCanPullRefresh));
            }

            String isHideClose = uri.getQueryParameter("isHideClose");
            if (StringUtils.isNotBlank(isHideClose)) {
                this.setCloseVisible(webView.getContext(), Boolean.parseBoolean(isHideClose));
            }
        } catch (Exception e) {
            Logger.log(e);
        }

    }

    /**
     * Expects js2native-call:action:callback:params. For js2native-call:share:cb1:%7B%7D the
     * action is share, the callback cb1 and the decoded params {}. Colons after the second one
     * stay in params; fewer than two means nothing is called. The prefix test is case-sensitive,
     * so an upper-case scheme accepted by handleUrl is ignored here.
     */
    private void handleJsBridgeCall(WebView webView, String url) {
        if (url != null && url.startsWith("js2native-call")) {
            String methodUrl = url.substring("js2native-call".length() + 1);
            int firstColon = methodUrl.indexOf(':');
            if (firstColon < 0 || methodUrl.indexOf(':', firstColon + 1) < 0) {
                return;
            }
            String action = methodUrl.substring(0, methodUrl.indexOf(':'));
            methodUrl = methodUrl.substring(methodUrl.indexOf(':') + 1);
            String callback = methodUrl.substring(0, methodUrl.indexOf(':'));
            methodUrl = methodUrl.substring(methodUrl.indexOf(':') + 1);
            String params = methodUrl;

            try {
                // If decoding fails the still-encoded text is passed on.
                params = URLDecoder.decode(methodUrl, "utf-8");
            } catch (UnsupportedEncodingException e) {
                Logger.log(e);
            }

            Logger.log("webView js to native", "action: " + action + "\n" + "callback: " + callback + "\n" + "args: " + params + "\n" + "thread: " + Thread.currentThread().getName());
            this.callNativeWithCallback(webView, action, params, callback);
        }

    }

    @Override
    protected String getAppIdentification() {
        return AccountManager.getBaseProvider().getAppIdentification();
    }

    public abstract void setCloseVisible(Context context, boolean hideClose);

    protected abstract void sendDeviceInfo(WebView webView, String userName, String pwd);

    protected abstract void callNativeWithCallback(WebView webView, String action, String args, String callback);

    public abstract void setPullRefreshEnabled(boolean enabled);

    protected abstract ActivityRef getHostActivityRef();
}
