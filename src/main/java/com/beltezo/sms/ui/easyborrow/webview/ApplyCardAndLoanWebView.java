package com.beltezo.sms.ui.easyborrow.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import unnamed.ActivityRef;
import unnamed.ApplyLoanWebBridge;
import unnamed.BaseFenritraWebClient;
import unnamed.OnScrollChangeCallBack;
import unnamed.StringUtils;

/**
 * The WebView of the apply-card and loan pages. It has its own client (a BaseFenritraWebClient,
 * so the page's fenritra:// and js2native-call requests reach the app's bridge) that also tells
 * the screen (WebClientListener) about loads, errors and the page's import and title requests.
 * The screen can turn pull-to-refresh on and off, hear the page's scrolling, and hand back the
 * photo the page asked for.
 */
public class ApplyCardAndLoanWebView extends WebView {

    /** What the screen around the page hears of it. */
    public interface WebClientListener {
        /** @return true when the screen took the URL and the page must not load it */
        boolean onShouldOverrideUrlLoading(WebView view, String url);

        void onPageStarted(WebView view, String url, Bitmap favicon);

        void onPageFinished(WebView view, String url);

        void onReceivedError(WebView view, int errorCode, String description, String failingUrl);

        void handleAddEbank(WebView view);

        void handleAddMail(WebView view);

        void onSetTitleRequest(String title);
    }

    /** Set while the back key was just handled, so a second press within the cold time is ignored. */
    public boolean inBackKeyColdTime;

    private final WebClientExt webClient;
    private WebClientListener webClientListener;
    private OnScrollChangeCallBack scrollChangeCallBack;
    private int requestFrom;
    private boolean fromLoanIndexPage;
    private boolean loading;

    public ApplyCardAndLoanWebView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public ApplyCardAndLoanWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        webClient = new WebClientExt(ActivityRef.of(findActivity(context)));
        setWebViewClient(webClient);
    }

    /** The page's client, with the page's bridge (getClientServer()). */
    public WebClientExt getFenritraWebViewClientExt() {
        return webClient;
    }

    /** The client bound to the pull-to-refresh view. */
    public WebClientExt getPullWebViewClient() {
        return webClient;
    }

    public void setOnWebClientListener(WebClientListener listener) {
        this.webClientListener = listener;
    }

    public void setOnScrollChangeCallBack(OnScrollChangeCallBack callBack) {
        this.scrollChangeCallBack = callBack;
    }

    public void setRequestFrom(int requestFrom) {
        this.requestFrom = requestFrom;
    }

    public int getRequestFrom() {
        return requestFrom;
    }

    public void setIsFromLoanIndexPage(boolean fromLoanIndexPage) {
        this.fromLoanIndexPage = fromLoanIndexPage;
    }

    public boolean isFromLoanIndexPage() {
        return fromLoanIndexPage;
    }

    public void setPullDownReflashable(boolean reflashable) {
        webClient.setCanReflashable(reflashable);
    }

    public void setIsInBackKeyColdTime(boolean inBackKeyColdTime) {
        this.inBackKeyColdTime = inBackKeyColdTime;
    }

    /** True while a page is still loading. */
    public boolean hasPendingUrl() {
        return loading;
    }

    /**
     * Tells the page the user is leaving it: window.setPageInfo(url, action), action "1" back and
     * "2" close.
     */
    public void setPageInfo(String url, String action) {
        evaluateJavascript("javascript:window.setPageInfo && window.setPageInfo("
                + org.json.JSONObject.quote(StringUtils.nullToEmpty(url)) + ","
                + org.json.JSONObject.quote(StringUtils.nullToEmpty(action)) + ");", null);
    }

    /** The user's state changed (logged in, imported a card): the page loads again. */
    public void reset() {
        reload();
    }

    /** The photo the page asked for was taken. */
    public void onCameraResult() {
        ApplyLoanWebBridge bridge = webClient.getClientServer();
        webClient.onActivityResultCamera(this, bridge.getPhotoWidth(), bridge.getPhotoQuality());
    }

    /** The picture the page asked for was picked from the gallery. */
    public void handleActivityResult(Activity activity, int resultCode, Intent data) {
        ApplyLoanWebBridge bridge = webClient.getClientServer();
        webClient.onActivityResultPickPicture(activity, ApplyLoanWebBridge.REQUEST_CODE_PICK_PICTURE, data, this,
                bridge.getPhotoWidth(), bridge.getPhotoQuality());
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangeCallBack != null) {
            float density = getResources().getDisplayMetrics().density;
            scrollChangeCallBack.onScroll(l, t, (int) (t / density));
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The page's client: the app's bridge, then the screen. */
    public class WebClientExt extends BaseFenritraWebClient {

        WebClientExt(ActivityRef activityRef) {
            super(activityRef);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (webClientListener != null && webClientListener.onShouldOverrideUrlLoading(view, url)) {
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            loading = true;
            super.onPageStarted(view, url, favicon);
            if (webClientListener != null) {
                webClientListener.onPageStarted(view, url, favicon);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            loading = false;
            super.onPageFinished(view, url);
            if (webClientListener != null) {
                webClientListener.onPageFinished(view, url);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            loading = false;
            super.onReceivedError(view, errorCode, description, failingUrl);
            if (webClientListener != null) {
                webClientListener.onReceivedError(view, errorCode, description, failingUrl);
            }
        }

        @Override
        public void handleAddEbank(WebView webView) {
            if (webClientListener != null) {
                webClientListener.handleAddEbank(webView);
            } else {
                super.handleAddEbank(webView);
            }
        }

        @Override
        public void handleAddMail(WebView webView) {
            if (webClientListener != null) {
                webClientListener.handleAddMail(webView);
            } else {
                super.handleAddMail(webView);
            }
        }

        @Override
        public void requestCustomizeTitle(String title) {
            if (webClientListener != null) {
                webClientListener.onSetTitleRequest(title);
            }
        }
    }
}
