package com.beltezo.sms.ui.web;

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
import android.support.annotation.Keep;
import android.support.v4.app.FragmentActivity;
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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritra.base.analytis.count.ImportNavInstance;
import com.fenritra.base.style.FinanceBarStyle;
import com.fenritra.base.ui.base.BasePageStayActivity;
import com.fenritra.base.widget.ImageTextView;
import com.fenritra.encrypt.Md5Digest;
import com.zenlanix.widget.pullwebview.BasePullWebView;
import com.google.gson.Gson;
import com.beltezo.sms.R;
import com.beltezo.sms.push.PushClientManager;
import com.beltezo.sms.ui.easyborrow.webview.ApplyCardAndLoanWebView;
import com.beltezo.sms.ui.memberpoint.MemberPointActivity;
import com.beltezo.sms.ui.webview.MyMoneySmsVersionJSInterface;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ImagePathUtils;
import unnamed.FileProviderUtils;
import unnamed.WebViewJsBridge;
import unnamed.JsInjectRules;
import unnamed.NetworkUtils;
import unnamed.NoNetworkViewHelper;
import unnamed.StatsReporter;
import unnamed.H5UrlProvider;
import unnamed.AccountManager;
import unnamed.RxUtils;
import unnamed.BarStyleController;
import unnamed.TitleBar;
import unnamed.ShareContent;
import unnamed.ShareHelper;
import unnamed.ShareChannel;
import unnamed.ShareListener;
import unnamed.Logger;
import unnamed.StatusBarUtils;
import unnamed.BitmapUtils;
import unnamed.IntentFactory;
import unnamed.PermissionUtils;
import unnamed.WebViewUtil;
import unnamed.SoftKeyboardAdjuster;
import unnamed.OnScrollChangeCallBack;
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
import unnamed.LoginStateUtils;
import unnamed.ApplyLoanWebBridge;
import unnamed.ApplyLoanReportService;
import unnamed.ZenlanixUrlHelper;
import unnamed.DeepLinkRouter;
import unnamed.LoanBehavior;
import unnamed.LoanUrlChecker;
import unnamed.LoanPageLauncher;
import unnamed.ReloginConfirmDialog;
import unnamed.ApplyCardManager;
import unnamed.LoanJsManager;
import unnamed.WebViewJsInjector;
import unnamed.LoanUrlBuilder;
import unnamed.CardEntranceType;
import unnamed.AdPositionType;
import unnamed.LoanHomeNavigator;
import unnamed.TaskRewardLauncher;
import unnamed.TaskType;
import unnamed.CardWebViewClient;
import unnamed.EventBus;
import unnamed.UserInfoJson;
import unnamed.UrlConfig;
import unnamed.ServerBaseUrls;
import unnamed.AppPaths;
import unnamed.AppPreferences;
import unnamed.ActivityHelper;
import unnamed.BackExternalBrowserHelper;

/**
 * 办卡、办贷款流程页面， 支持办卡、办贷款、反馈、办卡申请中进度查询，支持下拉刷新，支持与js交互
 */
@Route(path = "/app/applycard")
public class ApplyCardAndLoanWebBrowserActivity extends BasePageStayActivity
        implements NoNetworkViewHelper.NetworkListener, BarStyleController, View.OnClickListener,
        ApplyLoanWebBridge.CameraCallback, ApplyCardAndLoanWebView.WebClientListener {

    private static final String TAG = "ApplyCardAndLoanWebBrowserActivity";
    private static final String EXTRA_KEY_REQUEST_FROM = "request_from";
    protected static final String EXTRA_KEY_URL = "url";
    private static final String EXTRA_KEY_TITLE = "title";
    private static final String EXTRA_KEY_ISCANPULLREFLASH = "canPullReflash";
    private static final String EXTRA_KEY_ISCANGOBACK = "canGoBack";
    private static final String EXTRA_KEY_REQUEST_ISAPPLYLOAN_INDEX = "isApplyLoanIndexPage";
    public static final String EXTRA_KEY_JSONDATA = "JsonData";
    private static final String EXTRA_KEY_INNER_MEDIA = "inner_media";
    private static final String EXTRA_KEY_LOAN_SUPERMARKET = "cardniuoperation-webservice/loanGiftWebService/redBagForInPiece";

    private String jsonData;

    public static final int REQUEST_FROM_MAIN = 1;
    public static final int REQUEST_FROM_FORUM = 2;
    public static final int REQUEST_FROM_FIRST_GUIDE_APPLY_CARD = 3;
    public static final int REQUEST_FROM_SERVER_NOTIFICATION = 6;
    public static final int REQUEST_FROM_LOCAL_NOTIFICATION = 7;
    public static final int REQUEST_FROM_TIRO_GUIDE_LOAN_PAGE = 8;
    //引导导入办卡
    public static final int REQUEST_FROM_TIRO_GUIDE_APPLY_CARD_PAGE = 10;
    public static final int REQUEST_FROM_AD_CARD = 11;

    private static final String DEFAULT_APPLY_CARD_URL = UrlConfig.getInstance().getDochannelUrl();
    private static final String DEFAULT_APPLY_LOAN_URL = UrlConfig.getInstance().getSpeedLoanUrl();
    public static final String BUSINESS_TYPE_APPLYCARD = "bussiness.applyCard";
    public static final String BUSINESS_TYPE_APPLYLOAN = "bussiness.applyLoan";
    protected ApplyCardAndLoanWebView mApplyCardWebView;
    protected ProgressBar mDataLoadingBar;
    protected NoNetworkViewHelper mNoNetworkHelper;
    protected TitleBar mNavTitleBarHelper;
    private BackExternalBrowserHelper mBackExternalBrowserHelper;
    private BasePullWebView mBasePullWebView;
    private ApplyLoanWebBridge mFenritraWebClientServer;
    private boolean isCanPullReflash = true;
    private String mProgressUrl;
    @Autowired(name = "url")
    protected String mUrl;
    @Autowired(name = "from")
    protected String mFrom;
    private int mRequestFrom;
    private boolean mSpecificProgressLoaded = false;
    public boolean hasRestore = false;
    private int mLoadingProgress = 0;

    private LoanBehavior mLoanBehavior = LoanBehavior.getInstance();

    public static void navigateTo(Context context, String url, int requestFrom, boolean isApplyLoanIndexPage) {
        context.startActivity(getNavigateIntent(context, url, requestFrom, isApplyLoanIndexPage, ""));
    }

    public static void navigateTo(Context context, String url, boolean isApplyLoanIndexPage, int canGoBack, boolean canPullReflash) {
        context.startActivity(getNavigateIntent(context, url, 0, isApplyLoanIndexPage, canGoBack, canPullReflash, "", ""));
    }

    public static void navigateTo(Context context, String url, int requestFrom, boolean isApplyLoanIndexPage, int canGoBack, boolean canPullReflash) {
        context.startActivity(getNavigateIntent(context, url, requestFrom, isApplyLoanIndexPage, canGoBack, canPullReflash, "", ""));
    }

    public static void navigateTo(Context context, String url) {
        context.startActivity(getNavigateIntent(context, url, false));
    }

    public static void navigateTo(Context context, String url, String innerMedia) {
        context.startActivity(getNavigateIntent(context, url, false, innerMedia));
    }

    //根据业务类型跳转
    public static void navigateToByBusinessType(Context context, String businessType, String url, String innerMedia) {
        context.startActivity(buildIntentByBusinessType(context, businessType, url, innerMedia));
    }

    public static Intent buildIntentByBusinessType(Context context, String businessType, String url, String innerMedia) {
        String targetUrl = url;
        if (StringUtils.isEmpty(url)) {
            if (BUSINESS_TYPE_APPLYCARD.equals(businessType)) {
                targetUrl = DEFAULT_APPLY_CARD_URL;
            } else if (BUSINESS_TYPE_APPLYLOAN.equals(businessType)) {
                targetUrl = DEFAULT_APPLY_LOAN_URL;
            }
        }
        return getNavigateIntent(context, targetUrl, 0, StringUtils.contains(targetUrl, DEFAULT_APPLY_LOAN_URL), -1, true, innerMedia, "");
    }

    public static Intent getNavigateIntent(Context context) {
        return getNavigateIntent(context, DEFAULT_APPLY_CARD_URL, false);
    }

    public static Intent getNavigateIntent(Context context, String url) {
        return getNavigateIntent(context, url, false);
    }

    public static Intent getNavigateIntent(Context context, String url, boolean isApplyLoanIndexPage) {
        return getNavigateIntent(context, url, 0, isApplyLoanIndexPage, "");
    }

    public static Intent getNavigateIntent(Context context, String url, boolean isApplyLoanIndexPage, String innerMedia) {
        return getNavigateIntent(context, url, 0, isApplyLoanIndexPage, innerMedia);
    }

    public static Intent getNavigateIntent(Context context, String url, int requestFrom, boolean isApplyLoanIndexPage, String innerMedia) {
        return getNavigateIntent(context, url, requestFrom, isApplyLoanIndexPage, -1, true, "", innerMedia);
    }

    public static Intent getNavigateIntent(Context context, String url, int requestFrom, boolean isApplyLoanIndexPage, int canGoBack, boolean canPullReflash, String innerMedia, String jsonData) {
        Intent intent = IntentFactory.create(context, ApplyCardAndLoanWebBrowserActivity.class);
        intent.putExtra(EXTRA_KEY_URL, url);
        intent.putExtra(EXTRA_KEY_REQUEST_FROM, requestFrom);
        intent.putExtra(EXTRA_KEY_ISCANGOBACK, canGoBack);
        intent.putExtra(EXTRA_KEY_REQUEST_ISAPPLYLOAN_INDEX, isApplyLoanIndexPage);
        intent.putExtra(EXTRA_KEY_ISCANPULLREFLASH, canPullReflash);
        intent.putExtra(EXTRA_KEY_INNER_MEDIA, innerMedia);
        intent.putExtra(EXTRA_KEY_JSONDATA, jsonData);
        return intent;
    }

    public static Intent getNavigateToApplyCardProgress(Context context) {
        return getNavigateIntent(context, UrlConfig.getInstance().getProgressUrl() + "?token=" + PushClientManager.getInstance().getToken(), false);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        hasRestore = true;
        mApplyCardWebView.getFenritraWebViewClientExt().getClientServer().setUseCustomCamera(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        CardWebViewClient.lastUrl = "";
        mFenritraWebClientServer.setCanGoBack(-1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.apply_card_webview_activity);

        ARouter.getInstance().inject(this);
        Intent intent = getIntent();
        jsonData = intent.getStringExtra(EXTRA_KEY_JSONDATA);
        mRequestFrom = intent.getIntExtra(EXTRA_KEY_REQUEST_FROM, 0);
        isCanPullReflash = intent.getBooleanExtra(EXTRA_KEY_ISCANPULLREFLASH, true);
        mIsCanGoBackState = intent.getIntExtra(EXTRA_KEY_ISCANGOBACK, -1);
        mIsApplyLoanIndexPage = intent.getBooleanExtra(EXTRA_KEY_REQUEST_ISAPPLYLOAN_INDEX, false);
        mProgressUrl = UrlConfig.getInstance().getProgressUrl() + "?token=" + PushClientManager.getInstance().getToken();

        if (StringUtils.isEmpty(mUrl)) {
            ToastUtil.showLongToast("无法打开网址，请重试");
            finish();
            return;
        }
        if (StringUtils.contains(mUrl, ApplyCardAndLoanWebBrowserActivity.DEFAULT_APPLY_LOAN_URL)) {
            mIsApplyLoanIndexPage = true;
        }
        mWebContentOffset = getResources().getDimensionPixelSize(R.dimen.title_bar_height) + StatusBarUtils.getStatusBarHeight(this);

        findWidget();
        initWidget();
        setListener();

        if (mRequestFrom == REQUEST_FROM_SERVER_NOTIFICATION) {
            StatsReporter.reportProgressPushOpenCount();
            directLoginIfNeed();
        } else if (mRequestFrom == REQUEST_FROM_LOCAL_NOTIFICATION) {
            StatsReporter.reportResumeCardReminderClicks();
            directLoginIfNeed();
        }
        paramExtract();
        dataCollect();
        if (hasRestore) {
            mApplyCardWebView.getFenritraWebViewClientExt().getClientServer().setUseCustomCamera(true);
        }
        mApplyCardWebView.post(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    mApplyCardWebView.loadUrl(mUrl);
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void dataCollect() {
        uploadPageEnterDataCollect();
        //执行数据收集
        if (!ZenlanixUrlHelper.isZenlanixHost(mUrl)) {
            ApplyCardManager.getInstance().downloadGrabConfig();
        }
        countZenlanixDataCollect();
    }

    private void countZenlanixDataCollect() {

    }

    private void uploadPageEnterDataCollect() {
    }

    private void paramExtract() {
        if (StringUtils.isEmpty(mInnerMedia)) {
            Logger.debug("origin innerMedia is empty.");
            mInnerMedia = obtainInnerMedia(false);
        }
        String pNav = UriUtils.getParam(Uri.parse(mUrl), "p_nav");
        ApplyCardManager.getInstance().setOrigin(pNav);
        ToastUtil.showDebugToastIfEnabled(" innerMedia: " + mInnerMedia + ", pNav: " + pNav);
    }

    private void findWidget() {
        mNavTitleBarHelper = new TitleBar(this, findView(R.id.common_titlebar));
        mDataLoadingBar = (ProgressBar) findViewById(R.id.data_loading_pb);
        mWebContentView = findView(R.id.root_ly);
        mNoNetworkHelper = new NoNetworkViewHelper(mActivity, mWebContentView);
        mBasePullWebView = (BasePullWebView) findViewById(R.id.pull_web);
        mWebContentFl = (FrameLayout) findViewById(R.id.web_content_fl);
        mBasePullWebView.setContainerView(View.inflate(this, R.layout.applycard_webview_container, null));
        mBasePullWebView.setHeadMarginTop(getResources().getDimension(R.dimen.dimen_6_dip));
        mApplyCardWebView = (ApplyCardAndLoanWebView) mBasePullWebView.getmWebView();
        WebSettings webSettings = mApplyCardWebView.getSettings();
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "ruiloansms");
        mFenritraWebClientServer = mApplyCardWebView.getFenritraWebViewClientExt().getClientServer();
        mApplyCardWebView.setRequestFrom(mRequestFrom);
        // 相机和相册回调
        mFenritraWebClientServer.setCameraListener(this);
        setPageWebview(mApplyCardWebView);
        mApplyCardWebView.setOnWebClientListener(this);
        mApplyCardWebView.setWebChromeClient(new WebChromeClientUpperLollipop());
        mApplyCardWebView.setIsFromLoanIndexPage(mIsApplyLoanIndexPage);
        mBasePullWebView.setPullWebViewClient(mApplyCardWebView.getPullWebViewClient());
        mApplyCardWebView.setPullDownReflashable(isCanPullReflash);
        mApplyCardWebView.getFenritraWebViewClientExt().getClientServer().setServerData(jsonData);
    }

    private void setListener() {
        mNavTitleBarHelper.setBackClickListener(this);
        mNavTitleBarHelper.setRightClickListener(this);
        mNavTitleBarHelper.setBackClickListener(this);
        mNavTitleBarHelper.setRightClickListener(this);
        // 非借款首页，或从新手引导页进入时，响应关闭按钮
        if (!mIsApplyLoanIndexPage || (REQUEST_FROM_TIRO_GUIDE_LOAN_PAGE == mRequestFrom || REQUEST_FROM_TIRO_GUIDE_APPLY_CARD_PAGE == mRequestFrom)) {
            mNavTitleBarHelper.setCloseClickListener(this);
        }
    }

    private void initWidget() {
        SoftKeyboardAdjuster.adjustForKeyboard(mActivity);
        setTranslucentStatus(true);
        mNavTitleBarHelper.setRightVisibility(View.INVISIBLE);
        ViewUtils.hide(mNavTitleBarHelper.getRightImageView());
        if (ZenlanixUrlHelper.isZenlanixHost(mUrl)) {
            mNavTitleBarHelper.showTitleShadow();
        }
        mNavTitleBarHelper.setSkinEnabled(false);
        mBasePullWebView.setRefreshingDrawableId(R.drawable.fenritra_anim_list);
        mBasePullWebView.setIsLinearLayout(true);
        mBasePullWebView.setPullingDrawableId(R.drawable.fenritra_pulldown_anim_list);
        mApplyCardWebView.addJavascriptInterface(new MyMoneySmsVersionJSInterface(), "_fenritra");
        mApplyCardWebView.addJavascriptInterface(new HzinsJsInterface(), "hzins");
        mApplyCardWebView.addJavascriptInterface(this, "android");
        mApplyCardWebView.addJavascriptInterface(new CheckFunctionJsInterface(), CheckFunctionJsInterface.INTERFACE_NAME);
        mApplyCardWebView.addJavascriptInterface(new ApplyCardJsInterface(), ApplyCardJsInterface.INTERFACE_NAME);
        mApplyCardWebView.setVisibility(View.VISIBLE);
        Logger.debug(TAG, "Load url: " + mUrl);
        mCloseActivityRunnable = new Runnable() {
            @Override
            public void run() {
                onCloseActivity(mActivity);
            }
        };
        mBackPressRunnable = new Runnable() {
            @Override
            public void run() {
                doBackPressed();
            }
        };
        handleFinanceBarStyleUI(mUrl);
        if (H5UrlProvider.isExternalBrowserFrom(mFrom)) {
            mBackExternalBrowserHelper = new BackExternalBrowserHelper(this, mFrom);
            mBackExternalBrowserHelper.showBackView();
        }
        //注册sensor
        registerSensor();
    }

    /**
     * 拦截 H5 跳转， 添加处理逻辑
     */
    @Override
    public boolean onShouldOverrideUrlLoading(WebView view, String url) {
        boolean has = false;

        url = DeepLinkRouter.unwrapOpenNewWindowUrl(url);
        if (TaskRewardLauncher.isInternalUrl(url)) {
            startActivity(MemberPointActivity.createIntent(mContext, url));
            has = true;
        }  else if (DeepLinkRouter.isTestHost(url)) {
            mApplyCardWebView.loadUrl(url);
            has = true;
        }  else if (url.contains(EXTRA_KEY_LOAN_SUPERMARKET)) {
            // 跳转到借贷超市
            String loanSuperMarketUrl = LoanUrlBuilder.buildTypedUrl("", "community_loan", AdPositionType.HOMELOAN_TAB);
            ApplyCardAndLoanWebBrowserActivity.navigateTo(mContext, loanSuperMarketUrl, ApplyCardAndLoanWebBrowserActivity.REQUEST_FROM_MAIN, true);
            has = true;
        }

        Logger.debug("ApplyCardAndLoanWebBrowserActivity;url->" + url);
        return has;
    }

    /**
     * 默认借贷的标题栏样式
     */
    private void setDefaultFinanceTitleBarUI() {
        mWebContentView.setPadding(0, mWebContentOffset, 0, 0);
        mNavTitleBarHelper.applyDefaultStyle();
        mNavTitleBarHelper.showTitleShadow();
        setTitleRightActionUI(mNavTitleBarHelper.getRightImageView(), "refresh_action", null);
        mApplyCardWebView.getPullWebViewClient().setCanReflashable(false);
    }

    private boolean handleFinanceBarStyleUI(String url) {
        String barStyle = UriUtils.getParam(url, "bar_style");
        return onSetBarStyleUI(barStyle);
    }

    private void setStatusBar(boolean applyDefaultStatusBar) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            setSystemBarColorIndex(R.color.little_transparent);
        } else {
            if (StringUtils.contains(mUrl, "/loan/my-purse/#/")) {
                StatusBarUtils.setStatusBarMode(mActivity, true, true);
            } else {
                StatusBarUtils.setStatusBarMode(mActivity, true, applyDefaultStatusBar);
            }
        }
    }

    private boolean onSetBarStyleUI(final String barStyle) {
        boolean success = false;
        final Drawable mRightImgDrawable = mNavTitleBarHelper.getRightImageView().getDrawable();
        final Drawable mRight2ImgDrawable = mNavTitleBarHelper.getRight2ImageView().getDrawable();
        if (StringUtils.isEmpty(barStyle)) {
            //barStyle为空时，使用默认的样式
            if (mWebContentView.getPaddingTop() != mWebContentOffset) {
                mWebContentView.setPadding(0, mWebContentOffset, 0, 0);
            }
        } else {
            try {
                String temp = URLDecoder.decode(barStyle, "UTF-8");
                final FinanceBarStyle financeBarStyle = new Gson().fromJson(temp, FinanceBarStyle.class);
                financeBarStyle.initExtendParentAttr();
                Logger.debug("FinanceBarStyle > " + financeBarStyle);
                ViewUtils.hide(mNavTitleBarHelper.getRightImageView());
                ViewUtils.hide(mNavTitleBarHelper.getRight2ImageView());
                if (financeBarStyle.isFullScreen()) {
                    // 全屏策略
                    mWebContentView.setPadding(0, 0, 0, 0);
                } else {
                    // 非全屏策略样式
                    mWebContentView.setPadding(0, mWebContentOffset, 0, 0);
                }
                //状态栏
                if (StringUtils.isEmpty(financeBarStyle.getStartingStatus()) && StringUtils.isEmpty(financeBarStyle.getEndStatus())) {
                    setStatusBar(StringUtils.isEmpty(financeBarStyle.getStatus()) || "default".equals(financeBarStyle.getStatus()));
                } else if (StringUtils.isNotEmpty(financeBarStyle.getStartingStatus())) {
                    setStatusBar("default".equals(financeBarStyle.getStartingStatus()));
                }
                final FinanceBarStyle titleStyle = financeBarStyle.getTitle();
                if (StringUtils.isNotEmpty(titleStyle.getText())) {
                    mTitleIsSetInBarStyle = true;
                }
                onSetTitleRequest(titleStyle.getText());
                //title
                if (StringUtils.isNotEmpty(titleStyle.getStartingColor())) {
                    mNavTitleBarHelper.getTitleView().setTextColor(Color.parseColor(titleStyle.getStartingColor()));
                } else if (StringUtils.isNotEmpty(titleStyle.getColor())) {
                    mNavTitleBarHelper.getTitleView().setTextColor(Color.parseColor(titleStyle.getColor()));
                }

                final FinanceBarStyle leftBackItem = financeBarStyle.getLeftItem1();
                final FinanceBarStyle leftCloseItem = financeBarStyle.getLeftItem2();
                final FinanceBarStyle right1Item = financeBarStyle.getRightItem1();
                final FinanceBarStyle right2Item = financeBarStyle.getRightItem2();
                final FinanceBarStyle backgroundStyle = financeBarStyle.getBackground();
                //背景
                if (StringUtils.isNotEmpty(backgroundStyle.getImage())) {
                    mNavTitleBarHelper.getTitleBarView().setBackgroundColor(mContext.getResources().getColor(R.color.main_theme_color));
                } else if (StringUtils.isNotEmpty(backgroundStyle.getColor()) || StringUtils.isNotEmpty(backgroundStyle.getStartingColor())) {
                    if (backgroundStyle.supportOffsetColor()) {
                        mNavTitleBarHelper.getTitleBarView().setBackgroundColor(Color.parseColor(backgroundStyle.getStartingColor()));
                        setTitleBg(Color.parseColor(backgroundStyle.getStartingColor()));
                    } else if (StringUtils.isNotEmpty(backgroundStyle.getColor())) {
                        mNavTitleBarHelper.getTitleBarView().setBackgroundColor(Color.parseColor(backgroundStyle.getColor()));
                        setTitleBg(Color.parseColor(backgroundStyle.getColor()));
                    }
                }
                final FinanceBarStyle separatorBarStyle = financeBarStyle.getSeparator();
                if (null != separatorBarStyle) {
                    separatorBarStyle.compactOffset();
                    mNavTitleBarHelper.hideTitleShadow();
                    if (separatorBarStyle.supportOffsetColor()) {
                        mNavTitleBarHelper.getTitleShadow().setBackgroundColor(Color.parseColor(separatorBarStyle.getStartingColor()));
                    } else if (StringUtils.isNotEmpty(separatorBarStyle.getColor())) {
                        mNavTitleBarHelper.getTitleShadow().setBackgroundColor(Color.parseColor(separatorBarStyle.getColor()));
                    }
                } else {
                    mNavTitleBarHelper.showTitleShadow();
                }

                if (CollectionUtils.isEmpty(right1Item.getMenuActions()) && CollectionUtils.isEmpty(right2Item.getMenuActions())) {
                    if (StringUtils.isEmpty(right1Item.getAction()) && StringUtils.isEmpty(right2Item.getAction())) {
                        // 如果右侧按钮都未设置，设定为默认的刷新按钮
                        right2Item.setAction("refresh_action");
                    }
                }
                //右1按钮
                if (StringUtils.isNotEmpty(right2Item.getAction())) {
                    setTitleRightActionUI(mNavTitleBarHelper.getRightImageView(), right2Item.getAction(), right2Item);
                } else {
                    ViewUtils.hide(mNavTitleBarHelper.getRightImageView());
                }
                //右2按钮
                if (CollectionUtils.isNotEmpty(right1Item.getMenuActions())) {
                    setRight2MenuActionsUI(right1Item.getMenuActions());
                } else if (StringUtils.isNotEmpty(right1Item.getAction())) {
                    setTitleRightActionUI(mNavTitleBarHelper.getRight2ImageView(), right1Item.getAction(), right1Item);
                } else {
                    ViewUtils.hide(mNavTitleBarHelper.getRight2ImageView());
                }

                //指定了颜色变化范围
                if (leftBackItem.supportOffsetColor()) {
                    mNavTitleBarHelper.setBackDrawableRaw(new BitmapDrawable(getResources(), BitmapUtils.tintBitmap(mContext, R.drawable.nav_btn_back, Color.parseColor(leftBackItem.getStartingColor()))));
                } else if (StringUtils.isNotEmpty(leftBackItem.getColor())) {
                    mNavTitleBarHelper.setBackDrawableRaw(new BitmapDrawable(getResources(), BitmapUtils.tintBitmap(mContext, R.drawable.nav_btn_back, Color.parseColor(leftBackItem.getColor()))));
                }

                if (leftCloseItem.supportOffsetColor()) {
                    mNavTitleBarHelper.setCloseDrawable(new BitmapDrawable(getResources(), BitmapUtils.tintBitmap(mContext, R.drawable.top_nav_close_btn, Color.parseColor(leftCloseItem.getStartingColor()))));
                } else if (StringUtils.isNotEmpty(leftCloseItem.getColor())) {
                    mNavTitleBarHelper.setCloseDrawable(new BitmapDrawable(getResources(), BitmapUtils.tintBitmap(mContext, R.drawable.top_nav_close_btn, Color.parseColor(leftCloseItem.getColor()))));
                }

                if (right1Item.supportOffsetColor()) {
                    int alphaColor = Color.parseColor(right1Item.getStartingColor());
                    ViewUtils.setImage(mNavTitleBarHelper.getRight2ImageView(), DrawableTintUtils.mutateAndApplyTint(alphaColor, mNavTitleBarHelper.getRight2ImageView().getDrawable()));
                    mNavTitleBarHelper.getRight2ImageView().setTextColor(alphaColor);
                } else if (StringUtils.isNotEmpty(right1Item.getColor())) {
                    int alphaColor = Color.parseColor(right1Item.getColor());
                    ViewUtils.setImage(mNavTitleBarHelper.getRight2ImageView(), DrawableTintUtils.mutateAndApplyTint(alphaColor, mNavTitleBarHelper.getRight2ImageView().getDrawable()));
                    mNavTitleBarHelper.getRight2ImageView().setTextColor(alphaColor);
                }

                if (right2Item.supportOffsetColor()) {
                    int alphaColor = Color.parseColor(right2Item.getStartingColor());
                    ViewUtils.setImage(mNavTitleBarHelper.getRightImageView(), DrawableTintUtils.mutateAndApplyTint(alphaColor, mNavTitleBarHelper.getRightImageView().getDrawable()));
                    mNavTitleBarHelper.getRightImageView().setTextColor(alphaColor);
                } else if (StringUtils.isNotEmpty(right2Item.getColor())) {
                    int alphaColor = Color.parseColor(right2Item.getColor());
                    ViewUtils.setImage(mNavTitleBarHelper.getRightImageView(), DrawableTintUtils.mutateAndApplyTint(alphaColor, mNavTitleBarHelper.getRightImageView().getDrawable()));
                    mNavTitleBarHelper.getRightImageView().setTextColor(alphaColor);
                }

                mApplyCardWebView.setOnScrollChangeCallBack(new OnScrollChangeCallBack() {
                    @Override
                    public void onScroll(int scrollX, int scrollY, int alpha) {
                        if (mTitleBarInBarStyleMode) {
                            try {
                                //背景样式
                                if (backgroundStyle.supportOffsetColor()) {
                                    int alphaColor = mNavTitleBarHelper.interpolateColor(backgroundStyle.getStartingColor(), backgroundStyle.getEndColor(), backgroundStyle.getStartingOffset(), backgroundStyle.getEndOffset(), alpha);
                                    setTitleBg(alphaColor);
                                }

                                //title 样式
                                if (titleStyle.supportOffsetColor()) {
                                    int alphaColor = mNavTitleBarHelper.interpolateColor(titleStyle.getStartingColor(), titleStyle.getEndColor(), titleStyle.getStartingOffset(), titleStyle.getEndOffset(), alpha);
                                    mNavTitleBarHelper.getTitleView().setTextColor(alphaColor);
                                }

                                if (leftBackItem.supportOffsetColor()) {
                                    int alphaColor = mNavTitleBarHelper.interpolateColor(leftBackItem.getStartingColor(), leftBackItem.getEndColor(), leftBackItem.getStartingOffset(), leftBackItem.getEndOffset(), alpha);
                                    mNavTitleBarHelper.setBackDrawableRaw(new BitmapDrawable(getResources(), BitmapUtils.tintBitmap(mContext, R.drawable.nav_btn_back, alphaColor)));
                                }

                                if (leftCloseItem.supportOffsetColor()) {
                                    int alphaColor = mNavTitleBarHelper.interpolateColor(leftCloseItem.getStartingColor(), leftCloseItem.getEndColor(), leftCloseItem.getStartingOffset(), leftCloseItem.getEndOffset(), alpha);
                                    mNavTitleBarHelper.setCloseDrawable(new BitmapDrawable(getResources(), BitmapUtils.tintBitmap(mContext, R.drawable.top_nav_close_btn, alphaColor)));
                                }

                                //分隔线
                                if (null != separatorBarStyle && separatorBarStyle.supportOffsetColor()) {
                                    int alphaColor = mNavTitleBarHelper.interpolateColor(separatorBarStyle.getStartingColor(), separatorBarStyle.getEndColor(), separatorBarStyle.getStartingOffset(), separatorBarStyle.getEndOffset(), alpha);
                                    mNavTitleBarHelper.getTitleShadow().setBackgroundColor(alphaColor);
                                }

                                if (null != mRightImgDrawable && right2Item.supportOffsetColor()) {
                                    int alphaColor = mNavTitleBarHelper.interpolateColor(right2Item.getStartingColor(), right2Item.getEndColor(), right2Item.getStartingOffset(), right2Item.getEndOffset(), alpha);
                                    ViewUtils.setImage(mNavTitleBarHelper.getRightImageView(), DrawableTintUtils.mutateAndApplyTint(alphaColor, mNavTitleBarHelper.getRightImageView().getDrawable()));
                                    mNavTitleBarHelper.getRightImageView().setTextColor(alphaColor);
                                }
                                if (null != mRight2ImgDrawable && right1Item.supportOffsetColor()) {
                                    int alphaColor = mNavTitleBarHelper.interpolateColor(right1Item.getStartingColor(), right1Item.getEndColor(), right1Item.getStartingOffset(), right1Item.getEndOffset(), alpha);
                                    ViewUtils.setImage(mNavTitleBarHelper.getRight2ImageView(), DrawableTintUtils.mutateAndApplyTint(alphaColor, mNavTitleBarHelper.getRight2ImageView().getDrawable()));
                                    mNavTitleBarHelper.getRight2ImageView().setTextColor(alphaColor);
                                }
                                if (financeBarStyle.supportOffsetStatus()) {
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                        setSystemBarColorIndex(R.color.little_transparent);
                                    } else {
                                        if (StringUtils.contains(mUrl, "/loan/my-purse/#/")) {
                                            StatusBarUtils.setStatusBarMode(mActivity, true, true);
                                        } else {
                                            StatusBarUtils.setStatusBarMode(mActivity, true, financeBarStyle.isUseGrayStatusBar(alpha));
                                        }
                                    }
                                }

                            } catch (Exception e) {
                                Logger.error(e);
                            }
                        }
                    }
                });
                success = true;
            } catch (Exception ex) {
                ToastUtil.showDebugToastIfEnabled("BarStyle 配置解析失败 -> " + ex.getMessage());
                success = false;
                //统一异常处理！
                setDefaultFinanceTitleBarUI();
                Logger.error(ex);
            }
        }
        return success;
    }

    private void setTitleBg(int col) {
        mNavTitleBarHelper.getTitleBarView().setBackgroundColor(col);
    }

    private void loadOnFinanceShare() {
        mApplyCardWebView.loadUrl("javascript:SSJLCBridgeShare()");
    }

    private void setRight2MenuActionsUI(final List<String> menuActions) {
        final List<PopupMenu.MenuItem> menuActionList = FinanceBarStyle.getFenritraSupportMenuAction(menuActions);
        mNavTitleBarHelper.setRight2ImageRes(R.drawable.ic_action_menus);
        mNavTitleBarHelper.setRight2ImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popupMenu = new PopupMenu(mActivity, menuActionList);
                popupMenu.setOnItemClickListener(new PopupMenu.MenuItemClickListener() {
                    @Override
                    public void onItemClick(int position, PopupMenu.MenuItem menuItem) {
                        switch (menuItem.getSubtitle()) {
                            case "share_action":
                                loadOnFinanceShare();
                                break;
                            case "refresh_action":
                                mApplyCardWebView.reload();
                                break;
                            case "close_action":
                                break;
                            case "none_action":
                                break;
                            default:
                                WebViewUtil.callJsFunction(mApplyCardWebView, menuItem.getSubtitle());
                        }
                    }
                });
                popupMenu.showWithDefaultOffset(mNavTitleBarHelper.getRight2ImageView(), mContext.getResources().getDimensionPixelSize(R.dimen.dimen_90_dip), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
    }

    private void setTitleRightActionUI(ImageTextView textView, String action, final FinanceBarStyle financeBarStyle) {
        switch (action) {
            case "share_action":
                ViewUtils.show(textView);
                textView.setMode(0);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadOnFinanceShare();
                    }
                });
                break;
            case "refresh_action":
                ViewUtils.show(textView);
                textView.setMode(0);
                textView.setImageDrawable(BitmapStateUtils.createDimmedStateDrawable(getResources().getDrawable(R.drawable.ic_refresh)));
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mApplyCardWebView.reload();
                    }
                });
                break;
            case "close_action":
                break;
            case "none_action":
                break;
            default:
                if (StringUtils.isNotEmpty(action)) {
                    ViewUtils.show(textView);
                    textView.setMode(1);
                    textView.setText(null != financeBarStyle ? financeBarStyle.getText() : "");
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WebViewUtil.callJsFunction(mApplyCardWebView, action);
                        }
                    });
                } else {
                    ViewUtils.hide(textView);
                }
                break;
        }
    }

    private void showFeedbackButton() {
        mNavTitleBarHelper.setRightVisibility(View.VISIBLE);
        mNavTitleBarHelper.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateTo(ApplyCardAndLoanWebBrowserActivity.this, UrlConfig.getInstance().getMyFeedbackUrl());
            }
        });
        mNavTitleBarHelper.setRightText("反馈");
    }

    private void hideFeedbackButton() {
        if ("反馈".equals(mNavTitleBarHelper.getRightButton().getText())) {
            mNavTitleBarHelper.setRightVisibility(View.GONE);
            mNavTitleBarHelper.setRightClickListener((View.OnClickListener) null);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Logger.debug(TAG, "onPageFinished() " + url);
        ViewUtils.hide(mDataLoadingBar);

        if (StringUtils.isNotEmpty(url) && !url.equalsIgnoreCase("data:text/html,chromewebdata")) {
            mUrl = url;
            Logger.debug(TAG, mUrl);
            String innerMedia = obtainInnerMedia(true);
            if (StringUtils.isNotEmpty(innerMedia)) {
                mInnerMedia = innerMedia;
            }
        }
        if (!mTitleIsSetInBarStyle) {
            onSetTitleRequest(view.getTitle());
        }
        if (url.contains(UrlConfig.getInstance().getProgressUrl())) {
            StatsReporter.reportProgressPageLoadCount();
        }

        if (ApplyCardHelper.isApplyCardMainPage(url)) {
            mIsAtMainPage = true;
            mNavTitleBarHelper.setRightVisibility(View.VISIBLE);
        } else {
            mIsAtMainPage = false;
        }

        if (url.matches(UrlConfig.getInstance().getProgressUrl() + "\\?token.+&bankType=.+&id=.+")) {
            if (mSpecificProgressLoaded) {
                mApplyCardWebView.loadUrl(mProgressUrl);
            } else {
                mSpecificProgressLoaded = true;
            }
        }

        // 上报借款页面加载成功
        reportLoanLoadSuccess(url);

        ApplyCardManager.getInstance().injectCollectJs(url, view);

        //清除“正在加载...”标题
        String title = mNavTitleBarHelper.getTitleView().getText().toString();
        if (StringUtils.isNotEmpty(title) && title.contains("正在加载...")) {
            mNavTitleBarHelper.setTitle("");
        }

        String pNav = UriUtils.getParam(Uri.parse(mUrl), "p_nav");
        if (StringUtils.isNotEmpty(pNav)) {
            ImportNavInstance.Companion.getInstance().setImportH5PNav(pNav);
        }
    }

    /**
     * 借款行为上报
     */
    private void reportLoanLoadSuccess(String url) {
        LoanBehavior loanBehavior = LoanBehavior.getInstance();
        if(loanBehavior.getLoanActionMode() == LoanBehavior.LoanActionMode.LOAN_CLICK){
            loanBehavior.setUrl(url);
            loanBehavior.setLoanActionMode(LoanBehavior.LoanActionMode.LOAD_SUCCESS);
            ApplyLoanReportService.getInstance().sendUserInfoStat();
        }

    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Logger.debug(TAG, "onPageStarted() " + url);

        //针对贷款产品进行拦截和路由
        if (LoanUrlChecker.isLoanUrl(url)) {
            LoanPageLauncher.launchLoanApp(mContext, LoanUrlChecker.buildLoanParams(url));
            finish();
        } else {
            if (NetworkUtils.isNetworkAvailable()) {
                ViewUtils.show(mDataLoadingBar);
                mLoadingProgress = 0;
            }
            mNavTitleBarHelper.setRightVisibility(View.INVISIBLE);
            ViewUtils.hide(mNavTitleBarHelper.getRightImageView());
            ViewUtils.hide(mNavTitleBarHelper.getRight2ImageView());
            if (!ZenlanixUrlHelper.isZenlanixHost(url)) {
                mNavTitleBarHelper.setTitle("正在加载...");
            }
            mTitleIsSetInBarStyle = false;
            boolean success = handleFinanceBarStyleUI(url);
            if (!success && mTitleBarInBarStyleMode && mNavTitleBarHelper.isTitleBarShown()) {
                mNavTitleBarHelper.applyDefaultStyle();
            }
            mTitleBarInBarStyleMode = success;
            if (mTitleBarInBarStyleMode) {
                mApplyCardWebView.getPullWebViewClient().setCanReflashable(false);
            } else {
                mApplyCardWebView.getPullWebViewClient().setCanReflashable(true);
            }
            if (StringUtils.contains(url, "isNeedFeedback")) {
                Uri uri = Uri.parse(url);
                String isNeedFeedback = uri.getQueryParameter("isNeedFeedback");
                if ("1".equals(isNeedFeedback)) {
                    showFeedbackButton();
                } else {
                    hideFeedbackButton();
                }
            } else {
                hideFeedbackButton();
            }
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Logger.debug(TAG, "onReceiveError() " + failingUrl);
        initNoNetwork();
    }

    private void initNoNetwork() {
        ViewUtils.hide(mDataLoadingBar);
        ViewUtils.hide(mApplyCardWebView);
        mNoNetworkHelper.showNoNetworkView();
        mNoNetworkHelper.setNetworkListener(this);
    }

    @Override
    public void handleAddEbank(WebView view) {
        StatsReporter.reportLuckDrawBankBindClicks();
        finish();
    }

    @Override
    public void handleAddMail(WebView view) {
    }

    public void onCloseActivity(Activity activity) {
        Logger.debug(TAG, "close act");
        if (REQUEST_FROM_TIRO_GUIDE_LOAN_PAGE == mRequestFrom || REQUEST_FROM_TIRO_GUIDE_APPLY_CARD_PAGE == mRequestFrom) {
            startActivity(LoanHomeNavigator.getInstance().getMainIntent(this, true));
            finish();
        } else {
            ActivityHelper.finishActivity(activity);
        }
    }

    @Override
    public void onSetTitleRequest(String title) {
        if (StringUtils.isNotEmpty(title) && !URLUtil.isNetworkUrl(title)) {
            mNavTitleBarHelper.setTitle(title);
        }
    }

    private String obtainInnerMedia(boolean removeParams) {
        String result = "";
        if (StringUtils.isNotEmpty(mUrl)) {
            Uri uri = Uri.parse(mUrl);
            if (uri.isHierarchical()) {
                result = uri.getQueryParameter("inner_media");
                mLoanBehavior.setInnerMedia(result);
            }
        }
        if (!removeParams) {
            if (StringUtils.isEmpty(result)) {
                Uri uri = getIntent().getData();
                if (null != uri && uri.isHierarchical()) {
                    result = uri.getQueryParameter("inner_media");
                    mLoanBehavior.setInnerMedia(result);
                }
            }
            if (mRequestFrom == REQUEST_FROM_MAIN) {
                result = "M-DK-CZCP-JQ";
            } else if (mRequestFrom == REQUEST_FROM_FORUM) {
                result = "M-DK-CZCP-DK";
            }
        }
        return StringUtils.isEmpty(result) ? "" : result;
    }

    private void goBackWithH5CallBack() {
        checkJSFunction(CheckFunctionJsInterface.FUNCTION_NAME_RETURN);
    }

    private void goBackWithPhysicalKey() {
        if (mBackExternalBrowserHelper != null && mBackExternalBrowserHelper.shouldShowBackView()) {
            mBackExternalBrowserHelper.goBack();
        } else {
            goBackWithH5CallBack();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                goBackWithH5CallBack();
                break;
            case R.id.close_btn:
                checkJSFunction(CheckFunctionJsInterface.FUNCTION_NAME_CLOSE);
                break;
            case R.id.right_img:
                if (mIsAtMainPage) {
                    String title = "卡牛办卡,极速审核";
                    String desc = "卡牛办卡,极速审核,通过率高,更有话费现金送~";
                    share(title, desc, ApplyCardHelper.URL_CREDITCARD);
                } else {
                    mApplyCardWebView.reload();
                }
                break;
            default:
                break;
        }
    }

    private void share(String title, String content, String shareUrl) {
        ShareContent shareContent = new ShareContent();
        shareContent.setTitle(title);
        shareContent.setContent(content);
        shareContent.setLinkUrl(shareUrl);
        ShareHelper shareHelper = new ShareHelper((FragmentActivity) mContext);
        ShareListener listener = new ShareListener() {
            @Override
            public void onShareItemClick(ShareChannel shareChannel) {
            }

            @Override
            public void onSuccess(ShareChannel shareChannel) {
                if (shareChannel == ShareChannel.COPYLINK) {
                    ToastUtil.showToast("复制链接成功");
                } else if (shareChannel == ShareChannel.SMS) {
                    ToastUtil.showToast("短信分享成功");
                } else {
                    ToastUtil.showToast("分享成功");
                    TaskRewardLauncher.startTask(mContext, TaskType.SHARE_TASK);
                }
            }

            @Override
            public void onFailure(ShareChannel shareChannel, int errorCode, String message) {
                if (TextUtils.isEmpty(message)) {
                    ToastUtil.showToast("分享失败");
                } else {
                    ToastUtil.showToast(message);
                }
            }

            @Override
            public void onCancel(ShareChannel shareChannel) {
            }
        };
        shareHelper.shareWebPage(shareContent.toWebPageContent(), listener);
    }

    /**
     * 如果用户没有登录，直接登录，并且直接跳转到进度查询页面。
     */
    private void directLoginIfNeed() {
        if (StringUtils.isEmpty(AppPreferences.getCurrentUserName())) {
            StatsReporter.reportLoginCountAfterProgressQuery();
            Intent intent;
            if (mRequestFrom == REQUEST_FROM_SERVER_NOTIFICATION) {
                intent = getNavigateIntent(mContext, mUrl, false);
            } else {
                intent = getNavigateToApplyCardProgress(mContext);
            }
            AccountManager.getAccountProvider().navigateToUserLoginWithTargetIntent(this, intent);
            String url = LoanUrlBuilder.buildDefaultNavUrl(CardEntranceType.UNKNOWN);
            mApplyCardWebView.loadUrl(url);
        }
    }

    private void goBackToFirstPage() {
        while (mApplyCardWebView.canGoBack()) {
            mApplyCardWebView.goBack();
        }
    }

    private int mIsCanGoBackState;
    private boolean mTitleIsSetInBarStyle;
    private boolean mTitleBarInBarStyleMode;
    private boolean mIsAtMainPage;
    private boolean mIsApplyLoanIndexPage;

    // 为 0 时返回键直接交给父类处理
    public void setCanGoBack(int canGoBack) {
        mIsCanGoBackState = canGoBack;
    }

    //判断能否继续回退
    private void doBackPressed() {
        boolean isResolveKeybackRules1 = false;
        if (mIsCanGoBackState == 0) {
            super.receiveBackPressed();
            return;
        } else {
            if (mApplyCardWebView.canGoBack()
                    && !StringUtils.contains(mApplyCardWebView.getUrl(), "mes.lender.example/page/consumptionStage/introduction_card.htm")
                    && !StringUtils.contains(mApplyCardWebView.getUrl(), ApplyCardHelper.URL_CREDITCARD)
                    && !mIsAtMainPage) {
                mApplyCardWebView.goBack();
                int step = 0;
                for (; canContinueBack(step++); ) {
                    isResolveKeybackRules1 = true;
                    if (mApplyCardWebView.canGoBack()) {
                        mApplyCardWebView.goBack();
                    }
                }
                if (isResolveKeybackRules1) {
                    super.receiveBackPressed();
                } else {
                    if (mApplyCardWebView.getUrl().matches("https?://wap-ebank.pingan.com/weixin/modules/online_apply_card/index.html.scc=\\d+&ccp=\\d+#/.*")) {
                        mApplyCardWebView.goBack();
                    } else if (mApplyCardWebView.getUrl().equals(mProgressUrl) && mSpecificProgressLoaded) {
                        goBackToFirstPage();
                    }
                }
                return;
            }
            super.receiveBackPressed();
        }
    }

    @Override
    public void receiveBackPressed() {
        recordLoanBreak();
        if (REQUEST_FROM_TIRO_GUIDE_LOAN_PAGE == mRequestFrom || REQUEST_FROM_TIRO_GUIDE_APPLY_CARD_PAGE == mRequestFrom) {
            startActivity(LoanHomeNavigator.getInstance().getMainIntent(this, true));
            finish();
        } else {
            if (mApplyCardWebView.hasPendingUrl() && mCloseActivityRunnable != null) {
                mApplyCardWebView.setPageInfo(mUrl, "1");
                mApplyCardWebView.inBackKeyColdTime = true;
                mApplyCardWebView.setIsInBackKeyColdTime(false);
                mHandler.postDelayed(mBackPressRunnable, 500);
            } else {
                doBackPressed();
            }
        }
    }

    //检查回退栈中的页面是否可以回退
    private boolean canContinueBack(int index) {
        boolean result = true;
        WebBackForwardList historyList = mApplyCardWebView.copyBackForwardList();  //历史记录
        int size = historyList.getSize();
        //检查无效页面是否超出界限
        if (index < size && historyList.getCurrentIndex() >= 0) {
            WebHistoryItem currItem = historyList.getCurrentItem();  //当前页面的历史记录
            WebHistoryItem targetItem = historyList.getItemAtIndex(size - index - 1);  //回退栈中的目标页面
            Uri currUri = Uri.parse(currItem.getUrl());
            Uri targetUri = Uri.parse(targetItem.getUrl());
            if (currUri != null && targetUri != null && currUri.isHierarchical() && targetUri.isHierarchical()) {
                List<String> types = new ArrayList<String>();
                types.add("commonloan");
                types.add("speedloan");
                types.add("fundloan");
                if (types.contains(targetUri.getQueryParameter("type"))) {
                    if (types.contains(currUri.getQueryParameter("type"))
                            || (StringUtils.isNotEmpty(currUri.getQueryParameter("os")) && StringUtils.isNotEmpty(currUri.getQueryParameter("versionName")) && StringUtils.isNotEmpty(currUri.getQueryParameter("productName")) && StringUtils.isNotEmpty(currUri.getQueryParameter("code")))) {
                        return result;
                    }
                }
            }
        }
        return false;
    }

    private void recordLoanBreak() {
        if (null != mLoanBehavior && mLoanBehavior.getLoanActionMode() == LoanBehavior.LoanActionMode.LOAN_CLICK) {
            mLoanBehavior.setLoanActionMode(LoanBehavior.LoanActionMode.LOAN_LOAD_BREAK);
            ApplyLoanReportService.getInstance().sendUserInfoStat();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mFenritraWebClientServer != null) {
            mFenritraWebClientServer.cameraState = ApplyLoanWebBridge.CAMERA_STATE_STOPPED;
        }
    }

    @Override
    protected String getStayPageName() {
        return null;
    }

    // 相机状态：1 拍照中，2 拍照时页面暂停，3 页面停止
    @Override
    protected void onPause() {
        super.onPause();
        if (mFenritraWebClientServer != null) {
            if (mFenritraWebClientServer.cameraState == ApplyLoanWebBridge.CAMERA_STATE_TAKING) {
                mFenritraWebClientServer.cameraState = ApplyLoanWebBridge.CAMERA_STATE_PAUSED;
                onPauseTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (mNoNetworkHelper != null) {
            mNoNetworkHelper.release();
        }
        ApplyCardManager.getInstance().uploadApplyCardPartial();
        if (mApplyCardWebView != null) {
            try {
                mWebContentFl.removeView(mBasePullWebView);
                mApplyCardWebView.removeAllViews();
                mApplyCardWebView.destroy();
            } catch (Exception e) {
                Logger.error(e);
            }
        }
        super.onDestroy();
    }

    @Override
    protected void setFlurryParam(Map<String, String> params) {
        params.put("ActivityName", TAG);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_LOGIN || requestCode == REQUEST_CODE_IMPORTGUIDE) {
                mApplyCardWebView.reset();
            } else if (requestCode == ApplyLoanWebBridge.REQUEST_CODE_CUSTOM_CAMERA) {
                mApplyCardWebView.onCameraResult();
            } else if (requestCode == ApplyLoanWebBridge.REQUEST_CODE_SYSTEM_CAMERA) {
                mApplyCardWebView.onCameraResult();
            } else if (requestCode == REQUEST_CODE_TAOBAO_LOGIN) {
                handleTaobaoLogin(data, true);
            } else if (requestCode == ApplyLoanWebBridge.REQUEST_CODE_PICK_PICTURE) {
                mApplyCardWebView.handleActivityResult(this, resultCode, data);
            } else if (requestCode == REQUEST_CODE_PHONE_BINDING) {
                Logger.debug("REQUEST_CODE_PHONE_BINDING#onGetUserInfo");
                mApplyCardWebView.getFenritraWebViewClientExt().getClientServer()
                        .callJsCallback(mApplyCardWebView, 0, "onGetUserInfo");
            } else if (requestCode == REQUEST_CODE_REFRESH_BILL) {
                mApplyCardWebView.loadUrl("javascript:window.onPreLoanCheckResult()");
            }
        } else {
            // 拍照时页面刚暂停就返回，视为相机权限被拒绝
            if ((requestCode == ApplyLoanWebBridge.REQUEST_CODE_CUSTOM_CAMERA || requestCode == ApplyLoanWebBridge.REQUEST_CODE_SYSTEM_CAMERA || requestCode == ApplyLoanWebBridge.REQUEST_CODE_PICK_PICTURE) && mFenritraWebClientServer != null) {
                if (mFenritraWebClientServer.cameraState == ApplyLoanWebBridge.CAMERA_STATE_PAUSED) {
                    if (System.currentTimeMillis() - onPauseTime < 300) {
                        alertCameraErrorDialog();
                    }
                    onPauseTime = 0;
                }
            }
            if (requestCode == REQUEST_CODE_TAOBAO_LOGIN) {
                handleTaobaoLogin(data, false);
            } else if (requestCode == REQUEST_CODE_REFRESH_BILL && resultCode != RESULT_CANCELED) {
                String productCode = data.getStringExtra("product");
                String errorCode = data.getStringExtra("apCode");
                String errorDesc = data.getStringExtra("resultCodeDescription");
                String errorUrl = ServerBaseUrls.baseUrl + "loan/exception/error.html?productCode=" + Uri.encode(productCode) + "&errorCode=" + Uri.encode(errorCode)
                        + "&resultCodeDescription=" + Uri.encode(errorDesc);
                mApplyCardWebView.loadUrl(errorUrl);
            }
        }
        if (requestCode == FILECHOOSER_RESULTCODE && resultCode == RESULT_OK) {
            if (mUploadMessage != null) {
                Uri resultUri = mDataUri;
                if (data != null && data.getData() != null) {
                    resultUri = data.getData();
                }
                if (resultUri != null) {
                    String path = ImagePathUtils.getFilePath(this, resultUri);
                    if (!StringUtils.isEmpty(path)) {
                        resultUri = Uri.parse("file:///" + path);
                    }
                }
                mUploadMessage.onReceiveValue(resultUri);
                mUploadMessage = null;
            }
        } else if (requestCode == INPUT_FILE_REQUEST_CODE && mFilePathCallback != null) {
            Uri[] results = null;
            if (resultCode == RESULT_OK) {
                if (data != null && data.getData() != null) {
                    results = new Uri[]{data.getData()};
                } else {
                    results = new Uri[]{mDataUri};
                }
            }
            mFilePathCallback.onReceiveValue(results);
            mFilePathCallback = null;
        } else if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
        }
    }

    private void alertCameraErrorDialog() {
        ReloginConfirmDialog.showDialog(mContext, "温馨提示",
                "抱歉，您未允许卡牛访问您的相机，您可在“设置>权限管理”中打开授权",
                "去设置", true, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PermissionUtils.openAppSettings(mContext);
                    }
                });
    }

    private void handleTaobaoLogin(Intent data, boolean success) {
        String cookie = "";
        if (success && data != null) {
            cookie = data.getStringExtra("loginResultCookie");
            ToastUtil.showToast("淘宝登录成功");
        } else {
            ToastUtil.showToast("淘宝登录失败");
        }
        JSONObject cookieJson = new JSONObject();
        try {
            cookieJson.put("cookie", cookie);
        } catch (JSONException e) {
            Logger.error(e);
        }
        mApplyCardWebView.loadUrl("javascript:window.onTaobaoLoginResponse(" + cookieJson.toString() + ")");
    }


    public class CheckFunctionJsInterface {
        private static final String INTERFACE_NAME = "CheckFunctionJsInterface";
        private static final String FUNCTION_NAME_CLOSE = "onClickCloseBtn";
        private static final String FUNCTION_NAME_RETURN = "onClickReturnBtn";

        @JavascriptInterface
        public void onLoaded(String typeResult) {
            final boolean defined = "function".equals(typeResult);
            Logger.debug("CheckFunction define result>>>" + defined);
            if (StringUtils.isNotEmpty(mCurrentCheckJSFunction)) {
                Logger.debug("Current Check js function: " + mCurrentCheckJSFunction);
                mApplyCardWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        switch (mCurrentCheckJSFunction) {
                            case FUNCTION_NAME_CLOSE:
                                if (defined) {
                                    WebViewJsBridge.callJsFunction(mApplyCardWebView, FUNCTION_NAME_CLOSE);
                                } else {
                                    recordLoanBreak();
                                    if (mApplyCardWebView.hasPendingUrl() && mCloseActivityRunnable != null) {
                                        mApplyCardWebView.setPageInfo(mUrl, "2");
                                        mHandler.postDelayed(mCloseActivityRunnable, 500);
                                    } else {
                                        onCloseActivity(ApplyCardAndLoanWebBrowserActivity.this);
                                    }
                                }
                                break;
                            case FUNCTION_NAME_RETURN:
                                if (defined) {
                                    WebViewJsBridge.callJsFunction(mApplyCardWebView, FUNCTION_NAME_RETURN);
                                } else {
                                    onBackPressed();
                                }
                                break;
                        }
                    }
                });
            }
        }
    }

    @Override
    protected void dataRefresh(String eventtype, Bundle data) {
        super.dataRefresh(eventtype, data);
        if ("com.beltezo.sms.mailImportHasTransaction".equalsIgnoreCase(eventtype)) {
            mApplyCardWebView.reset();
        } else if ("com.beltezo.sms.refreshBillSuccess".equalsIgnoreCase(eventtype)) {
            String productId = data.getString("productId");
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("productId", productId);
                String js = "javascript:window.onVerifyCardsResult(" + jsonObject.toString() + ")";
                Logger.debug(TAG, js);
                mApplyCardWebView.loadUrl(js);
            } catch (JSONException e) {
                // 异常处理
                Logger.error(e);
            }
        } else if ("com.beltezo.sms.h5.call.data.source.success".equalsIgnoreCase(eventtype)) {
            EventBus.send("com.beltezo.sms.loan.closeImportPage");
            loadRepayJsForUI();
        } else if ("com.beltezo.sms.repay.activity.finish".equalsIgnoreCase(eventtype)) {
            JSONObject returnCashJson = new JSONObject();
            try {
                returnCashJson.put("ssjId", AppPreferences.getCurrentUserId());
                String js = String.format("javascript:window.onReturnCash(%s)", returnCashJson.toString());
                Logger.debug(TAG, js);
                mApplyCardWebView.loadUrl(js);
            } catch (JSONException e) {
                Logger.error(e);
            }
        } else if ("com.beltezo.sms.reImportFund".equalsIgnoreCase(eventtype)) {
            //重新导入公积金
            mApplyCardWebView.loadUrl("javascript:window.getDetailResultAjax()");
        } else if ("com.beltezo.sms.newImportCardDone".equals(eventtype)) {
            //新增卡导入完成事件
            String js = WebViewJsBridge.buildJsCall("onNewImportCardDone", UserInfoJson.buildUserInfoJson());
            mApplyCardWebView.loadUrl(js);
        }
    }

    // 导入数据后，刷新H5
    private void loadRepayJsForUI() {
        if (StringUtils.contains(mApplyCardWebView.getUrl(), "ReturnCash")) {
            boolean isHasCards = AccountManager.getInstance().hasImportCreditCard(false);
            String js = String.format("javascript:window.onSetCard(%s);", AccountManager.getRepayProvider().generateRepayCashBackJson(isHasCards).toString());
            Logger.debug(TAG, js);
            mApplyCardWebView.loadUrl(js);
        }
    }

    @Override
    protected String[] getObserverEventType() {
        return new String[]{"com.beltezo.sms.mailImportHasTransaction", "com.beltezo.sms.refreshBillSuccess", "com.beltezo.sms.h5.call.data.source.success", "com.beltezo.sms.repay.activity.finish", "com.beltezo.sms.newImportCardDone", "com.beltezo.sms.reImportFund"};
    }

    private ValueCallback<Uri[]> mFilePathCallback;//相机上传文件回调方法
    private ValueCallback<Uri> mUploadMessage;
    private int mWebContentOffset;
    public Uri mDataUri;
    private Runnable mBackPressRunnable;
    private Runnable mCloseActivityRunnable;
    public static final int INPUT_FILE_REQUEST_CODE = 1;
    public static final int FILECHOOSER_RESULTCODE = 9;
    public static final int REQUEST_CODE_LOGIN = 2;// 账户登录Code
    public static final int REQUEST_CODE_IMPORTGUIDE = 3;
    public static final int REQUEST_CODE_TAOBAO_LOGIN = 4;// 淘宝登录Code
    public static final int REQUEST_CODE_PHONE_BINDING = 5;// 手机号码绑定的Code
    public static final int REQUEST_CODE_REFRESH_BILL = 11;// 刷新账单
    private Handler mHander = new Handler();
    private Handler mHandler = new Handler();

    private long onPauseTime = 0;
    private FrameLayout mWebContentFl;
    private View mWebContentView;

    @Override
    public void onNetworkRestore() {
        mApplyCardWebView.loadUrl(mUrl);
        ViewUtils.show(mApplyCardWebView);
    }

    @Override
    public void onNoNetWorkRefresh() {
        onNetworkRestore();
    }

    @Override
    public void onCameraOpen() {
        mHander.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mFenritraWebClientServer.cameraState == ApplyLoanWebBridge.CAMERA_STATE_TAKING) {
                    alertCameraErrorDialog();
                }
            }
        }, 1000);
    }

    @Override
    public boolean applyBarStyle(String barStyle) {
        mTitleBarInBarStyleMode = onSetBarStyleUI(barStyle);
        if (mTitleBarInBarStyleMode) {
            mApplyCardWebView.getPullWebViewClient().setCanReflashable(false);
        } else {
            mApplyCardWebView.getPullWebViewClient().setCanReflashable(true);
        }
        return mTitleBarInBarStyleMode;
    }

    @Override
    public boolean removeBarStyle() {
        mTitleBarInBarStyleMode = false;
        mWebContentView.setPadding(0, mWebContentOffset, 0, 0);
        mNavTitleBarHelper.applyDefaultStyle();
        mNavTitleBarHelper.showTitleShadow();
        mApplyCardWebView.getPullWebViewClient().setCanReflashable(true);
        mNavTitleBarHelper.setRightVisibility(View.GONE);
        ViewUtils.hide(mNavTitleBarHelper.getRightImageView());
        ViewUtils.hide(mNavTitleBarHelper.getRight2ImageView());
        return true;
    }

    class WebChromeClientBelowLollipop extends BaseWebChromeClient {

        private WebChromeClientBelowLollipop() {
        }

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
            Logger.debug("onReceivedTitle");
            title = view.getTitle();
            if (StringUtils.isNotEmpty(title) && !mTitleIsSetInBarStyle) {
                onSetTitleRequest(title);
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (newProgress == 100 && newProgress != mLoadingProgress) {
                mLoadingProgress = 100;
                ViewUtils.hide(mDataLoadingBar);
            }
        }

        public void openFileChooser(ValueCallback<Uri> uploadMessage) {
            Logger.debug("file select request");
            mUploadMessage = uploadMessage;
            startTakePhotoIntent(FILECHOOSER_RESULTCODE);
        }

        public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            Logger.debug("file select request");
            mUploadMessage = uploadMsg;
            startTakePhotoIntent(FILECHOOSER_RESULTCODE);
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            Logger.debug("file select request");
            mUploadMessage = uploadMsg;
            startTakePhotoIntent(FILECHOOSER_RESULTCODE);
        }
    }

    class WebChromeClientUpperLollipop extends WebChromeClientBelowLollipop {

        private WebChromeClientUpperLollipop() {
            super();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            Logger.debug("file select request");
            setPermissionGrantedRunnable(() -> doShowFileChooser(filePathCallback, fileChooserParams));
            requestCameraPermission();
            return true;
        }

        private void doShowFileChooser(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            if (fileChooserParams.getAcceptTypes()[0].startsWith("video")) {
                mFilePathCallback = filePathCallback;
                Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                String mTempFilePath = Md5Digest.digest(String.valueOf(System.currentTimeMillis()));
                String filePath = AppPaths.TEMP_DIR + mTempFilePath + ".mp4";
                File file = new File(filePath);
                takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProviderUtils.getUriForFile(mContext, file));
                mDataUri = FileProviderUtils.getUriForFile(mContext, file);
                Intent chooserIntent = Intent.createChooser(takeVideoIntent, "选择打开方式");
                startActivityForResult(chooserIntent, INPUT_FILE_REQUEST_CODE);
            } else {
                doShowImageFileChooser(filePathCallback);
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (newProgress == 100 && newProgress != mLoadingProgress) {
                mLoadingProgress = 100;
                ViewUtils.hide(mDataLoadingBar);
            }
        }

    }

    private void doShowImageFileChooser(ValueCallback<Uri[]> filePathCallback) {
        if (mFilePathCallback != null) {
            mFilePathCallback.onReceiveValue(null);
        }
        mFilePathCallback = filePathCallback;
        startTakePhotoIntent(INPUT_FILE_REQUEST_CODE);
    }

    private void startTakePhotoIntent(final int requestCode) {
        setPermissionGrantedRunnable(new Runnable() {
            @Override
            public void run() {

                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                String mTempFilePath = Md5Digest.digest(String.valueOf(System.currentTimeMillis()));
                String filePath = AppPaths.TEMP_DIR + mTempFilePath + ".jpg";
                File cameraOutputFile = new File(filePath);
                mDataUri = FileProviderUtils.getUriForFile(mContext, cameraOutputFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mDataUri);

                // Create File Chooser Intent
                Intent contentSelectionIntent = new Intent();
                contentSelectionIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                contentSelectionIntent.setAction(Intent.ACTION_GET_CONTENT);
                // Create Chooser Intent
                Intent chooserIntent = Intent.createChooser(contentSelectionIntent, "选择打开方式");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{takePictureIntent});
                chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
                // On select image call onActivityResult method of activity
                startActivityForResult(chooserIntent, requestCode);
            }
        });
        requestCameraPermission();
    }

    private String mCurrentCheckJSFunction;

    private void checkJSFunction(String functionName) {
        if (StringUtils.isNotEmpty(functionName)) {
            mCurrentCheckJSFunction = functionName;
            WebViewJsBridge.callJsFunction(mApplyCardWebView, CheckFunctionJsInterface.INTERFACE_NAME + ".onLoaded", "typeof " + functionName);
        }
    }

    @Autowired(name = "inner_media")
    protected String mInnerMedia = "";

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean used;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBackWithPhysicalKey();
            used = true;
        } else {
            used = super.onKeyDown(keyCode, event);
        }
        return used;
    }

    @Keep
    public class ApplyCardJsInterface {

        public static final String INTERFACE_NAME = "_fenritraJs";

        @JavascriptInterface
        public void onLoaded(String launchFlag, String host, String innerMedia, String source, int timeOfNum) {
            if (StringUtils.isEqual(launchFlag, "undefined")) {
                WebViewJsInjector.injectPageScriptsWithRetry(mApplyCardWebView, host, LoginStateUtils.isLoggedIn(), timeOfNum);
                if (JsInjectRules.isExcluded(host)) {
                    LoanJsManager.getInstance().reportRetry(innerMedia, source, host, timeOfNum);
                }
            } else {
                Logger.debug("loanjs", "注入成功，无需重试了");
            }
        }

    }

    @Override
    public void setTranslucentStatus(boolean on) {
        super.setTranslucentStatus(on);
        StatusBarUtils.setStatusBarMode(this, true, true);
    }

    public void setCloseButtonVisible(boolean visible) {
        mNavTitleBarHelper.setCloseVisible(visible);
    }

    public class HzinsJsInterface {
        @JavascriptInterface
        public void aliPay(final String orderInfo) {
            RxUtils.postRunnable(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    }
}
