/*
 * Hosts a pull-to-refresh WebView for card-application and loan pages, plus static helpers that
 * build Intents or Bundles carrying the same argument keys that onCreateView reads. onCreateView
 * runs ARouter injection to get mUrl, wires the widgets in findWidget, initWidget and setListener,
 * then posts the first load. WebView callbacks (onPageStarted, onPageFinished,
 * onShouldOverrideUrlLoading) drive the title bar; a bar_style query parameter is parsed into a
 * FinanceBarStyle whose colours are then interpolated as the page scrolls. Back and close first
 * ask the page, through CheckFunctionJsInterface, whether it defines its own handler, and fall
 * back to native history walking. File choosers, camera and login results come back through
 * onActivityResult, and event-bus actions in dataRefresh are pushed into the page as javascript:
 * calls.
 */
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
import android.view.LayoutInflater;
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
import com.fenritra.base.ui.base.BasePageStayFragment;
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
import unnamed.AdPositionType;
import unnamed.ApplyCardManager;
import unnamed.ApplyLoanReportService;
import unnamed.ApplyLoanWebBridge;
import unnamed.AppPaths;
import unnamed.AccountManager;
import unnamed.ActivityHelper;
import unnamed.BackExternalBrowserHelper;
import unnamed.BarStyleController;
import unnamed.BaseWebChromeClient;
import unnamed.BitmapStateUtils;
import unnamed.BitmapUtils;
import unnamed.CardEntranceType;
import unnamed.CardWebViewClient;
import unnamed.CollectionUtils;
import unnamed.CustomDialog;
import unnamed.DeepLinkRouter;
import unnamed.DrawableTintUtils;
import unnamed.EventBus;
import unnamed.ZenlanixUrlHelper;
import unnamed.FileProviderUtils;
import unnamed.H5UrlProvider;
import unnamed.JsInjectRules;
import unnamed.LoanBehavior;
import unnamed.LoanHomeNavigator;
import unnamed.LoanJsManager;
import unnamed.LoanPageLauncher;
import unnamed.LoanUrlBuilder;
import unnamed.LoanUrlChecker;
import unnamed.LoginStateUtils;
import unnamed.Logger;
import unnamed.NetworkUtils;
import unnamed.NoNetworkViewHelper;
import unnamed.OnScrollChangeCallBack;
import unnamed.PermissionUtils;
import unnamed.PopupMenu;
import unnamed.ReloginConfirmDialog;
import unnamed.RxUtils;
import unnamed.ShareChannel;
import unnamed.ShareContent;
import unnamed.ShareHelper;
import unnamed.ShareListener;
import unnamed.SoftKeyboardAdjuster;
import unnamed.StatsReporter;
import unnamed.StatusBarUtils;
import unnamed.StringUtils;
import unnamed.TaskRewardLauncher;
import unnamed.TaskType;
import unnamed.TitleBar;
import unnamed.ToastUtil;
import unnamed.UriUtils;
import unnamed.UrlConfig;
import unnamed.ServerBaseUrls;
import unnamed.UserInfoJson;
import unnamed.AppPreferences;
import unnamed.ViewUtils;
import unnamed.WebViewJsBridge;
import unnamed.WebViewJsInjector;
import unnamed.WebViewUtil;

@Route(path = "/app/applycard")
public class ApplyCardAndLoanWebBrowserFragment extends BasePageStayFragment implements NoNetworkViewHelper.NetworkListener, BarStyleController, View.OnClickListener, ApplyLoanWebBridge.CameraCallback, ApplyCardAndLoanWebView.WebClientListener
{
    /**
     * Values of businessType understood by buildIntentByBusinessType; they only choose a default
     * URL when the given one is empty, and any other value leaves an empty URL as it is.
     */
    public static final String BUSINESS_TYPE_APPLYCARD = "bussiness.applyCard";
    public static final String BUSINESS_TYPE_APPLYLOAN = "bussiness.applyLoan";
    public static final String EXTRA_KEY_JSONDATA = "JsonData";
    /**
     * Request code for the single-Uri file chooser path; onActivityResult hands the result to
     * mUploadMessage.
     */
    public static final int FILECHOOSER_RESULTCODE = 9;
    /**
     * Request code for the Uri[] chooser path (image chooser or video capture); onActivityResult
     * hands the result to mFilePathCallback.
     */
    public static final int INPUT_FILE_REQUEST_CODE = 1;
    /**
     * REQUEST_CODE_* values are activity-result codes checked in onActivityResult, while
     * REQUEST_FROM_* values describe the request_from argument, so equal numbers across the two
     * groups never meet in the same comparison.
     */
    public static final int REQUEST_CODE_IMPORTGUIDE = 3;
    public static final int REQUEST_CODE_LOGIN = 2;
    public static final int REQUEST_CODE_PHONE_BINDING = 5;
    public static final int REQUEST_CODE_TAOBAO_LOGIN = 4;
    /**
     * 贷前查询回跳用
     */
    public static final int REQUEST_CODE_REFRESH_BILL = 11;
    public static final int REQUEST_FROM_FIRST_GUIDE_APPLY_CARD = 3;
    public static final int REQUEST_FROM_FORUM = 2;
    /**
     * Both notification sources trigger a stats report and directLoginIfNeed in onCreateView.
     */
    public static final int REQUEST_FROM_LOCAL_NOTIFICATION = 7;
    /**
     * REQUEST_FROM_MAIN and REQUEST_FROM_FORUM also force a fixed inner-media code in
     * obtainInnerMedia.
     */
    public static final int REQUEST_FROM_MAIN = 1;
    public static final int REQUEST_FROM_SERVER_NOTIFICATION = 6;
    /**
     * ApplyCard module的新手流程用
     */
    public static final int REQUEST_FROM_TIRO_GUIDE_APPLY_CARD_PAGE = 10;
    /**
     * 贷款功能新手流程用
     */
    public static final int REQUEST_FROM_TIRO_GUIDE_LOAN_PAGE = 8;
    public static final int REQUEST_FROM_AD_CARD = 11;
    /**
     * Static finals, so both defaults are read from UrlConfig once, when the class is first
     * initialised; later config changes are not picked up here.
     */
    private static final String DEFAULT_APPLY_CARD_URL = UrlConfig.getInstance().getDochannelUrl();
    private static final String DEFAULT_APPLY_LOAN_URL = UrlConfig.getInstance().getSpeedLoanUrl();
    private static final String EXTRA_KEY_ISCANGOBACK = "canGoBack";
    private static final String EXTRA_KEY_ISCANPULLREFLASH = "canPullReflash";
    private static final String EXTRA_KEY_INNER_MEDIA = "inner_media";
    /**
     * Despite the name this is a URL fragment, not an extra key: any navigation whose URL contains
     * it is replaced by a newly built loan-supermarket page in onShouldOverrideUrlLoading.
     */
    private static final String EXTRA_KEY_LOAN_SUPERMARKET = "cardniuoperation-webservice/loanGiftWebService/redBagForInPiece";
    private static final String EXTRA_KEY_REQUEST_ISAPPLYLOAN_INDEX = "isApplyLoanIndexPage";
    private static final String EXTRA_KEY_REQUEST_FROM = "request_from";
    private static final String EXTRA_KEY_TITLE = "title";
    protected static final String EXTRA_KEY_URL = "url";
    private static final String TAG = "ApplyCardAndLoanWebBrowserActivity";
    /**
     * Raw server data from the JsonData argument; findWidget passes it to the web client bridge
     * through setServerData.
     */
    private String jsonData;
    /**
     * Created in initWidget only when mFrom names an external-browser source, so it stays null
     * otherwise and goBackWithPhysicalKey checks for that.
     */
    private BackExternalBrowserHelper mBackExternalBrowserHelper;
    /**
     * Bridge owned by the web view's client; its cameraState is written by onPause and onStop and
     * read by onActivityResult and onCameraOpen to detect a camera that never came back.
     */
    private ApplyLoanWebBridge mFenritraWebClientServer;
    /**
     * 当前检测的 JavaScript Function
     */
    private String mCurrentCheckJSFunction;
    protected ProgressBar mDataLoadingBar;
    protected ApplyCardAndLoanWebView mApplyCardWebView;
    private BasePullWebView mBasePullWebView;
    /**
     * Defaults to true in the constructor and is then overwritten from the canPullReflash
     * argument.
     */
    private boolean isCanPullReflash;
    private FrameLayout mWebContentFl;
    protected TitleBar mNavTitleBarHelper;
    protected NoNetworkViewHelper mNoNetworkHelper;
    /**
     * Pending callback for the single-Uri chooser; set by openFileChooser and cleared after
     * onActivityResult delivers a value or null.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Pending callback for the Uri[] chooser; a new chooser request first answers any previous one
     * with null before replacing it.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    @Autowired(name = "from")
    protected String mFrom;
    /**
     * Set in onPageFinished; true makes the right image share instead of reload and stops
     * doBackPressed from walking web history.
     */
    private boolean mIsAtMainPage;
    /**
     * Starts at -1 from the canGoBack argument; 0 makes doBackPressed hand the key straight to the
     * activity, any other value runs the history logic.
     */
    private int mIsCanGoBackState;
    @Autowired(name = "url")
    protected String mUrl;
    private int mRequestFrom;
    /**
     * Uri of the temporary file the camera intent writes to; used as the result when the returning
     * Intent carries no data Uri.
     */
    public Uri mDataUri;
    @Autowired(name = "inner_media")
    protected String mInnerMedia;
    private Handler mHandler;
    /**
     * Both runnables are posted with a 500 ms delay when the web view still has a pending URL, so
     * the page info can be sent before closing or going back.
     */
    private Runnable mCloseActivityRunnable;
    private Runnable mBackPressRunnable;
    /**
     * General progress URL with the current push token, built in onCreateView; onPageFinished
     * reloads it and doBackPressed compares the current URL with it.
     */
    private String mProgressUrl;
    /**
     * Flips to true on the first finish of a token, bankType and id progress URL, so a second
     * finish of such a URL redirects to mProgressUrl.
     */
    private boolean mSpecificProgressLoaded;
    private boolean mIsApplyLoanIndexPage;
    /**
     * True when bar_style supplied a title text; onPageFinished and onReceivedTitle then keep the
     * page's own title off the bar. Reset on every page start.
     */
    private boolean mTitleIsSetInBarStyle;
    /**
     * True while a parsed bar style is in force; gates the scroll-driven colour changes and turns
     * pull-to-refresh off.
     */
    private boolean mTitleBarInBarStyleMode;
    private LoanBehavior mLoanBehavior;
    public boolean hasRestore;
    private View mWebContentView;
    /**
     * Top padding of the content view, computed in onCreateView as title-bar height plus
     * status-bar height; full-screen bar styles set it to 0.
     */
    private int mWebContentOffset;
    /**
     * Separate Handler used only by onCameraOpen for its one-second camera check.
     */
    private Handler mHander;
    /**
     * Time of the pause that interrupted a camera capture; onActivityResult compares it with the
     * current time and then resets it to 0.
     */
    private long onPauseTime;
    /**
     * 记录加载百分比
     */
    private int mLoadingProgress;

    /**
     * Values set here are only starting values: ARouter injection in onCreateView later overwrites
     * mInnerMedia, mUrl and mFrom from the arguments, and getString may set them to null.
     */
    public ApplyCardAndLoanWebBrowserFragment()
    {
        isCanPullReflash = true;
        mSpecificProgressLoaded = false;
        mLoanBehavior = LoanBehavior.getInstance();
        mInnerMedia = "";
        mIsApplyLoanIndexPage = false;
        mHandler = new Handler();
        hasRestore = false;
        mHander = new Handler();
        onPauseTime = 0;
        mLoadingProgress = 0;
    }

    public ApplyCardAndLoanWebView getApplyCardWebView() {
        return this.mApplyCardWebView;
    }

    /**
     * Each overload forwards to the eight-argument form; the defaults are request code 0,
     * canGoBack -1, pull refresh on, empty inner media and empty JSON data.
     */
    public static Intent getNavigateIntent(Context context)
    {
        return getNavigateIntent(context, DEFAULT_APPLY_CARD_URL, false);
    }

    public static Intent getNavigateIntent(Context context, String url)
    {
        return getNavigateIntent(context, url, false);
    }

    public static Intent getNavigateIntent(Context context, String url, boolean isApplyLoanIndexPage)
    {
        return getNavigateIntent(context, url, 0, isApplyLoanIndexPage, "");
    }

    public static Intent getNavigateIntent(Context context, String url, boolean isApplyLoanIndexPage, String changeTokenParams)
    {
        return getNavigateIntent(context, url, 0, isApplyLoanIndexPage, changeTokenParams);
    }

    public static Intent getNavigateIntent(Context context, String url, int requestCode, boolean isApplyLoanIndexPage, String jsonData)
    {
        return getNavigateIntent(context, url, requestCode, isApplyLoanIndexPage, -1, true, "", jsonData);
    }

    public static Intent getNavigateIntent(Context context, String url, int requestCode, boolean isApplyLoanIndexPage, int canGoBack,
                                           boolean canPullReflash, String innerMedia, String jsonData)
    {
        // The Intent targets the host activity; its extra keys are the same strings onCreateView
        // reads through the EXTRA_KEY_* constants.
        Intent intent = new Intent(context, ApplyCardAndLoanWebBrowserActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("request_from", requestCode);
        intent.putExtra("canGoBack", canGoBack);
        intent.putExtra("isApplyLoanIndexPage", isApplyLoanIndexPage);
        intent.putExtra("canPullReflash", canPullReflash);
        intent.putExtra("inner_media", innerMedia);
        intent.putExtra("JsonData", jsonData);
        return intent;
    }

    public static void navigateTo(Context context, String url, int requestCode, boolean isApplyLoanIndexPage)
    {
        context.startActivity(getNavigateIntent(context, url, requestCode, isApplyLoanIndexPage, ""));
    }

    public static void navigateTo(Context context, String url)
    {
        context.startActivity(getNavigateIntent(context, url, false));
    }

    /**
     * Only the url argument is set, so onCreateView falls back to request source 0, pull refresh
     * true, canGoBack -1, loan index false and null JSON data.
     */
    public static ApplyCardAndLoanWebBrowserFragment newInstance(String url) {
        ApplyCardAndLoanWebBrowserFragment fragment = new ApplyCardAndLoanWebBrowserFragment();
        fragment.setArguments(getNavBundle(url));
        return fragment;
    }

    public static Bundle getNavBundle(String url) {
        Bundle nav = new Bundle();

        nav.putString("url", url);

        return nav;
    }

    public static void navigateTo(Context context, String url, String changeTokenParams)
    {
        context.startActivity(getNavigateIntent(context, url, false, changeTokenParams));
    }

    public static void navigateTo(Context context, String url, boolean isApplyLoanIndexPage, int canGoBack, boolean canPullReflash)
    {
        context.startActivity(getNavigateIntent(context, url, 0, isApplyLoanIndexPage, canGoBack, canPullReflash, "", ""));
    }

    public static void navigateTo(Context context, String url, int requestFrom, boolean isApplyLoanIndexPage, int canGoBack, boolean canPullReflash)
    {
        context.startActivity(getNavigateIntent(context, url, requestFrom, isApplyLoanIndexPage, canGoBack, canPullReflash, "", ""));
    }

    public static void navigateToByBusinessType(Context context, String businessType, String url, String innerMedia)
    {
        context.startActivity(buildIntentByBusinessType(context, businessType, url, innerMedia));
    }

    /**
     * 根据业务线构建H5跳转
     */
    public static Intent buildIntentByBusinessType(Context context, String businessType, String url, String innerMedia) {
        if (StringUtils.isEmpty(url)) {
            if (BUSINESS_TYPE_APPLYCARD.equals(businessType)) {
                url = DEFAULT_APPLY_CARD_URL;
            } else if (BUSINESS_TYPE_APPLYLOAN.equals(businessType)) {
                url = DEFAULT_APPLY_LOAN_URL;
            }
        }
        // Example: an empty url with BUSINESS_TYPE_APPLYLOAN becomes DEFAULT_APPLY_LOAN_URL, which
        // contains itself, so the loan-index flag is passed as true; with an unknown type the url
        // stays empty.
        return ApplyCardAndLoanWebBrowserFragment.getNavigateIntent(context, url, 0, StringUtils.contains(url, DEFAULT_APPLY_LOAN_URL), -1, true, innerMedia, "");
    }

    public static Intent getNavigateToApplyCardProgress(Context context)
    {
        // Builds the progress page URL with the push token appended as the token query parameter
        // and no loan-index flag.
        return getNavigateIntent(context, UrlConfig.getInstance().getProgressUrl() + "?token=" + PushClientManager.getInstance().getToken(), false);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        hasRestore = true;
        if (mApplyCardWebView != null) {
            mApplyCardWebView.getFenritraWebViewClientExt().getClientServer().setUseCustomCamera(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CardWebViewClient.lastUrl = "";
        if (mFenritraWebClientServer != null) {
            mFenritraWebClientServer.setCanGoBack(-1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.apply_card_webview_activity, container, false);

        // 注解注入
        ARouter.getInstance().inject(this);

        Bundle intent = getArguments();

        jsonData = intent.getString(EXTRA_KEY_JSONDATA);
        // 处理请求来源
        mRequestFrom = intent.getInt(EXTRA_KEY_REQUEST_FROM, 0);
        isCanPullReflash = intent.getBoolean(EXTRA_KEY_ISCANPULLREFLASH, true);
        mIsCanGoBackState = intent.getInt(EXTRA_KEY_ISCANGOBACK, -1);
        // 贷款首页标志
        mIsApplyLoanIndexPage = intent.getBoolean(EXTRA_KEY_REQUEST_ISAPPLYLOAN_INDEX, false);
        // Built on every view creation so it carries the push token current at that time.
        mProgressUrl = UrlConfig.getInstance().getProgressUrl() + "?token=" + PushClientManager.getInstance().getToken();
        //url判断
        if (StringUtils.isEmpty(mUrl)) {
            ToastUtil.showLongToast("无法打开网址，请重试");
        } else {
            // A URL containing the default loan URL marks the loan index page even if the argument
            // said false.
            if (StringUtils.contains(mUrl, DEFAULT_APPLY_LOAN_URL)) {
                mIsApplyLoanIndexPage = true;
            }

            // Example: a 48 px title bar and a 24 px status bar give an offset of 72 px of top
            // padding for non-full-screen styles.
            mWebContentOffset = getResources().getDimensionPixelSize(R.dimen.title_bar_height)
                    + StatusBarUtils.getStatusBarHeight(mActivity);

            // findWidget must come first because initWidget and setListener use the title bar, web
            // view and pull view it assigns.
            findWidget(view);
            initWidget();
            setListener();

            if (mRequestFrom == REQUEST_FROM_SERVER_NOTIFICATION) {
                StatsReporter.reportProgressPushOpenCount();
                directLoginIfNeed();
            } else if (mRequestFrom == REQUEST_FROM_LOCAL_NOTIFICATION) {
                StatsReporter.reportResumeCardReminderClicks();
                directLoginIfNeed();
            }

            // 根据URL中的p_nav参数来统计是从首页哪块跳转进入的；
            // 根据URL中的inner_media参数来统计点击流
            paramExtract();

            dataCollect();

            // hasRestore is normally still false here, since onViewStateRestored runs after view
            // creation.
            if (hasRestore) {
                mApplyCardWebView.getFenritraWebViewClientExt().getClientServer().setUseCustomCamera(true);
            }
            // 加载内容。
            mApplyCardWebView.post(new Runnable() {
                @Override
                public void run() {
                    if(!mActivity.isFinishing())
                        mApplyCardWebView.loadUrl(mUrl);
                }
            });
        }

        return view;
    }

    /**
     * The grab config is downloaded only when the starting URL is not on the Zenlanix host.
     */
    private void dataCollect() {
        this.uploadPageEnterDataCollect();
        if(!ZenlanixUrlHelper.isZenlanixHost(mUrl)) {
            ApplyCardManager.getInstance().downloadGrabConfig();
        }
        this.countZenlanixDataCollect();
    }

    private void countZenlanixDataCollect() {

    }

    private void uploadPageEnterDataCollect() {

    }

    /**
     * An empty injected inner media is replaced by obtainInnerMedia(false); the p_nav query
     * parameter of the starting URL becomes the ApplyCardManager origin, and null is passed on
     * when it is absent.
     */
    private void paramExtract() {
        if (StringUtils.isEmpty(mInnerMedia)) {
            Logger.log("origin innerMedia is empty.");
            mInnerMedia = obtainInnerMedia(false);
        }
        String pNav = UriUtils.getParam(Uri.parse(mUrl), "p_nav");
        ApplyCardManager.getInstance().setOrigin(pNav);

        ToastUtil.showDebugToastIfEnabled(" innerMedia: " + mInnerMedia + ", pNav: " + pNav);
    }

    /**
     * Builds the title bar and no-network helpers around the inflated views, takes the web view
     * out of the pull container, and installs this fragment as client listener and camera listener
     * plus the Lollipop-and-later chrome client.
     */
    private void findWidget(View view) {
        mNavTitleBarHelper = new TitleBar(mActivity, view.findViewById(R.id.common_titlebar));
        mDataLoadingBar = (ProgressBar) view.findViewById(R.id.data_loading_pb);
        mWebContentView = view.findViewById(R.id.root_ly);
        mNoNetworkHelper = new NoNetworkViewHelper(mActivity, mWebContentView);
        mBasePullWebView = (BasePullWebView) view.findViewById(R.id.pull_web);
        mWebContentFl = (FrameLayout) view.findViewById(R.id.web_content_fl);
        mBasePullWebView.setContainerView(View.inflate(mContext, R.layout.applycard_webview_container, null));
        mBasePullWebView.setHeadMarginTop(getResources().getDimension(R.dimen.dimen_6_dip));
        mApplyCardWebView = (ApplyCardAndLoanWebView) mBasePullWebView.getmWebView();
        //设置webview中的setting
        WebSettings webViewSetting = mApplyCardWebView.getSettings();
        // Appends the marker ruiloansms directly to the default user agent string.
        webViewSetting.setUserAgentString(webViewSetting.getUserAgentString() + "ruiloansms");

        mFenritraWebClientServer = mApplyCardWebView.getFenritraWebViewClientExt().getClientServer();
        mApplyCardWebView.setRequestFrom(mRequestFrom);
        mFenritraWebClientServer.setCameraListener(this);
        // Registers the web view with the host activity, which other code can reach through it.
        mActivity.setPageWebview(mApplyCardWebView);
        mApplyCardWebView.setOnWebClientListener(this);
        mApplyCardWebView.setWebChromeClient(new WebChromeClientUpperLollipop());
        mApplyCardWebView.setIsFromLoanIndexPage(mIsApplyLoanIndexPage);
        mBasePullWebView.setPullWebViewClient(mApplyCardWebView.getPullWebViewClient());
        mApplyCardWebView.setPullDownReflashable(isCanPullReflash);
        // The same bridge as mFenritraWebClientServer, fetched again through the client.
        mApplyCardWebView.getFenritraWebViewClientExt().getClientServer().setServerData(jsonData);
    }

    /**
     * This fragment is the click listener for back and right; onClick dispatches by view id.
     */
    private void setListener()
    {
        mNavTitleBarHelper.setBackClickListener(this);
        mNavTitleBarHelper.setRightClickListener(this);

        mNavTitleBarHelper.setBackClickListener(this);
        mNavTitleBarHelper.setRightClickListener(this);
    }

    /**
     * Applies keyboard and status bar handling, hides the title bar buttons until a page asks for
     * them, registers the JavaScript interfaces and prepares the delayed close and back runnables.
     */
    private void initWidget()
    {
        SoftKeyboardAdjuster.adjustForKeyboard(mActivity);

        setTranslucentStatus(true);

        mNavTitleBarHelper.setRightVisibility(View.INVISIBLE);
        ViewUtils.hide(mNavTitleBarHelper.getRightImageView());
        mNavTitleBarHelper.setBackVisibility(View.GONE);
        mNavTitleBarHelper.setCloseVisible(false);

        if(ZenlanixUrlHelper.isZenlanixHost(mUrl))
        {
            mNavTitleBarHelper.showTitleShadow();
        }

        mNavTitleBarHelper.setSkinEnabled(false);
        mBasePullWebView.setRefreshingDrawableId(R.drawable.fenritra_anim_list);
        mBasePullWebView.setIsLinearLayout(true);
        mBasePullWebView.setPullingDrawableId(R.drawable.fenritra_pulldown_anim_list);
        // Pages reach these objects under the names _fenritra, hzins, android,
        // CheckFunctionJsInterface and _fenritraJs; android exposes the host activity itself.
        mApplyCardWebView.addJavascriptInterface(new MyMoneySmsVersionJSInterface(), "_fenritra");
        mApplyCardWebView.addJavascriptInterface(new HzinsJsInterface(), "hzins");
        mApplyCardWebView.addJavascriptInterface(mActivity, "android");
        mApplyCardWebView.addJavascriptInterface(new CheckFunctionJsInterface(), CheckFunctionJsInterface.INTERFACE_NAME);
        mApplyCardWebView.addJavascriptInterface(new ApplyCardJsInterface(), ApplyCardJsInterface.INTERFACE_NAME);
        mApplyCardWebView.setVisibility(View.VISIBLE);
        Logger.log(TAG, "Load url: " + mUrl);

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
        // Applies any bar_style from the starting URL before the first page loads.
        handleFinanceBarStyleUI(mUrl);
        if(H5UrlProvider.isExternalBrowserFrom(mFrom))
        {
            mBackExternalBrowserHelper = new BackExternalBrowserHelper(mActivity, mFrom);
            mBackExternalBrowserHelper.showBackView();
        }

        // Registers the activity's sensor handling for this page.
        mActivity.registerSensor();
    }

    /**
     * Returns true when the URL is handled natively and false to let the WebView load it. Internal
     * task URLs open MemberPointActivity, test hosts are loaded in this view, and loan-supermarket
     * URLs open a new loan index page through navigateTo.
     */
    @Override
    public boolean onShouldOverrideUrlLoading(WebView view, String url)
    {
        // Open-new-window wrappers are removed first, so every check below sees the inner URL.
        url = DeepLinkRouter.unwrapOpenNewWindowUrl(url);

        boolean handle = true;
        if (TaskRewardLauncher.isInternalUrl(url)) {
            startActivity(MemberPointActivity.createIntent(mContext, url));
        } else if (DeepLinkRouter.isTestHost(url)) {
            mApplyCardWebView.loadUrl(url);
        } else if(url.contains(EXTRA_KEY_LOAN_SUPERMARKET)) {
            String LOAN_SUPERMARKET_URL = LoanUrlBuilder.buildTypedUrl("", "community_loan", AdPositionType.HOMELOAN_TAB);
            navigateTo(mContext, LOAN_SUPERMARKET_URL, REQUEST_FROM_MAIN, true);
        } else {
            handle = false;
        }
        Logger.log(TAG + ";url->" + url);
        return handle;
    }

    /**
     * 设置默认的 Finance Bar Style UI.
     */
    private void setDefaultFinanceTitleBarUI() {
        mWebContentView.setPadding(0, mWebContentOffset, 0, 0);

        mNavTitleBarHelper.applyDefaultStyle();
        mNavTitleBarHelper.showTitleShadow();
        setTitleRightActionUI(mNavTitleBarHelper.getRightImageView(), "refresh_action", null);

        mApplyCardWebView.getPullWebViewClient().setCanReflashable(false);
    }

    /**
     * Returns true only when the URL carries a bar_style parameter that onSetBarStyleUI parsed and
     * applied.
     */
    private boolean handleFinanceBarStyleUI(String url) {
        String barStyle = UriUtils.getParam(url, "bar_style");
        return onSetBarStyleUI(barStyle);
    }

    /**
     * Below Android M the status bar gets a fixed translucent colour; from M on its mode follows
     * useDefault, except on my-purse pages where it is always passed true.
     */
    private void setStatusBar(boolean useDefault) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mActivity.setSystemBarColorIndex(R.color.little_transparent);
        } else {
            if (StringUtils.contains(mUrl, "/loan/my-purse/#/")) {
                StatusBarUtils.setStatusBarMode(mActivity, true, true);
            } else {
                StatusBarUtils.setStatusBarMode(mActivity, true, useDefault);
            }
        }
    }

    /**
     * Returns false when there is no title bar, when extStr is empty or when parsing fails, and
     * true once the style is applied. extStr is URL-decoded, read by Gson as FinanceBarStyle JSON,
     * and the child items inherit parent attributes through initExtendParentAttr.
     */
    private boolean onSetBarStyleUI(String extStr) {
        if (mNavTitleBarHelper == null) {
            return false;
        }

        // Captured before the buttons are hidden below; holds the right image view's current
        // drawable, and the scroll callback tints that view only when this was non-null.
        final Drawable leftBackDrawable = mNavTitleBarHelper.getRightImageView() == null ? null : mNavTitleBarHelper
                .getRightImageView().getDrawable();
        final Drawable right2Drawable = mNavTitleBarHelper.getRight2ImageView().getDrawable();

        // An empty style only restores the top offset; a scroll callback from an earlier style
        // stays installed but does nothing once mTitleBarInBarStyleMode is false.
        if (StringUtils.isEmpty(extStr)) {
            if (mWebContentView.getPaddingTop() != mWebContentOffset) {
                mWebContentView.setPadding(0, mWebContentOffset, 0, 0);
            }
            return false;
        }

        try {
            extStr = URLDecoder.decode(extStr, "UTF-8");
            FinanceBarStyle style = new Gson().fromJson(extStr, FinanceBarStyle.class);
            style.initExtendParentAttr();
            Logger.log("FinanceBarStyle > " + style);

            // Both right buttons start hidden; the action rules below show them again only where
            // an item asks for it.
            ViewUtils.hide(mNavTitleBarHelper.getRightImageView());
            ViewUtils.hide(mNavTitleBarHelper.getRight2ImageView());

            // Set page offset & status bar
            if (style.isFullScreen()) {
                mWebContentView.setPadding(0, 0, 0, 0);
            } else {
                mWebContentView.setPadding(0, mWebContentOffset, 0, 0);
            }
            // When a starting or end status is given, only the starting status is applied now and
            // the rest is left to the scroll callback; otherwise an empty status or "default"
            // selects the default status bar.
            if (StringUtils.isNotEmpty(style.getStartingStatus()) || StringUtils.isNotEmpty(style.getEndStatus())) {
                if (StringUtils.isNotEmpty(style.getStartingStatus())) {
                    setStatusBar("default".equals(style.getStartingStatus()));
                }
            } else {
                setStatusBar(StringUtils.isEmpty(style.getStatus()) || "default".equals(style.getStatus()));
            }

            // Use a temp bar style to apply title & drawable.
            FinanceBarStyle title = style.getTitle();
            // A title text from the style sets mTitleIsSetInBarStyle, so page titles reported
            // later do not overwrite it.
            if (StringUtils.isNotEmpty(title.getText())) {
                mTitleIsSetInBarStyle = true;
                onSetTitleRequest(title.getText());
            }
            // A starting colour wins over a plain colour, matching the scroll interpolation that
            // begins from the starting colour.
            if (StringUtils.isNotEmpty(title.getStartingColor())) {
                mNavTitleBarHelper.getTitleView().setTextColor(Color.parseColor(title.getStartingColor()));
            } else if (StringUtils.isNotEmpty(title.getColor())) {
                mNavTitleBarHelper.getTitleView().setTextColor(Color.parseColor(title.getColor()));
            }

            final FinanceBarStyle leftBackItem = style.getLeftItem1();
            final FinanceBarStyle leftCloseItem = style.getLeftItem2();
            final FinanceBarStyle right1Item = style.getRightItem1();
            final FinanceBarStyle right2Item = style.getRightItem2();
            final FinanceBarStyle backgroundStyle = style.getBackground();
            // With a background image only the theme colour is set; otherwise the starting colour
            // is used when offset colours are supported, else the plain colour.
            if(StringUtils.isNotEmpty(backgroundStyle.getImage())) {
                mNavTitleBarHelper.getTitleBarView().setBackgroundColor(
                        mContext.getResources().getColor(R.color.main_theme_color));
            } else {
                if(StringUtils.isNotEmpty(backgroundStyle.getColor())
                        || StringUtils.isNotEmpty(backgroundStyle.getStartingColor())) {
                    if (backgroundStyle.supportOffsetColor()) {
                        mNavTitleBarHelper.getTitleBarView().setBackgroundColor(Color.parseColor(backgroundStyle.getStartingColor()));
                        setTitleBg(Color.parseColor(backgroundStyle.getStartingColor()));
                    } else if (StringUtils.isNotEmpty(backgroundStyle.getColor())) {
                        mNavTitleBarHelper.getTitleBarView().setBackgroundColor(Color.parseColor(backgroundStyle.getColor()));
                        setTitleBg(Color.parseColor(backgroundStyle.getColor()));
                    }
                }
            }
            // Apply Separator color picker
            final FinanceBarStyle separatorBarStyle = style.getSeparator();
            // A separator entry replaces the default shadow with its colour; without one the
            // default shadow is shown.
            if (separatorBarStyle != null) {
                separatorBarStyle.compactOffset();
                mNavTitleBarHelper.hideTitleShadow();
                if (separatorBarStyle.supportOffsetColor()) {
                    mNavTitleBarHelper.getTitleShadow().setBackgroundColor(
                            Color.parseColor(separatorBarStyle.getStartingColor()));
                } else if (StringUtils.isNotEmpty(separatorBarStyle.getColor())) {
                    mNavTitleBarHelper.getTitleShadow().setBackgroundColor(Color.parseColor(separatorBarStyle.getColor()));
                }
            } else {
                mNavTitleBarHelper.showTitleShadow();
            }

            // Apply Right Item
            if (CollectionUtils.isEmpty(right1Item.getMenuActions()) && CollectionUtils.isEmpty(right2Item.getMenuActions())
                    && StringUtils.isEmpty(right1Item.getAction()) && StringUtils.isEmpty(right2Item.getAction())) {
                right2Item.setAction("refresh_action");
            }
            if (StringUtils.isNotEmpty(right2Item.getAction())) {
                setTitleRightActionUI(mNavTitleBarHelper.getRightImageView(), right2Item.getAction(), right2Item);
            } else {
                ViewUtils.hide(mNavTitleBarHelper.getRightImageView());
            }
            // A menu list on right1Item takes precedence over its single action.
            if (CollectionUtils.isNotEmpty(right1Item.getMenuActions())) {
                setRight2MenuActionsUI(right1Item.getMenuActions());
            } else if (StringUtils.isNotEmpty(right1Item.getAction())) {
                setTitleRightActionUI(mNavTitleBarHelper.getRight2ImageView(), right1Item.getAction(), right1Item);
            } else {
                ViewUtils.hide(mNavTitleBarHelper.getRight2ImageView());
            }

            // Apply left Item color for BackView & CloseView
            if (leftBackItem.supportOffsetColor()) {
                // The back icon is redrawn as a bitmap tinted with the starting colour, or with
                // the plain colour when no offset colour is set.
                mNavTitleBarHelper.setBackDrawableRaw(
                        new BitmapDrawable(getResources(),
                                BitmapUtils.tintBitmap(mContext, R.drawable.nav_btn_back,
                                        Color.parseColor(leftBackItem.getStartingColor()))));
            } else if (StringUtils.isNotEmpty(leftBackItem.getColor())) {
                mNavTitleBarHelper.setBackDrawableRaw(
                        new BitmapDrawable(getResources(),
                                BitmapUtils.tintBitmap(mContext, R.drawable.nav_btn_back, Color.parseColor(leftBackItem
                                        .getColor()))));
            }
            // Colours for the close item are parsed from the style but not applied to the close
            // view.
            if (leftCloseItem.supportOffsetColor()) {
                // Not support for CloseView
            } else if (StringUtils.isNotEmpty(leftCloseItem.getColor())) {
                // Not support for CloseView
            }
            // Colours from right1Item tint the right2 view's drawable and text, and right2Item
            // tints the right view below.
            if (right1Item.supportOffsetColor()) {
                int color = Color.parseColor(right1Item.getStartingColor());
                ViewUtils.setImage(
                        mNavTitleBarHelper.getRight2ImageView(),
                        DrawableTintUtils.mutateAndApplyTint(color, mNavTitleBarHelper.getRight2ImageView()
                                .getDrawable()));
                mNavTitleBarHelper.getRight2ImageView().setTextColor(color);
            } else if (StringUtils.isNotEmpty(right1Item.getColor())) {
                int color = Color.parseColor(right1Item.getColor());
                ViewUtils.setImage(
                        mNavTitleBarHelper.getRight2ImageView(),
                        DrawableTintUtils.mutateAndApplyTint(color, mNavTitleBarHelper.getRight2ImageView()
                                .getDrawable()));
                mNavTitleBarHelper.getRight2ImageView().setTextColor(color);
            }

            if (right2Item.supportOffsetColor()) {
                int color = Color.parseColor(right2Item.getStartingColor());
                ViewUtils.setImage(
                        mNavTitleBarHelper.getRightImageView(),
                        DrawableTintUtils.mutateAndApplyTint(color, mNavTitleBarHelper.getRightImageView()
                                .getDrawable()));
                mNavTitleBarHelper.getRightImageView().setTextColor(color);
            } else if (StringUtils.isNotEmpty(right2Item.getColor())) {
                int color = Color.parseColor(right2Item.getColor());
                ViewUtils.setImage(
                        mNavTitleBarHelper.getRightImageView(),
                        DrawableTintUtils.mutateAndApplyTint(color, mNavTitleBarHelper.getRightImageView()
                                .getDrawable()));
                mNavTitleBarHelper.getRightImageView().setTextColor(color);
            }

            // Installs a fresh scroll callback on each successful parse, capturing this parse's
            // style objects. For every item with offset colours, interpolateColor maps the scroll
            // progress between the start and end offsets to a colour between the start and end
            // colours.
            mApplyCardWebView.setOnScrollChangeCallBack(new OnScrollChangeCallBack() {

                @Override
                public void onScroll(int l, int t, int progress) {
                    if (!mTitleBarInBarStyleMode) {
                        return;
                    }

                    // Errors such as an unparsable colour are logged here so scrolling itself
                    // keeps working.
                    try {
                        if (backgroundStyle.supportOffsetColor()) {
                            int color = mNavTitleBarHelper.interpolateColor(backgroundStyle.getStartingColor(),
                                    backgroundStyle.getEndColor(), backgroundStyle.getStartingOffset(),
                                    backgroundStyle.getEndOffset(), progress);
                            setTitleBg(color);
                        }

                        if (title.supportOffsetColor()) {
                            int color = mNavTitleBarHelper.interpolateColor(title.getStartingColor(),
                                    title.getEndColor(), title.getStartingOffset(),
                                    title.getEndOffset(), progress);
                            mNavTitleBarHelper.getTitleView().setTextColor(color);
                        }
                        if (leftBackItem.supportOffsetColor()) {
                            int color = mNavTitleBarHelper.interpolateColor(leftBackItem.getStartingColor(),
                                    leftBackItem.getEndColor(), leftBackItem.getStartingOffset(),
                                    leftBackItem.getEndOffset(), progress);
                            mNavTitleBarHelper.setBackDrawableRaw(
                                    new BitmapDrawable(getResources(),
                                            BitmapUtils.tintBitmap(mContext, R.drawable.nav_btn_back, color)));
                        }
                        if (leftCloseItem.supportOffsetColor()) {
                            int color = mNavTitleBarHelper.interpolateColor(leftCloseItem.getStartingColor(),
                                    leftCloseItem.getEndColor(), leftCloseItem.getStartingOffset(),
                                    leftCloseItem.getEndOffset(), progress);
                            // Not support for CloseView
                        }

                        if (separatorBarStyle != null && separatorBarStyle.supportOffsetColor()) {
                            int color = mNavTitleBarHelper.interpolateColor(separatorBarStyle.getStartingColor(),
                                    separatorBarStyle.getEndColor(), separatorBarStyle.getStartingOffset(),
                                    separatorBarStyle.getEndOffset(), progress);
                            mNavTitleBarHelper.getTitleShadow().setBackgroundColor(color);
                        }

                        // Tints only when the original drawable existed, so views that had no
                        // image are left alone while scrolling.
                        if (leftBackDrawable != null && right2Item.supportOffsetColor()) {
                            int color = mNavTitleBarHelper.interpolateColor(right2Item.getStartingColor(),
                                    right2Item.getEndColor(), right2Item.getStartingOffset(),
                                    right2Item.getEndOffset(), progress);
                            ViewUtils.setImage(
                                    mNavTitleBarHelper.getRightImageView(),
                                    DrawableTintUtils.mutateAndApplyTint(color, mNavTitleBarHelper.getRightImageView()
                                            .getDrawable()));
                            mNavTitleBarHelper.getRightImageView().setTextColor(color);
                        }

                        if (right2Drawable != null && right1Item.supportOffsetColor()) {
                            int color = mNavTitleBarHelper.interpolateColor(right1Item.getStartingColor(),
                                    right1Item.getEndColor(), right1Item.getStartingOffset(),
                                    right1Item.getEndOffset(), progress);
                            ViewUtils.setImage(
                                    mNavTitleBarHelper.getRight2ImageView(),
                                    DrawableTintUtils.mutateAndApplyTint(color, mNavTitleBarHelper.getRight2ImageView()
                                            .getDrawable()));
                            mNavTitleBarHelper.getRight2ImageView().setTextColor(color);
                        }

                        // Styles with offset status switch the status bar mode according to
                        // isUseGrayStatusBar(progress) as the page scrolls.
                        if (style.supportOffsetStatus()) {
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                mActivity.setSystemBarColorIndex(R.color.little_transparent);
                            } else {
                                if (StringUtils.contains(mUrl, "/loan/my-purse/#/")) {
                                    StatusBarUtils.setStatusBarMode(mActivity, true, true);
                                } else {
                                    StatusBarUtils.setStatusBarMode(mActivity, true, style.isUseGrayStatusBar(progress));
                                }
                            }
                        }
                    } catch (Exception e) {
                        Logger.log(e);
                    }
                }
            });
            return true;

        } catch (Exception e) {
            ToastUtil.showDebugToastIfEnabled("BarStyle 配置解析失败 -> " + e.getMessage());
            setDefaultFinanceTitleBarUI();
            Logger.log(e);
            return false;
        }

    }

    private void setTitleBg(int color) {
        mNavTitleBarHelper.getTitleBarView().setBackgroundColor(color);
    }

    /**
     * 分享
     */
    private void loadOnFinanceShare() {
        // Asks the page to run its own SSJLCBridgeShare function through a javascript: URL.
        mApplyCardWebView.loadUrl("javascript:SSJLCBridgeShare()");
    }

    /**
     * Keeps only the menu actions FinanceBarStyle supports, then opens a popup under the right2
     * view on each click. Known actions are handled natively; any other subtitle is called as a
     * page JavaScript function.
     */
    private void setRight2MenuActionsUI(List<String> menuActions) {
        final List menuActionList = FinanceBarStyle.getFenritraSupportMenuAction(menuActions);
        mNavTitleBarHelper.setRight2ImageRes(R.drawable.ic_action_menus);
        mNavTitleBarHelper.setRight2ImageClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                PopupMenu popupMenu = new PopupMenu(mActivity, menuActionList);

                popupMenu.setOnItemClickListener(new PopupMenu.MenuItemClickListener() {

                    @Override
                    public void onItemClick(int position, PopupMenu.MenuItem item) {
                        switch (item.getSubtitle()) {
                            case "share_action":
                                loadOnFinanceShare();
                                break;
                            case "refresh_action":
                                mApplyCardWebView.reload();
                                break;
                            case "none_action":
                            case "close_action":
                                // Do nothing.
                                break;
                            default:
                                WebViewUtil.callJsFunction(mApplyCardWebView, item.getSubtitle());
                        }
                    }
                });
                popupMenu.showWithDefaultOffset(	mNavTitleBarHelper.getRight2ImageView(),	mContext.getResources().getDimensionPixelSize(R.dimen.dimen_90_dip), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
    }

    /**
     * Mode 0 shows an icon and mode 1 shows text. refresh_action reloads the page and share_action
     * calls the page share function; none_action and close_action leave the view untouched; any
     * other non-empty action is shown as text and called as a page JavaScript function, and an
     * empty action hides the view.
     */
    private void setTitleRightActionUI(ImageTextView imageTextView, String action, final FinanceBarStyle rightItem) {
        switch (action) {
            case "refresh_action":
                ViewUtils.show(imageTextView);
                imageTextView.setMode(0);
                imageTextView.setImageDrawable(BitmapStateUtils.createDimmedStateDrawable(getResources().getDrawable(R.drawable.ic_refresh)));
                imageTextView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        mApplyCardWebView.reload();
                    }
                });

                break;
            case "share_action":
                ViewUtils.show(imageTextView);
                imageTextView.setMode(0);
                imageTextView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        loadOnFinanceShare();
                    }
                });
                break;
            case "none_action":
            case "close_action":
                // Do nothing.
                break;
            default:
                // Example: action onHelp with item text Help shows a text button that runs the
                // page's onHelp function when tapped.
                if (StringUtils.isNotEmpty(action)) {
                    ViewUtils.show(imageTextView);
                    imageTextView.setMode(1);
                    imageTextView.setText(rightItem != null ? rightItem.getText() : "");
                    imageTextView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            WebViewUtil.callJsFunction(mApplyCardWebView, action);
                        }
                    });
                } else {
                    ViewUtils.hide(imageTextView);
                }
                break;
        }
    }

    /**
     * Shows the right button labelled with the feedback text; tapping it opens the feedback page
     * in a new instance of this screen.
     */
    private void showFeedbackButton()
    {
        mNavTitleBarHelper.setRightVisibility(View.VISIBLE);
        mNavTitleBarHelper.setRightClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                navigateTo(mContext, UrlConfig.getInstance().getMyFeedbackUrl());
            }
        });
        mNavTitleBarHelper.setRightText("反馈");
    }

    private void hideFeedbackButton()
    {
        // Only a right button that still carries the feedback label is hidden, so other uses of
        // the right button are left as they are.
        if("反馈".equals(mNavTitleBarHelper.getRightButton().getText()))
        {
            mNavTitleBarHelper.setRightVisibility(View.GONE);
            mNavTitleBarHelper.setRightClickListener(null);
        }
    }

    @Override
    public void onPageFinished(WebView webview, String url)
    {
        Logger.log(TAG, "onPageFinished() " + url);

        ViewUtils.hide(mDataLoadingBar);

        if (StringUtils.isNotEmpty(url) && !"data:text/html,chromewebdata".equalsIgnoreCase(url)) {
            mUrl = url;
            Logger.log(TAG, url + "");
            String innerMedia = obtainInnerMedia(true);
            if (StringUtils.isNotEmpty(innerMedia)) {
                mInnerMedia = innerMedia;
            }
        }
        // The page title is used only when the bar style did not set one.
        if(!mTitleIsSetInBarStyle) {
            onSetTitleRequest(webview.getTitle());
        }

        if (url.contains(UrlConfig.getInstance().getProgressUrl())) {
            StatsReporter.reportProgressPageLoadCount();
        }
        // The main card page shows the right button, which onClick turns into a share button.
        if (ApplyCardHelper.isApplyCardMainPage(url)) {
            mIsAtMainPage = true;
            mNavTitleBarHelper.setRightVisibility(View.VISIBLE);
        } else {
            mIsAtMainPage = false;
        }
        // Example: the first finish of a progress URL followed by a token, bankType and id query
        // only sets mSpecificProgressLoaded; a later finish of such a URL loads the general
        // mProgressUrl instead.
        if (url.matches(UrlConfig.getInstance().getProgressUrl() + "\\?token.+&bankType=.+&id=.+")) {
            if (mSpecificProgressLoaded) {
                mApplyCardWebView.loadUrl(mProgressUrl);
            } else {
                mSpecificProgressLoaded = true;
            }
        }

        reportLoanLoadSuccess(url);

        ApplyCardManager.getInstance().injectCollectJs(url, webview);

        // Removes the loading placeholder title set in onPageStarted when no real title replaced
        // it.
        final String title = mNavTitleBarHelper.getTitleView().getText().toString();
        if (StringUtils.isNotEmpty(title) && title.contains("正在加载...")) {
            mNavTitleBarHelper.setTitle("");
        }
        // A p_nav on the finished URL is recorded for import navigation statistics.
        String pNav = UriUtils.getParam(Uri.parse(mUrl), "p_nav");
        if(StringUtils.isNotEmpty(pNav)) {
            ImportNavInstance.Companion.getInstance().setImportH5PNav(pNav);
        }
    }

    /**
     * Moves the shared loan behaviour from LOAN_CLICK to LOAD_SUCCESS and sends the statistic, so
     * only the first page finished after a loan click is reported.
     */
    private void reportLoanLoadSuccess(String url) {
        LoanBehavior behavior = LoanBehavior.getInstance();
        LoanBehavior.LoanActionMode loanActionMode = behavior.getLoanActionMode();
        if (loanActionMode == LoanBehavior.LoanActionMode.LOAN_CLICK) {
            behavior.setUrl(url);
            behavior.setLoanActionMode(LoanBehavior.LoanActionMode.LOAD_SUCCESS);
            ApplyLoanReportService.getInstance().sendUserInfoStat();
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon)
    {
        Logger.log(TAG, "onPageStarted() " + url);
        if (LoanUrlChecker.isLoanUrl(url)) {
            LoanPageLauncher.launchLoanApp(mContext, LoanUrlChecker.buildLoanParams(url));
            mActivity.finish();
        } else {
            // 当前网络可用的时候才显示滚动条
            if (NetworkUtils.isNetworkAvailable()) {
                ViewUtils.show(mDataLoadingBar);
                mLoadingProgress = 0;
            }

            mNavTitleBarHelper.setRightVisibility(View.INVISIBLE);

            ViewUtils.hide(mNavTitleBarHelper.getRightImageView());
            ViewUtils.hide(mNavTitleBarHelper.getRight2ImageView());

            if(!ZenlanixUrlHelper.isZenlanixHost(url)) {
                mNavTitleBarHelper.setTitle("正在加载...");
            }

            mTitleIsSetInBarStyle = false;
            boolean restDefaultFinanceBarStyle = handleFinanceBarStyleUI(url);
            // When the new page has no usable bar style but the previous one did, the bar returns
            // to its default look.
            if (!restDefaultFinanceBarStyle && mTitleBarInBarStyleMode && mNavTitleBarHelper.isTitleBarShown()) {
                mNavTitleBarHelper.applyDefaultStyle();
            }

            // Pull-to-refresh is off while a bar style applies and on otherwise.
            mTitleBarInBarStyleMode = restDefaultFinanceBarStyle;
            if (mTitleBarInBarStyleMode) {
                mApplyCardWebView.getPullWebViewClient().setCanReflashable(false);
            } else {
                mApplyCardWebView.getPullWebViewClient().setCanReflashable(true);
            }

            if (StringUtils.contains(url, "isNeedFeedback")) {
                if ("1".equals(Uri.parse(url).getQueryParameter("isNeedFeedback"))) {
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
    public void onReceivedError(WebView webview, int errorCode, String description, String failingUrl)
    {
        Logger.log(TAG, "onReceiveError() " + failingUrl );

        initNoNetwork();
    }

    private void initNoNetwork()
    {
        ViewUtils.hide(mDataLoadingBar);
        ViewUtils.hide(mApplyCardWebView);
        mNoNetworkHelper.showNoNetworkView();
        mNoNetworkHelper.setNetworkListener(this);
    }

    @Override
    public void handleAddEbank(WebView view) {
        StatsReporter.reportLuckDrawBankBindClicks();
        mActivity.finish();
    }

    @Override
    public void handleAddMail(WebView view) {
    }

    /**
     * Pages opened from a beginner guide go to the main screen instead of simply finishing.
     */
    public void onCloseActivity(Activity act) {
        Logger.log(TAG, "close act");
        if (REQUEST_FROM_TIRO_GUIDE_LOAN_PAGE == mRequestFrom || REQUEST_FROM_TIRO_GUIDE_APPLY_CARD_PAGE == mRequestFrom) {
            startActivity(LoanHomeNavigator.getInstance().getMainIntent(mContext, true));
            mActivity.finish();
        } else {
            ActivityHelper.finishActivity(act);
        }
    }

    @Override
    public void onSetTitleRequest(String title)
    {
        if (StringUtils.isNotEmpty(title) && !URLUtil.isNetworkUrl(title)) {
            mNavTitleBarHelper.setTitle(title);
        }
    }

    /**
     * Chrome client that hides the progress bar at 100 percent, stores single-Uri chooser
     * callbacks and opens the photo chooser, shows page alerts in an app dialog, and applies
     * received titles unless a bar style set one.
     */
    class WebChromeClientBelowLollipop extends BaseWebChromeClient
    {
        private WebChromeClientBelowLollipop() {
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress)
        {
            super.onProgressChanged(view, newProgress);
            // The mLoadingProgress comparison hides the bar once per load; onPageStarted sets it
            // back to 0 only when the network is available.
            if (newProgress == 100 && newProgress != mLoadingProgress) {
                mLoadingProgress = 100;
                ViewUtils.hide(mDataLoadingBar);
            }
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg)
        {
            Logger.log("file select request");
            mUploadMessage = uploadMsg;
            // The three openFileChooser overloads differ only in parameters and behave the same:
            // the chooser result comes back with FILECHOOSER_RESULTCODE.
            startTakePhotoIntent(FILECHOOSER_RESULTCODE);

        }

        public void openFileChooser(ValueCallback uploadMsg, String acceptType)
        {
            Logger.log("file select request");
            mUploadMessage = uploadMsg;
            startTakePhotoIntent(FILECHOOSER_RESULTCODE);
        }

        @Override
        public void openFileChooser(ValueCallback<Uri>
                                            uploadMsg, String acceptType, String capture)
        {
            Logger.log("file select request");
            mUploadMessage = uploadMsg;
            startTakePhotoIntent(FILECHOOSER_RESULTCODE);
        }

        /**
         * Returning true means the alert is handled by the app dialog; the page continues once the
         * positive button confirms the result.
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result)
        {
            CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
            builder.setTitle("提示");
            builder.setMessage(message);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    result.confirm();
                }
            });
            builder.show();
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title)
        {
            super.onReceivedTitle(view, title);
            Logger.log("onReceivedTitle");
            String webTitle = view.getTitle();
            if (StringUtils.isNotEmpty(webTitle) && !mTitleIsSetInBarStyle) {
                onSetTitleRequest(webTitle);
            }
        }

    }

    /**
     * Chrome client installed by findWidget; adds the Uri[] file chooser, run only after the
     * activity reports camera permission granted.
     */
    class WebChromeClientUpperLollipop extends WebChromeClientBelowLollipop
    {
        private WebChromeClientUpperLollipop() {
            super();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         WebChromeClient.FileChooserParams fileChooserParams)
        {
            Logger.log("file select request");

            mActivity.setPermissionGrantedRunnable(() -> doShowFileChooser(filePathCallback, fileChooserParams));
            mActivity.requestCameraPermission();
            // Returning true tells the WebView the callback will be answered later, from
            // onActivityResult.
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress)
        {
            super.onProgressChanged(view, newProgress);
            if (newProgress == 100 && newProgress != mLoadingProgress) {
                mLoadingProgress = 100;
                ViewUtils.hide(mDataLoadingBar);
            }
        }

        private void doShowFileChooser(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // Only the first accept type is checked: a video type opens video capture into a
            // temporary mp4 file, anything else opens the image chooser.
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            // 视频只调用相机录制
            if(acceptTypes[0].startsWith("video")) {
                mFilePathCallback = filePathCallback;
                Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                // The file name is the MD5 digest of the current time in milliseconds.
                String name = Md5Digest.digest(String.valueOf(System.currentTimeMillis()));
                File file = new File(AppPaths.TEMP_DIR + name + ".mp4");
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProviderUtils.getUriForFile(mContext, file));
                mDataUri = FileProviderUtils.getUriForFile(mContext, file);
                Intent chooserIntent = Intent.createChooser(intent, "选择打开方式");
                startActivityForResult(chooserIntent, INPUT_FILE_REQUEST_CODE);
            } else {
                doShowImageFileChooser(filePathCallback);
            }
        }
    }

    /**
     * Looks for inner_media first in the query of mUrl, then, when not called from a page finish,
     * in the activity Intent's data. The main and forum sources then replace it with a fixed code.
     * Returns an empty string instead of null.
     */
    private String obtainInnerMedia(boolean fromPage) {
        String media = "";

        if (StringUtils.isNotEmpty(mUrl)) {
            Uri uri = Uri.parse(mUrl);

            if (uri.isHierarchical()) {
                // getQueryParameter returns null when the parameter is absent; the final return
                // turns that into an empty string, though the loan behaviour receives the raw
                // value.
                media = uri.getQueryParameter("inner_media");
                mLoanBehavior.setInnerMedia(media);
            }
        }

        if (!fromPage) {
            if (StringUtils.isEmpty(media)) {
                Uri uri = mActivity.getIntent().getData();
                if (uri != null) {
                    if (uri.isHierarchical()) {
                        media = uri.getQueryParameter("inner_media");
                        mLoanBehavior.setInnerMedia(media);
                    }
                }
            }

            // Example: with request_from 1 the result is the fixed main-page code even if the URL
            // had its own inner_media.
            if (mRequestFrom == REQUEST_FROM_MAIN) {
                media = "M-DK-CZCP-JQ";
            } else if (mRequestFrom == REQUEST_FROM_FORUM) {
                media = "M-DK-CZCP-DK";
            }
        }

        return StringUtils.isEmpty(media) ? "" : media;
    }

    /**
     * Starts an asynchronous check whether the page defines onClickReturnBtn;
     * CheckFunctionJsInterface.onLoaded then calls it or falls back to onBackPressed.
     */
    private void goBackWithH5CallBack() {
        checkJSFunction("onClickReturnBtn");
    }

    /**
     * A visible back-to-external-browser view takes the key; otherwise the page's return handler
     * is checked as for the title-bar back button.
     */
    private void goBackWithPhysicalKey() {
        if(mBackExternalBrowserHelper != null && mBackExternalBrowserHelper.shouldShowBackView())
        {
            mBackExternalBrowserHelper.goBack();
        }
        else
        {
            goBackWithH5CallBack();
        }
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId()) {
            case R.id.back_btn:
                goBackWithH5CallBack();
                break;
            case R.id.close_btn:
                checkJSFunction("onClickCloseBtn");
                break;
            case R.id.right_img:
                if (!mIsAtMainPage) {
                    mApplyCardWebView.reload();
                } else {
                    share("小鹿办卡,极速审核", "小鹿办卡,极速审核,通过率高,更有话费现金送~", ApplyCardHelper.URL_CREDITCARD);
                }
                break;
        }
    }

    /**
     * Shares the given title, description and link; success on any channel other than copy-link or
     * SMS also starts the share reward task.
     */
    private void share(String title, String desc, String url)
    {
        final ShareContent shareContent = new ShareContent();
        shareContent.setTitle(title);
        shareContent.setContent(desc);
        shareContent.setLinkUrl(url);

        ShareHelper shareHelper = new ShareHelper((FragmentActivity) mContext);
        shareHelper.shareWebPage(shareContent.toWebPageContent(), new ShareListener() {

            @Override
            public void onShareItemClick(ShareChannel channel) {
            }

            @Override
            public void onSuccess(ShareChannel channel) {
                if (channel == ShareChannel.COPYLINK) {
                    ToastUtil.showToast("复制链接成功");
                } else if (channel == ShareChannel.SMS) {
                    ToastUtil.showToast("短信分享成功");
                } else {
                    ToastUtil.showToast("分享成功");
                    TaskRewardLauncher.startTask(mContext, TaskType.SHARE_TASK);
                }
            }

            @Override
            public void onFailure(ShareChannel channel, int errCode, String message) {
                if (TextUtils.isEmpty(message)) {
                    ToastUtil.showToast("分享失败");
                } else {
                    ToastUtil.showToast(message);
                }
            }

            @Override
            public void onCancel(ShareChannel channel) {
            }
        });
    }

    /**
     * 如果没有登陆则先登陆
     */
    private void directLoginIfNeed()
    {
        String user = AppPreferences.getCurrentUserName();
        if (StringUtils.isEmpty(user)) {
            StatsReporter.reportLoginCountAfterProgressQuery();
            Intent targetIntent = (mRequestFrom == REQUEST_FROM_SERVER_NOTIFICATION)
                    ? getNavigateIntent(mContext, mUrl, false) : getNavigateToApplyCardProgress(mContext);
            AccountManager.getAccountProvider()
                    .navigateToUserLoginWithTargetIntent(mContext, targetIntent);
            mApplyCardWebView.loadUrl(LoanUrlBuilder.buildDefaultNavUrl(CardEntranceType.UNKNOWN));
        }
    }

    /**
     * Steps back one history entry at a time until the web view has nothing left to go back to.
     */
    private void goBackToFirstPage()
    {
        while (mApplyCardWebView.canGoBack()) {
            mApplyCardWebView.goBack();
        }
    }

    public void setCanGoBack(int canGoBackState) {
        mIsCanGoBackState = canGoBackState;
    }

    // 后退逻辑
    private void doBackPressed()
    {
        if(mIsCanGoBackState == 0) {
            mActivity.receiveBackPressed();
            return;
        }
        // Example: on the main card page, or on a URL containing the credit-card address, this
        // test fails and the activity receives the back press instead of web history.
        if (mApplyCardWebView.canGoBack()
                && !(StringUtils.contains(mApplyCardWebView.getUrl(), "mes.ruqiapp.com/page/consumptionStage/introduction_card.htm")
                || StringUtils.contains(mApplyCardWebView.getUrl(), ApplyCardHelper.URL_CREDITCARD))
                && !mIsAtMainPage) {
            mApplyCardWebView.goBack();
            // 连续跳过历史中的贷款类型页面
            boolean skippedLoanPage = false;
            int index = 0;
            // Each pass compares the current entry with the entry index places from the end of the
            // list; index reaching the list size stops the loop, so it runs at most that many
            // times.
            while (canContinueBack(index)) {
                index++;
                skippedLoanPage = true;
                if (mApplyCardWebView.canGoBack()) {
                    mApplyCardWebView.goBack();
                }
            }
            if (skippedLoanPage) {
                mActivity.receiveBackPressed();
                return;
            }
            // A matching apply page is stepped over with one more goBack.
            if (mApplyCardWebView.getUrl()
                    .matches("https?://wap-ebank.pingan.com/weixin/modules/online_apply_card/index.html.scc=\\d+&ccp=\\d+#/.*")) {
                mApplyCardWebView.goBack();
                return;
            }
            // Coming back to the general progress page after a specific progress page rewinds the
            // whole history.
            if (mApplyCardWebView.getUrl().equals(mProgressUrl) && mSpecificProgressLoaded) {
                goBackToFirstPage();
            }
        } else {
            mActivity.receiveBackPressed();
        }
    }

    /**
     * Example: with a history of 3 entries, index 0 checks the last entry, 1 the middle one, 2 the
     * first, and 3 stops. A step passes only when the checked entry's type is commonloan,
     * speedloan or fundloan, and the current entry either has such a type too or carries os,
     * versionName, productName and code.
     */
    private boolean canContinueBack(int index) {
            boolean judge = true;
            WebBackForwardList list = mApplyCardWebView.copyBackForwardList();
            int size = list.getSize();

            if (index >= size || list.getCurrentIndex() < 0) {
                return false;
            }

            WebHistoryItem currentItem = list.getCurrentItem();
            // Both entries must be hierarchical URIs; otherwise the query lookups below cannot run
            // and the walk stops.
            WebHistoryItem destItem = list.getItemAtIndex(size - index - 1);

            Uri uri1 = Uri.parse(currentItem.getUrl());
            Uri uri2 = Uri.parse(destItem.getUrl());
            //需要多一层判断
            if (uri1 == null || uri2 == null || !uri1.isHierarchical() || !uri2.isHierarchical()) {
                 return false;
            }

            List<String> typeList = new ArrayList<String>();
            typeList.add("commonloan");
            typeList.add("speedloan");
            typeList.add("fundloan");
            if (!typeList.contains(uri2.getQueryParameter("type"))) {
                return false;
            }
            if (!typeList.contains(uri1.getQueryParameter("type")) &&
                    !(StringUtils.isNotEmpty(uri1.getQueryParameter("os"))
                    && StringUtils.isNotEmpty(uri1.getQueryParameter("versionName")) &&
                            StringUtils.isNotEmpty(uri1.getQueryParameter("productName"))
                            && StringUtils.isNotEmpty(uri1.getQueryParameter("code")))) {
                return false;
            }
        return judge;
    }

    /**
     *  贷款流程用户行为被打断，记录
     */
    private void recordLoanBreak() {
        if (null == mLoanBehavior) {
            return;
        }
        LoanBehavior.LoanActionMode loanActionMode = mLoanBehavior.getLoanActionMode();
        if (loanActionMode == LoanBehavior.LoanActionMode.LOAN_CLICK) {
            mLoanBehavior.setLoanActionMode(LoanBehavior.LoanActionMode.LOAN_LOAD_BREAK);
            ApplyLoanReportService.getInstance().sendUserInfoStat();
        }
    }

    @Override
    public boolean onBackPressed()
    {
        recordLoanBreak();
        if(REQUEST_FROM_TIRO_GUIDE_LOAN_PAGE == mRequestFrom || REQUEST_FROM_TIRO_GUIDE_APPLY_CARD_PAGE == mRequestFrom) {
            startActivity(LoanHomeNavigator.getInstance().getMainIntent(mContext, true));
            mActivity.finish();
            return true;
        }
        if (mApplyCardWebView.hasPendingUrl() && mCloseActivityRunnable != null) {
            // The close path in CheckFunctionJsInterface sends "2" here instead of "1".
            mApplyCardWebView.setPageInfo(mUrl, "1");
            mApplyCardWebView.inBackKeyColdTime = true;
            mApplyCardWebView.setIsInBackKeyColdTime(false);
            mHandler.postDelayed(mBackPressRunnable, 500);
        } else {
            doBackPressed();
        }
        return true;
    }


    /**
     * Marks the camera as stopped so a later cancelled result is not taken for a permission
     * refusal.
     */
    @Override
    public void onStop()
    {
        super.onStop();
        if (mFenritraWebClientServer != null) {
            mFenritraWebClientServer.cameraState = ApplyLoanWebBridge.CAMERA_STATE_STOPPED;
        }
    }

    @Override
    protected String getStayPageName() {
        return null;
    }

    @Override
    public void onPause()
    {
        super.onPause();
        if (mFenritraWebClientServer != null) {
            if (mFenritraWebClientServer.cameraState == ApplyLoanWebBridge.CAMERA_STATE_TAKING) {
                mFenritraWebClientServer.cameraState = ApplyLoanWebBridge.CAMERA_STATE_PAUSED;
                onPauseTime = System.currentTimeMillis();
            }
        }
    }


    @Override
    public void onDestroy()
    {
        if(mNoNetworkHelper != null) {
            mNoNetworkHelper.release();
        }
        ApplyCardManager.getInstance().uploadApplyCardPartial();
        if (mApplyCardWebView != null) {
            try {
                mWebContentFl.removeView(mBasePullWebView);
                mApplyCardWebView.removeAllViews();

                mApplyCardWebView.destroy();
            } catch (Exception e) {
                Logger.log(e);
            }
        }

        super.onDestroy();

    }

    protected void setFlurryParam(Map<String, String> params)
    {
        params.put("ActivityName", TAG);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // 100、101 为打开相机，102 为选择图片
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_LOGIN || requestCode == REQUEST_CODE_IMPORTGUIDE) {
                // After login or the import guide the web view is reset, so the page reloads with
                // the new state.
                mApplyCardWebView.reset();
            } else if (requestCode == ApplyLoanWebBridge.REQUEST_CODE_CUSTOM_CAMERA) {
                mApplyCardWebView.onCameraResult();
            } else if (requestCode == ApplyLoanWebBridge.REQUEST_CODE_SYSTEM_CAMERA) {
                mApplyCardWebView.onCameraResult();
            } else if (requestCode == REQUEST_CODE_TAOBAO_LOGIN) {
                handleTaobaoLogin(data, true);
            } else if (requestCode == ApplyLoanWebBridge.REQUEST_CODE_PICK_PICTURE) {
                mApplyCardWebView.handleActivityResult(mActivity, resultCode, data);
            } else if (requestCode == REQUEST_CODE_PHONE_BINDING) {
                Logger.log("REQUEST_CODE_PHONE_BINDING#onGetUserInfo");
                mApplyCardWebView.getFenritraWebViewClientExt().getClientServer()
                        .callJsCallback(mApplyCardWebView, 0, "onGetUserInfo");
            } else if (requestCode == REQUEST_CODE_REFRESH_BILL) {
                mApplyCardWebView.loadUrl("javascript:window.onPreLoanCheckResult()");
            }
        } else {

            if ((requestCode == ApplyLoanWebBridge.REQUEST_CODE_CUSTOM_CAMERA || requestCode == ApplyLoanWebBridge.REQUEST_CODE_SYSTEM_CAMERA || requestCode == ApplyLoanWebBridge.REQUEST_CODE_PICK_PICTURE) && mFenritraWebClientServer != null) {
                switch (mFenritraWebClientServer.cameraState) {
                    case ApplyLoanWebBridge.CAMERA_STATE_PAUSED:
                        // 调用相机时WebView的持有的Activity会进入onPause状态,只有调用过相机之后我们才做对应的处理
                        if (System.currentTimeMillis() - onPauseTime < 300) { // 表明没有触发onResume,系统判定无权限
                            alertCameraErrorDialog();
                        }
                        onPauseTime = 0;
                        break;
                    default:
                        break;
                }
            }

            if (requestCode == REQUEST_CODE_TAOBAO_LOGIN) {
                handleTaobaoLogin(data, false);
            } else if (requestCode == REQUEST_CODE_REFRESH_BILL && resultCode != Activity.RESULT_CANCELED) {
                String productId = data.getStringExtra("product");
                String code = data.getStringExtra("apCode");
                String resultCodeDescription = data.getStringExtra("resultCodeDescription");
                String jspage = ServerBaseUrls.wwwHttpsUrl +
                        "loan/exception/error.html?productCode=" + Uri.encode(productId) + "&errorCode=" + Uri.encode(code)
                        + "&resultCodeDescription=" + Uri.encode(resultCodeDescription);
                mApplyCardWebView.loadUrl(jspage);
            }
        }
        if (requestCode == FILECHOOSER_RESULTCODE && resultCode == Activity.RESULT_OK) {
            if (mUploadMessage != null) {
                Uri result = mDataUri;
                if (data != null && data.getData() != null){
                    result = data.getData();
                }
                if (result != null) {
                    String realPath = ImagePathUtils.getFilePath(mContext, result);
                    if (!StringUtils.isEmpty(realPath)) {
                        result = Uri.parse("file:///" + realPath);
                    }

                }

                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
        } else if (requestCode == INPUT_FILE_REQUEST_CODE && mFilePathCallback != null) {
            // A result other than OK leaves results null, which tells the page the selection was
            // cancelled; OK without data returns the camera output file.
            Uri[] results = null;
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.getData() != null) {
                    results = new Uri[]{data.getData()};
                } else {
                    results = new Uri[]{mDataUri};
                }
            }
            mFilePathCallback.onReceiveValue(results);
            mFilePathCallback = null;
        } else {

            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }
        }

    }

    /**
     * 照相权限异常提示
     */
    private void alertCameraErrorDialog()
    {
        // Explains that camera access was refused and offers to open the app's settings screen.
        ReloginConfirmDialog.showDialog(
                mContext, "温馨提示", "抱歉，您未允许小鹿访问您的相机，您可在“设置>权限管理”中打开授权", "去设置",
                true, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        PermissionUtils.openAppSettings(mContext);
                    }
                });
    }

    /**
     * 处理淘宝登录的结果
     */
    private void handleTaobaoLogin(Intent data, boolean isSuccess)
    {
        // The page's login response always gets a JSON object with a cookie field; on failure or
        // missing data the cookie stays empty.
        String cookie = "";

        if (isSuccess && data != null) {
            cookie = data.getStringExtra("loginResultCookie");
            ToastUtil.showDebugToast("淘宝登录成功");
        } else {
            ToastUtil.showDebugToast("淘宝登录失败");
        }

        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("cookie", cookie);
        } catch (JSONException e) {
            Logger.log(e);
        }

        mApplyCardWebView.loadUrl("javascript:window.onTaobaoLoginResponse(" + jsonObj.toString()
                + ")");
    }

    @Override
    public void onNetworkRestore()
    {
        mApplyCardWebView.loadUrl(mUrl);
        ViewUtils.show(mApplyCardWebView);
    }

    @Override
    public void onNoNetWorkRefresh()
    {
        onNetworkRestore();
    }

    @Override
    public void onCameraOpen() {
        // Example: if the camera opens normally, onPause turns TAKING into PAUSED within the
        // second; a state still TAKING after 1000 ms shows the permission dialog.
        mHander.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (mFenritraWebClientServer.cameraState == ApplyLoanWebBridge.CAMERA_STATE_TAKING) { // 表明没有触发onResume,系统判定无权限
                    alertCameraErrorDialog();
                }
            }
        }, 1000L);
    }

    @Override
    public boolean applyBarStyle(String styleExtParams) {
        mTitleBarInBarStyleMode = onSetBarStyleUI(styleExtParams);
        if (mApplyCardWebView != null && mApplyCardWebView.getPullWebViewClient() != null) {
            if (mTitleBarInBarStyleMode) {
                mApplyCardWebView.getPullWebViewClient().setCanReflashable(false);
            } else {
                mApplyCardWebView.getPullWebViewClient().setCanReflashable(true);
            }
            return mTitleBarInBarStyleMode;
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

    @Override
    protected void dataRefresh(String action, Bundle bundle) {
        super.dataRefresh(action, bundle);
        if ("com.beltezo.sms.mailImportHasTransaction".equalsIgnoreCase(action)) {
            // 刷新
            mApplyCardWebView.reset();
        } else if ("com.beltezo.sms.refreshBillSuccess".equalsIgnoreCase(action)) {
            // 刷新页面上的UI
            String productId = bundle.getString("productId");
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.put("productId", productId);
                String jsByReverseTransactionSucess = "javascript:window.onVerifyCardsResult("
                        + jsonObj.toString() + ")";
                Logger.log(TAG, jsByReverseTransactionSucess);
                mApplyCardWebView.loadUrl(jsByReverseTransactionSucess);
            } catch (JSONException e) {
                Logger.log(e);
            }
        } else if ("com.beltezo.sms.h5.call.data.source.success".equalsIgnoreCase(action)) {
            EventBus.send("com.beltezo.sms.loan.closeImportPage");
            loadRepayJsForUI();
        } else if ("com.beltezo.sms.repay.activity.finish".equalsIgnoreCase(action)) {
            // 通知还信用卡界面刷新数据
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("ssjId", AppPreferences.getCurrentUserId());
                String jsNotify = String.format("javascript:window.onReturnCash(%s)", jsonObject.toString());
                Logger.log(TAG, jsNotify);
                mApplyCardWebView.loadUrl(jsNotify);
            } catch (JSONException e) {
                Logger.log(e);
            }

        } else if ("com.beltezo.sms.reImportFund".equalsIgnoreCase(action)) {
            mApplyCardWebView.loadUrl("javascript:window.getDetailResultAjax()");
        } else if ("com.beltezo.sms.newImportCardDone".equals(action)) {
            mApplyCardWebView.loadUrl(WebViewJsBridge.buildJsCall("onNewImportCardDone", UserInfoJson.buildUserInfoJson()));
        }
    }

    /**
     * 通知Web界面加载更新数据
     */
    private void loadRepayJsForUI() {
        // Only pages whose URL contains ReturnCash receive the card data built from whether a
        // credit card is imported.
        if (StringUtils.contains(mApplyCardWebView.getUrl(), "ReturnCash")) {
            boolean hasCCB = AccountManager.getInstance().hasImportCreditCard(false);
            String onSetCardFunc = String.format("javascript:window.onSetCard(%s);",
                    AccountManager.getRepayProvider().generateRepayCashBackJson(hasCCB).toString());
            Logger.log(TAG, onSetCardFunc);
            mApplyCardWebView.loadUrl(onSetCardFunc);
        }
    }

    @Override
    protected String[] getObserverEventType() {
        return new String[] { "com.beltezo.sms.mailImportHasTransaction", "com.beltezo.sms.refreshBillSuccess",
                "com.beltezo.sms.h5.call.data.source.success", "com.beltezo.sms.repay.activity.finish",
                "com.beltezo.sms.newImportCardDone", "com.beltezo.sms.reImportFund" };
    }

    /**
     * Answers any earlier pending Uri[] callback with null before replacing it, so only one
     * chooser is ever waiting.
     */
    private void doShowImageFileChooser(ValueCallback<Uri[]> filePathCallback) {
        if (mFilePathCallback != null) {
            mFilePathCallback.onReceiveValue(null);
        }
        mFilePathCallback = filePathCallback;
        startTakePhotoIntent(INPUT_FILE_REQUEST_CODE);
    }

    /**
     * Runs after the activity reports camera permission granted: builds a chooser whose main
     * option picks an image and whose extra option captures a photo into a temporary jpg, and
     * records that file in mDataUri.
     */
    private void startTakePhotoIntent(final int requestCode) {
        mActivity.setPermissionGrantedRunnable(new Runnable() {
            @Override
            public void run() {
                Intent captureCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                String name = Md5Digest.digest(String.valueOf(System.currentTimeMillis()));
                File file = new File(AppPaths.TEMP_DIR + name + ".jpg");
                captureCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProviderUtils.getUriForFile(mContext, file));
                mDataUri = FileProviderUtils.getUriForFile(mContext, file);
                Intent selectPictureIntent = new Intent();
                selectPictureIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                selectPictureIntent.setAction(Intent.ACTION_GET_CONTENT);
                Intent chooserIntent = Intent.createChooser(selectPictureIntent, "选择打开方式");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[] { captureCameraIntent });
                chooserIntent.putExtra(Intent.EXTRA_INTENT, selectPictureIntent);
                startActivityForResult(chooserIntent, requestCode);
            }
        });
        mActivity.requestCameraPermission();
    }


    /**
     * Stores the function name and asks the page to evaluate typeof on it; the resulting string
     * comes back to CheckFunctionJsInterface.onLoaded. A newer call replaces the stored name
     * before an older answer arrives.
     */
    private void checkJSFunction(String functionName) {
        if (StringUtils.isNotEmpty(functionName)) {
            mCurrentCheckJSFunction = functionName;
            String condition = "typeof " + functionName; // 执行的js代码
            WebViewJsBridge.callJsFunction(mApplyCardWebView, CheckFunctionJsInterface.INTERFACE_NAME + ".onLoaded", condition);
        }
    }

    /**
     * Answers the typeof check from checkJSFunction. Calls from JavaScript arrive off the main
     * thread, so the follow-up UI work is posted to the web view.
     */
    public class CheckFunctionJsInterface {
        private static final String INTERFACE_NAME = "CheckFunctionJsInterface";
        private static final String FUNCTION_NAME_CLOSE = "onClickCloseBtn";
        private static final String FUNCTION_NAME_RETURN = "onClickReturnBtn";

        @JavascriptInterface
        public void onLoaded(String result) {
            // Only the exact string "function" counts as defined; "undefined" or any other type
            // uses the native fallback.
            boolean defined = "function".equals(result);
            Logger.log("CheckFunction define result>>>" + defined);

            if (StringUtils.isNotEmpty(mCurrentCheckJSFunction)) {
                Logger.log("Current Check js function: " + mCurrentCheckJSFunction);
                mApplyCardWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        switch (mCurrentCheckJSFunction) {
                            case FUNCTION_NAME_RETURN:
                                if (defined) {
                                    WebViewJsBridge.callJsFunction(mApplyCardWebView, FUNCTION_NAME_RETURN);
                                } else {
                                    onBackPressed();
                                }
                                break;
                            case FUNCTION_NAME_CLOSE:
                                if (defined) {
                                    WebViewJsBridge.callJsFunction(mApplyCardWebView, FUNCTION_NAME_CLOSE);
                                } else {
                                    recordLoanBreak();
                                    // With a pending URL the page info is recorded with "2" and
                                    // the close waits 500 ms; otherwise the page closes at once.
                                    if (mApplyCardWebView.hasPendingUrl() && mCloseActivityRunnable != null) {
                                        mApplyCardWebView.setPageInfo(mUrl, "2");
                                        mHandler.postDelayed(mCloseActivityRunnable, 500);
                                    }
                                    else {
                                        onCloseActivity(mActivity);
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }
                });
            }
        }
    }

    public class HzinsJsInterface {

        @JavascriptInterface
        public void aliPay(final String payInfo) {
            RxUtils.postRunnable(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    }

    @Keep
    public class ApplyCardJsInterface {
        public static final String INTERFACE_NAME = "_fenritraJs";

        /**
         * 给JS提供的回调接口
         * @param typeName JS中检测结果的类型
         * @param url 当前页面url
         * @param siteCode 站点标识
         * @param jsVersion 当前JS文件信息
         * @param retryCount 当前重试次数
         */
        @JavascriptInterface
        public void onLoaded(String typeName, String url, String siteCode, String jsVersion, int retryCount) {
            // While StringUtils.isNotInvalid accepts typeName against "undefined", scripts are
            // injected again with the page's retry count, and retries on excluded URLs are
            // reported; otherwise injection is logged as done.
            if (StringUtils.isNotInvalid(typeName, "undefined")) {
                WebViewJsInjector.injectPageScriptsWithRetry(mApplyCardWebView,
                        url, LoginStateUtils.isLoggedIn(), retryCount);
                if (JsInjectRules.isExcluded(url)) {
                    LoanJsManager.getInstance().reportRetry(siteCode, jsVersion, url, retryCount);
                }
            } else {
                Logger.log("loanjs", "注入成功，无需重试了");
            }
        }

    }

    public void setCloseButtonVisible(boolean visible) {
        mNavTitleBarHelper.setCloseVisible(visible);
    }

    /**
     * The useDefault flag reaches only the activity's translucent status bar; the status bar mode
     * is always set with true.
     */
    protected void setTranslucentStatus(boolean useDefault) {
        mActivity.setTransStatusBar(useDefault);
        StatusBarUtils.setStatusBarMode(mActivity, true, true);
    }
}
