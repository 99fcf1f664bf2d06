/*
 * Hosts a pull-to-refresh WebView for the housing fund H5 pages, choosing between the index
 * (login) page and the detail page from routed extras and a stored login-success flag. onCreate
 * resolves entry, json and goLogin from ARouter injection with raw intent fallbacks, builds url,
 * sets up the views and WebView, and loads only when the network is available. FundWebViewClient
 * drives the progress bar and title; when detail.html finishes, it shows the city button and
 * records the login-success flag. Every finished page's URL is written back into url, so network
 * retries reload the last page that finished. Picking a new city clears the flag and rebuilds url
 * before reloading.
 */
package com.beltezo.sms.ui.loan.fund;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JsPromptResult;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritra.base.model.billimport.EbankLoginResult;
import com.fenritra.base.ui.base.BaseActivity;
import com.zenlanix.widget.pullwebview.BasePullWebView;
import com.beltezo.sms.R;
import com.beltezo.sms.ui.easyborrow.webview.ApplyCardAndLoanWebView;
import com.beltezo.sms.ui.ebank.NewEbankEmailImportActivity;

import unnamed.ActivityRef;
import unnamed.BaseFenritraWebClient;
import unnamed.BaseWebChromeClient;
import unnamed.CustomDialog;
import unnamed.DeviceInfo;
import unnamed.AppVersion;
import unnamed.LoanHomeNavigator;
import unnamed.Logger;
import unnamed.NetworkUtils;
import unnamed.NoNetworkViewHelper;
import unnamed.StringUtils;
import unnamed.TitleBar;
import unnamed.ToastUtil;
import unnamed.UrlConfig;
import unnamed.AppPreferences;
import unnamed.ViewUtils;

/**
 * @description 我的公积金界面（公积金H5流程）
 */
@Route(path = "/app/gongjijin")
public class MyAccumulationBundWebActivity extends BaseActivity implements NoNetworkViewHelper.NetworkListener {

    /**
     * Built once at class initialization from the configured fund base URL; buildUrl appends the
     * query string.
     */
    public static final String INDEX_URL = UrlConfig.getInstance().getFundUrl() + "index.html";
    public static final String DETAIL_URL = UrlConfig.getInstance().getFundUrl() + "detail.html";

    @Autowired(name = "json")
    protected String json;
    @Autowired(name = "entry")
    protected String entry;
    /**
     * The injected value is later overridden by the raw intent extra, using the current value as
     * the default.
     */
    @Autowired(name = "goLogin")
    protected boolean goLogin = false;

    private BasePullWebView pullWebView;
    private TitleBar titleBar;
    private Button rightButton;
    private View titleShadow;
    private ProgressBar progressBar;
    private NoNetworkViewHelper loadingHelper;
    private ApplyCardAndLoanWebView webView;

    /**
     * The current load target: replaced by buildUrl and by every onPageFinished that has a
     * non-empty URL, and read by loadUrl.
     */
    private String url = "";
    /**
     * Set to 100 once a load has hidden the progress bar; onPageStarted resets it to 0 when the
     * network is available.
     */
    private int loadProgress = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_pull_refresh_webview_activity_layout);
        ARouter.getInstance().inject(this);
        Logger.log("Inject param, mEntry: " + entry + ",mJson: " + json + ",mGoLogin: " + goLogin);
        // Falls back to the raw intent extras when injection left entry or json empty.
        if (TextUtils.isEmpty(entry)) {
            entry = getIntent().getStringExtra("entry");
        }
        if (TextUtils.isEmpty(json)) {
            json = getIntent().getStringExtra("json");
        }
        goLogin = getIntent().getBooleanExtra("goLogin", goLogin);
        setTranslucentStatus(true);
        // url must be ready before initWebView, which loads it at the end of setup.
        url = buildUrl();
        initViews();
        initWebView();
    }

    private void initViews() {
        titleBar = new TitleBar(this);
        progressBar = (ProgressBar) findViewById(R.id.data_loading_pb);
        pullWebView = (BasePullWebView) findViewById(R.id.pull_web);
        loadingHelper = new NoNetworkViewHelper(this, findView(R.id.root_ly));
        titleShadow = findViewById(R.id.title_shadow);
    }

    protected void initWebView() {
        ViewUtils.hide(titleShadow);
        pullWebView.setContainerView(View.inflate(this, R.layout.fenritra_webview_applyloan_container, null));
        pullWebView.setHeadMarginTop(getResources().getDimension(R.dimen.dimen_6_dip));
        pullWebView.setPullWebViewClient(new FundWebViewClient());
        pullWebView.setRefreshingDrawableId(R.drawable.fenritra_anim_list);
        pullWebView.setIsLinearLayout(true);
        pullWebView.setPullingDrawableId(R.drawable.fenritra_pulldown_anim_list);

        // The cast relies on the inflated container holding an ApplyCardAndLoanWebView.
        webView = (ApplyCardAndLoanWebView) pullWebView.getmWebView();
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setWebChromeClient(new BaseWebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Hides the progress bar once per load: the first 100 with loadProgress at 0 hides
                // it and stores 100, and later 100 callbacks are ignored until onPageStarted
                // resets the value.
                if (newProgress == 100) {
                    if (newProgress != loadProgress) {
                        loadProgress = 100;
                        ViewUtils.hide(progressBar);
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

                // A title shows for any page except detail.html; on that page onPageFinished puts
                // the title on the city button instead.
                if (StringUtils.isNotEmpty(title) && !StringUtils.contains(view.getUrl(), "fund/detail.html")) {
                    titleBar.setTitle(title);
                } else {
                    titleBar.setTitle("");
                }
            }

            // 直接确认JS prompt，不弹出对话框
            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                // confirm() with no value ends each JS prompt at once without user input, and
                // returning true marks the prompt as handled.
                result.confirm();
                return true;
            }
        });
        webView.setDownloadListener(new FundDownloadListener());
        WebSettings settings = webView.getSettings();
        settings.setSupportZoom(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        settings.setSupportMultipleWindows(false);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        // 设置userAgent
        String userAgent = settings.getUserAgentString();
        // Appended with no separator, so a user agent ending "X" becomes "XMyMoneySms".
        settings.setUserAgentString(userAgent + "MyMoneySms"); //WebView添加userAgent
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        rightButton = titleBar.getRightButton();
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChangeCityDialog();
            }
        });
        // The city button stays hidden until a detail page finishes loading.
        ViewUtils.hide(rightButton);
        // 调整位置
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(0,0, (int)getResources().getDimension(R.dimen.dimen_8_dip),0);
        rightButton.setLayoutParams(params);
        Drawable drawable= getResources().getDrawable(R.drawable.icon_my_accumulation_bund_city_location);
        rightButton.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
        int rightPadding = (int) getResources().getDimension(R.dimen.dimen_4_dip);
        rightButton.setCompoundDrawablePadding(rightPadding);

        // buildUrl always returns a base URL plus a query, so this branch runs on every create.
        if (StringUtils.isNotEmpty(url)) {
            loadContent();
        }
    }

    /**
     * Precedence: goLogin gives the index page plus token=json if json is present; otherwise a
     * non-empty json gives the detail page with again=2 and info=json; otherwise the stored login
     * flag gives the detail page with again=1; otherwise the index page. entry is appended in
     * every case. Example: goLogin false, json empty, flag true and entry "card" give
     * DETAIL_URL?again=1&platform=..&version=..&product=..&entry=card. The method also assigns the
     * url field directly.
     */
    private String buildUrl() {
        if (goLogin) {
            // 强制走登录流程
            url = INDEX_URL + "?platform=" + DeviceInfo.getPlatform() + "&version="
                    + AppVersion.getVersionName() + "&product=" + DeviceInfo.getProductName();
            if (StringUtils.isNotEmpty(json)) {
                url = url + "&token=" + json;
            }
        } else if (StringUtils.isNotEmpty(json)) {
            // 走详情流程
            url = DETAIL_URL + "?again=2&platform=" + DeviceInfo.getPlatform() + "&version="
                    + AppVersion.getVersionName() + "&product=" + DeviceInfo.getProductName();
            url = url + "&info=" + json;
        } else if (AppPreferences.isAccumulationBundLoginSuccess()) {
            url = DETAIL_URL + "?again=1&platform=" + DeviceInfo.getPlatform() + "&version="
                    + AppVersion.getVersionName() + "&product=" + DeviceInfo.getProductName();
        } else {
            url = INDEX_URL + "?platform=" + DeviceInfo.getPlatform() + "&version="
                    + AppVersion.getVersionName() + "&product=" + DeviceInfo.getProductName();
        }
        if (StringUtils.isNotEmpty(entry)) {
            url = url + "&entry=" + entry;
        }
        return url;
    }

    private void loadContent() {
        // When offline, nothing loads; the no-network view appears and this activity becomes its
        // listener.
        if (NetworkUtils.isNetworkAvailable()) {
            webView.setVisibility(View.VISIBLE);
            loadUrl();
            Logger.log("Load url: " + url);
        } else {
            showNetworkError();
        }
    }

    protected void loadUrl() {
        webView.loadUrl(url);
    }

    private void showNetworkError() {
        ViewUtils.hide(progressBar);
        ViewUtils.hide(webView);
        loadingHelper.showNoNetworkView();
        // Registering here is what lets onNetworkRestore and onNoNetWorkRefresh reload the page
        // later.
        loadingHelper.setNetworkListener(this);
    }

    /**
     * 网络恢复监听器回调
     */
    @Override
    public void onNetworkRestore() {
        // Reloads whatever url holds, which after any finished page is that page's URL rather than
        // the starting one.
        loadUrl();
        ViewUtils.show(webView);
    }

    @Override
    public void onNoNetWorkRefresh() {
        onNetworkRestore();
    }

    @Override
    public void receiveBackPressed() {
        // A null entry is mapped to "" because switching on a null String throws
        // NullPointerException.
        switch (entry == null ? "" : entry) {
            case "loan":
            case "loanError":
                // 跳转至网银邮箱导入界面
                if (!webView.canGoBack() || StringUtils.contains(webView.getUrl(), "fund/index.html")
                        || StringUtils.contains(webView.getUrl(), "fund/detail.html")) {
                    NewEbankEmailImportActivity.launch(mContext, new EbankLoginResult());
                }
                break;
            case "card":
            case "cardError":
                // The cancel event is logged only for card entries that forced login with a token.
                if (goLogin && StringUtils.isNotEmpty(json)) {
                    // 埋点
                    LoanHomeNavigator.getInstance().logEvent("用户取消", 0L);
                }
                break;
            default:
                break;
        }
        // On the index or detail page, back leaves through the base handling even if WebView
        // history exists; on other pages it steps back in history first.
        if (StringUtils.contains(webView.getUrl(), "fund/index.html")) {
            super.receiveBackPressed();
        } else if (StringUtils.contains(webView.getUrl(), "fund/detail.html")) {
            super.receiveBackPressed();
        } else if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.receiveBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingHelper != null) {
            loadingHelper.release();
        }
        // The client extension is destroyed only when present.
        if (webView.getFenritraWebViewClientExt() != null) {
            webView.getFenritraWebViewClientExt().onDestroy(mContext);
        }
        // Runs after the base onDestroy and clears the disk cache, form data, history, find
        // matches and SSL choices; any exception is only logged.
        clearWebCache(webView);
    }

    private void clearWebCache(WebView webView) {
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
     * Hands each download URL to whatever app handles ACTION_VIEW; when no app is found, the
     * download is only logged.
     */
    class FundDownloadListener implements DownloadListener {
        private FundDownloadListener() {}

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Logger.debug("No app to view download: " + url);
            }
        }
    }

    /**
     * 公积金WebViewClient
     */
    public class FundWebViewClient extends BaseFenritraWebClient {

        /**
         * Set when index.html starts loading and reset once a detail page finishes.
         */
        private boolean indexPageLoaded = false;

        FundWebViewClient() {
            super(ActivityRef.of(MyAccumulationBundWebActivity.this));
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The progress bar is shown and the counter reset only when online, so
            // onProgressChanged can hide the bar again at 100.
            if (NetworkUtils.isNetworkAvailable()) {
                ViewUtils.show(progressBar);
                loadProgress = 0;
            }
            if (StringUtils.contains(url, "fund/index.html")) {
                indexPageLoaded = true;
            }
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
            // Any reported load error shows a toast and switches to the no-network view.
            ToastUtil.showToast("网络异常");
            showNetworkError();
        }

        @Override
        public void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(webView, request, errorResponse);
            // HTTP errors on subresources are ignored; only a main-frame failure replaces the page
            // with the no-network view.
            if (request == null || !request.isForMainFrame()) {
                return;
            }
            ToastUtil.showToast("网络异常");
            showNetworkError();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Logger.log("WebView title: " + view.getTitle());
            if (StringUtils.contains(url, "fund/detail.html")) {
                ViewUtils.show(rightButton);
                if (StringUtils.isNotEmpty(json)) {
                    // 走详情流程，点击右上角按钮置灰，且不可用
                    rightButton.setEnabled(false);
                    rightButton.setAlpha((float) 0.6);
                }
                if (StringUtils.isNotEmpty(view.getTitle())) {
                    rightButton.setText(view.getTitle());
                }
                // Reaching the detail page records login success, so a later plain open uses the
                // detail page with again=1.
                AppPreferences.setAccumulationBundLoginSuccess(true);
                resetIndexFlag();
            } else {
                ViewUtils.hide(rightButton);
                if (StringUtils.isNotEmpty(view.getTitle())) {
                    titleBar.setTitle(view.getTitle());
                }
            }
            ViewUtils.hide(progressBar);
            // The stored URL is what onNetworkRestore and the city change reload.
            if (StringUtils.isNotEmpty(url)) {
                MyAccumulationBundWebActivity.this.url = url;
                Logger.log( url);
            }
        }

        private void resetIndexFlag() {
            if (indexPageLoaded) {
                indexPageLoaded = false;
            }
        }
    }

    /**
     * 展示更换城市对话框
     */
    private void showChangeCityDialog() {
        // A cancelable dialog that also closes on an outside touch; only the OK button changes
        // state.
        LinearLayout dialogView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.
                dialog_accumulation_fund_change_city, null);
        Button okBtn = (Button) dialogView.findViewById(R.id.dialog_ok_btn);
        Button closeBtn = (Button) dialogView.findViewById(R.id.dialog_close_btn);
        final CustomDialog.Builder cb = new CustomDialog.Builder(mContext);
        cb.setView(dialogView);
        cb.setCancelable(true);
        final CustomDialog dialog = cb.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 更换城市后，不在展示右上角、强制走登录流程
                AppPreferences.setAccumulationBundLoginSuccess(false);
                // With the flag cleared, buildUrl yields the index page when json is empty; a
                // non-empty json still gives the detail page with again=2.
                url = buildUrl();
                loadUrl();
                dialog.dismiss();
            }
        });
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
