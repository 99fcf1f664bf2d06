/*
 * Hosts a pull-to-refresh WebView page whose URL a subclass supplies in readIntentParams; onCreate
 * reads it, quits with a toast when it is empty, then builds the views, binds the back button,
 * configures the WebView and calls afterInit, in that order. The chrome client and PageLoadClient
 * drive the progress bar and the title, and PageLoadClient records the last finished URL in url,
 * so later reloads return to that page. Load errors and a missing network replace the WebView with
 * a no-network view whose listener callbacks reload the page. Back presses walk the web history
 * before leaving, and onDestroy clears the WebView's cache and history.
 */
package com.fenritra.base.ui.web;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JsPromptResult;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.fenritra.base.ui.base.BaseRefreshActivity;
import com.zenlanix.widget.pullwebview.BasePullWebView;

import unnamed.ActivityRef;
import unnamed.BaseFenritraWebClient;
import unnamed.BaseWebChromeClient;
import unnamed.BaseWebViewClient;
import unnamed.Logger;
import unnamed.NetworkUtils;
import unnamed.NoNetworkViewHelper;
import unnamed.PluginRegistry;
import unnamed.R;
import unnamed.StringUtils;
import unnamed.TitleBar;
import unnamed.ToastUtil;
import unnamed.ViewUtils;

/**
 * 此类封装了浏览器功能，使所有的浏览器统一化，层级关系：BaseFenritraWebBrowserActivity，WebBrowserActivity
 * 统一了浏览器的封装，便于统一样式风格，步骤如下：继承自BaseFenritraWebBrowserActivity类，在页面初始化时注意重写readIntentParams(),{@link #readIntentParams()}方法，在重写此方法中
 * 读取url等页面参数。如果要使用定制的WebViewClient，请重写{@link #createWebViewHelper()}方法
 * 如果要修改样式，请在重置的配置文件中，参考{@link #initViews()}
 *
 */
public abstract class BaseFenritraWebBrowserActivity extends BaseRefreshActivity implements NoNetworkViewHelper.NetworkListener, View.OnClickListener {

    /**
     * web url
     */
    protected String url = "";

    /**
     * 是否可下拉刷新
     */
    protected boolean canPullRefresh = true;

    /**
     * 用户名
     */
    protected String userName = "";

    /**
     * 基本webView保存
     *
     * @see #initWebView()
     */
    protected WebView webView;

    /**
     * ProgressBar 进度加载条
     *
     */
    protected ProgressBar loadingProgressBar;

    /**
     * 标题栏帮助类
     */
    protected TitleBar titleHelper;

    /**
     * 基础状态帮助类
     */
    protected NoNetworkViewHelper stateView;

    /**
     * pull web view
     *
     */
    private BasePullWebView pullWebView;

    /**
     * web view 帮助类
     */
    protected BaseWebViewClient refreshHelper;

    /**
     * 保存当前页面的加载进度
     */
    protected int loadProgress = 0;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSystemBarColorTransparent(true);
        setContentView(R.layout.common_pull_refresh_webview_activity_layout);
        // read intent parameters
        readIntentParams();
        // An empty URL ends the activity here, before initViews runs, so stateView and webView
        // stay null; onDestroy checks both for that reason.
        if (StringUtils.isEmpty(url)) {
            ToastUtil.showLongToast("系统参数错误!");
            finish();
            return;
        }

        // initViews must run first because the clients and showErrorState set up in initWebView
        // use titleHelper, loadingProgressBar and stateView.
        initViews();
        bindBackListener();
        initWebView();

        afterInit();
    }

    /**
     * 第二次初始化接口，默认为空操作
     */
    protected void afterInit() {
    }

    /**
     * the current activity not use observer mechanism,so make this observer empty {@link BaseActivity}
     *
     * @return String[] empty array
     */
    @Override
    protected String[] getObserverEventType() {
        return new String[0];
    }

    /**
     * {@link BaseActivity }
     */
    @Override
    protected void dataRefresh(final String eventType, final Bundle data) {
        // this method do nothing
    }

    /**
     * init all views of current activity
     */
    private void initViews() {
        titleHelper = new TitleBar(this);
        loadingProgressBar = (ProgressBar) findViewById(R.id.data_loading_pb);
        // stateView is built on the root layout view; showErrorState later asks it to show its
        // no-network view.
        stateView = new NoNetworkViewHelper(mActivity, findView(R.id.root_ly));
        pullWebView = (BasePullWebView) findViewById(R.id.pull_web);
    }

    /**
     * init WebView，下拉刷新WebView初始化
     *
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView() {
        // The client is created first so that a subclass overriding createWebViewHelper gets its
        // own client handed to the pull view and given the canPullRefresh flag read from the
        // intent.
        refreshHelper = createWebViewHelper();
        pullWebView = (BasePullWebView) findViewById(R.id.pull_web);

        // webView,背景图
        View bg = View.inflate(this, R.layout.fenritra_webview_container, null);
        pullWebView.setContainerView(bg);

        // 滚动条顶部margintop距离
        pullWebView.setHeadMarginTop(getResources().getDimension(R.dimen.dimen_6_dip));
        // The WebView comes from the pull view; every later client, setting and load goes to this
        // instance.
        webView = pullWebView.getmWebView();
        setPageWebview(webView);
        pullWebView.setPullWebViewClient(refreshHelper);
        refreshHelper.setCanReflashable(canPullRefresh);

        // pull down
        pullWebView.setRefreshingDrawableId(R.drawable.fenritra_anim_list);
        // pull down end
        pullWebView.setIsLinearLayout(true);
        pullWebView.setPullingDrawableId(R.drawable.fenritra_pulldown_anim_list);
        webView.setWebChromeClient(new BaseWebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (StringUtils.isNotEmpty(title)) {
                    titleHelper.setTitle(title);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Hides the bar once per load: onPageStarted resets loadProgress to 0, so the
                // first 100 after that hides the bar and repeated 100 reports are ignored. For
                // example, reports of 40, 100, 100 hide it only on the first 100.
                if (newProgress == 100 && newProgress != loadProgress) {
                    loadProgress = 100;
                    ViewUtils.hide(loadingProgressBar);
                }
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, android.webkit.JsPromptResult result) {
                // Every JavaScript prompt is confirmed at once with no input and reported as
                // handled, so no prompt dialog appears.
                result.confirm();
                return true;
            }
        });
        // Downloads are handed to another app through DownloadStartListener instead of being
        // fetched by the WebView.
        webView.setDownloadListener(new DownloadStartListener());

        // config WebView setting
        WebSettings webSettings = webView.getSettings();
        webSettings.setSupportZoom(false);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // 在默认user-agent后追加标识
        String userAgent = webSettings.getUserAgentString() + "MyMoneySms";
        webSettings.setUserAgentString(userAgent);

        // network available
        if (NetworkUtils.isNetworkAvailable()) {
            webView.setVisibility(View.VISIBLE);
            loadPageUrl();
            Logger.log("Load url: " + url);
        } else {
            showErrorState();
        }
    }

    /**
     * load web url
     */
    protected void loadPageUrl() {
        // Loads whatever url holds now, which after a finished page is that page's URL rather than
        // the one from the intent.
        webView.loadUrl(url);
    }

    /**
     * bind back listener
     *
     */
    private void bindBackListener() {
        titleHelper.setBackClickListener(this);
    }

    /**
     * create web view helper
     *
     */
    public BaseWebViewClient createWebViewHelper() {
        // Default client; override this to supply a different BaseWebViewClient, which initWebView
        // then installs.
        return new PageLoadClient();
    }

    /**
     * Client that shows and hides the progress bar around each load, keeps the title in sync,
     * reports start and finish to the share-entry plugin and records the finished URL.
     */
    public class PageLoadClient extends BaseFenritraWebClient {

        public PageLoadClient() {
            super(ActivityRef.of(BaseFenritraWebBrowserActivity.this));
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            // network available
            if (NetworkUtils.isNetworkAvailable()) {
                ViewUtils.show(loadingProgressBar);
                loadProgress = 0;
            }
            PluginRegistry.getShareEntryPlugin().onPageStarted(mContext, titleHelper, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Any load error replaces the page with the no-network view, whatever the error code.
            ToastUtil.showToast("网络异常");
            showErrorState();
        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            // HTTP error responses are passed only to the parent class; they do not trigger the
            // error state.
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Logger.log("WebView title: " + view.getTitle());
            // The finished page's title replaces the bar title only when it is non-empty, the same
            // rule as onReceivedTitle.
            if (StringUtils.isNotEmpty(view.getTitle())) {
                titleHelper.setTitle(view.getTitle());
            }
            ViewUtils.hide(loadingProgressBar);
            if (StringUtils.isNotEmpty(url)) {
                // Stores the finished page's URL in the activity field so that loadPageUrl reloads
                // the current page once the network returns.
                BaseFenritraWebBrowserActivity.this.url = url;
                Logger.log(url);
            }

            PluginRegistry.getShareEntryPlugin().onPageFinished(mContext, titleHelper, url);
        }


    }

    /**
     * read parameter from intent
     */
    public abstract void readIntentParams();

    @Override
    public void onClick(View view) {
        // 单击返回按钮
        if (view.getId() == R.id.back_btn) {
            // The title-bar back button goes through onBackPressed, like the hardware key.
            onBackPressed();
        }
    }

    @Override
    public void onNetworkRestore() {
        // Reloads first, then shows the WebView again, since showErrorState hid it.
        loadPageUrl();
        ViewUtils.show(webView);

    }

    @Override
    public void onNoNetWorkRefresh() {
        // A refresh tap on the no-network view is handled the same way as the network coming back.
        onNetworkRestore();

    }

    @Override
    public void receiveBackPressed() {
        // Steps back through the web history before letting the base class handle the back press.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.receiveBackPressed();
        }
    }

    /**
     * Hides the bar and the WebView, shows the no-network view and registers this activity so that
     * its NetworkListener methods reload the page.
     */
    private void showErrorState() {
        ViewUtils.hide(loadingProgressBar);
        ViewUtils.hide(webView);
        stateView.showNoNetworkView();
        stateView.setNetworkListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stateView is null when onCreate finished early on an empty URL.
        if (stateView != null) {
            stateView.release();
        }
        clearWebCache(webView);
    }

    private void clearWebCache(WebView webView) {
        // webView is null when onCreate finished before initWebView; any exception while clearing
        // is only logged, so destruction carries on.
        if (webView != null) {
            try {
                webView.stopLoading();
                webView.clearCache(true);
                webView.clearFormData();
                webView.clearHistory();
                webView.clearMatches();
                webView.clearSslPreferences();
            } catch (Exception e) {
                Logger.log("clearWebCache failed");
            }
        }
    }

    /**
     * Opens download URLs with ACTION_VIEW so another app handles them; when no app can, the
     * failure is only logged.
     */
    class DownloadStartListener implements DownloadListener {

        private DownloadStartListener() {
        }

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {

            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Logger.log("No activity to handle download: " + url);
            }
        }
    }
}
