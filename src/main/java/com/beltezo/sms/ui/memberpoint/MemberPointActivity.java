/*
 * Hosts a points and mission web page inside a pull-to-refresh WebView and links the page to
 * native login, rewards and the title bar. Each finished page load reports task entry, sets the
 * title-bar right action by comparing the URL with the known task pages, and sends a
 * jsBridge.doLogin script when the page's host and scheme match a listed page. After that script
 * is sent, refreshMission can ask the mission or sign-in page to reload its data on onStart, after
 * share success and after a reward is claimed. An app-market review runs across onPause and
 * onResume through two flags. Event-bus actions arriving in dataRefresh push card and cashback
 * data into the page or close the activity.
 */
package com.beltezo.sms.ui.memberpoint;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritra.base.model.SsjOAuth;
import com.fenritra.base.ui.base.BasePageStayActivity;
import com.zenlanix.widget.pullwebview.BasePullWebView;
import com.beltezo.sms.R;
import com.beltezo.sms.push.PushClientManager;
import com.beltezo.sms.ui.web.ApplyCardAndLoanWebBrowserActivity;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountManager;
import unnamed.ActivityRef;
import unnamed.AppMarketHelper;
import unnamed.BaseFenritraWebClient;
import unnamed.BaseWebChromeClient;
import unnamed.CustomDialog;
import unnamed.EventBus;
import unnamed.IntegralTaskManager;
import unnamed.LoanUrlBuilder;
import unnamed.Logger;
import unnamed.LoginUtils;
import unnamed.NoNetworkViewHelper;
import unnamed.ReloginConfirmDialog;
import unnamed.RouteNavigator;
import unnamed.NavLabel;
import unnamed.ShareTaskType;
import unnamed.SoftKeyboardAdjuster;
import unnamed.StringUtils;
import unnamed.TaskRewardLauncher;
import unnamed.TaskType;
import unnamed.TitleBar;
import unnamed.ToastUtil;
import unnamed.UrlConfig;
import unnamed.AppPreferences;
import unnamed.UriUtils;
import unnamed.ViewUtils;
import unnamed.WebViewJsInjector;
import unnamed.WebViewUtil;

/**
 * Opened by router path; the "url" route parameter is written into pageUrl by ARouter.inject in
 * onCreate.
 */
@Route(path = "/app/activitycenter", extras = 2)
public class MemberPointActivity extends BasePageStayActivity
        implements NoNetworkViewHelper.NetworkListener, View.OnClickListener {
    private TitleBar titleBar;
    private BasePullWebView pullWebView;
    private WebView webView;
    protected ProgressBar progressBar;
    protected NoNetworkViewHelper noNetworkViewHelper;

    /**
     * Starts as the routed URL, then is overwritten with each finished page's URL, so
     * refreshMission and onNetworkRestore act on the last page that finished loading.
     */
    @Autowired(name = "url")
    protected String pageUrl;
    /**
     * Set once the doLogin script has been sent and never cleared; refreshMission does nothing
     * until then, so the page is not asked to refresh before it has login data.
     */
    private boolean loggedInSent = false;
    /**
     * Cleared in onPageStarted and set in onPageFinished, so the finish handling runs at most once
     * per load even if the WebView reports finish more than once.
     */
    private boolean pageFinished = false;

    /**
     * Review flow: evaluatePending is set when the page starts a review or the user picks "not
     * yet", returnedFromMarket is set on the next onPause, and onResume clears both after asking
     * whether the review was done.
     */
    private boolean evaluatePending = false;
    private boolean returnedFromMarket = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_pull_refresh_webview_activity_layout);
        // Must run before pageUrl is read, because it fills pageUrl from the route arguments.
        ARouter.getInstance().inject(this);
        // URL fallback order: routed value, then the plain "url" intent extra, then the mission
        // page.
        if (TextUtils.isEmpty(pageUrl)) {
            pageUrl = getIntent().getStringExtra("url");
            if (TextUtils.isEmpty(pageUrl)) {
                pageUrl = IntegralTaskManager.MISSION_URL;
            }
        }
        initViews();
        initWebView();
        // When launched after a card application, a logged-in user gets the card task run; see
        // reloadAfterApplyCard.
        if (getIntent().getBooleanExtra("is_apply_card_done", false)) {
            if (LoginUtils.isLoggedIn()) {
                reloadAfterApplyCard();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //判断评价流程是否开始
        if (evaluatePending) {
            returnedFromMarket = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //检查评价流程
        if (evaluatePending && returnedFromMarket) {
            evaluatePending = false;
            returnedFromMarket = false;
            ReloginConfirmDialog.createDialog(mContext, "提示", "您已经成功评价卡牛了吗？", "已评价",
                    "还没，马上去评", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            TaskRewardLauncher.startTask(mContext, TaskType.APP_MARKET_EVALUATE, true,
                                    new IntegralTaskManager.TaskCompleteListener() {
                                @Override
                                public void onTaskFinished(ShareTaskType taskType) {
                                    ToastUtil.showLongToast("成功领取100积分～");
                                    refreshMission();
                                }
                            });
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            evaluatePending = true;
                            // A null market type means no specific store was detected, so the
                            // default market route is used.
                            AppMarketHelper.MarketType marketType = AppMarketHelper.detectMarket();
                            if (marketType != null) {
                                AppMarketHelper.openMarketForPackage(mContext, marketType.getPackageName());
                            } else {
                                AppMarketHelper.openMarketDefault(mContext);
                            }
                        }
                    }, null);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs every time the screen becomes visible; it has an effect only on the mission or
        // sign-in page after login data was sent.
        refreshMission();
    }

    private void reloadAfterApplyCard() {
        // After the card task finishes, the page reloads only if the current page is the
        // credit-card draw page; any other page is left as it is.
        IntegralTaskManager.getInstance().executeTaskWithListener(mContext,
                TaskType.DO_CARD_TASK, true, new IntegralTaskManager.TaskCompleteListener() {
                    @Override
                    public void onTaskFinished(ShareTaskType taskType) {
                        if (UriUtils.isSameUrl(UrlConfig.getInstance().getCreditCardDrawUrl(), pageUrl)) {
                            webView.reload();
                        }
                    }
                }
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 reloads the page whatever the result code or data.
        if (requestCode == 100) {
            webView.reload();
        }
    }

    public static Intent createIntent(Context context, String url) {
        Intent intent = new Intent(context, MemberPointActivity.class);
        intent.putExtra("url", url);
        // CLEAR_TOP removes activities stacked above an existing instance of this activity in the
        // task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    private void initViews() {
        titleBar = new TitleBar(mContext);
        progressBar = findViewById(R.id.data_loading_pb);
        noNetworkViewHelper = new NoNetworkViewHelper(mActivity, findView(R.id.root_ly));
        pullWebView = (BasePullWebView) findViewById(R.id.pull_web);
        // The WebView used everywhere below is the one inside this inflated container, taken from
        // the pull view on the next lines.
        pullWebView.setContainerView(View.inflate(this, R.layout.member_point_webview_container, null));
        pullWebView.setHeadMarginTop(getResources().getDimension(R.dimen.dimen_6_dip));
        webView = pullWebView.getmWebView();
        setPageWebview(webView);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // Settings and the JavaScript interface are set up before the loadUrl at the end, so the
        // first page already sees them.
        titleBar.setCloseClickListener(this);
        SoftKeyboardAdjuster.adjustForKeyboard(mActivity);
        configWebSettings();
        pullWebView.setRefreshingDrawableId(R.drawable.fenritra_anim_list);
        pullWebView.setIsLinearLayout(true);
        pullWebView.setPullingDrawableId(R.drawable.fenritra_pulldown_anim_list);
        pullWebView.setPullWebViewClient(new BaseFenritraWebClient(ActivityRef.of(this)) {
            @Override
            public void handleAddEbank(WebView view) {
            }

            @Override
            public void handleAddMail(WebView view) {

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                ViewUtils.show(progressBar);
                pageFinished = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (!pageFinished) {
                    super.onPageFinished(view, url);
                    pageFinished = true;
                    // Entry is reported before the title-bar action is chosen, and only for the
                    // mission and sign-in pages.
                    updateTaskFromUrl(url);
                    Logger.log("url", url);
                    if (StringUtils.isNotBlank(view.getTitle())) {
                        titleBar.setTitle(view.getTitle());
                    }
                    // Runs on every finished load, so each new page on a matching host gets the
                    // login call again.
                    injectLoginInfo();
                    ViewUtils.hide(progressBar);
                    //判断需不需要交互栏的“反馈”
                    if (UriUtils.isSameUrl(IntegralTaskManager.MARKET_URL, url)) {
                        titleBar.setRightText("反馈");
                        titleBar.setRightClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                RouteNavigator.openFeedbackUrl(mContext, UrlConfig.getInstance().getOtherType17Url());
                            }
                        });
                    } else if (UriUtils.isSameUrl(IntegralTaskManager.SIGNIN_URL, url)) {
                        titleBar.setRightText("牛币明细");
                        titleBar.setRightClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                webView.loadUrl(IntegralTaskManager.INTEGRATION_URL);
                            }
                        });
                    } else if (LoginUtils.isLoggedIn() && (
                            UriUtils.isSameUrl(UrlConfig.getInstance().getCreditCardDrawUrl(), url) ||
                                    UriUtils.isSameUrl(IntegralTaskManager.SCRATCH_CARD_URL, url)
                    )) {
                        titleBar.setRightText("我的礼品");
                        titleBar.setRightClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                webView.loadUrl(IntegralTaskManager.GIFTS_URL);
                            }
                        });
                    } else if (UriUtils.isSameUrl(IntegralTaskManager.MISSION_URL, url)) {
                        titleBar.setRightText("牛币商城");
                        titleBar.setRightClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                webView.loadUrl(IntegralTaskManager.MARKET_URL);
                            }
                        });
                    } else {
                        titleBar.setRightText("");
                        titleBar.setRightClickListener((View.OnClickListener) null);
                    }
                    // Records the finished URL, which later loads such as network restore and
                    // refresh checks use.
                    pageUrl = url;
                    WebViewJsInjector.injectPageScripts(mWebView, pageUrl, LoginUtils.isLoggedIn());
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Hides the progress bar and WebView and shows the no-network view with this
                // activity as its listener; onNetworkRestore undoes this.
                showLoadError();
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onAppEvaluateStart() {
                super.onAppEvaluateStart();
                // Starts the review flow; the next onPause marks the return from the market.
                evaluatePending = true;
            }

            @Override
            public void onShareTaskSuccess(WebView view, Uri uri) {
                refreshMission();
            }

            @Override
            public void onGotoApplyCard(WebView webView, String url, String title, NavLabel shareConfig) {
                // A non-empty URL is rewritten with buildUserCenterUrl and opened in the
                // apply-card browser with the apply-card business type; an empty one goes to the
                // default handling.
                if (StringUtils.isNotEmpty(url)) {
                    url = LoanUrlBuilder.buildUserCenterUrl(url);
                    ApplyCardAndLoanWebBrowserActivity.navigateToByBusinessType(webView.getContext(), "bussiness.applyCard", url, title);
                } else {
                    super.onGotoApplyCard(webView, url, title, shareConfig);
                }
            }
        });

        webView.setWebChromeClient(new BaseWebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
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
                // Takes the title from the WebView rather than the callback argument, and ignores
                // blank titles so the previous title stays.
                String webTitle = view.getTitle();
                if (StringUtils.isNotBlank(webTitle)) {
                    titleBar.setTitle(webTitle);
                }
            }
        });
        webView.loadUrl(pageUrl);
    }

    private void refreshMission() {
        // Both conditions are needed: the last finished page must be the mission or sign-in page,
        // and doLogin must already have been sent.
        if ((UriUtils.isSameUrl(IntegralTaskManager.MISSION_URL, pageUrl) || UriUtils.isSameUrl(IntegralTaskManager.SIGNIN_URL, pageUrl)) && loggedInSent) {
            webView.loadUrl("javascript:jsBridge.refreshMission();");
        }
    }

    private void updateTaskFromUrl(String url) {
        if (UriUtils.isSameUrl(IntegralTaskManager.MISSION_URL, url)) {
            // Each of the two pages reports its own entry URL; other URLs report nothing.
            IntegralTaskManager.getInstance().reportEntry(IntegralTaskManager.MISSION_ENTRY_URL);
        } else if (UriUtils.isSameUrl(IntegralTaskManager.SIGNIN_URL, url)) {
            IntegralTaskManager.getInstance().reportEntry(IntegralTaskManager.SIGNIN_ENTRY_URL);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configWebSettings() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setSupportMultipleWindows(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setSaveFormData(false);
        // HTML5 database storage is placed in the app's private "database" directory.
        String directory = mContext.getDir("database", Context.MODE_PRIVATE).getPath();
        settings.setDatabaseEnabled(true);
        settings.setDatabasePath(directory);
        settings.setDomStorageEnabled(true);
        // The marker is appended with no separator, so it joins the last token of the default user
        // agent.
        settings.setUserAgentString(settings.getUserAgentString() + "MyMoneySms");
        settings.setUseWideViewPort(true);
        // Pages can call setBackEnable on a global object named AndroidFenriTra.
        webView.addJavascriptInterface(new BackEnableBridge(), "AndroidFenriTra");
        // Runs last, so any setting it changes replaces the values set above.
        WebViewUtil.configureWebSettings(settings);
    }

    private void showLoadError() {
        ViewUtils.hide(progressBar);
        ViewUtils.hide(webView);
        noNetworkViewHelper.showNoNetworkView();
        noNetworkViewHelper.setNetworkListener(this);
    }

    private void injectLoginInfo() {
        // No login script is sent to pages whose host and scheme match none of the listed pages.
        if (!isTrustedPage(webView.getUrl())) {
            return;
        }
        String js;
        SsjOAuth oAuth = LoginUtils.getOAuth();
        // With a valid OAuth token the call passes user name, access token, push token and "2";
        // otherwise it passes user name, stored password and push token. JSONObject.quote turns
        // each value into a quoted, escaped JavaScript string literal.
        if (LoginUtils.isOAuthValid(oAuth)) {
            js = String.format("javascript:jsBridge.doLogin(%s,%s,%s,%s);",
                    JSONObject.quote(AppPreferences.getCurrentUserName()), JSONObject.quote(oAuth.getAccessToken()),
                    JSONObject.quote(PushClientManager.getInstance().getToken()), JSONObject.quote("2"));
        } else {
            js = String.format("javascript:jsBridge.doLogin(%s,%s,%s);",
                    JSONObject.quote(AppPreferences.getCurrentUserName()), JSONObject.quote(AppPreferences.getCurrentPassword()),
                    JSONObject.quote(PushClientManager.getInstance().getToken()));
        }

        // 不记录登录凭据
        Logger.log("js", "javascript:jsBridge.doLogin");
        webView.loadUrl(js);
        // Lets refreshMission start working for this activity.
        loggedInSent = true;
    }

    private boolean isTrustedPage(String url) {
        // Null, unparsable or hostless URLs and URLs with no scheme return false.
        Uri uri = url == null ? null : Uri.parse(url);
        if (uri == null || uri.getHost() == null || uri.getScheme() == null) {
            return false;
        }
        // Only host and scheme are compared, not path or port; for example, any path on the host
        // of MISSION_URL over the same scheme matches.
        String[] trusted = {IntegralTaskManager.MISSION_URL, IntegralTaskManager.SIGNIN_URL,
                IntegralTaskManager.MARKET_URL, IntegralTaskManager.INTEGRATION_URL,
                IntegralTaskManager.GIFTS_URL, IntegralTaskManager.SCRATCH_CARD_URL,
                UrlConfig.getInstance().getCreditCardDrawUrl()};
        for (String t : trusted) {
            // Skips null entries, such as a missing credit-card draw URL.
            if (t == null) {
                continue;
            }
            Uri tu = Uri.parse(t);
            // Both comparisons ignore case; a listed URL with no host never matches, since
            // equalsIgnoreCase(null) is false.
            if (uri.getHost().equalsIgnoreCase(tu.getHost()) && uri.getScheme().equalsIgnoreCase(tu.getScheme())) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected String getStayPageName() {
        return null;
    }

    @Override
    protected void dataRefresh(String action, Bundle data) {
        // Actions are compared ignoring case; they are the three listed in getObserverEventType.
        if ("com.beltezo.sms.h5.call.data.source.success".equalsIgnoreCase(action)) {
            //对于回调积分或者数据源导入回调，结束引导卡牛数据页面
            EventBus.send("com.beltezo.sms.loan.closeImportPage");
            //导入授信卡信息成功更新回显信息
            injectReturnCashCardState();
        } else if ("com.beltezo.sms.repay.activity.finish".equalsIgnoreCase(action)) {
            //还款积分任务完成，则回调积分
            JSONObject jsonObject = new JSONObject();
            try {
                // Builds {"ssjId": <current user id>} and passes it to window.onReturnCash as a
                // JavaScript object literal.
                jsonObject.put("ssjId", AppPreferences.getCurrentUserId());
                String js = String.format("javascript:window.onReturnCash(%s)", jsonObject.toString());
                Logger.log(MemberPointActivity.class.getSimpleName(), js);
                webView.loadUrl(js);
            } catch (JSONException e) {
                Logger.log(e);
            }
        } else if ("com.beltezo.sms.loan.closeImportPage".equalsIgnoreCase(action)) {
            finish();
        }
    }

    private void injectReturnCashCardState() {
        // Runs only when the current URL contains "ReturnCash"; the match is case-sensitive.
        if (webView.getUrl().contains("ReturnCash")) {
            boolean isBindCard = AccountManager.getInstance().hasImportCreditCard(true);
            // Sends the cashback JSON for the current card-import state to window.onSetCard.
            String js = String.format("javascript:window.onSetCard(%s);",
                    AccountManager.getRepayProvider().generateRepayCashBackJson(isBindCard).toString());
            Logger.log(MemberPointActivity.class.getSimpleName(), js);
            webView.loadUrl(js);
        }
    }

    @Override
    protected String[] getObserverEventType() {
        // These actions are the ones dataRefresh handles.
        return new String[]{"com.beltezo.sms.h5.call.data.source.success", "com.beltezo.sms.repay.activity.finish", "com.beltezo.sms.loan.closeImportPage"};
    }

    @Override
    public void onNetworkRestore() {
        // Reloads the last finished page, not always the first URL, and shows the WebView again
        // after showLoadError hid it.
        webView.loadUrl(pageUrl);
        ViewUtils.show(webView);
    }

    @Override
    public void onNoNetWorkRefresh() {
        onNetworkRestore();
    }

    @Override
    public void onClick(View v) {
        // The close button ends the activity at once; the back button goes through back handling,
        // which moves back in web history first.
        switch (v.getId()) {
            case R.id.close_btn:
                finish();
                break;
            case R.id.back_btn:
                onBackPressed();
                break;
        }
    }

    @Override
    public void receiveBackPressed() {
        // Steps back through the page history before handing back to the base activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.receiveBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Sent before super.onDestroy, so listeners hear about possible score changes whenever
        // this screen closes.
        EventBus.send("com.beltezo.userUpdateScores");
        super.onDestroy();
    }

    /**
     * Its method is called from page JavaScript on a WebView background thread, so the title-bar
     * change is posted to the UI thread.
     */
    class BackEnableBridge {
        private BackEnableBridge() {
        }

        @JavascriptInterface
        public void setBackEnable(String enable) {
            // Only the exact string "true" enables back; any other value, null included, disables
            // it.
            final boolean flag = "true".equals(enable);
            webView.post(new Runnable() {
                @Override
                public void run() {
                    titleBar.setBackEnabled(flag);
                }
            });
        }
    }
}
