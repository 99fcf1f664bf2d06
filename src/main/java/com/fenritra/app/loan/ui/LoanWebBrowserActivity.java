package com.fenritra.app.loan.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.fenritra.app.loan.webview.LoanWebView;
import com.fenritra.base.style.FinanceBarStyle;
import com.fenritra.base.widget.ImageTextView;
import com.fenritra.encrypt.Md5Digest;
import com.zenlanix.widget.pullwebview.BasePullWebView;
import com.google.gson.Gson;
import com.beltezo.collector.action.aspectJ.ViewClickAspectJ;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ImagePathUtils;
import unnamed.FileProviderUtils;
import unnamed.WebViewJsBridge;
import unnamed.NetworkUtils;
import unnamed.PluginRegistry;
import unnamed.RouteNavigator;
import unnamed.H5UrlProvider;
import unnamed.AccountManager;
import unnamed.RxUtils;
import unnamed.LoggingObserver;
import unnamed.BarStyleController;
import unnamed.ShareContent;
import unnamed.ShareHelper;
import unnamed.ShareChannel;
import unnamed.ShareListener;
import unnamed.ColorUtil;
import unnamed.Logger;
import unnamed.StatusBarUtils;
import unnamed.BitmapUtils;
import unnamed.PermissionUtils;
import unnamed.WebViewUtil;
import unnamed.SoftKeyboardAdjuster;
import unnamed.PopupMenu;
import unnamed.CustomDialog;
import unnamed.BitmapStateUtils;
import unnamed.DrawableTintUtils;
import unnamed.ToastUtil;
import unnamed.ViewUtils;
import unnamed.BaseWebChromeClient;
import unnamed.CollectionUtils;
import unnamed.StringUtils;
import unnamed.UriUtils;
import unnamed.ApplyLoanWebBridge;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import unnamed.R;
import unnamed.WebUrls;
import unnamed.UrlConfig;
import unnamed.NavType;
import unnamed.UrlBuilder;
import unnamed.CreditCardUrls;
import unnamed.UserInfoJson;
import unnamed.ForumUrlHelper;
import unnamed.LoanUrls;
import unnamed.TitleBarHelper;
import unnamed.NoNetworkViewHelper;
import unnamed.UrlResolver;
import unnamed.CountEventStats;
import unnamed.ConfigHolder;
import unnamed.LoanStatManager;
import unnamed.DialogUtil;
import unnamed.LoanPreferences;
import unnamed.LoanPluginBehavior;
import unnamed.LoanWebViewClient;
import unnamed.WebLoanInjector;
import com.beltezo.sms.ui.webview.MyMoneySmsVersionJSInterface;
import unnamed.ThreeIntListener;
import unnamed.LoanEventReporter;
import unnamed.ServerBaseUrls;
import unnamed.AppPaths;
import unnamed.AppPreferences;
import unnamed.ActivityHelper;
import unnamed.EventBus;
import unnamed.UrlRouter;
import unnamed.BackExternalBrowserHelper;

/**
 * 贷款相关Web浏览器
 */
public class LoanWebBrowserActivity extends LoanBaseActivity implements BarStyleController, View.OnClickListener, ApplyLoanWebBridge.CameraCallback, LoanWebView.OnWebClientListener, NoNetworkViewHelper.NetworkListener {

    private static JoinPoint.StaticPart onClickJoinPoint;
    private static final String applyCardUrl;
    private static final String applyLoanUrl;

    static {
        initJoinPoints();
        applyCardUrl = UrlConfig.getInstance().getDochannelUrl();
        applyLoanUrl = UrlConfig.getInstance().getSpeedLoanUrl();
    }

    public LoanWebView getWebView() {
        return webView;
    }

    public static Intent newIntent(Context context, String url) {
        return newIntent(context, url, false);
    }

    public static Intent newIntent(Context context, String url, boolean isApplyLoanIndexPage) {
        return newIntent(context, url, 0, isApplyLoanIndexPage, "");
    }

    public static Intent newIntent(Context context, String url, boolean isApplyLoanIndexPage, String innerMedia) {
        return newIntent(context, url, 0, isApplyLoanIndexPage, innerMedia);
    }

    public static Intent newIntent(Context context, String url, int requestFrom, boolean isApplyLoanIndexPage, String innerMedia) {
        return newIntent(context, url, requestFrom, isApplyLoanIndexPage, -1, true, "", innerMedia, "");
    }

    public static Intent newIntent(Context context, String url, int requestFrom, boolean isApplyLoanIndexPage, int canGoBack,
            boolean canPullRefresh, String innerMedia, String jsonData, String from) {
        Intent intent = new Intent(context, LoanWebBrowserActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("request_from", requestFrom);
        intent.putExtra("canGoBack", canGoBack);
        intent.putExtra("isApplyLoanIndexPage", isApplyLoanIndexPage);
        intent.putExtra("canPullReflash", canPullRefresh);
        intent.putExtra("innerMedia", innerMedia);
        intent.putExtra("JsonData", jsonData);
        intent.putExtra("from", from);
        return intent;
    }

    public static void start(Context context, String url, int requestFrom, boolean isApplyLoanIndexPage) {
        context.startActivity(newIntent(context, url, requestFrom, isApplyLoanIndexPage, ""));
    }

    public static void start(Context context, String url) {
        context.startActivity(newIntent(context, url, false));
    }

    public static void start(Context context, String url, String innerMedia) {
        context.startActivity(newIntent(context, url, false, innerMedia));
    }

    public static void start(Context context, String url, boolean isApplyLoanIndexPage, int canGoBack, boolean canPullRefresh) {
        context.startActivity(newIntent(context, url, 0, isApplyLoanIndexPage, canGoBack, canPullRefresh, "", "", ""));
    }

    public static void startForAction(Context context, String action, String url, String innerMedia) {
        context.startActivity(newIntentForAction(context, action, url, innerMedia));
    }

    // url 为空时根据业务动作选择默认页面
    public static Intent newIntentForAction(Context context, String action, String url, String innerMedia) {
        String targetUrl;
        if (StringUtils.isBlank(url)) {
            if ("bussiness.applyCard".equals(action)) {
                targetUrl = applyCardUrl;
            } else if ("bussiness.applyLoan".equals(action)) {
                targetUrl = applyLoanUrl;
            } else {
                targetUrl = url;
            }
        } else {
            targetUrl = url;
        }
        return newIntent(context, targetUrl, 0, StringUtils.contains(targetUrl, applyLoanUrl), -1, true, innerMedia, "", "");
    }

    public static Intent newBankProgressIntent(Context context) {
        return newIntent(context, WebUrls.bankProgressUrl + "?token=" + PluginRegistry.getCommonPlugin().getPushToken(), false);
    }

    private TitleBarHelper titleBar;
    protected ProgressBar progressBar;
    protected NoNetworkViewHelper loadingHelper;

    private View rootLayout;

    private LoanWebView webView;
    private BasePullWebView pullWebView;

    private FrameLayout webContentLayout;

    private ValueCallback<Uri> filePathCallback;
    private ValueCallback<Uri[]> filePathsCallback;

    private Runnable backRunnable;         // 执行返回动作 runnable
    private Runnable backPressRunnable;
    private ApplyLoanWebBridge clientExtHelper;

    public Uri cameraImageUri;

    private String currentUrl;

    private int requestFrom;               // 来源

    private String jsonData;

    private boolean canPullRefresh = true; //是否显示下拉刷新

    private BackExternalBrowserHelper backExternalBrowserHelper;

    private boolean hasLoadedOnce = false; // 是否首次加载

    private boolean isStatusPage;

    private boolean clearHistoryPending;

    private boolean isNotLoggedIn;

    private String fromSource;

    private int loadProgress = 0;          // 记录当前页面加载进度
    /**
     * 记录贷款点击状态
     */
    private LoanPluginBehavior loanStatus = LoanPluginBehavior.getInstance();
    private String innerMedia = "";         // 记录当前贷款内部流量渠道
    private boolean isApplyLoanIndexPage = true;         // 是否是贷款商城首页

    private String tokenUrl;                // 银行卡流程页url

    private Handler mainHandler = new Handler();

    public boolean isRestored = false;    // 是否经由 onRestoreInstanceState 恢复

    private int titleBarHeight;            // 标题栏与状态栏高度

    private int canGoBackMode;

    private Handler cameraHandler = new Handler();

    boolean pendingUrlFlag = false;

    WebLoanInjector.Callback loadListener = new WebLoanInjector.Callback() {
        @Override
        public void onReady() {
            pendingUrlFlag = true;
        }
    };

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        isRestored = true;
        webView.getFenritraWebViewClientExt().getWebHandler().setUseCustomCamera(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LoanWebViewClient.lastUrl = "";      // 重置页面
        clientExtHelper.setCanGoBack(-1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout._loan_common_pull_refresh_webview_activity_layout);

        titleBarHeight = getResources().getDimensionPixelSize(R.dimen._plugin_title_bar_height) + StatusBarUtils.getStatusBarHeight(this);

        SoftKeyboardAdjuster.adjustForKeyboard(this);

        initFromIntent();
        requestNecessaryPermission();
    }

    private void initFromIntent() {
        Intent intent = getIntent();
        currentUrl = intent.getStringExtra("url");
        jsonData = intent.getStringExtra("JsonData");
        requestFrom = intent.getIntExtra("request_from", 0);
        canPullRefresh = intent.getBooleanExtra("canPullReflash", true);
        canGoBackMode = intent.getIntExtra("canGoBack", -1);
        isApplyLoanIndexPage = intent.getBooleanExtra("isApplyLoanIndexPage", true);
        tokenUrl = WebUrls.bankProgressUrl + "?token=" + PluginRegistry.getCommonPlugin().getPushToken();
        innerMedia = intent.getStringExtra("innerMedia");
        fromSource = intent.getStringExtra("from");

        if (StringUtils.isBlank(currentUrl)) {
            ToastUtil.showLongToast("无法打开网址，请重试");
            finish();
            return;
        }

        if (StringUtils.contains(currentUrl, applyLoanUrl)) {
            isApplyLoanIndexPage = true;
        }

        if (StringUtils.isBlank(AppPreferences.getCurrentUserName())) {
            isNotLoggedIn = true;
        }

        initViews();
        setupWebView();
        bindTitleBarListeners();

        // 6: 进度推送, 7: 继续申请提醒
        if (requestFrom == 6) {
            CountEventStats.countProgressPushOpen();
            openRelatedPage();
        } else if (requestFrom == 7) {
            CountEventStats.countContinueApplyReminderClick();
            openRelatedPage();
        }

        logInnerMedia();

        initUi();

        if (isRestored) {
            webView.getFenritraWebViewClientExt().getWebHandler().setUseCustomCamera(true);
        }

        registerSensor();
    }

    /**
     * 用于快速打开 qa 测试页面
     */
    private void setupTestUrlLongClick() {
        if(ServerBaseUrls.isTestServer) {
            titleBar.getTitleView().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    webView.loadUrl("https://test.example/fiduciary-loan/loanTest/index.html");
                    return true;
                }
            });
        }
    }

    /**
     * 设置返回方式, 为 0 时直接退出页面
     */
    public void setCanGoBack(int stepCount) {
        canGoBackMode = stepCount;
    }

    private void initUi() {
        onInitSecondary();
        onInitTertiary();
    }

    private void onInitSecondary() {

    }

    private void onInitTertiary() {

    }

    /**
     * 记录 贷款 Inner Media
     */
    private void logInnerMedia() {
        if (StringUtils.isBlank(innerMedia)) {
            Logger.info("origin innerMedia is empty.");
            innerMedia = resolveInnerMedia(false);
        }
        String pNav = UriUtils.getParam(Uri.parse(currentUrl), "p_nav");
        ToastUtil.showDebugToastIfEnabled(" innerMedia: " + innerMedia + ", pNav: " + pNav);
    }

    private void initViews() {
        titleBar = new TitleBarHelper(this, findView(R.id.common_titlebar));
        progressBar = (ProgressBar) findViewById(R.id.data_loading_pb);
        loadingHelper = new NoNetworkViewHelper(context, findView(R.id.root_ly));
        rootLayout = findView(R.id.root_ly);
        webContentLayout = (FrameLayout) findView(R.id.web_content_fl);
        pullWebView = (BasePullWebView) findViewById(R.id.pull_web);
        View container = View.inflate(this, R.layout._loan_applycard_webview_container, null);
        pullWebView.setContainerView(container);
        pullWebView.setHeadMarginTop(getResources().getDimension(R.dimen._plugin_dimen_6_dip));
        webView = (LoanWebView) pullWebView.getmWebView();
        WebSettings setting = webView.getSettings();
        setting.setUserAgentString(setting.getUserAgentString() + "ruiloansms");
        clientExtHelper = webView.getFenritraWebViewClientExt().getWebHandler();
        webView.setRequestFrom(requestFrom);
        clientExtHelper.setCameraListener(this);

        setPageWebview(webView);
        webView.setOnWebClientListener(this);
        webView.setWebChromeClient(new FileChooserChromeClient());
        webView.setIsFromLoanIndexPage(isApplyLoanIndexPage);
        pullWebView.setPullWebViewClient(webView.getPullWebViewClient());
        webView.setPullDownReflashable(canPullRefresh);
        webView.getFenritraWebViewClientExt().getWebHandler().setServerData(jsonData);
    }

    private void bindTitleBarListeners() {
        titleBar.setBackListener(this);
        titleBar.setRightListener(this);
        titleBar.setCloseListener(this);
    }

    private void setupWebView() {
        Drawable rightIcon = getResources().getDrawable(R.drawable._loan_icon_action_bar_share);
        int activeColor = Color.parseColor("#ffe8383f"); // 深红
        Drawable rightStateIcon = DrawableTintUtils.createStateDrawableFromBitmap(context, rightIcon, Color.WHITE, activeColor, Color.WHITE);
        titleBar.setRightImage(rightStateIcon);
        titleBar.setRightVisibility(View.INVISIBLE);
        setupStatusBar(true);
        pullWebView.setRefreshingDrawableId(R.drawable._loan_fenritra_anim_list);
        pullWebView.setIsLinearLayout(true);
        pullWebView.setPullingDrawableId(R.drawable._loan_fenritra_pulldown_anim_list);
        webView.addJavascriptInterface(new MyMoneySmsVersionJSInterface(), "_fenritra");
        webView.addJavascriptInterface(new AliPayBridge(), "hzins");
        webView.addJavascriptInterface(this, "android");
        webView.addJavascriptInterface(new CheckFunctionBridge(), "CheckFunctionJsInterface");
        webView.setVisibility(View.VISIBLE);
        webView.loadUrl(currentUrl);
        Logger.info("LoanWebBrowserActivity", "Load url: " + currentUrl);
        backRunnable = new Runnable() {
            @Override
            public void run() {
                closeActivity(context);
            }
        };
        backPressRunnable = new Runnable() {
            @Override
            public void run() {
                handleBackPress();
            }
        };

        applyBarStyleFromUrl(currentUrl);
        if (H5UrlProvider.isExternalBrowserFrom(fromSource)) {
            backExternalBrowserHelper = new BackExternalBrowserHelper(this, fromSource);
            backExternalBrowserHelper.showBackView();
        }
        setupTestUrlLongClick();
    }

    @Override
    public boolean onShouldOverrideUrlLoading(WebView webView, String url) {

        url = UrlResolver.resolveUrl(url);

        if (ForumUrlHelper.isForumUrl(url)) {
            url = ForumUrlHelper.fixForumUrl(url);
            RouteNavigator.openBbs(url, null);
            Logger.info("LoanWebBrowserActivity", url);
        } else if (UrlRouter.routeUrl(activity, url)) {
            PluginRegistry.getSystemPlugin().closeAll(activity);
        } else {
            return false;
        }

        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        ViewUtils.hide(progressBar);

        if (StringUtils.isNotBlank(url) && !"data:text/html,chromewebdata".equalsIgnoreCase(url)) {
            currentUrl = url;
            Logger.info("LoanWebBrowserActivity", url + "");
            String mustLoanMedia = resolveInnerMedia(true);
            if (StringUtils.isNotBlank(mustLoanMedia)) {
                innerMedia = mustLoanMedia;
            }
        }

        if (!titleFromStyle) {
            onTitleChanged(view.getTitle());
        }

        if (url.contains(WebUrls.bankProgressUrl)) {
            CountEventStats.countQueryProgressPageLoad();
        }

        if (CreditCardUrls.isCreditCardPage(url)) {
            isStatusPage = true;
            titleBar.setRightVisibility(View.VISIBLE);
        } else {
            isStatusPage = false;
        }

        if (url.matches(WebUrls.bankProgressUrl + "\\?token.+&bankType=.+&id=.+")) {
            if (hasLoadedOnce) {
                webView.loadUrl(tokenUrl);
            } else {
                hasLoadedOnce = true;
            }
        }

        if (StringUtils.contains(titleBar.getTitleView().getText().toString(), "正在加载...")) {
            titleBar.setTitle("");
        }

        if(clearHistoryPending) {
            clearHistoryPending = false;
            mWebView.clearHistory();
        }

        updateLoadStatus(url);

        WebLoanInjector.inject(view, currentUrl, pendingUrlFlag, AppPreferences.getCurrentUserId(), loadListener);
    }

    private synchronized void updateLoadStatus(String url) {
        LoanPluginBehavior loan = LoanPluginBehavior.getInstance();
        if (loan.getLoanActionMode() == LoanPluginBehavior.LoanAction.LOAN_CLICK || LoanUrls.isLoanMarketUrl(url)) {
            Logger.info("loanUpload", "loadSuccess");
            if (LoanUrls.isLoanMarketUrl(url)) {
                loan.setStatZone("kn_loan_index");
            }
            loan.setUrl(url);
            loan.setLoanActionMode(LoanPluginBehavior.LoanAction.LOAD_SUCCESS);
            LoanStatManager.getInstance().uploadLoanBehavior();
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if(NetworkUtils.isNetworkAvailable()) {
            loadProgress = 0;
            ViewUtils.show(progressBar);
        }
        titleBar.setRightVisibility(View.INVISIBLE);
        ViewUtils.hide(titleBar.getRightImage());
        ViewUtils.hide(titleBar.getRight2Image());
        titleBar.setTitle("正在加载...");
        titleFromStyle = false;
        boolean barStyleApplied = applyBarStyleFromUrl(url);
        if (!barStyleApplied && this.barStyleApplied && titleBar.isTitleBarShown()) {
            titleBar.applyTheme();
        }
        this.barStyleApplied = barStyleApplied;
        if (this.barStyleApplied) {
            webView.getPullWebViewClient().setCanReflashable(false);
        } else {
            webView.getPullWebViewClient().setCanReflashable(true);
        }
        Logger.info("loadUpload", "onPageStart");
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        showErrorPage();
    }

    private void showErrorPage() {
        ViewUtils.hide(progressBar);
        ViewUtils.hide(webView);
        loadingHelper.showNoNetworkView();
        loadingHelper.setNetworkListener(this);
    }

    @Override
    public void onAddBankRequested(WebView webView) {
        CountEventStats.countLuckDrawBankBindClick();
        EventBus.send("com.beltezo.sms.loan.closeImportPage");
        finish();
    }

    @Override
    public void onAddMailRequested(WebView webView) {

    }

    // 关闭页面
    public void closeActivity(Activity act) {
        Logger.info("LoanWebBrowserActivity", "close act");
        ActivityHelper.finishActivity(act);
    }

    @Override
    public void onTitleChanged(String title) {
        // 忽略网址形式的标题
        if (StringUtils.isNotBlank(title) && !URLUtil.isNetworkUrl(title)) {
            pageTitle = title;
            titleBar.setTitle(pageTitle);
        }
    }

    /**
     * 解析贷款流量渠道 inner_media
     */
    private String resolveInnerMedia(boolean trusted) {
        String key = "inner_media";
        String media = "";
        if (StringUtils.isNotBlank(currentUrl)) {
            Uri data = Uri.parse(currentUrl);
            if (data.isHierarchical()) {
                media = data.getQueryParameter(key);
                loanStatus.setInnerMedia(innerMedia);
            }
        }
        if (!trusted) {
            if (StringUtils.isBlank(media)) {
                Uri data = getIntent().getData();
                if (data != null && data.isHierarchical()) {
                    media = data.getQueryParameter(key);
                    loanStatus.setInnerMedia(innerMedia);
                }
            }
            if (requestFrom == 1) {
                media = "M-DK-CZCP-JQ";
            } else if (requestFrom == 2) {
                media = "M-DK-CZCP-DK";
            }
        }
        return StringUtils.isBlank(media) ? "" : media;
    }

    private void callReturnHandler() {
        checkAndCallJs("onClickReturnBtn");
    }

    private void handleBackKey() {
        LoanEventReporter.clickBuilder(pageTitle + "_贷款终端返回")
                .setUrl(currentUrl)
                .send();

        if (backExternalBrowserHelper != null && backExternalBrowserHelper.shouldShowBackView()) {
            backExternalBrowserHelper.goBack();
            return;
        }
        callReturnHandler();
    }

    private String currentJsFunction;

    // 先检查页面是否定义了该 js 方法, 结果回调 CheckFunctionJsInterface.onLoaded
    private void checkAndCallJs(String methodString) {
        if (StringUtils.isNotBlank(methodString)) {
            currentJsFunction = methodString;
            WebViewJsBridge.callJsFunction(webView, "CheckFunctionJsInterface.onLoaded", "typeof " + methodString);
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("LoanWebBrowserActivity.java", LoanWebBrowserActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.fenritra.app.loan.ui.LoanWebBrowserActivity",
                        "android.view.View", "v", "",
                        "void"),
                748
        );
    }

    @Override
    public void onClick(View btn) {
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this,
                btn);
        try {
            int id = btn.getId();
            if (id == R.id.back_btn) {
                LoanEventReporter.clickBuilder(pageTitle + "_贷款终端返回")
                        .setUrl(currentUrl)
                        .send();
                Logger.debug("GoBackTag", "click return btn");
                callReturnHandler();
            } else if (id == R.id.right_img) {
                if (isStatusPage) {
                    showShareDialog("示例办卡,极速审核",
                            "示例办卡,极速审核,通过率高,更有话费现金送~",
                            CreditCardUrls.channelUrl);
                } else {
                    webView.reload();
                }
            } else if (id == R.id.close_btn) {
                LoanEventReporter.clickBuilder(pageTitle + "_贷款终端关闭")
                        .setUrl(currentUrl)
                        .send();
                checkAndCallJs("onClickCloseBtn");
            }
        } finally {
            ViewClickAspectJ.aspectOf().onClickForCommonView(joinPoint);
        }

    }

    private void showShareDialog(final String title, String content, String url) {
        ShareContent shareContent = new ShareContent();
        shareContent.setTitle(title);
        shareContent.setContent(content);
        shareContent.setLinkUrl(url);
        ShareHelper shareHelper = new ShareHelper(activity);
        shareHelper.shareWebPage(shareContent.toWebPageContent(), new ShareListener() {
            @Override
            public void onSuccess(ShareChannel shareChannel) {
                if (shareChannel == ShareChannel.COPYLINK) {
                    ToastUtil.showToast("复制链接成功");
                } else if (shareChannel == ShareChannel.SMS) {
                    ToastUtil.showToast("短信分享成功");
                } else {
                    ToastUtil.showToast("分享成功");
                    AccountManager.getInstance().onShareTaskDone(activity);
                }
            }

            @Override
            public void onFailure(ShareChannel shareChannel, int i, String s) {
                if (TextUtils.isEmpty(s)) {
                    ToastUtil.showToast("分享失败");
                } else {
                    ToastUtil.showToast(s);
                }
            }

            @Override
            public void onCancel(ShareChannel shareChannel) {

            }

            @Override
            public void onShareItemClick(ShareChannel shareChannel) {
            }
        });
    }

    // 未登录时先跳转登录, 登录后再打开目标页面
    private void openRelatedPage() {
        if (StringUtils.isBlank(AppPreferences.getCurrentUserName())) {
            CountEventStats.countNotLoggedInOpen();
            Intent intent = requestFrom == 6 ? newIntent(activity, currentUrl, false) : newBankProgressIntent(activity);
            PluginRegistry.getNavigationPlugin().openLoginWithTargetIntent(this, intent);
            webView.loadUrl(UrlBuilder.buildUrlWithNav(NavType.UNKNOWN));
        }
    }

    private String pageTitle;

    private void goBackToFirstPage() {
        if (webView.canGoBack()) {
            while (webView.canGoBack()) {
                webView.goBack();
            }
        }
    }

    private void handleBackPress() {
        if (canGoBackMode == 0) {
            super.onBackPressed();
        } else if (!(webView.canGoBack() && !StringUtils.contains(webView.getUrl(), CreditCardUrls.channelUrl) && !isStatusPage)) {
            if (requestFrom == 3 && !isTaskRoot()) {
                ActivityHelper.finishActivity(activity);
            }
            super.onBackPressed();
        } else {
            webView.goBack();
            boolean canRemoveHistoryPlane = false;

            int i = 0;

            while (isHistoryStepBackable(i++)) {
                canRemoveHistoryPlane = true;
                if (webView.canGoBack()) {
                    webView.goBack();
                }
            }

            if (canRemoveHistoryPlane) {
                super.onBackPressed();
            } else if (webView.getUrl().matches("https?://wap-ebank.pingan.com/weixin/modules/online_apply_card/index.html.scc=\\d+&ccp=\\d+#/.*")||webView.getUrl().contains("http://m.youguu.com/mobile/redpackets/#/?join_channel=123&load_channel=123")) {
                webView.goBack();
            } else if (webView.getUrl().equals(tokenUrl) && hasLoadedOnce) {
                goBackToFirstPage();
            }
        }
    }

    @Override
    public void onBackPressed() {
        markLoanBreak();
        if (8 == requestFrom || 10 == requestFrom) {
            ActivityHelper.finishActivity(this);
            finish();
        } else if (webView.isPageLoading()) {
            if (backRunnable != null) {
                webView.setPageAndAction(currentUrl, "1");
                webView.inBackKeyColdTime = true;
                webView.setIsInBackKeyColdTime(false);
                mainHandler.postDelayed(backPressRunnable, 500);
            }
        } else {
            handleBackPress();
        }
    }


    private boolean isHistoryStepBackable(int startIndex) {
        boolean result = true;
        WebBackForwardList history = webView.copyBackForwardList();
        int size = history.getSize();
        if (startIndex >= size || history.getCurrentIndex() < 0) {
            return false;
        }

        WebHistoryItem currentHistory = history.getCurrentItem();

        if (StringUtils.contains(currentHistory.getUrl(), "/fiduciary-loan/knapp/")) {
            return false;
        }

        WebHistoryItem backHistory = history.getItemAtIndex(size - startIndex - 1);
        Uri currentUri = Uri.parse(currentHistory.getUrl());
        Uri backUri = Uri.parse(backHistory.getUrl());
        if (currentUri == null || backUri == null || !currentUri.isHierarchical() || !backUri.isHierarchical()) {
            return false;
        }

        List<String> loanTypes = new ArrayList<String>();
        loanTypes.add("commonloan");
        loanTypes.add("speedloan");
        loanTypes.add("fundloan");
        if (!loanTypes.contains(backUri.getQueryParameter("type")) ||
                (!loanTypes.contains(currentUri.getQueryParameter("type")) &&
                        !(StringUtils.isNotBlank(currentUri.getQueryParameter("os")) &&
                                StringUtils.isNotBlank(currentUri.getQueryParameter("versionName")) &&
                                StringUtils.isNotBlank(currentUri.getQueryParameter("productName")) &&
                                StringUtils.isNotBlank(currentUri.getQueryParameter("code"))))) {
            result = false;
        }
        return result;
    }

    // 标记未进入产品页
    private void markLoanBreak() {
        if (loanStatus != null && loanStatus.getLoanActionMode() == LoanPluginBehavior.LoanAction.LOAN_CLICK) {
            loanStatus.setLoanActionMode(LoanPluginBehavior.LoanAction.LOAN_LOAD_BREAK);
            LoanStatManager.getInstance().uploadLoanBehavior();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (clientExtHelper != null) {
            clientExtHelper.cameraState = ApplyLoanWebBridge.CAMERA_STATE_STOPPED;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (clientExtHelper != null && clientExtHelper.cameraState == ApplyLoanWebBridge.CAMERA_STATE_TAKING) {
            clientExtHelper.cameraState = ApplyLoanWebBridge.CAMERA_STATE_PAUSED;
        }
    }

    @Override
    protected void onDestroy() {
        if (loadingHelper != null) {
            loadingHelper.release();
        }

        if (webView != null) {
            try {
                webContentLayout.removeView(pullWebView);
                webView.removeAllViews();
                webView.destroy();
            } catch (Exception e) {
                Logger.error(e);
            }
        }
        PluginRegistry.getConfigPlugin().setEnabled(false);
        super.onDestroy();
    }

    @Override
    protected void putPageAttributes(Map<String, String> param) {
        param.put("ActivityName", "LoanWebBrowserActivity");
    }

    // 贷款页面通知当前选中的贷款产品
    private void onLoanListClosed() {
        Logger.info("loan", currentUrl);
        Logger.info("loan", LoanPreferences.getProductId());

        if (StringUtils.isNotBlank(currentUrl)) {
            if (currentUrl.contains("/loan/loan-market/index.html")
                    || currentUrl.contains("/loan/loanVip")
                    || currentUrl.contains("/loan/loanDetail/index.html")) {
                webView.loadUrl("javascript:window.LoanBus('" + LoanPreferences.getProductId() + "');");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if ((requestCode == 2)
                    || (requestCode == 3)) {
                webView.reloadPage();
            } else if (requestCode == 4) {

                handleTaobaoLogin(data, true);

            } else if (requestCode == 5) {

                webView.getFenritraWebViewClientExt().getWebHandler().callJsCallback(webView, 0, "onGetUserInfo");

            } else if (requestCode == 11) {
                webView.loadUrl("javascript:window.onPreLoanCheckResult()");
            } else if (requestCode == ApplyLoanWebBridge.REQUEST_CODE_PICK_PICTURE) {
                webView.handleActivityResult(this, resultCode, data);
            } else if (requestCode == ApplyLoanWebBridge.REQUEST_CODE_CUSTOM_CAMERA) {
                webView.onCameraResult();
            } else if (requestCode == ApplyLoanWebBridge.REQUEST_CODE_SYSTEM_CAMERA) {
                webView.onCameraResult();

            } else if (requestCode == 13) {
                loadUrlAsync(isNotLoggedIn);
            } else if (requestCode == B_REQUEST_CODE_LOGIN) {
                loadUrlAsync(false);
            }
        } else {
            if (requestCode == 4) {
                handleTaobaoLogin(data, false);
            } else if (requestCode == 11) {
                if (RESULT_CANCELED == resultCode) {
                    // do nothing.

                } else {
                    String productCode = data.getStringExtra("product");
                    String apCode = data.getStringExtra("apCode");
                    String description = data.getStringExtra("resultCodeDescription");

                    String url = ServerBaseUrls.loanBaseUrl + "loan/exception/error.html?productCode=" + Uri.encode(productCode) + "&errorCode=" + Uri.encode(apCode) + "&" + "resultCodeDescription=" + Uri.encode(description);
                    webView.loadUrl(url);
                }
            }
        }
        // 文件选择结果回传给网页, 没有结果时回传 null
        if (requestCode == 9
                && resultCode == Activity.RESULT_OK
                && filePathCallback != null) {
            Uri result = cameraImageUri;
            if (data != null && data.getData() != null) {
                result = data.getData();
            }
            if (result != null) {
                String filePath = ImagePathUtils.getFilePath(this, result);
                if (!StringUtils.isBlank(filePath)) {
                    result = Uri.parse("file:///" + filePath);
                }
            }
            filePathCallback.onReceiveValue(result);
            filePathCallback = null;
        } else if (requestCode == 1
                && filePathsCallback != null) {
            Uri[] uris = null;
            if (resultCode == Activity.RESULT_OK) {
                if (data == null || data.getData() == null) {
                    uris = new Uri[]{cameraImageUri};
                } else {
                    uris = new Uri[]{data.getData()};
                }
            }
            filePathsCallback.onReceiveValue(uris);
            filePathsCallback = null;

        } else if (requestCode == 20) {

            if (resultCode == RESULT_OK && data != null) {
                String productId = data.getStringExtra("productId");
                if (StringUtils.isNotBlank(productId)) {
                    webView.loadUrl("javascript:window.LoanBus('" + productId + "');");
                }
            } else {
                ConfigHolder.getInstance().setTag("");
            }

        } else {
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;

            }
        }
    }

    /**
     * 异步获取页面地址并加载
     */
    private void loadUrlAsync(final boolean lastIsNotLogin) {
        RxUtils.callAsync(new Callable() {
            @Override
            public Object call() throws Exception {
                return fetchUrl();
            }

            public String fetchUrl() throws Exception {
                return currentUrl;
            }
        }).subscribe(new LoggingObserver() {
            @Override
            public void onNext(Object o) {
                loadFetchedUrl((String) o);
            }

            public void loadFetchedUrl(String url) {
                if (lastIsNotLogin) {
                    mWebView.loadUrl(url);
                    clearHistoryPending = true;
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }

    private void showCameraPermissionDialog() {
        DialogUtil.showDialog(
                activity,
                "温馨提示",
                "抱歉，您未允许示例访问您的相机，您可在“设置>权限管理”中打开授权",
                "去设置",
                true,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PermissionUtils.openAppSettings(activity);
                    }
                }
        );
    }

    private void handleTaobaoLogin(Intent data, boolean success) {
        String cookie = "";
        if (success && data != null) {
            cookie = data.getStringExtra("loginResultCookie");
            ToastUtil.showDebugToast("淘宝登录成功");
        } else {
            ToastUtil.showDebugToast("淘宝登录失败");
        }

        JSONObject json = new JSONObject();
        try {
            json.put("cookie", cookie);
        } catch (JSONException e) {
            Logger.error(e);
        }

        webView.evaluateJavascript("javascript:window.onTaobaoLoginResponse(" + json.toString() + ")",
                null);
    }

    @Override
    public void onNetworkRestore() {
        webView.loadUrl(currentUrl);
        ViewUtils.show(webView);
    }

    @Override
    public void onNoNetWorkRefresh() {
        onNetworkRestore();
    }

    @Override
    public void onCameraOpen() {
        cameraHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // deal with the cameradialog
                if (clientExtHelper.cameraState == ApplyLoanWebBridge.CAMERA_STATE_TAKING) {
                    showCameraPermissionDialog();
                }
            }
        }, 1000);
    }

    @Override
    protected void onActionReceived(String action, Bundle extras){
        if ("com.beltezo.sms.reImportFund".equalsIgnoreCase(action)) {
            webView.loadUrl("javascript:window.getDetailResultAjax()");
            Logger.info("LoanWebBrowserActivity", "getDetailResultAjax");
        } else if ("com.beltezo.sms.newImportCardDone".equalsIgnoreCase(action)) {
            String js = WebViewJsBridge.buildJsCall("onNewImportCardDone", UserInfoJson.buildUserInfoJson());

            webView.loadUrl(js);

        } else if ("com.beltezo.sms.refreshBillDone".equals(action)) {
            String js = WebViewJsBridge.buildJsCall("onRefreshCardDone", UserInfoJson.buildUserInfoJson());
            webView.loadUrl(js);
        } else if ("com.beltezo.sms.loan.closeImportPage".equalsIgnoreCase(action)) {
            onLoanListClosed();
        }
    }

    @Override
    protected String[] getReceiverActions() {
        return new String[]{
                "com.beltezo.sms.reImportFund",
                "com.beltezo.sms.newImportCardDone",
                "com.beltezo.sms.refreshBillDone",
                "com.beltezo.sms.loan.closeImportPage"
            };
    }

    private void openFileChooser(ValueCallback<Uri[]> uploadFile) {
        if (filePathsCallback != null) {
            filePathsCallback.onReceiveValue(null);
        }

        filePathsCallback = uploadFile;
        requestFilePicker(1);

    }

    /**
     * @param requestCode 唤起系统图片库requestCode值
     */
    private void requestFilePicker(final int requestCode) {
        setPermissionGrantedRunnable(new Runnable() {
            @Override
            public void run() {

                Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                String imageName = Md5Digest.digest(String.valueOf(System.currentTimeMillis()));

                File imageFile = new File(AppPaths.IMAGE_DIR + imageName + ".jpg");
                intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, FileProviderUtils.getUriForFile(activity, imageFile));
                cameraImageUri = Uri.fromFile(imageFile);

                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);


                String title = "选择打开方式";

                Intent intent1 = Intent.createChooser(intent, title);
                intent1.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{intentCamera});
                intent1.putExtra(Intent.EXTRA_INTENT, intent);
                startActivityForResult(intent1, requestCode);
            }
        });
        requestCameraPermission();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackKey();
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    public class CheckFunctionBridge {
        @JavascriptInterface
        public void onLoaded(final String result) {
            Logger.debug("GoBackTag", "onLoaded() start");
            final boolean exist = "function".equals(result);
            Logger.info("CheckFunction define result>>>" + exist);
            if (StringUtils.isNotBlank(currentJsFunction)) {
                Logger.info("Current Check js function: " + currentJsFunction);
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        Logger.debug("GoBackTag", currentJsFunction + "() start");
                        switch (currentJsFunction) {
                            case "onClickCloseBtn":
                                if (exist) {
                                    Logger.debug("GoBackTag", "execute onClickCloseBtn");
                                    WebViewJsBridge.callJsFunction(webView, "onClickCloseBtn");
                                } else {
                                    Logger.debug("GoBackTag", "not define onClickCloseBtn");
                                    markLoanBreak();
                                    if (webView.isPageLoading()) {
                                        if (backRunnable != null) {
                                            webView.setPageAndAction(currentUrl, "2");
                                            mainHandler.postDelayed(backRunnable, 500);
                                        }

                                        if (8 == requestFrom || 10 == requestFrom) {
                                            ActivityHelper.finishActivity(activity);
                                        }

                                    } else if (8 == requestFrom || 10 == requestFrom) {
                                        ActivityHelper.finishActivity(activity);
                                    } else {
                                        closeActivity(context);
                                    }

                                }
                                break;
                            case "onClickReturnBtn":
                                if (exist) {
                                    Logger.debug("GoBackTag", "execute onClickReturnBtn");
                                    WebViewJsBridge.callJsFunction(webView, "onClickReturnBtn");
                                } else {
                                    Logger.debug("GoBackTag", "not define onClickReturnBtn");
                                    onBackPressed();
                                }
                                break;
                            default:
                                Logger.debug("GoBackTag", "execute default");
                                break;
                        }
                    }
                });
            }
            Logger.debug("GoBackTag", "onLoaded() end");
        }
    }

    public class AliPayBridge {
        @JavascriptInterface
        public void aliPay(final String result) {
        }
    }

    public void setCloseButtonVisible(boolean visible) {
        titleBar.setCloseHidden(!visible);
    }

    private boolean barStyleApplied;  // default false
    private boolean titleFromStyle;   // default is false, we will take the web title by default.

    @Override
    public boolean applyBarStyle(String json) {
        barStyleApplied = applyBarStyleJson(json);

        if (barStyleApplied) {
            webView.getPullWebViewClient().setCanReflashable(false);
        } else {
            webView.getPullWebViewClient().setCanReflashable(true);
        }
        return barStyleApplied;
    }

    @Override
    public boolean removeBarStyle() {
        barStyleApplied = false;
        rootLayout.setPadding(0, titleBarHeight, 0, 0);
        titleBar.applyTheme();
        titleBar.showTitleShadow();
        webView.getPullWebViewClient().setCanReflashable(true);
        titleBar.setRightVisibility(View.GONE);
        ViewUtils.hide(titleBar.getRightImage());
        ViewUtils.hide(titleBar.getRight2Image());
        return true;
    }

    /**
     * 设置状态栏样式
     * @param status, default setting will use gray status color
     */
    private void setStatusBarDark(boolean status) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ) {
            setStatusBarColor(R.color._plugin_little_transparent);
        } else {
            StatusBarUtils.setStatusBarMode(context, true, status);
        }
    }

    private boolean applyBarStyleJson(String json) {
        boolean isApplied;

        Drawable rightImage = titleBar.getRightImage().getDrawable();
        Drawable right2Image = titleBar.getRight2Image().getDrawable();
        if (StringUtils.isBlank(json)) {
            if (rootLayout.getPaddingTop() != titleBarHeight) {
                rootLayout.setPadding(0, titleBarHeight, 0, 0);
            }
            isApplied = false;
        } else {
            try {

                String decodedJson = URLDecoder.decode(json, "UTF-8");
                Gson gson = new Gson();
                final FinanceBarStyle frameBarStyle = gson.fromJson(decodedJson, FinanceBarStyle.class);
                frameBarStyle.initExtendParentAttr();    // deal with the extend attributes

                Logger.info("FinanceBarStyle > " + frameBarStyle);

                ViewUtils.hide(titleBar.getRightImage());
                ViewUtils.hide(titleBar.getRight2Image());

                if (frameBarStyle.isFullScreen()) {
                    rootLayout.setPadding(0, 0, 0, 0);
                } else {
                    rootLayout.setPadding(0, titleBarHeight, 0, 0);
                }

                if (StringUtils.isBlank(frameBarStyle.getStartingStatus()) &&
                        StringUtils.isBlank(frameBarStyle.getEndStatus())) {
                    // used by default
                    boolean statusValue = !"light".equals(frameBarStyle.getStatus());
                    setStatusBarDark(statusValue);
                } else if (StringUtils.isNotBlank(frameBarStyle.getStartingStatus())) {
                    boolean statusValue = !"light".equals(frameBarStyle.getStartingStatus());
                    setStatusBarDark(statusValue);
                }

                final FinanceBarStyle titleStyle = frameBarStyle.getTitle();
                if (StringUtils.isNotBlank(titleStyle.getText())) {
                    titleFromStyle = true;
                    onTitleChanged(titleStyle.getText());
                }

                // <<< set the middle title property color
                if (StringUtils.isNotBlank(titleStyle.getStartingColor())) {
                    int titleColor = Color.parseColor(titleStyle.getStartingColor());
                    titleBar.getTitleView().setTextColor(titleColor);
                } else if (StringUtils.isNotBlank(titleStyle.getColor())) {
                    int titleColor = Color.parseColor(titleStyle.getColor());
                    titleBar.getTitleView().setTextColor(titleColor);
                }


                final FinanceBarStyle leftItem1Style = frameBarStyle.getLeftItem1();
                final FinanceBarStyle leftItem2Style = frameBarStyle.getLeftItem2();
                final FinanceBarStyle rightItem1Style = frameBarStyle.getRightItem1();
                final FinanceBarStyle rightItem2Style = frameBarStyle.getRightItem2();
                final FinanceBarStyle backgroundStyle = frameBarStyle.getBackground();
                if (StringUtils.isNotBlank(backgroundStyle.getImage())) {

                    titleBar.getTitleBar().setBackgroundColor(activity.getResources().getColor(R.color._plugin_main_theme_color));    //预置颜色
                    Logger.info("barStyles","预置背景色");
                } else if (StringUtils.isNotBlank(backgroundStyle.getColor()) || StringUtils.isNotBlank(backgroundStyle.getStartingColor())) {
                    if (backgroundStyle.supportOffsetColor()) {
                        titleBar.getTitleBar().setBackgroundColor(Color.parseColor(backgroundStyle.getStartingColor()));
                        Logger.info("barStyles","渐变背景色" + backgroundStyle.getStartingColor());
                        setBarColor(Color.parseColor(backgroundStyle.getStartingColor()));
                    } else if (StringUtils.isNotBlank(backgroundStyle.getColor())) {
                        Logger.info("barStyles","固定背景色");
                        titleBar.getTitleBar().setBackgroundColor(Color.parseColor(backgroundStyle.getColor()));
                        setBarColor(Color.parseColor(backgroundStyle.getColor()));
                    }
                }

                final FinanceBarStyle separatorStyle = frameBarStyle.getSeparator();
                if (separatorStyle != null) {
                    separatorStyle.compactOffset();
                    titleBar.hideTitleShadow();

                    if (separatorStyle.supportOffsetColor()) {
                        titleBar.getTitleShadow().setBackgroundColor(Color.parseColor(separatorStyle.getStartingColor()));
                    } else if (StringUtils.isNotBlank(separatorStyle.getColor())) {
                        titleBar.getTitleShadow().setBackgroundColor(Color.parseColor(separatorStyle.getColor()));
                    }

                } else {
                    titleBar.showTitleShadow();
                }

                if (CollectionUtils.isEmpty(rightItem1Style.getMenuActions())
                        && CollectionUtils.isEmpty(rightItem2Style.getMenuActions())
                        && StringUtils.isBlank(rightItem1Style.getAction())
                        && StringUtils.isBlank(rightItem2Style.getAction())) {        // 右侧没有任何动作时, 默认显示刷新
                    rightItem2Style.setAction("refresh_action");
                }

                if (StringUtils.isNotBlank(rightItem2Style.getAction())) {
                    setupRightItem(titleBar.getRightImage(), rightItem2Style.getAction(), rightItem2Style);
                } else {
                    ViewUtils.hide(titleBar.getRightImage());
                }

                if (CollectionUtils.isNotEmpty(rightItem1Style.getMenuActions())) { // 设置为 menu, covering action
                    setupMenu(rightItem1Style.getMenuActions());
                } else if (StringUtils.isNotBlank(rightItem1Style.getAction())) {
                    setupRightItem(titleBar.getRight2Image(), rightItem1Style.getAction(), rightItem1Style);
                } else {
                    ViewUtils.hide(titleBar.getRight2Image());
                }

                // 返回图标
                if (leftItem1Style.supportOffsetColor()) {
                    titleBar.setBackIcon(new BitmapDrawable(getResources(),
                            BitmapUtils.tintBitmap(activity, R.drawable._loan_nav_btn_back, Color.parseColor(leftItem1Style.getStartingColor()))));
                } else if (StringUtils.isNotBlank(leftItem1Style.getColor())) {
                    titleBar.setBackIcon(new BitmapDrawable(getResources(),
                            BitmapUtils.tintBitmap(activity, R.drawable._loan_nav_btn_back, Color.parseColor(leftItem1Style.getColor()))));
                }

                if (leftItem2Style.supportOffsetColor()) {
                    titleBar.setCloseIcon(new BitmapDrawable(getResources(),
                            BitmapUtils.tintBitmap(activity, R.drawable._loan_top_nav_close_btn, Color.parseColor(leftItem2Style.getStartingColor()))));
                } else if (StringUtils.isNotBlank(leftItem2Style.getColor())) {
                    titleBar.setCloseIcon(new BitmapDrawable(getResources(),
                            BitmapUtils.tintBitmap(activity, R.drawable._loan_top_nav_close_btn, Color.parseColor(leftItem2Style.getColor()))));

                }

                // <<< set the item1 icon color
                if (rightItem1Style.supportOffsetColor()) {
                    int color = Color.parseColor(rightItem1Style.getStartingColor());
                    ViewUtils.setImage(titleBar.getRight2Image(), DrawableTintUtils.applyTint(color, titleBar.getRight2Image().getDrawable()));
                    titleBar.getRight2Image().setTextColor(color);
                } else if (StringUtils.isNotBlank(rightItem1Style.getColor())) {
                    int color = Color.parseColor(rightItem1Style.getColor());
                    ViewUtils.setImage(titleBar.getRight2Image(), DrawableTintUtils.applyTint(color, titleBar.getRight2Image().getDrawable()));
                    titleBar.getRight2Image().setTextColor(color);
                }

                // <<< set the item2 icon color
                if (rightItem2Style.supportOffsetColor()) {
                    int color = Color.parseColor(rightItem2Style.getStartingColor());
                    ViewUtils.setImage(titleBar.getRightImage(), DrawableTintUtils.applyTint(color, titleBar.getRightImage().getDrawable()));
                    titleBar.getRightImage().setTextColor(color);
                } else if (StringUtils.isNotBlank(rightItem2Style.getColor())) {
                    int color = Color.parseColor(rightItem2Style.getColor());
                    ViewUtils.setImage(titleBar.getRightImage(), DrawableTintUtils.applyTint(color, titleBar.getRightImage().getDrawable()));
                    titleBar.getRightImage().setTextColor(color);
                }

                webView.setOnScrollChangeCallBack(new ThreeIntListener() {
                    @Override
                    public void onValues(int l, int t, int proportion) {

                        if(!barStyleApplied) {
                            return;
                        }

                        try {
                            if (backgroundStyle.supportOffsetColor()) {
                                Logger.info("barStyles","滑动渐变背景色");
                                int color2 = titleBar.blendColor(
                                        backgroundStyle.getStartingColor(),
                                        backgroundStyle.getEndColor(),
                                        backgroundStyle.getStartingOffset(),
                                        backgroundStyle.getEndOffset(),
                                        proportion
                                );
                                setBarColor(color2);
                            }

                            if (titleStyle.supportOffsetColor()) {
                                int color2 = titleBar.blendColor(
                                        titleStyle.getStartingColor(),
                                        titleStyle.getEndColor(),
                                        titleStyle.getStartingOffset(),
                                        titleStyle.getEndOffset(),
                                        proportion
                                );
                                titleBar.getTitleView().setTextColor(color2);
                            }

                            // 返回图标
                            if (leftItem1Style.supportOffsetColor()) {
                                int color2 = titleBar.blendColor(
                                        leftItem1Style.getStartingColor(),
                                        leftItem1Style.getEndColor(),
                                        leftItem1Style.getStartingOffset(),
                                        leftItem1Style.getEndOffset(),
                                        proportion
                                );
                                titleBar.setBackIcon(new BitmapDrawable(getResources(),
                                        BitmapUtils.tintBitmap(activity, R.drawable._loan_nav_btn_back, color2)));
                            }

                            if (leftItem2Style.supportOffsetColor()) {
                                int color2 = titleBar.blendColor(
                                        leftItem2Style.getStartingColor(),
                                        leftItem2Style.getEndColor(),
                                        leftItem2Style.getStartingOffset(),
                                        leftItem2Style.getEndOffset(),
                                        proportion
                                );
                                titleBar.setCloseIcon(new BitmapDrawable(getResources(),
                                        BitmapUtils.tintBitmap(activity, R.drawable._loan_top_nav_close_btn, color2)));
                            }

                            if (separatorStyle != null) {
                                if (separatorStyle.supportOffsetColor()) {
                                    int color2 = titleBar.blendColor(
                                            separatorStyle.getStartingColor(),
                                            separatorStyle.getEndColor(),
                                            separatorStyle.getStartingOffset(),
                                            separatorStyle.getEndOffset(),
                                            proportion
                                    );
                                    titleBar.getTitleShadow().setBackgroundColor(color2);
                                }
                            }

                            if (rightImage != null && rightItem2Style.supportOffsetColor()) {
                                int color2 = titleBar.blendColor(
                                        rightItem2Style.getStartingColor(),
                                        rightItem2Style.getEndColor(),
                                        rightItem2Style.getStartingOffset(),
                                        rightItem2Style.getEndOffset(),
                                        proportion
                                );
                                ViewUtils.setImage(titleBar.getRightImage(), DrawableTintUtils.applyTint(color2, titleBar.getRightImage().getDrawable()));
                                titleBar.getRightImage().setTextColor(color2);
                            }

                            if (right2Image != null && rightItem1Style.supportOffsetColor()) {
                                int color2 = titleBar.blendColor(
                                        rightItem1Style.getStartingColor(),
                                        rightItem1Style.getEndColor(),
                                        rightItem1Style.getStartingOffset(),
                                        rightItem1Style.getEndOffset(),
                                        proportion
                                );
                                ViewUtils.setImage(titleBar.getRight2Image(), DrawableTintUtils.applyTint(color2, titleBar.getRight2Image().getDrawable()));
                                titleBar.getRight2Image().setTextColor(color2);
                            }

                            if (frameBarStyle.supportOffsetStatus()) {
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                    setStatusBarColor(R.color._plugin_little_transparent);
                                }else {
                                    StatusBarUtils.setStatusBarMode(context, true, frameBarStyle.isUseGrayStatusBar(proportion));
                                }
                            }

                        } catch (Exception e) {
                            Logger.error(e);
                        }
                    }
                });

                isApplied = true;
            } catch (Exception e) {
                // 解析出错时提示并记录日志
                ToastUtil.showDebugToastIfEnabled("BarStyle 配置解析失败 -> " + e.getMessage());
                isApplied = false;
                resetTitleBar();
                Logger.error(e);
                Logger.info("barStyles","解析失败" + e.getLocalizedMessage());
            }
        }

        return isApplied;
    }

    private void setBarColor(int color) {
        String hexColorString = ColorUtil.toHexString(color);
        titleBar.getTitleBar().setBackgroundColor(color);
        // title bar 透明效果
        if (hexColorString.endsWith("000000")) {
            ViewUtils.hide(titleBar.getTitleBar());
        } else {
            ViewUtils.show(titleBar.getTitleBar());
        }
    }

    @Override
    protected void setStatusBarColor(int colorId) {
        if (statusBarTinter != null) {
            statusBarTinter.setStatusBarColor(getResources().getColor(colorId), getWindow());
        }
    }

    private void setupRightItem(ImageTextView imageView, final String action, FinanceBarStyle frameBarStyle) {
        switch (action) {
            case "refresh_action":
                ViewUtils.show(imageView);
                imageView.setMode(0);
                imageView.setImageDrawable(BitmapStateUtils.createDimmedStateDrawable(getResources().getDrawable(R.drawable.ic_refresh)));
                imageView.setOnClickListener(new View.OnClickListener() {
                    private JoinPoint.StaticPart onClickJoinPoint;

                    {
                        initJoinPoints();
                    }

                    @Override
                    public void onClick(View btn) {
                        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this,
                                btn);
                        try {
                            webView.reload();
                        } finally {
                            ViewClickAspectJ.aspectOf().onClickForCommonView(joinPoint);
                        }

                    }

                    private void initJoinPoints() {
                        Factory factory = new Factory("LoanWebBrowserActivity.java", getClass());
                        onClickJoinPoint = factory.makeSJP("method-execution",
                                factory.makeMethodSig("1", "onClick",
                                        "com.fenritra.app.loan.ui.LoanWebBrowserActivity$13",
                                        "android.view.View", "v", "",
                                        "void"),
                                1733
                        );
                    }
                });
                break;
            case "share_action":
                ViewUtils.show(imageView);
                imageView.setMode(0);
                imageView.setImageDrawable(BitmapStateUtils.createDimmedStateDrawable(getResources().getDrawable(R.drawable._loan_forum_share_btn)));
                imageView.setOnClickListener(new View.OnClickListener() {

                    private JoinPoint.StaticPart onClickJoinPoint;

                    {
                        initJoinPoints();
                    }

                    @Override
                    public void onClick(View btn) {
                        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this,
                                btn);
                        try {
                            shareByJs();
                        } finally {
                            ViewClickAspectJ.aspectOf().onClickForCommonView(joinPoint);
                        }

                    }

                    private void initJoinPoints() {
                        Factory factory = new Factory("LoanWebBrowserActivity.java", getClass());
                        onClickJoinPoint = factory.makeSJP("method-execution",
                                factory.makeMethodSig("1", "onClick",
                                        "com.fenritra.app.loan.ui.LoanWebBrowserActivity$14",
                                        "android.view.View", "v", "",
                                        "void"),
                                1744
                        );
                    }
                });
                break;
            case "none_action":
            case "close_action":
                break;
            default:
                if (StringUtils.isNotBlank(action)) {
                    ViewUtils.show(imageView);
                    imageView.setMode(1);
                    imageView.setText(frameBarStyle != null ? frameBarStyle.getText() : "");
                    imageView.setOnClickListener(new View.OnClickListener() {
                        private JoinPoint.StaticPart onClickJoinPoint;

                        {
                            initJoinPoints();
                        }

                        @Override
                        public void onClick(View btn) {
                            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this,
                                    btn);
                            try {
                                WebViewUtil.callJsFunction(webView, action);
                            } finally {
                                ViewClickAspectJ.aspectOf().onClickForCommonView(joinPoint);
                            }

                        }

                        private void initJoinPoints() {
                            Factory factory = new Factory("LoanWebBrowserActivity.java", getClass());
                            onClickJoinPoint = factory.makeSJP("method-execution",
                                    factory.makeMethodSig("1", "onClick",
                                            "com.fenritra.app.loan.ui.LoanWebBrowserActivity$15",
                                            "android.view.View", "v", "",
                                            "void"),
                                    1761
                            );
                        }
                    });
                } else {
                    ViewUtils.hide(imageView);
                }
                break;
        }
    }

    private void setupMenu(final List<String> filteredMenuActions) {
        final List menuItems = FinanceBarStyle.getFenritraSupportMenuAction(filteredMenuActions);
        titleBar.setRightIconRes(R.drawable.ic_action_menus);
        titleBar.setRight2Listener(new View.OnClickListener() {
            private JoinPoint.StaticPart onClickJoinPoint;

            {
                initJoinPoints();
            }

            @Override
            public void onClick(View btn) {
                JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this,
                        btn);
                try {
                    PopupMenu popupMenu = new PopupMenu(context, menuItems);
                    popupMenu.setOnItemClickListener(new PopupMenu.MenuItemClickListener() {
                        @Override
                        public void onItemClick(int index, PopupMenu.MenuItem item) {
                            switch (item.getSubtitle()) {
                                case "refresh_action":
                                    webView.reload();
                                    break;
                                case "share_action":
                                    shareByJs();
                                    break;
                                case "none_action":
                                case "close_action":
                                    break;
                                default:
                                    WebViewUtil.callJsFunction(webView, item.getSubtitle());
                                    break;
                            }
                        }
                    });
                    popupMenu.showWithDefaultOffset(titleBar.getRight2Image(), activity.getResources().getDimensionPixelSize(R.dimen.dimen_90_dip), ViewGroup.LayoutParams.WRAP_CONTENT);
                } finally {
                    ViewClickAspectJ.aspectOf().onClickForCommonView(joinPoint);
                }

            }

            private void initJoinPoints() {
                Factory factory = new Factory("LoanWebBrowserActivity.java", getClass());
                onClickJoinPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick",
                                "com.fenritra.app.loan.ui.LoanWebBrowserActivity$16",
                                "android.view.View", "v", "",
                                "void"),
                        1778
                );
            }

        });
    }

    /**
     * 分享
     */
    private void shareByJs() {
        webView.loadUrl("javascript:SSJLCBridgeShare()");
    }

    private void resetTitleBar() {
        rootLayout.setPadding(0, titleBarHeight, 0, 0);
        titleBar.applyTheme();
        titleBar.showTitleShadow();
        setupRightItem(titleBar.getRightImage(), "refresh_action", null);
        webView.getPullWebViewClient().setCanReflashable(false);
    }

    private boolean applyBarStyleFromUrl(String url) {
        String query = UriUtils.getParam(url, "bar_style");
        return applyBarStyleJson(query);
    }

    class LoanWebChromeClient extends BaseWebChromeClient {

        private LoanWebChromeClient() {
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if(newProgress == 100) {
                if (newProgress != loadProgress) {
                    loadProgress = 100;
                    ViewUtils.hide(progressBar);
                }
            }
        }

        @Override
        public boolean onJsAlert(WebView view, String url, final String message, final JsResult result) {
            CustomDialog.Builder builder = new CustomDialog.Builder(activity);
            builder.setTitle("提示");
            builder.setMessage(message);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    result.confirm();
                }
            });
            builder.show();
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Logger.info("onReceivedTitle");
            String pageName = view.getTitle();
            if (StringUtils.isNotBlank(pageName) && !barStyleApplied) {
                onTitleChanged(pageName);
            }
        }
    }

    class FileChooserChromeClient extends LoanWebChromeClient {

        private FileChooserChromeClient() {
            super();
        }

        @Override
        public boolean onShowFileChooser(WebView view, final ValueCallback<Uri[]> callback, final WebChromeClient.FileChooserParams params) {
            Logger.info("file select request");
            setPermissionGrantedRunnable(new Runnable() {
                @Override
                public void run() {
                    openFileChooserWithParams(callback, params);
                }
            });
            requestCameraPermission();
            return true;
        }

        private void openFileChooserWithParams(ValueCallback<Uri[]> callback, WebChromeClient.FileChooserParams params) {
            if (params.getAcceptTypes()[0].startsWith("video")) {
                filePathsCallback = callback;
                Intent intent = new Intent( MediaStore.ACTION_VIDEO_CAPTURE );
                String imageName = Md5Digest.digest(String.valueOf(System.currentTimeMillis()));
                File videoFile = new File(AppPaths.IMAGE_DIR + imageName + ".mp4");
                intent.putExtra( MediaStore.EXTRA_OUTPUT, FileProviderUtils.getUriForFile( activity, videoFile ) );
                cameraImageUri = FileProviderUtils.getUriForFile( activity, videoFile );
                Intent intent1 = Intent.createChooser(intent, "选择打开方式");
                startActivityForResult(intent1, 1);
            } else {
                LoanWebBrowserActivity.this.openFileChooser(callback);
            }
        }

    }
}
