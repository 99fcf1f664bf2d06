/*
 * Decides whether a WebView may load a URL: an empty URL is refused, non-file URLs pass, and file
 * URLs must avoid "../" and start with the asset, resource or app data directory prefix. On
 * refusal it shows a toast, finishes the hosting activity if there is one, and logs the URL.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebView;

/**
 * 地址安全检查类
 */
public final class UrlSecurityChecker {

    /**
     * 检查url是否合法
     *
     * @param webView WebView
     * @param url     地址
     * @return url是否合法
     */
    public static boolean checkUrl(WebView webView, String url) {
        boolean bRet = true;
        if (StringUtils.isNotEmpty(url)) {
            Uri uri = Uri.parse(url);
            // The scheme is lowercased and checked with startsWith, so any scheme beginning with
            // "file" takes this path.
            if (uri != null && StringUtils.isNotEmpty(uri.getScheme()) && uri.getScheme().toLowerCase().startsWith("file")) {// 本地文件检查
                String preDecodeUrl = UrlEncoder.decode(url).toLowerCase();
                if (preDecodeUrl.contains("../")) {
                    bRet = false;
                } else if (!(preDecodeUrl.startsWith("file:///android_asset/")
                        || preDecodeUrl.startsWith("file:///android_res/")
                        || preDecodeUrl.startsWith("file:///data/data/" + AccountManager.getBaseProvider().getApplicationId() + "/"))) {// 本地文件白名单
                    bRet = false;
                }

                if (!bRet) {
                    // The toast is posted through the WebView's message queue instead of being
                    // shown directly.
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showLongToast("禁止访问！");
                        }
                    });
                    // The activity is finished only if the context is an Activity that is not
                    // already finishing.
                    if (webView.getContext() != null
                            && webView.getContext() instanceof Activity
                            && !((Activity) webView.getContext()).isFinishing()) {
                        ((Activity) webView.getContext()).finish();
                    }
                    Logger.logError("WebView url 安全检查错误：" + url);
                }
            }
        } else {
            bRet = false;
        }

        return bRet;
    }
}
