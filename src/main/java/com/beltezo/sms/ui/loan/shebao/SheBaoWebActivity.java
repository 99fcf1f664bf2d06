/*
 * Shows the web page at the base address from UrlConfig inside a pull-to-refresh web view.
 * onCreate builds the page URL from that address plus platform, app version, product name and
 * entry. It then calls initViews to look up views, and setupWebView to configure the pull
 * container, chrome client, download handling and settings before loading. Each load goes through
 * a network check. With no network, the web view is hidden and the no-network view calls back
 * onNetworkRestore or onNoNetWorkRefresh, which reload the URL. The chrome client and
 * PageEventWebClient share the progress field and loadingProgress bar to show the spinner once per
 * page load. onPageFinished records the last finished URL, so later reloads return to it.
 */
package com.beltezo.sms.ui.loan.shebao;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JsPromptResult;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritra.base.ui.base.BaseRefreshActivity;
import com.zenlanix.widget.pullwebview.BasePullWebView;
import com.beltezo.sms.R;
import com.beltezo.sms.ui.easyborrow.webview.ApplyCardAndLoanWebView;

import unnamed.ActivityRef;
import unnamed.AppVersion;
import unnamed.BaseFenritraWebClient;
import unnamed.BaseWebChromeClient;
import unnamed.DeviceInfo;
import unnamed.Logger;
import unnamed.NetworkUtils;
import unnamed.NoNetworkViewHelper;
import unnamed.StringUtils;
import unnamed.TitleBar;
import unnamed.UrlConfig;
import unnamed.ViewUtils;

@Route(path = "/app/importShebao")
public class SheBaoWebActivity extends BaseRefreshActivity implements NoNetworkViewHelper.NetworkListener {
    // 社保页面基础地址
    public static final String baseUrl = UrlConfig.getInstance().getSecurityUrl();
    private NoNetworkViewHelper networkErrorView;
    private BasePullWebView pullWebView;
    private ApplyCardAndLoanWebView webView;
    /**
     * Starts as the built entry URL and is replaced by each finished page's URL, so reloads after
     * a network restore open the latest page.
     */
    private String url;
    private ProgressBar loadingProgress;
    /**
     * Set to 100 once a load completes and reset to 0 when a page starts. This keeps
     * onProgressChanged from hiding the bar twice for one load.
     */
    private int progress = 0;
    private View titleShadow;
    private TitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_pull_refresh_webview_activity_layout);
        String entry = getIntent().getStringExtra("entry");
        // A missing or empty entry defaults to "1". With base B, version name V and product name
        // P, the URL becomes B?platform=Android&version=V&product=P&entry=1.
        entry = StringUtils.isEmpty(entry) ? "1" : entry;
        url = baseUrl + "?platform=Android" +
                "&version=" + AppVersion.getVersionName() +
                "&product=" + DeviceInfo.getProductName() +
                "&entry=" + entry;
        Logger.debugWithTag("SheBaoWebActivity", url);
        // initViews must run before setupWebView, which uses the pull view, title shadow and
        // progress bar it looks up.
        initViews();
        setupWebView();
        setTranslucentStatus(true);
    }

    private void initViews() {
        titleBar = new TitleBar(this);
        loadingProgress = (ProgressBar) findViewById(R.id.data_loading_pb);
        pullWebView = (BasePullWebView) findViewById(R.id.pull_web);
        networkErrorView = new NoNetworkViewHelper(this, findView(R.id.root_ly));
        titleShadow = findViewById(R.id.title_shadow);
    }

    @Override
    protected String[] getObserverEventType() {
        return new String[0];
    }

    @Override
    protected void dataRefresh(String eventName, Bundle data) {

    }

    protected void setupWebView() {
        ViewUtils.hide(titleShadow);
        pullWebView.setContainerView(View.inflate(this,
                R.layout.fenritra_webview_applyloan_container, null));
        pullWebView.setHeadMarginTop(getResources().getDimension(R.dimen.dimen_6_dip));
        // PageEventWebClient drives the spinner reset on page start and the title and URL updates
        // on page finish.
        pullWebView.setPullWebViewClient(new PageEventWebClient());
        pullWebView.setRefreshingDrawableId(R.drawable.fenritra_anim_list);
        pullWebView.setIsLinearLayout(true);
        pullWebView.setPullingDrawableId(R.drawable.fenritra_pulldown_anim_list);
        // The inner web view is cast to ApplyCardAndLoanWebView, so any other type from the
        // container throws ClassCastException.
        webView = (ApplyCardAndLoanWebView) pullWebView.getmWebView();
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        // Configure Chrome
        webView.setWebChromeClient(new BaseWebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress == 100) {
                    // A second report of 100 for the same load finds progress already 100 and does
                    // nothing.
                    if (newProgress != progress) {
                        progress = 100;
                        ViewUtils.hide(loadingProgress);
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // An empty title clears the title bar rather than keeping the previous page's
                // title.
                if (StringUtils.isNotEmpty(title)) {
                    titleBar.setTitle(title);
                } else {
                    titleBar.setTitle("");
                }
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message,
                                      String defaultValue, JsPromptResult result) {
                // Every prompt is confirmed at once without a dialog. Returning true tells the
                // WebView the prompt was handled.
                result.confirm();
                return true;
            }
        });
        webView.setDownloadListener(new DownloadStartListener());
        // Configure web
        WebSettings webSettings = webView.getSettings();
        webSettings.setSupportZoom(false);
        // Compatibility mode lets the WebView allow some insecure subresources on a secure page.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        // The suffix is appended directly to the default user agent, with no separating space.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "MyMoneySms");
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        if (StringUtils.isNotEmpty(url)) {
            loadUrlIfNetworkAvailable();
        }
    }

    private void loadUrlIfNetworkAvailable() {
        // Checked only when a load is requested. onPageStarted checks again before showing the
        // progress bar.
        if (NetworkUtils.isNetworkAvailable()) {
            webView.setVisibility(View.VISIBLE);
            loadPage();
            Logger.debug("Load url: " + url);
        } else {
            showNetworkError();
        }
    }

    protected void loadPage() {
        webView.loadUrl(url);
    }

    /**
     * The listener is registered after the no-network view is shown, so its restore and refresh
     * callbacks reload the page.
     */
    private void showNetworkError() {
        ViewUtils.hide(loadingProgress);
        ViewUtils.hide(webView);
        networkErrorView.showNoNetworkView();
        networkErrorView.setNetworkListener(this);
        
    }

    @Override
    public void onNetworkRestore() {
        // Reloads the current url, which is the last finished page if one loaded, then shows the
        // web view that showNetworkError hid.
        loadPage();
        ViewUtils.show(webView);
    }

    @Override
    public void onNoNetWorkRefresh() {
        // A manual refresh request takes the same reload path as a restored connection.
        onNetworkRestore();
    }

    // Web Client
    public class PageEventWebClient extends BaseFenritraWebClient {
        PageEventWebClient() {
            super(ActivityRef.of(SheBaoWebActivity.this));
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The bar is shown and progress reset only with a network, so a start while offline
            // leaves it hidden.
            if (NetworkUtils.isNetworkAvailable()) {
                ViewUtils.show(loadingProgress);
                progress = 0;
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description,
                                    String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedHttpError(WebView view,
                                        WebResourceRequest request,
                                        WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onPageFinished(final WebView view, String url) {
            super.onPageFinished(view, url);
            Logger.debug("WebView title: " + view.getTitle());
            // A page without a title keeps whatever onReceivedTitle last set.
            if (StringUtils.isNotEmpty(view.getTitle())) {
                titleBar.setTitle(view.getTitle());
            }
            ViewUtils.hide(loadingProgress);
            // Stores the finished URL, including pages reached by navigating inside the web view,
            // as the address for later reloads.
            if (StringUtils.isNotEmpty(url)) {
                SheBaoWebActivity.this.url = url;
                Logger.debug(url);
            }
        }
    }
    class DownloadStartListener implements DownloadListener {
        private DownloadStartListener() {}

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            // Hands the download URL to any app that handles ACTION_VIEW for it. With none
            // installed, the failure is only logged and nothing is downloaded.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Logger.debug("No app to view download: " + url);
            }
        }
    }
}
