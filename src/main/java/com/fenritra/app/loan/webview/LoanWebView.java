package com.fenritra.app.loan.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.json.JSONObject;

import unnamed.ActivityRef;
import unnamed.ApplyLoanWebBridge;
import unnamed.LoanWebClient;
import unnamed.StringUtils;
import unnamed.ThreeIntListener;

/**
 * The WebView of the loan pages. Its own client (a LoanWebClient, with the loan bridge
 * LoanWebViewClient) takes the page's fenritra:// and js2native-call requests, and tells the screen
 * (OnWebClientListener) about loads, errors, titles and the page's add-bank and add-mail requests.
 */
public class LoanWebView extends WebView {

    /** What the loan screen hears of its page. */
    public interface OnWebClientListener {
        /** @return true when the screen took the URL and the page must not load it */
        boolean onShouldOverrideUrlLoading(WebView webView, String url);

        void onPageStarted(WebView view, String url, Bitmap favicon);

        void onPageFinished(WebView view, String url);

        void onReceivedError(WebView webView, int errorCode, String description, String failingUrl);

        /** The page asked to add a bank to import bills from. */
        void onAddBankRequested(WebView webView);

        /** The page asked to add a mailbox to import bills from. */
        void onAddMailRequested(WebView webView);

        void onTitleChanged(String title);
    }

    /** Set while the back key was just handled, so a second press within the cold time is ignored. */
    public boolean inBackKeyColdTime;

    private final LoanWebClientExt webClient;
    private OnWebClientListener listener;
    private ThreeIntListener scrollListener;
    private int requestFrom;
    private boolean fromLoanIndexPage;
    private boolean loading;

    public LoanWebView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public LoanWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        webClient = new LoanWebClientExt(ActivityRef.of(findActivity(context)));
        setWebViewClient(webClient);
    }

    public LoanWebClientExt getFenritraWebViewClientExt() {
        return webClient;
    }

    public LoanWebClientExt getPullWebViewClient() {
        return webClient;
    }

    public void setOnWebClientListener(OnWebClientListener listener) {
        this.listener = listener;
    }

    public void setOnScrollChangeCallBack(ThreeIntListener scrollListener) {
        this.scrollListener = scrollListener;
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

    /** True while a page is still loading, so leaving it is reported first. */
    public boolean isPageLoading() {
        return loading;
    }

    /**
     * Tells the page the user is leaving it: window.setPageInfo(url, action), action "1" back and
     * "2" close.
     */
    public void setPageAndAction(String url, String action) {
        evaluateJavascript("javascript:window.setPageInfo && window.setPageInfo("
                + JSONObject.quote(StringUtils.nullToEmpty(url)) + ","
                + JSONObject.quote(StringUtils.nullToEmpty(action)) + ");", null);
    }

    /** The user's state changed (logged in, imported a card): the page loads again. */
    public void reloadPage() {
        reload();
    }

    /** The photo the page asked for was taken. */
    public void onCameraResult() {
        ApplyLoanWebBridge bridge = webClient.getWebHandler();
        bridge.compressAndSend(this, bridge.getPhotoWidth(), bridge.getPhotoQuality());
    }

    /** The picture the page asked for was picked from the gallery. */
    public void handleActivityResult(Activity activity, int resultCode, Intent data) {
        ApplyLoanWebBridge bridge = webClient.getWebHandler();
        webClient.handleActivityResult(activity, ApplyLoanWebBridge.REQUEST_CODE_PICK_PICTURE, data, this,
                bridge.getPhotoWidth(), bridge.getPhotoQuality());
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            float density = getResources().getDisplayMetrics().density;
            scrollListener.onValues(l, t, (int) (t / density));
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

    /** The loan page's client: the loan bridge, then the screen. */
    public class LoanWebClientExt extends LoanWebClient {

        LoanWebClientExt(ActivityRef activityRef) {
            super(activityRef);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (listener != null && listener.onShouldOverrideUrlLoading(view, url)) {
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            loading = true;
            super.onPageStarted(view, url, favicon);
            if (listener != null) {
                listener.onPageStarted(view, url, favicon);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            loading = false;
            super.onPageFinished(view, url);
            if (listener != null) {
                listener.onPageFinished(view, url);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            loading = false;
            super.onReceivedError(view, errorCode, description, failingUrl);
            if (listener != null) {
                listener.onReceivedError(view, errorCode, description, failingUrl);
            }
        }

        @Override
        protected void onAddBankRequested(WebView view) {
            if (listener != null) {
                listener.onAddBankRequested(view);
            }
        }

        @Override
        protected void onAddMailRequested(WebView view) {
            if (listener != null) {
                listener.onAddMailRequested(view);
            }
        }

        @Override
        protected void onTitleRequested(String title) {
            if (listener != null) {
                listener.onTitleChanged(title);
            }
        }
    }
}
