/*
 * Hosts the credit-report H5 pages in a WebView and links them to native title-bar, popup,
 * verification-code and account behaviour. onCreate injects the launch extras, measures the title
 * height, finds and sets up the views, then loads either the given URL with appended identity
 * parameters or the login page. The inner web client watches every navigation: it records visited
 * URLs, reads session_id and login_name, intercepts the custom user-info scheme, and parses
 * style_zx JSON into barStyle. barStyle, styleEnabled, scrollY and the two gradient colors are
 * shared state that the scroll callback, updateTitleBarAlpha and onPageFinished all use to tint
 * and fade the title bar. Native code calls the page through "javascript:" URLs.
 */
package com.beltezo.sms.ui.finance;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritra.base.core.receiver.PhoneVerifyCodeBroadcastReceiver;
import com.fenritra.base.plugin.model.CreditReportInfo;
import com.fenritra.base.style.PerCreditBarStyle;
import com.fenritra.base.ui.base.BaseRefreshActivity;
import com.fenritra.base.widget.HorizontalSlideWebView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.beltezo.sms.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.NoNetworkViewHelper;
import unnamed.HttpClient;
import unnamed.RouteNavigator;
import unnamed.AccountManager;
import unnamed.RxUtils;
import unnamed.TitleBar;
import unnamed.Logger;
import unnamed.StatusBarUtils;
import unnamed.DeviceInfo;
import unnamed.AppVersion;
import unnamed.BaseFenritraWebClient;
import unnamed.ActivityRef;
import unnamed.OnScrollChangeCallBack;
import unnamed.BitmapStateUtils;
import unnamed.DrawableTintUtils;
import unnamed.ToastUtil;
import unnamed.ViewUtils;
import unnamed.NetworkException;
import unnamed.NameValueParam;
import unnamed.HttpRequestParam;
import unnamed.CollectionUtils;
import unnamed.StringUtils;
import unnamed.UriUtils;
import unnamed.CreditReportStore;
import unnamed.CreditReportStatusService;
import unnamed.CreditReportStatusManager;
import unnamed.EventBus;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import unnamed.UrlConfig;
import unnamed.NavigationActions;
import unnamed.AppPreferences;

/**
 * 征信web页
 */
@Route(path = "/app/zhengxin", extras = 2)
public class CreditReportWebActivity extends BaseRefreshActivity implements NoNetworkViewHelper.NetworkListener {
    protected static final String TAG = CreditReportWebActivity.class.getSimpleName();
    /**
     * 登录页面url
     */
    private static final String LOGIN_URL = UrlConfig.getInstance().getZhengxinUrl() + "login.html";
    /**
     * 修改账号url
     */
    private static final String MODIFY_ACCOUNT_URL = UrlConfig.getInstance().getZhengxinUrl() + "modify-account.html";

    /**
     * 关于页面url
     */
    private static final String ABOUT_URL = UrlConfig.getInstance().getZhengxinUrl() + "about.html";
    /**
     * Used both as the intent extra key and as the query parameter name; handleUserInfo reads it
     * back out of queryParams.
     */
    private static final String FROM_ENY = "from";
    /**
     * Also a query parameter name, but it is appended to page URLs only when isInvalid is true.
     */
    private static final String KEY_INVALID = "creditinvest_isinvalid";
    /**
     * buildIntent writes the URL under this key rather than "url", and onCreate reads it after
     * injection, so when present it replaces whatever the injector put in url.
     */
    private static final String EXTRA_KEY_URL = "extraKeyUrl";

    /**
     * Injected by ARouter in onCreate; the value "normal" (case-insensitive) resets stored status
     * flags in onCreate and triggers a status fetch in onDestroy.
     */
    @Autowired(name = FROM_ENY)
    protected String from;//来源
    /**
     * Set by injection from the "url" extra, then replaced by the EXTRA_KEY_URL extra if that key
     * exists; start(...) stores an empty string there, which makes initViews load the login page
     * instead.
     */
    @Autowired(name = "url")
    protected String url;//目标链接
    protected ProgressBar progressBar;
    /**
     * Overwritten on every intercepted hierarchical URL that has a host, so it holds the
     * session_id of the most recent such URL; logout sends it to the server.
     */
    private String sessionId;
    private CreditReportLinearLayout rootLayout;
    private HorizontalSlideWebView webView;
    private PopupWindow popupWindow;
    private TitleBar titleBar;
    private LinearLayout titleBarLayout;
    private LinearLayout accountManageLayout;
    private LinearLayout aboutLayout;
    private LinearLayout logoutLayout;
    /**
     * 存储访问过的url
     */
    private List<String> urlList = new ArrayList<String>();
    /**
     * Set on logout and consumed by the next onPageFinished, which then clears the WebView back
     * history once.
     */
    private boolean needClearHistory = false;
    private Button rightButton;
    /**
     * Built once in initViews from the from/isInvalid values at that moment and reused for the
     * login, account and about pages.
     */
    private String queryParams;
    //是否是无效链接
    @Autowired(name = KEY_INVALID)
    protected boolean isInvalid = false;
    private ZhengxinWebViewClient webViewClient;
    /**
     * Starts from the stored login name; shouldOverrideUrlLoading updates both this field and the
     * preference when a report.html URL carries a different non-empty login_name.
     */
    private String loginName;
    //自动检测验证码
    private BroadcastReceiver verifyCodeReceiver;
    private boolean loginSuccess = false;
    private NoNetworkViewHelper errorViewHelper;
    private int whiteColor;
    /**
     * startColor and endColor are the current left and right gradient colors; they start as white
     * and are recomputed by updateGradientColors from barStyle.
     */
    private int startColor;
    private int endColor;
    /**
     * The same params object as the right button's, so updateTitleBar can change the button width
     * and reapply it.
     */
    private LinearLayout.LayoutParams titleLayoutParams;
    private View titleShadowView;
    /**
     * Parsed from the style_zx JSON; shouldOverrideUrlLoading sets it back to null when a URL has
     * neither a style instruction nor getUserInfo.
     */
    private PerCreditBarStyle barStyle;
    /**
     * 滑动标题透明动画效果变量，默认不开启
     */
    private boolean styleEnabled = false;
    /**
     * 风格化指令内容
     */
    private String styleZx = "";
    /**
     * 当前滚动距离
     */
    private int scrollY = 0;
    /**
     * 记录进度
     */
    private int loadProgress = 0;

    private String titleHeightParam = "";

    private GradientDrawable gradientDrawable;
    /**
     * Set only in the scroll callback as 1 / endOffset, so alpha = pt / endOffset * 255; with
     * endOffset 200 and pt 100 this gives 127. It stays 0 until the first scroll event where
     * styling applies.
     */
    private float scrollAlphaRatio;
    /**
     * Title bar height plus status bar height, both in dp; it is passed to pages as the
     * titleHeight query parameter.
     */
    private int titleHeight;

    /**
     * Starts with isInvalid false and an empty extra URL, which leads to the login page.
     */
    public static void start(Context context, String from) {
        start(context, from, false);
    }

    /**
     * The "normal" source makes onCreate reset the remind alarm and stored status, and makes
     * onDestroy fetch the status again.
     */
    public static void startNormal(Context context) {
        start(context, "normal");
    }

    public static void start(Context context, String from, boolean isInvalid) {
        startWithExtraUrl(context, from, isInvalid, "");
    }

    public static void startWithExtraUrl(Context context, String from, boolean isInvalid, String url) {
        Intent intent = buildIntent(context, from, isInvalid, url);
        context.startActivity(intent);
    }

    /**
     * Places the URL under EXTRA_KEY_URL, not "url", so the URL reaches the activity through the
     * hasExtra check in onCreate and not through injection.
     */
    public static Intent buildIntent(Context context, String from, boolean isInvalid, String url) {
        Intent intent = new Intent(context, CreditReportWebActivity.class);
        intent.putExtra(FROM_ENY, from);
        intent.putExtra(KEY_INVALID, isInvalid);
        intent.putExtra(EXTRA_KEY_URL, url);
        return intent;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs the generated injector, which fills from, isInvalid and url from the intent extras.
        ARouter.getInstance().inject(this);
        Logger.debug("From flag: " + from + ",mIsInvalid: " + isInvalid);
        setContentView(R.layout.credit_report_web_activity);
        mContext = this;
        // hasExtra is true even for the empty string that start(...) stores, so url then becomes
        // "" and initViews chooses the login page.
        if (getIntent().hasExtra(EXTRA_KEY_URL)) {
            url = getIntent().getStringExtra(EXTRA_KEY_URL);
        }

        // Both heights are converted from px to dip and added; for example, a 48dp bar and a 24dp
        // status bar give 72 and the parameter "&titleHeight=72".
        titleHeight = StatusBarUtils.px2dip(mContext, getResources().getDimensionPixelSize(R.dimen.title_bar_height)) +
                StatusBarUtils.px2dip(mContext, StatusBarUtils.getStatusBarHeight(this));
        titleHeightParam = "&titleHeight=" + titleHeight;

        findViews();

        initViews();

        loginName = AppPreferences.getCreditReportLoginName();
        // Only a "normal" launch clears the remind alarm and writes -1 as the stored status;
        // onDestroy pairs this with a status fetch for the same source.
        if ("normal".equalsIgnoreCase(from)) {
            AppPreferences.setCreditReportStatusRemindAlarm(false);
            // 更新征信状态
            AppPreferences.setUserCreditReportStatus(-1);
        }
        //自动检测验证码
        registerVerifyCodeReceiver();
        onInitEmpty();
        // Runs after findViews because both listeners reference titleBar and webView.
        bindListeners();
    }

    /**
     * The close button goes through receiveBackPressed, so it follows the same page-dependent back
     * rules as the back key.
     */
    private void bindListeners() {
        titleBar.setCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                receiveBackPressed();
            }
        });

        webView.setOnScrollChangeCallBack(new OnScrollChangeCallBack() {
            @Override
            public void onScroll(int l, int t, int pt) {
                // The third callback argument is stored as the current scroll offset that
                // updateTitleBarAlpha later reads.
                scrollY = pt;
                // Fading applies only when a style is enabled, parsed and has a non-zero
                // isFullScreen value; in every other case the scroll leaves the title bar
                // unchanged.
                if (styleEnabled && barStyle != null && barStyle.getIsFullScreen() != 0) {
                    // 计算透明度变化值
                    scrollAlphaRatio = 1f / barStyle.getEndOffset();
                    updateGradientColors(pt);
                    // With startingOffset 0 and endOffset 200: pt 50 gives alpha 63 and pt 250
                    // gives 255. A pt exactly equal to startingOffset falls into the last branch
                    // and is fully opaque.
                    if (pt < barStyle.getStartingOffset()) {
                        titleBar.getTitleBarView().setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
                    } else if (pt > barStyle.getStartingOffset() && pt < barStyle.getEndOffset()) {
                        applyGradient(startColor, endColor);
                        titleBar.getTitleBarView().getBackground().setAlpha((int) (pt * scrollAlphaRatio * 255));
                    } else {
                        applyGradient(startColor, endColor);
                        titleBar.getTitleBarView().getBackground().setAlpha(255);
                    }
                }
            }
        });
    }


    /**
     * One GradientDrawable object is set on both the layout and the title bar view, so an alpha
     * set through the title bar's background applies to that shared object.
     */
    private void applyGradient(int leftColor, int rightColor) {
        // 动态设置背景渐变
        gradientDrawable.setColors(new int[]{leftColor, rightColor});
        titleBarLayout.setBackground(gradientDrawable);
        titleBar.getTitleBarView().setBackground(gradientDrawable);
    }

    private void onInitEmpty() {

    }

    /**
     * Produces a query string that starts with "?", for example
     * "?fenritra_id=<user>&version=<version>&product=<platform>&from=normal", plus
     * "&creditinvest_isinvalid=true" only when isInvalid is set.
     */
    private String buildQueryParams() {
        StringBuilder queryParamsBuilder = new StringBuilder();
        queryParamsBuilder.append("?");
        queryParamsBuilder.append("fenritra_id");
        queryParamsBuilder.append("=");
        queryParamsBuilder.append(AppPreferences.getCurrentUserName());
        queryParamsBuilder.append("&");
        queryParamsBuilder.append("version");
        queryParamsBuilder.append("=");
        queryParamsBuilder.append(AppVersion.getVersionName());
        queryParamsBuilder.append("&");
        queryParamsBuilder.append("product");
        queryParamsBuilder.append("=");
        queryParamsBuilder.append(DeviceInfo.getAppPlatformName());
        queryParamsBuilder.append("&");
        queryParamsBuilder.append(FROM_ENY);
        queryParamsBuilder.append("=");
        queryParamsBuilder.append(from);
        if (isInvalid) {
            queryParamsBuilder.append("&");
            queryParamsBuilder.append(KEY_INVALID);
            queryParamsBuilder.append("=");
            queryParamsBuilder.append(isInvalid);
        }
        return queryParamsBuilder.toString();
    }

    @Override
    protected void onDestroy() {
        //更新状态
        CreditReportStatusManager.getInstance().refreshStatus();
        // 界面销毁后关闭网络监听
        errorViewHelper.release();
        //自动检测验证码
        unregisterVerifyCodeReceiver();
        // Matches the "normal" branch in onCreate; the fetch is posted through RxUtils instead of
        // running inline.
        if ("normal".equalsIgnoreCase(from)) {
            RxUtils.postRunnable(new Runnable() {
                @Override
                public void run() {
                    CreditReportStatusService.getInstance().fetchCreditReportStatus();
                }
            });
        }
        super.onDestroy();
    }

    @Override
    protected void dataRefresh(String eventType, Bundle data) {
        Logger.debug("dataRefresh", "dataRefresh:" + eventType);
        switch (eventType) {
            case "com.beltezo.sms.loan.closeImportPage":
                finish();
                break;
        }
    }

    @Override
    protected String[] getObserverEventType() {
        return new String[]{"com.beltezo.sms.loan.closeImportPage"};
    }

    private void findViews() {
        titleBarLayout = (LinearLayout) findView(R.id.common_titlebar);
        titleShadowView = findViewById(R.id.title_shadow);
        // The title bar wrapper is created in code around this activity; its right button is
        // captured so its width can be changed later.
        titleBar = new TitleBar(this, false);
        rightButton = titleBar.getRightButton();
        rootLayout = (CreditReportLinearLayout) findViewById(R.id.credit_report_web_activity_root_ly);
        webView = (HorizontalSlideWebView) findViewById(R.id.credit_report_web_activity_webview);
        progressBar = (ProgressBar) findViewById(R.id.data_loading_pb);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 引入窗口配置文件
        View view = inflater.inflate(R.layout.credit_report_popup_window, null, false);
        // 创建弹出
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        accountManageLayout = (LinearLayout) view.findViewById(R.id.credit_report_popup_window_account_manage_ly);
        aboutLayout = (LinearLayout) view.findViewById(R.id.credit_report_popup_window_about_ly);
        logoutLayout = (LinearLayout) view.findViewById(R.id.credit_report_popup_window_logout_ly);
        // Wraps the root layout; showLoadError uses it to swap in the no-network view.
        errorViewHelper = new NoNetworkViewHelper(this, findView(R.id.credit_report_web_activity_root_ly));
    }

    /**
     * Sets up the title bar, the WebView clients and settings, and the popup actions, and starts
     * the first page load.
     */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void initViews() {
        //隐藏线阴影
        ViewUtils.hide(titleShadowView);
        //状态栏着色
        setTranslucentStatus(true);
        setSystemBarColorIndex(R.color.transparent);
        whiteColor = ContextCompat.getColor(mContext, R.color.white);
        startColor = whiteColor;
        // Both gradient colors start white, so the title bar shows plain white until a style is
        // parsed.
        endColor = whiteColor;

        // 动态设置背景渐变
        gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{startColor, endColor});

        //初始化查询参数
        queryParams = buildQueryParams();

        // The right button width is fixed at 44dip here, and updateTitleBar resets it to this
        // value on every page.
        titleLayoutParams = (LinearLayout.LayoutParams) rightButton.getLayoutParams();
        titleLayoutParams.width = (int) getResources().getDimension(R.dimen.dimen_44_dip);
        rightButton.setLayoutParams(titleLayoutParams);

        rootLayout.setOnSizeChangedListener(new CreditReportLinearLayout.OnSizeChangedListener() {
            @Override
            public void onSizeChanged(int w, int h, int oldw, int oldh) {
                // 高度增大时延迟让webView重新获取焦点
                if (h > oldh) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            webView.requestFocus();
                            Logger.debug(TAG, "mWebView.requestFocus()");
                        }
                    }, 500);
                }
            }
        });

        titleBar.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        webViewClient = new ZhengxinWebViewClient();
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // 进度到100时只隐藏一次进度条
                if (newProgress == 100) {
                    if (newProgress == loadProgress) {
                        return;
                    }
                    loadProgress = newProgress;
                    ViewUtils.hide(progressBar);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                titleBar.getTitleView().setVisibility(View.VISIBLE);
                // An empty URL matches no branch in updateTitleBar, so the right button is cleared
                // here until onPageFinished calls it again with the real URL.
                updateTitleBar(title, "");
            }
        });
        //关闭缩放
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setSupportMultipleWindows(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //允许 JavaScript 去访问本地存储
        webView.getSettings().setDomStorageEnabled(true);
        // 不使用缓存
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // 加载各种页面
        if (StringUtils.isNotEmpty(url)) {
            StringBuilder otherfrom = new StringBuilder();
            otherfrom.append("&");
            otherfrom.append("fenritra_id");
            otherfrom.append("=");
            otherfrom.append(AppPreferences.getCurrentUserName());
            otherfrom.append("&");
            otherfrom.append("version");
            otherfrom.append("=");
            otherfrom.append(AppVersion.getVersionName());
            otherfrom.append("&");
            otherfrom.append("product");
            otherfrom.append("=");
            otherfrom.append(DeviceInfo.getAppPlatformName());
            otherfrom.append("&");
            otherfrom.append(FROM_ENY);
            otherfrom.append("=");
            otherfrom.append(from);
            if (isInvalid) {
                otherfrom.append("&");
                otherfrom.append(KEY_INVALID);
                otherfrom.append("=");
                otherfrom.append(isInvalid);
            }
            webView.loadUrl(url + otherfrom.toString() + titleHeightParam);
        } else {
            // With no usable URL, the login page is loaded with the "?"-led queryParams followed
            // by the title height.
            webView.loadUrl(LOGIN_URL + queryParams + titleHeightParam);
        }

        // 防止弹出窗口消除不掉
        // 使其点击空白区域窗口可以消除
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置窗口可获取焦点
        popupWindow.setFocusable(true);
        // 使其可点击外部区域
        popupWindow.setOutsideTouchable(true);
        // The account and about pages are loaded with queryParams but without titleHeightParam.
        accountManageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.loadUrl(MODIFY_ACCOUNT_URL + queryParams);
            }
        });
        logoutLayout.setOnClickListener(new View.OnClickListener() {
            // The order matters: logout uses the current sessionId before the login page is
            // loaded, and the history flag is set so the next onPageFinished drops the back
            // entries.
            @Override
            public void onClick(View v) {
                //注销登录时发送logout请求
                sendLogoutRequest(sessionId);
                //注销时清空之前所访问过的url
                urlList.clear();
                needClearHistory = true;
                webView.loadUrl(LOGIN_URL + queryParams + titleHeightParam);
            }
        });
        aboutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.loadUrl(ABOUT_URL + queryParams);
            }
        });
    }

    /**
     * Without styling, the title bar is forced fully opaque with the current colors. With styling,
     * alpha changes only once scrollY reaches startingOffset, and barStyle must be non-null;
     * handleStyleUrl ensures this by enabling styling only after a successful parse.
     */
    private void updateTitleBarAlpha() {
        Logger.debug(TAG, "updateUI()");
        if (!styleEnabled) {
            titleBar.getTitleBarView().getBackground().setAlpha(255);
            applyGradient(startColor, endColor);
        } else {
            // 进入渐变
            if ((scrollY >= barStyle.getStartingOffset())) {
                if (scrollY > barStyle.getStartingOffset() && scrollY < barStyle.getEndOffset()) {
                    applyGradient(startColor, endColor);
                    titleBar.getTitleBarView().getBackground().setAlpha((int) (scrollY * scrollAlphaRatio * 255));
                    Logger.debug("setAlpha4 -> " + scrollY * scrollAlphaRatio * 255.0F);
                } else {
                    applyGradient(startColor, endColor);
                    titleBar.getTitleBarView().getBackground().setAlpha(255);
                    Logger.debug("setAlpha5 -> " + 255);
                }
            }

            // This only recomputes the color fields for endOffset; they take effect the next time
            // applyGradient runs.
            if (barStyle.getIsFullScreen() != 1) {
                updateGradientColors(barStyle.getEndOffset());
            }
        }
    }

    /**
     * Applies a style_zx instruction from a page URL and then refreshes the title bar in both the
     * success and failure paths.
     */
    private void handleStyleUrl(String startUrl) {
        try {
            // Takes the decoded text between the first "style_zx=" and the next "&"; for example
            // "a.html?style_zx={...}&x=1" yields "{...}". A missing marker, bad JSON or a null
            // style throws, and the catch turns styling off.
            styleZx = URLDecoder
                    .decode(startUrl, "utf-8").split("style_zx=")[1]
                    .split("&")[0];
            parseStyle(styleZx);
            // Uses the current scroll offset so that the colors match the position the page is
            // already scrolled to.
            updateGradientColors(scrollY);

            // Offsets of 0 and 0 mean no fade range, so the style only recolors and the fade stays
            // off.
            if (barStyle.getEndOffset() == 0 && barStyle.getStartingOffset() == 0) {
                // 关闭透明度渐变
                styleEnabled = false;
            } else {
                // 开启透明度渐变
                styleEnabled = true;
            }
            // 刷新UI
            updateTitleBarAlpha();
        } catch (Exception e) {
            styleEnabled = false;
            // 刷新UI
            updateTitleBarAlpha();
            Logger.error(e);
        }
    }

    /**
     * 更新风格化梯度颜色值
     *
     * @param scrollY 滚动距离
     */
    private void updateGradientColors(int scrollY) {
        startColor = titleBar.interpolateColor("#" + this.barStyle.getLeftColor().getStartingColor(),
                "#" + this.barStyle.getLeftColor().getEndColor(),
                this.barStyle.getStartingOffset(), this.barStyle.getEndOffset(), scrollY);
        endColor = titleBar.interpolateColor("#" + this.barStyle.getRightColor().getStartingColor(),
                "#" + this.barStyle.getRightColor().getEndColor(),
                this.barStyle.getStartingOffset(), this.barStyle.getEndOffset(), scrollY);
        Logger.debug(TAG + ": leftColor -> " + startColor + "; rightColor -> " + endColor);
    }

    /**
     * Replaces barStyle with the parsed JSON and discards the previous style.
     */
    private void parseStyle(String barStyleJson) {
        GsonBuilder gsonbuilder = new GsonBuilder();
        gsonbuilder.setDateFormat("yyyy-MM-dd hh:mm:ss");
        Gson gson = gsonbuilder.create();
        barStyle = gson.fromJson(barStyleJson, PerCreditBarStyle.class);
    }

    /**
     * 重写基类返回键方法，报告分析页直接退出，登录页交给父类处理，其余页面可后退时后退
     */
    @Override
    @SuppressLint("JavascriptInterface")
    public void receiveBackPressed() {
        if (webView.getUrl().contains("reportAnalyze.html")) {
            finish();
        } else if (webView.getUrl().contains("login.html")) {
            super.receiveBackPressed();
        } else {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                super.receiveBackPressed();
            }
        }
    }

    @Override
    public void onNetworkRestore() {
        webView.loadUrl(LOGIN_URL + queryParams + titleHeightParam);
        ViewUtils.show(webView);
    }

    @Override
    public void onNoNetWorkRefresh() {
        onNetworkRestore();
    }

    /**
     * Hides the WebView and the progress bar together, and registers this activity so the helper
     * can call onNetworkRestore or onNoNetWorkRefresh.
     */
    private void showLoadError() {
        ViewUtils.hide(progressBar);
        ViewUtils.hide(webView);
        errorViewHelper.showNoNetworkView();
        // 添加网络变化监听
        errorViewHelper.setNetworkListener(this);
    }

    /**
     * 统一管理标题栏展示样式
     *
     * @param url url
     */
    private void updateTitleBar(String title, String url) {
        titleLayoutParams.width = (int) getResources().getDimension(R.dimen.dimen_44_dip);
        rightButton.setLayoutParams(titleLayoutParams);

        if ("about:blank".equals(title)) {
            titleBar.setTitle("加载失败");
        } else {
            titleBar.setTitle(title);
        }
        if (url.contains("report.html")) {
            Drawable dimmedStateDrawable = BitmapStateUtils.createDimmedStateDrawable(
                    DrawableTintUtils.getTintedDrawable(mContext, R.drawable.credit_report_more, R.color.white));
            titleBar.setRightDrawable(dimmedStateDrawable);
            titleBar.setRightClickListener(moreClickListener);
        } else if (url.contains("reportDetail.html")) {
            Drawable dimmedStateDrawable = BitmapStateUtils.createDimmedStateDrawable(
                    DrawableTintUtils.getTintedDrawable(mContext, R.drawable.credit_report_delete, R.color.white));
            titleBar.setRightDrawable(dimmedStateDrawable);
            titleBar.setRightClickListener(deleteClickListener);
        } else if (url.contains("login.html") && url.contains("rightButtonAction")) {
            // The parameter names a global page function that is called with no arguments; for
            // example rightButtonAction=showHelp produces "javascript:showHelp()".
            final String methodName = UriUtils.getParam(url, "rightButtonAction");
            Drawable dimmedStateDrawable = BitmapStateUtils.createDimmedStateDrawable(
                    DrawableTintUtils.getTintedDrawable(mContext, R.drawable.credit_report_faq, R.color.white));
            titleBar.setRightDrawable(dimmedStateDrawable);
            titleBar.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    webView.loadUrl("javascript:" + methodName + "()");
                }
            });
        } else if (url.contains("about.html")) {
            // Widened to 50dip to fit the text label; the reset at the top of this method narrows
            // it again on the next page.
            titleLayoutParams.width = (int) getResources().getDimension(R.dimen.dimen_50_dip);
            rightButton.setLayoutParams(titleLayoutParams);
            titleBar.setRightText("反馈");
            titleBar.getRightButton().setBackgroundDrawable(null);
            titleBar.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteNavigator.openFeedbackUrl(mContext, UrlConfig.getInstance().getOtherType12Url());
                }
            });
        } else if (url.contains("rightButtonAction")) {
            final String methodName = UriUtils.getParam(url, "rightButtonAction");
            Drawable dimmedStateDrawable = BitmapStateUtils.createDimmedStateDrawable(
                    DrawableTintUtils.getTintedDrawable(mContext, R.drawable.credit_report_more, R.color.white));
            titleBar.setRightDrawable(dimmedStateDrawable);
            titleBar.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    webView.loadUrl("javascript:" + methodName + "()");
                }
            });
        } else {
            titleBar.setRightDrawable(null);
            titleBar.setRightClickListener(null);
        }
    }

    /**
     * An inner class, so it reads and writes the activity's style, session, URL-list and title-bar
     * state directly.
     */
    class ZhengxinWebViewClient extends BaseFenritraWebClient {
        /**
         * Set when a feedback.html URL is intercepted, and consumed once by the next
         * onPageFinished.
         */
        private boolean feedbackPending = false;

        ZhengxinWebViewClient() {
            super(ActivityRef.of(CreditReportWebActivity.this));
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Logger.debug(TAG, "shouldOverrideUrlLoading url ->" + url);
            //支持重定向时的webview风格化
            if (url.contains("style_zx")) {
                try {
                    styleZx = URLDecoder
                            .decode(url, "utf-8").split("style_zx=")[1]
                            .split("&")[0];
                    parseStyle(styleZx);
                    // Colors are computed for scroll offset 0; the title bar itself is repainted
                    // later by onPageFinished or scrolling.
                    updateGradientColors(0);

                    if (barStyle.getEndOffset() == 0 && barStyle.getStartingOffset() == 0) {
                        styleEnabled = false;
                    } else {
                        styleEnabled = true;
                    }
                } catch (Exception e) {
                    // 关闭透明度渐变
                    styleEnabled = false;
                    Logger.error(e);
                }
                //getUserInfo时沿用上一个url中的风格化指令
            } else if (url.contains("getUserInfo")
                    && urlList != null
                    && urlList.get(urlList.size() - 1).contains("style_zx")) {
                try {
                    styleZx = URLDecoder
                            .decode(urlList.get(urlList.size() - 1), "utf-8").split("style_zx=")[1]
                            .split("&")[0];
                    parseStyle(styleZx);
                    updateGradientColors(0);

                    if (barStyle.getEndOffset() == 0 && barStyle.getStartingOffset() == 0) {
                        styleEnabled = false;
                    } else {
                        styleEnabled = true;
                    }
                } catch (Exception e) {
                    // 关闭透明度渐变
                    styleEnabled = false;
                    Logger.error(e);
                }
            } else {
                //不包含风格化指令，关闭透明度渐变
                barStyle = null;
                styleZx = "";
                styleEnabled = false;
            }
            Uri uri = Uri.parse(url);
            if (uri.isHierarchical() && !TextUtils.isEmpty(uri.getHost())) {
                //每次重定向都从url中读取session_id
                sessionId = UriUtils.getParam(uri, "session_id");
                if (!TextUtils.isEmpty(sessionId)) {
                    Logger.debug(TAG, "get session_id from url:" + sessionId);
                }

                //对几个特定path进行特殊处理
                String path = uri.getPath();
                // Any path that contains "report.html" is treated as a completed login: the login
                // name is saved only if it is non-empty and changed, and the success event is sent
                // every time.
                if (StringUtils.contains(path, "report.html")) {
                    //登录成功
                    Logger.debug("login success");
                    //从url中获取新的用户名并更新
                    String newLoginName = UriUtils.getParam(uri, "login_name");
                    if (!TextUtils.isEmpty(newLoginName)
                            && !newLoginName.equals(loginName)) {
                        AppPreferences.setCreditReportLoginName(newLoginName);
                        loginName = newLoginName;
                    }
                    loginSuccess = true;
                    EventBus.send("com.beltezo.sms.creditReportLoginSuccess");
                } else if (StringUtils.contains(path, "feedback.html")) {
                    //页面加载完成后把保存的验证码传给页面
                    feedbackPending = true;
                }
            }

            // 拦截 h5 传回征信用户信息的 fenritra scheme
            String path = uri.getPath();
            String scheme = uri.getScheme();
            // Intercepts only non-opaque URLs with the custom scheme and exactly this path; it
            // returns true even when info is empty, so such URLs never load.
            if (!uri.isOpaque() && "fenritra".equalsIgnoreCase(scheme)
                    && "/providentZhengxinUserInfo".equals(path)) {
                String userInfo = uri.getQueryParameter("info");
                if (StringUtils.isNotEmpty(userInfo)) {
                    handleUserInfo(userInfo);
                }
                return true;
            }
            // All other URLs are left to the base client's decision.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (CreditReportWebActivity.this.isActivityInFront) {
                super.onPageStarted(view, url, favicon);
            }
            ViewUtils.show(progressBar);
            // Resetting to 0 lets onProgressChanged hide the bar again when this page reaches 100.
            loadProgress = 0;

            // Only the analysis page's styled URL is applied here; this path also repaints the
            // title bar through handleStyleUrl.
            if (url.contains("reportAnalyze.html") && url.contains("style_zx")) {
                handleStyleUrl(url);
            }

            //记录访问的url，与上一条相同时不重复添加
            if (CollectionUtils.isEmpty(urlList) || CollectionUtils.isNotEmpty(urlList)
                    && !urlList.get(urlList.size() - 1).equals(url)) {
                urlList.add(url);
            }
            Logger.debug("shouldOverrideUrlLoading urlList ->" + urlList);

            // 页面开始之后关闭popupWindow
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            ViewUtils.hide(progressBar);
            titleBar.getTitleView().setVisibility(View.VISIBLE);
            updateTitleBar(view.getTitle(), url);

            //清除后退记录
            if (needClearHistory) {
                needClearHistory = false;
                view.clearHistory();
            }

            //只执行一次
            if (feedbackPending) {
                // Sends the stored auth value through the same page callback as live verification
                // codes; empty values are skipped there.
                sendVerifyCodeToPage(AppPreferences.getAuthExtend());
                feedbackPending = false;
            }
            titleBar.getTitleBarView().setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);

            // A page without getUserInfo or style_zx gets an opaque white title bar; a styled page
            // whose URL also contains "tips" gets the current colors fully opaque; other styled
            // pages keep whatever scrolling sets.
            if (!url.contains("getUserInfo") && !url.contains("style_zx")) {
                // 该页面非风格化页面
                styleEnabled = false;
                applyGradient(whiteColor, whiteColor);
                titleBar.getTitleBarView().getBackground().setAlpha(255);
            } else if (url.contains("tips")) {
                applyGradient(startColor, endColor);
                titleBar.getTitleBarView().getBackground().setAlpha(255);
            }
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Hides the WebView and shows the no-network view; recovery then reloads the login
            // page through onNetworkRestore.
            showLoadError();
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
        }
    }

    /**
     * 更多按钮点击监听
     */
    private View.OnClickListener moreClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // 设置popupwindow显示位置
            popupWindow.showAsDropDown(titleBar.getTitleBarView(),
                    (int) getResources().getDimension(R.dimen.dimen_188_dip), -20);
        }
    };

    /**
     * 删除按钮点击监听
     */
    private View.OnClickListener deleteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // 调用h5提供的删除报告方法
            webView.loadUrl("javascript:ReportDetail.del()");
        }
    };

    /**
     * 关于按钮点击监听
     */
    private View.OnClickListener aboutClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            webView.loadUrl(ABOUT_URL);
        }
    };

    /**
     * 发送注销请求
     *
     * @param sessionId sessionId
     */
    private void sendLogoutRequest(final String sessionId) {
        if (sessionId == null || sessionId.length() == 0) {
            return;
        }
        RxUtils.postRunnable(new Runnable() {
            @Override
            public void run() {
                // POSTs session_id to the API's logout.do; the result and any NetworkException are
                // only logged.
                List<HttpRequestParam> nvps = new ArrayList<>();
                nvps.add(new NameValueParam("session_id", sessionId));
                try {
                    String result = HttpClient.getInstance().postRequest(UrlConfig.getInstance().getApiBaseUrl()
                            + "logout.do", nvps);
                    Logger.debug(TAG, "sendLogouRequest result:" + result);
                } catch (NetworkException e) {
                    Logger.error(e);
                }
            }
        });
    }

    /**
     * 注册验证码广播接收器，自动检测验证码
     */
    private void registerVerifyCodeReceiver() {
        if (verifyCodeReceiver == null) {
            verifyCodeReceiver = new PhoneVerifyCodeBroadcastReceiver() {
                @Override
                protected void onPhoneVerifyCode(String verifyCode, int type) {
                    sendVerifyCodeToPage(verifyCode);
                }

                @Override
                protected void onBankPhoneVerifyCode(String bankCode, String verifyCode, int type, String verifyOrgType) {
                    //不做处理
                }
            };
            IntentFilter verifyCodeFilter = new IntentFilter(NavigationActions.ACTION_PHONE_VERIFY_CODE);
            LocalBroadcastManager.getInstance(mContext).registerReceiver(verifyCodeReceiver, verifyCodeFilter);
        }
    }

    /**
     * 发送页面验证码，自动检测验证码
     *
     * @param verifyCode 验证码
     */
    private void sendVerifyCodeToPage(String verifyCode) {
        if (!TextUtils.isEmpty(verifyCode)) {
            JSONObject dataObj = new JSONObject();
            try {
                dataObj.put("verifyCode", verifyCode);
            } catch (JSONException e) {
                Logger.error(e);
            }
            //测试log，线上建议注释
            ToastUtil.showDebugToastIfEnabled("收到验证码：" + verifyCode);
            webView.loadUrl("javascript:window.onReceiveVerifyCode(" + dataObj.toString() + ")");
        }
    }

    /**
     * 解注册verifyCodeReceiver
     */
    private void unregisterVerifyCodeReceiver() {
        if (verifyCodeReceiver != null) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(verifyCodeReceiver);
        }
    }

    /**
     * 处理从征信 H5 中获取到的 fenritra://providentZhengxinUserInfo 消息
     *
     * @param userInfo json data
     */
    private void handleUserInfo(String userInfo) {
        CreditReportStore.addCreditReport(userInfo);
        // 后台绑定账户，结果只打印日志
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                e.onNext(AccountManager.getAccountProvider().startServiceAccountBind(false, null, null));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer resultCode) throws Exception {
                Logger.debug(TAG, "accoundBinding接口返回：" + resultCode);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Logger.error(throwable);
            }
        });

        // 判断是否是贷款流程中过来的
        Gson gson = new Gson();
        CreditReportInfo creditReportInfo = gson.fromJson(userInfo, CreditReportInfo.class);
        // The source is read back out of queryParams, parsed as a relative URI, rather than from
        // the field; both come from the same from value.
        Uri uri = Uri.parse(queryParams);
        String from = uri.getQueryParameter(FROM_ENY);
        // The close event is sent only when the parsed info has a non-empty report name and the
        // page was opened from the loan flow; dataRefresh handles that event by finishing this
        // activity.
        if (StringUtils.isNotEmpty(creditReportInfo.getReportName()) && "fenritra_loan".equals(from)) {
            // 如果是解析成功过来的，就关闭页面
            EventBus.send("com.beltezo.sms.loan.closeImportPage");
        }
    }

}
