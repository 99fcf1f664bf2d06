/*
 * Runs loan web pages inside a WebView and connects them to the host app's accounts, devices,
 * channels, permissions and navigation. The constructor builds one LoanWebViewClient subclass
 * (webHandler). It answers the page's requests from preferences and plugins and routes page events
 * back to overridable hooks here, while the WebView callbacks below forward to it. When an
 * OpenLoanTask reports back through openLoan, bridge parameters are stored and either a refresh
 * screen opens, a pre-check runs, or location, contacts, call-log and SMS permissions are
 * requested in turn before a LoanCreditTask starts. currentUrl is static, so every instance shares
 * it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.fenritra.app.loan.ui.LoanWebBrowserActivity;
import com.beltezo.sms.ui.loan.fund.MyAccumulationBundWebActivity;
import com.fenritra.app.loan.webview.LoanWebView;
import com.fenritra.base.analytis.count.EbankRefreshNavInstance;
import com.fenritra.base.jssdk.webfunction.WebFunctionManager;
import com.fenritra.base.ui.base.BaseResultActivity;
import com.fenritra.encrypt.DefaultCrypt;
import com.fenritra.encrypt.Md5Digest;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONException;

/**
 * Subclasses receive the page's events through the empty protected hooks; openLoan is the callback
 * that each OpenLoanTask started by this client reports to.
 */
public abstract class LoanWebClient extends BaseWebViewClient implements OpenLoanTask.LoanCallback {
    /**
     * Assigned once in the constructor and never replaced; all page, JavaScript-bridge and WebView
     * traffic goes through it.
     */
    private LoanWebViewClient webHandler;
    /**
     * The loan task started most recently; openLoan cancels it when a new non-refresh URL arrives
     * before it has finished.
     */
    private BaseLoanCheckTask loadTask;
    /**
     * Replaced each time the handler inflates the upload dialog, so it holds only the latest view.
     */
    private View uploadPictureView;
    /**
     * Bridge parameters replaced on every openLoan call, and possibly null. The keys read are
     * productId, canPullRefresh, needLocation, needContacts and needSms, so every read checks for
     * null first.
     */
    private HashMap<String, String> productInfo;
    /**
     * Static, so every instance reads the URL that the last non-refresh openLoan call stored.
     * Signing, account encryption and permission retries use it. Before any openLoan call it is
     * null.
     */
    private static String currentUrl;
    /**
     * Starts true and changes only when productInfo carries a canPullRefresh key; otherwise the
     * previous value stays.
     */
    private boolean canPullRefresh = true;

    public boolean isCanPullRefresh() {
        return canPullRefresh;
    }

    /**
     * Runs after a LoanCreditTask reports. Only the first flag equal to "2" is acted on, in the
     * order location, contacts, SMS. For example, needLocation "2" with needSms "2" requests
     * location only. A location or contacts grant starts a new task with currentUrl, and that task
     * reports here again.
     */
    private PreLoanCallback resultCallback = new PreLoanCallback() {
        @Override
        public void onPreLoanResult(WebView webView, String needLocation, String needContacts, String needSms) {
            Logger.debug("loanResult", needLocation + " " + needContacts + " " + needSms);
            if ("2".equals(needLocation)) {
                requestLocation(webView);
            } else if ("2".equals(needContacts)) {
                requestContacts(webView);
            } else if ("2".equals(needSms)) {
                checkSmsPermission(webView, currentUrl, true);
            }
        }
    };

    /**
     * activityRef may yield null. In that case no WebFunctionManager is installed and no bridge is
     * registered, but webHandler is still built.
     */
    public LoanWebClient(final ActivityRef activityRef) {
        Activity activity = activityRef.get();
        if (activity != null) {
            // 加注WebFunction的初始化
            if (activity instanceof BaseResultActivity) {
                // Only a BaseResultActivity host gets a WebFunctionManager.
                WebFunctionManager functionManager = new WebFunctionManager(activity);
                ((BaseResultActivity) activity).setWebFunctionManager(functionManager);
            }
        }
        // Each override reads preferences, plugins or this client's state on every call, so the
        // page always sees current values.
        webHandler = new LoanWebViewClient() {
            @Override
            protected ActivityRef getActivityRef() {
                return activityRef;
            }

            @Override
            protected String getAuthExtend() {
                return AppPreferences.getAuthExtend();
            }

            @Override
            protected String getConfigName() {
                return ConfigHolder.getInstance().getName();
            }

            @Override
            protected String getRegisterTime() {
                return AppPreferences.getCurrentUserRegisterTime();
            }

            @Override
            public int getImportState() {
                // Combines two sources, with null treated as empty. Neither present gives 3, only
                // the account list gives 0, only the preference set gives 1, and both give 2. For
                // example, an empty set with one account gives 0.
                int result = 3;
                Set<String> banks = AppPreferences.getApplyLoanFund();
                List<String> mails = PluginRegistry.getBankCardPlugin().getAccountList();
                boolean hasBank = null != banks && !banks.isEmpty();
                boolean hasMail = null != mails && !mails.isEmpty();
                if (!hasBank && hasMail) {
                    result = 0;
                }
                if (hasBank && !hasMail) {
                    result = 1;
                }
                if (hasBank && hasMail) {
                    result = 2;
                }
                return result;
            }

            @Override
            protected View createUploadPictureView(Context context) {
                // Inflated with no parent, and also stored in the outer field.
                uploadPictureView = LayoutInflater.from(context).inflate(LoanPluginResourceIds.LayoutIds._loan_dialog_upload_picture, null);
                return uploadPictureView;
            }

            @Override
            public void onProductClick(View dialogView, HashMap<String, String> productMap) {
                // Entry and action mode are set before uploadLoanBehavior so that the upload
                // carries them.
                LoanPluginBehavior loanBehavior = LoanPluginBehavior.getInstance();
                loanBehavior.setActionEntry(LoanPluginBehavior.EntryType.COMMUNITY);
                loanBehavior.setLoanActionMode(LoanPluginBehavior.LoanAction.LOAN_CLICK);
                String newUrlo = productMap.get("url");
                String p_nav = productMap.get("p_nav");
                // 记录inner_media
                if (StringUtils.isNotEmpty(newUrlo)) {
                    String innerMedia = productMap.get("inner_media");
                    if (StringUtils.isEmpty(innerMedia)) {
                        loanBehavior.setInnerMedia("M-DK-CZCP-DK");
                    } else {
                        loanBehavior.setInnerMedia(innerMedia);
                    }
                }
                LoanStatManager.getInstance().uploadLoanBehavior();
                // Without a product URL, the target is built from p_nav alone; with one, p_nav's
                // code is added to that URL. Either way the browser opens with type 2.
                if (StringUtils.isEmpty(newUrlo)) {
                    newUrlo = UrlBuilder.buildUrlWithNavParams(StringSources.create(p_nav));
                } else {
                    newUrlo = UrlBuilder.buildCodeUrl(newUrlo, StringSources.create(p_nav));
                }
                openBrowser(dialogView.getContext(), newUrlo, 2);
            }

            // Goes through the outer startLoanBrowser, so subclasses can change how product pages
            // open.
            public void openBrowser(Context context, String newUrlo, int type) {
                startLoanBrowser(context, newUrlo, type);
            }

            @Override
            protected void openBindPhonePage(Context context) {
                PluginRegistry.getWebViewPlugin().openBindPhone(context);
            }

            @Override
            public String getUserId() {
                return AppPreferences.getCurrentUserId();
            }

            @Override
            protected String getDeviceDetail() {
                return PluginRegistry.getDeviceInfoPlugin().getDeviceInfo();
            }

            @Override
            public String getUuid() {
                return DeviceInfo.getUuid();
            }

            @Override
            protected String getUserName() {
                return AppPreferences.getCurrentUserName();
            }

            @Override
            protected String getPhoneNo() {
                return AppPreferences.getCurrentUserPhoneNo();
            }

            @Override
            protected String getChannel() {
                return ChannelUtil.getChannel();
            }

            @Override
            protected String getVersionName() {
                return AppVersion.getVersionName();
            }

            @Override
            protected String getDeviceUuid() {
                return DeviceInfo.getUuid();
            }

            @Override
            protected String sign(String nonce) {
                String cipherText;
                // Only the exact, case-sensitive nonce "fenqiX" takes the MD5 branch, which
                // appends a lowercase literal rather than the nonce. Any other nonce is appended
                // and encrypted with DefaultCrypt. A null currentUrl is concatenated as the text
                // "null".
                if ("fenqiX".equals(nonce)) {
                    cipherText = Md5Digest.digest(getSignSeed() + getCurrentUrl() + "fenqix");
                } else {
                    cipherText = DefaultCrypt.encrypt(getSignSeed() + getCurrentUrl() + nonce);
                }
                return cipherText;
            }

            @Override
            public String getCurrentUrl() {
                return currentUrl;
            }

            @Override
            public String getProductId() {
                // Returns null when productInfo is null or has no productId.
                String currentKaProductId = null;
                if (productInfo != null && productInfo.get("productId") != null) {
                    currentKaProductId = productInfo.get("productId");
                }
                return currentKaProductId;
            }

            @Override
            protected String getEncryptedAccount() {
                // A null or empty account is returned as it is; any other value is encrypted
                // together with the current URL.
                String accountName = AppPreferences.getCurrentAccountMail();
                String encryptAccountName = accountName;
                if (!TextUtils.isEmpty(accountName)) {
                    encryptAccountName = CryptoStringUtils.encryptPair(accountName, getCurrentUrl());
                }
                return encryptAccountName;
            }

            @Override
            protected String getSignature() {
                // The encrypted user id, the device uuid and a fixed suffix are joined, digested
                // with MD5 and upper-cased.
                String deviceId = DeviceInfo.getUuid();
                String userId = AppPreferences.getCurrentUserId();
                String payload = CryptoStringUtils.encryptText(userId) + deviceId + "SIGN_SALT_PLACEHOLDER";
                return Md5Digest.digest(payload).toUpperCase();
            }

            @Override
            protected void dispatchLoanStart() {
                onLoanStart();
            }

            @Override
            protected void onNonce(String nonce) {

            }

            @Override
            protected String getEmail() {
                return AppPreferences.getCurrentUserEmail();
            }

            @Override
            protected TaobaoLoginHelper getTaobaoLoginHelper() {
                // No helper is supplied, so callers receive null.
                return null;
            }

            @Override
            public void setRefreshable(boolean show) {
                setCanReflashable(show);
            }

            @Override
            public void setTitleBarVisible(Context context, boolean isVisible) {
                // Only a LoanWebBrowserActivity host reacts; other contexts ignore the request.
                if (context instanceof LoanWebBrowserActivity) {
                    ((LoanWebBrowserActivity) context).setCloseButtonVisible(isVisible);
                }
            }

            @Override
            protected void dispatchUriNavigated(WebView webView, Uri uri) {
                onUriNavigated(webView, uri);
            }

            @Override
            public void showTipDialog(Context context, String id, String defaultTitle, String name, boolean isLoginCard,
                    DialogInterface.OnClickListener listener) {
                DialogUtil.showDialog(context, id, defaultTitle, name, isLoginCard, listener);
            }

            @Override
            protected void requestLocationInfo(WebView webView) {
                // The granted runnable is set before the permission request so that the grant
                // finds it. The location is delivered only if a receiver still exists when it
                // arrives.
                super.requestLocationInfo(webView);
                Context context = webView.getContext();
                if (context instanceof BaseResultActivity) {
                    ((BaseResultActivity) context).setPermissionGrantedRunnable(new Runnable() {
                        @Override
                        public void run() {
                            LocationHelper locationHelper = LocationHelper.getInstance();
                            locationHelper.requestLocation(new LocationCallback() {
                                @Override
                                public void onLocationReceived(LocationInfo2 locationInfo) {
                                    if (webHandler.getLocationReceiver() != null) {
                                        webHandler.getLocationReceiver().receive(LocationInfoHelper.toLocationInfo(locationInfo));
                                    }
                                }
                            });
                        }
                    });
                    ((BaseResultActivity) context).requestLocationPermission();
                }
            }


            @Override
            protected boolean isAccountLoggedIn() {
                return PluginRegistry.getAccountPlugin().isLoggedIn();
            }

            @Override
            protected CryptoService getCrypto() {
                return CryptoHelper.getInstance();
            }

            @Override
            public void onFundInfo(LoanFundInfo fundInfo) {
                PluginRegistry.getCommonPlugin().handleFund(fundInfo);
            }

            @Override
            public void handleWebView(WebView webView) {
                super.handleWebView(webView);

            }

            @Override
            public void openLoanEntry(String url, String name, boolean isBrowser, Activity activity) {
                // A URL the bank-card plugin handles opens through the system plugin and finishes
                // the activity. A browser host with a name other than "infer" reloads via
                // loadLoanPage. Otherwise a new browser opens the index URL with entry=infer or
                // entry=loan, and the activity is finished unless the name is "infer". Note that
                // "other" gets entry=loan here, but entry=other in loadLoanPage.
                if (PluginRegistry.getBankCardPlugin().handlesUrl(url)) {
                    PluginRegistry.getSystemPlugin().openWithParams(activity, url, name);
                    activity.finish();
                } else {
                    if (activity instanceof LoanWebBrowserActivity && !"infer".equals(name)) {
                        LoanWebBrowserActivity jcBrowser = (LoanWebBrowserActivity) activity;
                        loadLoanPage(jcBrowser.getWebView(), name, isBrowser);
                    } else {
                        String url1 = MyAccumulationBundWebActivity.INDEX_URL + "?" + "platform=" + DeviceInfo.getPlatform() + "&" + "version=" + AppVersion.getVersionName() + "&" + "product=" + DeviceInfo.getProductName();
                        LoanWebBrowserActivity.start(activity, "infer".equals(name) ? url1 + "&entry=infer" : url1 + "&entry=loan");
                        if (!"infer".equals(name)) {
                            activity.finish();
                        }
                    }
                }
            }

            @Override
            public void onNotifySucceed(NotifySucceedInfo inf) {
                // Saves the page's key and value to app preferences.
                AppPreferences.saveStringValue(inf.getKey(), inf.getValue());
            }

            @Override
            public void runWithCameraPermission(Context context, Runnable runnable) {
                // Nothing happens for a host that is not a BaseResultActivity or for a null
                // runnable; otherwise the runnable runs after the camera grant.
                if (!(context instanceof BaseResultActivity) || runnable == null) {
                    return;
                }
                ((BaseResultActivity) context).setPermissionGrantedRunnable(runnable);
                ((BaseResultActivity) context).requestCameraPermission();
            }

            @Override
            protected boolean isHostApp() {
                return true;
            }

            @Override
            protected String getHostAppName() {
                return "kaniuzhangdanguanjia";
            }

            @Override
            protected boolean isChannelEnabled() {
                return PluginRegistry.getChannelPlugin().isChannelEnabled();
            }

            @Override
            protected boolean isChannelVerified() {
                return PluginRegistry.getChannelPlugin().isChannelVerified();
            }

            @Override
            protected String getChannelId() {
                return PluginRegistry.getChannelPlugin().getChannelId();
            }

            @Override
            protected String getChannelName(Context context) {
                return PluginRegistry.getChannelPlugin().getChannelName(context);
            }

            @Override
            protected String getChannelCode(Context context) {
                return PluginRegistry.getChannelPlugin().getChannelCode(context);
            }

            @Override
            protected String getChannelVersion(Context context) {
                return PluginRegistry.getChannelPlugin().getChannelVersion(context);
            }

            @Override
            protected String getChannelToken() {
                return PluginRegistry.getChannelPlugin().getChannelToken();
            }

            @Override
            protected String getChannelExtra() {
                return PluginRegistry.getChannelPlugin().getChannelExtra();
            }

            @Override
            protected void dispatchShouldLoadUri(WebView webView, Uri uri) {
                onShouldLoadUri(webView, uri);
            }

            @Override
            public void onSecondaryAction() {

            }

            @Override
            protected boolean shouldIntercept(WebView webView) {
                return false;
            }

            @Override
            public void onPrimaryAction() {
            }

            @Override
            public void handleWebUrl(WebView webView, String url) {

            }

            @Override
            public void handleWebUrlResult(WebView webView, String url) {

            }


            public void finishActivity(Activity activity) {
                activity.finish();
            }

            @Override
            protected void share(Activity activity, ShareParams params) {
                // The activity finishes right after share is called.
                PluginRegistry.getShareSdkPlugin().share(activity, params);
                finishActivity(activity);
            }

            // Each call builds a new OpenLoanTask with the outer client as callback, so its result
            // arrives at openLoan.
            public void executeLoanTask(Activity activity, WebView webView, String url, int loanType, String productId, int error, int platform) {
                OpenLoanTask task = new OpenLoanTask(activity, webView, LoanWebClient.this, url, loanType,
                        productId, error, platform);
                task.execute();
            }

            @Override
            public void handleJsCallback(WebView webView, int errorCode, String errorInfo) {
                // After the base handling, a pending location receiver triggers the same
                // permission-then-location request as requestLocationInfo.
                super.handleJsCallback(webView, errorCode, errorInfo);
                if (webHandler.getLocationReceiver() != null) {
                    Context context = webView.getContext();
                    if (context instanceof BaseResultActivity) {
                        ((BaseResultActivity) context).setPermissionGrantedRunnable(new Runnable() {
                            @Override
                            public void run() {
                                LocationHelper locationHelper = LocationHelper.getInstance();
                                locationHelper.requestLocation(new LocationCallback() {
                                    @Override
                                    public void onLocationReceived(LocationInfo2 locationInfo) {
                                        if (webHandler.getLocationReceiver() != null) {
                                            webHandler.getLocationReceiver().receive(LocationInfoHelper.toLocationInfo(locationInfo));
                                        }
                                    }
                                });
                            }
                        });
                        ((BaseResultActivity) context).requestLocationPermission();
                    }
                }
            }

            @Override
            protected void handleCardEntry(View targetView, String type) {
                // Requires the view's context to be an Activity. A parse failure is logged and
                // counts as having no cards. Type 2 or 4 with cards opens the native page. Types
                // 5, 7 and 8 open pages 2, 10 and 4; anything else, including 2 or 4 without
                // cards, opens page 1. For example, type "4" with an empty card list opens page 1.
                Activity activity = (Activity) targetView.getContext();
                CardApplyInfo cardInfo = null;
                if (StringUtils.isNotEmpty(cardInfoJson)) {
                    try {
                        cardInfo = CardApplyInfo.parseCardInfo(cardInfoJson);
                    } catch (JSONException e) {
                        Logger.error(e);
                    }
                }
                boolean isNoCard = cardInfo == null || cardInfo.getCardList().isEmpty();
                if (("2".equals(type) || "4".equals(type)) && !isNoCard) {
                    PluginRegistry.getSystemPlugin().openNativePage(activity, cardInfoJson);
                } else if ("5".equals(type)) {
                    PluginRegistry.getWebViewPlugin().openPageById(targetView.getContext(), 2, getProductId());
                } else if ("7".equals(type)) {
                    PluginRegistry.getWebViewPlugin().openPageById(targetView.getContext(), 10, getProductId());
                } else if ("8".equals(type)) {
                    PluginRegistry.getWebViewPlugin().openPageById(targetView.getContext(), 4, getProductId());
                } else {
                    PluginRegistry.getWebViewPlugin().openPageById(targetView.getContext(), 1, getProductId());
                }
            }

            @Override
            protected void handleLocationClick(WebView webView) {
                onLocationRequested(webView);
            }

            @Override
            protected void handleContactClick(WebView webView) {
                onContactRequested(webView);
            }

            @Override
            protected void onShowShareOptions(WebView webView, Uri uri) {
                showShareOptions(webView, uri);
            }

            @Override
            public void onShowAlert(WebView webView) {
                navigateToLogin(webView);
            }

            @Override
            protected void dispatchUrlEvent(String url) {
                onUrlEvent(url);
            }

            @Override
            protected void applyCard(WebView webView, String url, String title, NavSource source) {
                callApplyCard(webView, url, title, source);
            }

            @Override
            protected void requestLogin(WebView webView) {
                PluginRegistry.getNavigationPlugin().openLoginWithTips(webView.getContext(), "贷款需要您先登录星帆账号", 13);
            }

            @Override
            protected void navigateToLoan(Context context, WebView webView, String url, int loanType, String productId,
                    int error, int platform) {
                // A non-Activity context starts no task, and nothing reports back.
                if (context instanceof Activity) {
                    executeLoanTask((Activity) context, webView, url, loanType, productId, error, platform);
                }
            }

            // The page's loading, its add-card, add-bank and add-mail requests, its title and its
            // other requests go to this client's hooks.
            @Override
            protected void showLoadingTips(WebView view, String tips) {
                onLoadingTips(view, tips);
            }

            @Override
            protected void hideLoadingTips() {
                onLoadingTipsHidden();
            }

            // Error tips use the same hook as loading tips, so a subclass cannot tell them apart.
            @Override
            protected void showErrorTips(WebView view, String tips) {
                onLoadingTips(view, tips);
            }

            @Override
            protected void onAddMail(WebView view) {
                onAddMailRequested(view);
            }

            // Adding a card and adding a bank reach the same hook, and the request Uri is dropped.
            @Override
            protected void onAddCard(WebView view, Uri request) {
                onAddBankRequested(view);
            }

            @Override
            protected void onAddBank(WebView view) {
                onAddBankRequested(view);
            }

            @Override
            protected void openLogin(WebView view) {
                // Resolves to this handler's own requestLogin, which opens login with a tip.
                requestLogin(view);
            }

            @Override
            protected void onPageNetworkError() {
                // A network error only hides the tip.
                onLoadingTipsHidden();
            }

            @Override
            protected void handleAppUri(WebView view, Uri uri) {
                PluginRegistry.getUrlRoutePlugin().navigateToAppPassword(view.getContext(), uri);
            }

            @Override
            protected void onApplyCard(WebView view, String url, String innerMedia, NavSource navSource) {
                callApplyCard(view, url, innerMedia, navSource);
            }

            @Override
            protected void onCustomizeTitle(String title) {
                onTitleRequested(title);
            }
        };
        // Registration uses the field that was just assigned, so getWebHandler is non-null here.
        if (activity != null) {
            WebViewRegistry.register(activity, new NativeWebBridge(activity, getWebHandler()));
        }
    }

    /** The page shows a loading or error tip. */
    protected void onLoadingTips(WebView view, String tips) {
    }

    /** The page's tip goes away. */
    protected void onLoadingTipsHidden() {
    }

    /** The page asked to add a bank (or a card) to import bills from. */
    protected void onAddBankRequested(WebView view) {
    }

    /** The page asked to add a mailbox to import bills from. */
    protected void onAddMailRequested(WebView view) {
    }

    /** The page asked for its title. */
    protected void onTitleRequested(String title) {
    }

    /**
     * Passes on the handler's back-navigation state as it is.
     */
    public int getWebHandlerState() {
        return webHandler.getCanGoBack();
    }

    protected void onUrlEvent(String url) {
    }

    /**
     * Builds the index URL with platform, version and product, then adds entry=infer, entry=other
     * or entry=loan. For example, "other" with isBrowser false loads
     * "...&product=<name>&entry=other" in the same WebView, while isBrowser true opens a new
     * browser activity.
     */
    private void loadLoanPage(WebView webView, String name, boolean isBrowser) {
        String url = MyAccumulationBundWebActivity.INDEX_URL + "?" + "platform=" + DeviceInfo.getPlatform() + "&"
                + "version=" + AppVersion.getVersionName() + "&" + "product=" + DeviceInfo.getProductName();
        if ("infer".equals(name)) {
            url = url + "&entry=infer";
        } else {
            if ("other".equals(name)) {
                url = url + "&entry=other";
            } else {
                url = url + "&entry=loan";
            }
        }
        if (isBrowser) {
            LoanWebBrowserActivity.start(webView.getContext(), url);
        } else {
            webView.loadUrl(url);
        }
    }

    /**
     * Overridable; the browser always starts with the final flag set to true.
     */
    protected void startLoanBrowser(Context context, String url, int type) {
        LoanWebBrowserActivity.start(context, url, type, true);
    }

    protected void onLoanStart() {

    }

    /**
     * The card URL is built from the page URL and its nav source, then opened for the apply-card
     * action with the given title.
     */
    protected void callApplyCard(WebView webView, String url, String title, NavSource source) {
        String cardUrl = UrlBuilder.buildUrl(url, source);
        LoanWebBrowserActivity.startForAction(webView.getContext(), "bussiness.applyCard", cardUrl, title);

    }

    public void onWebViewEvent(WebView view, int eventCode, int eventType) {
        webHandler.compressAndSend(view, eventCode, eventType);
    }

    public void handleActivityResult(Activity activity, int requestCode, Intent data, WebView webView, int callType, int cancelType) {
        webHandler.onPhotoPicked(activity, requestCode, data, webView, callType, cancelType);
    }

    public void navigateToLogin(WebView webView) {
        PluginRegistry.getNavigationPlugin().openLoginWithTargetIntent(webView.getContext(), null);
    }

    protected void onShouldLoadUri(WebView webView, Uri uri) {

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Every URL is logged. The handler's result is returned to the WebView, where true stops
        // the WebView from loading the URL itself.
        Logger.log(url);
        return webHandler.handleUrl(view, url);
    }

    public LoanWebViewClient getWebHandler() {
        return webHandler;
    }

    @Override
    public void onPageStarted(WebView view, final String url, Bitmap favicon) {
        // The base class sees page start before the handler does.
        super.onPageStarted(view, url, favicon);
        webHandler.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The base handling runs only when getmScrollview() is non-null; the handler and the
        // upload URL update always run.
        if (getmScrollview() != null) {
            super.onPageFinished(view, url);
        }
        webHandler.onPageFinished(view, url);
        Context context = view.getContext();
        // A BaseResultActivity host records each finished URL as its upload URL.
        if (context instanceof BaseResultActivity) {
            ((BaseResultActivity) context).setUploadUrl(url);
        }
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
        webHandler.onLoadResource(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode,
                                String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        webHandler.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request,
                                    WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        webHandler.onHttpErrorReceived(view, request, errorResponse);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                   SslError error) {
        // Every SSL error cancels the load; the handler never proceeds.
        handler.cancel();
    }

    @Override
    public void onFormResubmission(WebView view, Message dontResend,
                                   Message resend) {
        // A form resubmission is always resent without asking the user.
        resend.sendToTarget();
    }


    protected void onUriNavigated(WebView webView, Uri uri) {

    }

    /**
     * 统一调用贷款任务
     */
    @Override
    public synchronized void openLoan(Activity activity, WebView webView, String url, int loanType,
                                      String preCheckFlag) {
        // Replaced on every call, including the refresh branch, and may become null.
        productInfo = webHandler.getBridgeRequestParams();
        // Refresh URLs leave currentUrl, loadTask and the pull-refresh flag unchanged; they open
        // the async card screen with the product id, or null, and store the URL as the config tag.
        if (PluginRegistry.getBankCardPlugin().isRefreshUrl(url)) {
            EbankRefreshNavInstance.getInstance().setpNav("Loanbill_Refresh");
            RouteNavigator.openAsyncCardData(activity, url, productInfo != null ? productInfo.get("productId") : null, 20);
            ConfigHolder.getInstance().setTag(url);
        } else {
            // Only an unfinished task is cancelled, so its late result cannot mix with the new
            // URL.
            if (loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED) {
                loadTask.cancel(true);
            }
            // Stored before any permission request, because retry runnables and signing read it
            // later.
            currentUrl = url;
            // "0" disables pull-to-refresh; any other value present enables it. For example, "1"
            // gives true. An absent key keeps the previous setting.
            if (productInfo != null && productInfo.get("canPullRefresh") != null) {
                String canPullRefresh3 = productInfo.get("canPullRefresh");
                if (canPullRefresh3 != null && "0".equals(canPullRefresh3)) {
                    canPullRefresh = false;
                } else {
                    canPullRefresh = true;
                }
            }
            if (webView instanceof LoanWebView) {
                ((LoanWebView) webView).setPullDownReflashable(canPullRefresh);
            }
            // Type 3 skips both permissions and the credit task: flag "0" runs the plugin
            // pre-check, and any other flag calls the page's onPreLoanCheckResult function.
            if (loanType == 3) {
                if ("0".equals(preCheckFlag)) {
                    PluginRegistry.getCommonPlugin().preCheckLoan(webView, url, productInfo);
                } else {
                    webView.loadUrl("javascript:window.onPreLoanCheckResult()");
                }
            } else {
                // The "0" defaults apply only when productInfo is null; when it is present, its
                // values, possibly null, are passed on as they are.
                String needLocation = "0";
                String needContacts = "0";
                String needSms = "0";
                String pproductId = "";
                if (productInfo != null) {
                    needLocation = productInfo.get("needLocation");
                    needContacts = productInfo.get("needContacts");
                    needSms = productInfo.get("needSms");
                    pproductId = productInfo.get("productId");
                }
                // 通话记录权限在此不请求
                loadWithPermissions(webView, url, needLocation, needContacts, "0", needSms, pproductId);
            }
        }
    }

    /**
     * If location is already denied, the error page opens at once with code 0002. Otherwise, a
     * grant restarts the loan task on currentUrl and a denial opens the same error page.
     * Non-BaseResultActivity contexts get neither.
     */
    public void requestLocation(final WebView webView) {
        final Context context = webView.getContext();
        if (PermissionUtils.isLocationDenied(context)) {
            String title = "获取位置信息失败";
            String productId = productInfo != null ? productInfo.get("productId") : null;
            openLoanWebPage(context, "0002", title, productId);
        } else {
            if (context instanceof BaseResultActivity) {
                ((BaseResultActivity) context).setPermissionGrantedRunnable(new Runnable() {
                    @Override
                    public void run() {
                        startLoanTask(webView, currentUrl);
                    }
                });
                ((BaseResultActivity) context).setPermissionDeniedRunnable(new Runnable() {
                    @Override
                    public void run() {
                        String title = "获取位置信息失败";
                        String productId = productInfo != null ? productInfo.get("productId") : null;
                        openLoanWebPage(context, "0002", title, productId);
                    }
                });
                ((BaseResultActivity) context).requestLoanLocationPermission();
            }
        }
    }

    /**
     * Same flow as requestLocation, for contacts, with error code 0001.
     */
    public void requestContacts(final WebView webView) {
        final Context context = webView.getContext();
        if (PermissionUtils.isContactsDenied(context)) {
            String title = "获取联系人失败";
            String productId = productInfo != null ? productInfo.get("productId") : null;
            openLoanWebPage(context, "0001", title, productId);
        } else {
            if (context instanceof BaseResultActivity) {
                ((BaseResultActivity) context).setPermissionGrantedRunnable(new Runnable() {
                    @Override
                    public void run() {
                        startLoanTask(webView, currentUrl);
                    }
                });
                ((BaseResultActivity) context).setPermissionDeniedRunnable(new Runnable() {
                    @Override
                    public void run() {
                        String title = "获取联系人失败";
                        String productId = productInfo != null ? productInfo.get("productId") : null;
                        openLoanWebPage(context, "0001", title, productId);
                    }
                });
                ((BaseResultActivity) context).requestLoanContactPermission();
            }
        }

    }

    /**
     * Same flow as requestLocation, for call logs, with error code 0005.
     */
    public void requestCallLogs(final WebView webView) {
        final Context context = webView.getContext();
        if (PermissionUtils.isCallLogsDenied(context)) {
            String title = "获取通话记录失败";
            String productId = productInfo != null ? productInfo.get("productId") : null;
            openLoanWebPage(context, "0005", title, productId);
        } else {
            if (context instanceof BaseResultActivity) {
                ((BaseResultActivity) context).setPermissionGrantedRunnable(new Runnable() {
                    @Override
                    public void run() {
                        startLoanTask(webView, currentUrl);
                    }
                });
                ((BaseResultActivity) context).setPermissionDeniedRunnable(new Runnable() {
                    @Override
                    public void run() {
                        String title = "获取通话记录失败";
                        String productId = productInfo != null ? productInfo.get("productId") : null;
                        openLoanWebPage(context, "0005", title, productId);
                    }
                });
                ((BaseResultActivity) context).requestLoanCallLogsPermission();
            }
        }

    }

    /**
     * 按需依次请求位置、联系人、通话记录、短信权限，然后启动贷款任务。
     */
    private void loadWithPermissions(final WebView webView, final String url, String nLocation, String nContacts,
                                     String nCallLogs, String nSms, String productId) {
        // Only the exact value "2" marks a permission as needed. For example, location "2",
        // contacts "0" and SMS "2" request location, then skip contacts and call logs, then
        // request SMS, then start the task.
        boolean needLocation = StringUtils.isEqual("2", nLocation);
        boolean needContacts = StringUtils.isEqual("2", nContacts);
        boolean needCallLogs = StringUtils.isEqual("2", nCallLogs);
        boolean needSms = StringUtils.isEqual("2", nSms);
        checkLocationPermission(webView, url, productId, needLocation, needContacts, needCallLogs, needSms);
    }

    /**
     * Each step that is needed stores the next step as the single granted runnable before
     * requesting, so the steps run one at a time. A step that is not needed calls the next one at
     * once. If a step is needed but the context is not a BaseResultActivity, the chain stops and
     * no task starts.
     */
    private void checkLocationPermission(final WebView webView, final String url, String productId, final boolean needLocation,
                                         final boolean needContacts, final boolean needCallLogs, final boolean needSms) {
        if (needLocation) {
            final Context context = webView.getContext();
            if (context instanceof BaseResultActivity) {
                ((BaseResultActivity) context).setPermissionGrantedRunnable(new Runnable() {
                    @Override
                    public void run() {
                        checkContactPermission(webView, url, needContacts, needCallLogs, needSms);
                    }
                });
                ((BaseResultActivity) context).requestLoanLocationPermission();
            }
        } else {
            checkContactPermission(webView, url, needContacts, needCallLogs, needSms);
        }
    }

    /**
     * 加载Html5 贷款错误信息
     * @param context 上下文
     */
    public void openLoanWebPage(Context context, String code, String title, String productId) {
        // The error-report URL is built from the code, title and product id, and opens in a new
        // loan browser.
        String castUrl = CryptoStringUtils.buildErrorReportUrl(code, title, productId);
        LoanWebBrowserActivity.start(context, castUrl);
    }

    /**
     * The contacts step of the chain; a grant moves on to the call-log step.
     */
    private void checkContactPermission(final WebView webView, final String url, final boolean needContacts, final boolean needCallLogs,
                                        final boolean needSms) {
        if (needContacts) {
            final Context context = webView.getContext();
            if (context instanceof BaseResultActivity) {
                ((BaseResultActivity) context).setPermissionGrantedRunnable(new Runnable() {
                    @Override
                    public void run() {
                        checkCallLogPermission(webView, url, needCallLogs, needSms);
                    }
                });
                ((BaseResultActivity) context).requestLoanContactPermission();
            }
        } else {
            checkCallLogPermission(webView, url, needCallLogs, needSms);
        }
    }

    /**
     * The call-log step of the chain; a grant moves on to the SMS step.
     */
    private void checkCallLogPermission(final WebView webView, final String url, boolean needCallLogs, final boolean needSms) {
        if (needCallLogs) {
            final Context context = webView.getContext();
            if (context instanceof BaseResultActivity) {
                ((BaseResultActivity) context).setPermissionGrantedRunnable(new Runnable() {
                    @Override
                    public void run() {
                        checkSmsPermission(webView, url, needSms);
                    }
                });
                ((BaseResultActivity) context).requestLoanCallLogsPermission();
            }
        } else {
            checkSmsPermission(webView, url, needSms);
        }
    }

    /**
     * Last link. The loan task starts here, either directly or after the SMS grant, with the URL
     * passed down the chain, or currentUrl when the result callback asks for SMS.
     */
    private void checkSmsPermission(final WebView webView, final String url, boolean needSms) {
        if (needSms) {
            final Context context = webView.getContext();
            if (context instanceof BaseResultActivity) {
                ((BaseResultActivity) context).setPermissionGrantedRunnable(new Runnable() {
                    @Override
                    public void run() {
                        startLoanTask(webView, url);
                    }
                });
                ((BaseResultActivity) context).requestLoanSmsPermission();
            }
        } else {
            startLoanTask(webView, url);
        }
    }

    /**
     * A new task is made on every call and replaces loadTask, so a later openLoan can cancel it.
     * Handler and callback are set before execute so that the task has both when it runs.
     */
    private void startLoanTask(WebView webView, String url) {
        loadTask = new LoanCreditTask(webView, url, productInfo);
        loadTask.setWebHandler(webHandler);
        loadTask.setWebCallback(resultCallback);
        loadTask.execute();
    }

    /**
     * The page's location click opens the system plugin's launcher page; subclasses may override
     * this.
     */
    protected void onLocationRequested(WebView webView) {
        PluginRegistry.getSystemPlugin().openLauncher(webView.getContext());
    }

    /**
     * The page's contact click opens the system plugin's setup page; subclasses may override this.
     */
    protected void onContactRequested(WebView webView) {
        PluginRegistry.getSystemPlugin().openSetup(webView.getContext());

    }

    private void showShareOptions(WebView webView, Uri uri) {
        // Each flag is true only when its query parameter equals "1"; an absent parameter gives
        // null, and "1".equalsIgnoreCase(null) is false.
        boolean isAlipay = "1".equalsIgnoreCase(UriUtils.getParam(uri, "isShowAlipay"));
        boolean isMail = "1".equalsIgnoreCase(UriUtils.getParam(uri, "isShowMail"));
        boolean isSms = "1".equalsIgnoreCase(UriUtils.getParam(uri, "isShowSms"));
        boolean isCard = "1".equalsIgnoreCase(UriUtils.getParam(uri, "isShowManual"));
        boolean isJd = "1".equalsIgnoreCase(UriUtils.getParam(uri, "isShowJd"));
        PluginRegistry.getSystemPlugin().configureFlags(webView.getContext(), isAlipay, isMail, isSms, isCard, isJd);
    }
}
