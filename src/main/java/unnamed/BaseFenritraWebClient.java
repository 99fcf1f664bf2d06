/*
 * Acts as the WebViewClient for app web pages. It forwards page-lifecycle, error and URL-loading
 * events to a plugin-created client object that does the actual handling. The constructor builds
 * that object from PluginRegistry and, while the Activity is alive, registers a native bridge for
 * it and gives a BaseResultActivity its web function manager. Go-back state lives in the plugin's
 * options object, while the selected house holder is a static field shared by every instance.
 * Subclasses hook into the empty callbacks such as onBbsRequest or onSaveLoanInfo.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Message;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.fenritra.base.jssdk.webfunction.WebFunctionManager;
import com.fenritra.base.ui.base.BaseResultActivity;

import java.util.HashMap;

public abstract class BaseFenritraWebClient extends BaseWebViewClient implements HouseHolderListener {
    public static final String BLACKLIST_ALLMESSAGE_FROM_RESEND = "1";
    public static final String BLACKLIST_NORMAL = "2";
    public static final String WHITELIST_OPTIMIZATION = "4";
    /**
     * Static, so a value set through onHouseHoldSet or setHouseHolder on any instance is returned
     * by getHoldName and getHouseHolder everywhere.
     */
    private static String mHouseHolder;
    /**
     * Supplied by setUrlParams; null until then, which getProductId treats as having no product
     * id.
     */
    private HashMap<String, String> mUrlParams;
    /**
     * Created once in the constructor with this client passed in; every event forwarded below goes
     * to it or to its getWebViewOptions result.
     */
    private WebViewCallbackPlugin mModuleClientServer;
    private boolean canReflash;
    private ActivityRef mContextWrapper;

    /**
     * Creating the plugin client comes first because the bridge registered next is given
     * getClientServer, which reads it. If the Activity was already collected, neither the bridge
     * nor the web function manager is set up.
     */
    public BaseFenritraWebClient(ActivityRef activityRef) {
        this.mModuleClientServer = PluginRegistry.getWebViewClientPlugin().createWebViewClient(this);
        this.canReflash = true;
        this.mContextWrapper = activityRef;
        Activity activity = activityRef.get();
        if (activity != null) {
            WebViewRegistry.register(activity, new NativeWebBridge(activity, this.getClientServer()));
            if (activity instanceof BaseResultActivity) {
                ((BaseResultActivity)activity).setWebFunctionManager(new WebFunctionManager(activity));
            }
        }

    }

    public boolean isCanReflash() {
        return this.canReflash;
    }

    public void setCanReflash(boolean canReflash) {
        this.canReflash = canReflash;
    }

    /**
     * Reads and writes go to the plugin's options object rather than a field here, so they share
     * state with it.
     */
    public int getCanGoBackState() {
        return this.mModuleClientServer.getWebViewOptions().getCanGoBack();
    }

    public void setCanGoBackState(int canGoBack) {
        this.mModuleClientServer.getWebViewOptions().setCanGoBack(canGoBack);
    }

    public void requestCustomizeTitle(String goBackUrl) {
    }

    public void onAppEvaluateStart() {
    }

    public void onGotoApplyLoan(Context context, String url, int enterType) {
        PluginRegistry.getWebViewPlugin().openApplyLoan(context, url, enterType);
    }

    public void onShareTaskSuccess(WebView view, Uri uri) {
    }

    @Deprecated
    public void onGotoApplyCard(WebView view, String url, String innerMedia, NavLabel navLabel) {
        PluginRegistry.getWebViewPlugin().openApplyCard(view.getContext(), url, innerMedia, navLabel);
    }

    public void onGuideLogin(WebView view, String accountType, String enterType, String callback, boolean refreshLogin) {
        AccountManager.getInstance().guideLogin(view, accountType, enterType, callback, refreshLogin);
    }

    public void onBbsRequest(WebView view, Uri uri) {
    }

    public void onPushRecommendMsgRequest() {
    }

    /**
     * Returning true tells the WebView the URL was consumed and must not be loaded; the decision
     * comes from the options object's handleUrl.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Logger.log(url);
        return this.mModuleClientServer.getWebViewOptions().handleUrl(view, url);
    }

    public FenritraWebViewClient getClientServer() {
        return this.mModuleClientServer.getWebViewOptions();
    }

    /**
     * Unchecked cast: if the options object isn't of the requested type, the ClassCastException
     * surfaces where the caller assigns the result.
     */
    public <T extends FenritraWebViewClient> T getGeneralFenritraWebClientServer() {
        return (T)this.mModuleClientServer.getWebViewOptions();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        this.mModuleClientServer.getWebViewOptions().onPageStarted(view, url, favicon);
    }

    /**
     * The base implementation runs only when a scroll view is attached; forwarding to the options
     * object and recording the upload URL happen either way.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        if (this.getmScrollview() != null) {
            super.onPageFinished(view, url);
        }

        this.mModuleClientServer.getWebViewOptions().onPageFinished(view, url);
        Context context = view.getContext();
        if (context instanceof BaseResultActivity) {
            ((BaseResultActivity)context).setUploadUrl(url);
        }

    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        this.mModuleClientServer.getWebViewOptions().onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        this.mModuleClientServer.onResourceResponse(view, request, errorResponse);
    }

    /**
     * A load with a certificate error is cancelled; when the view or handler is null the method
     * does nothing.
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (view != null && handler != null) {
            handler.cancel();
        }

    }

    /**
     * Form data is resent right away without asking the user.
     */
    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        resend.sendToTarget();
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
        this.mModuleClientServer.getWebViewOptions().onLoadResource(view, url);
    }

    /**
     * Synchronized on this instance; the call is passed straight to the plugin client.
     */
    @Override
    public synchronized void onHouseHolderSelected(Activity context, WebView webview, String productId, int bankType, String callback) {
        this.mModuleClientServer.onHouseHolderSelected(context, webview, productId, bankType, callback);
    }

    public synchronized void onHouseHoldSet(String houseHolder) {
        mHouseHolder = houseHolder;
    }

    public void onActivityResultCamera(WebView webView, int targetWidth, int quality) {
        this.mModuleClientServer.getWebViewOptions().compressAndSend(webView, targetWidth, quality);
    }

    public void onActivityResultPickPicture(Activity context, int requestCode, Intent intent, WebView webView, int targetWidth, int quality) {
        this.mModuleClientServer.getWebViewOptions().onPhotoPicked(context, requestCode, intent, webView, targetWidth, quality);
    }

    public void release() {
        this.mModuleClientServer.release();
    }

    public void handleAddEbank(WebView webView) {
        this.mModuleClientServer.onAddEbank(webView);
    }

    public void handleAddMail(WebView webView) {
        this.mModuleClientServer.onAddMail(webView);
    }

    public void onSaveLoanInfo(WebView view, Uri uri) {
    }

    /**
     * Releases the share SDK plugin for the given context; separate from release, which frees the
     * plugin client.
     */
    public void onDestroy(Context context) {
        PluginRegistry.getShareSdkPlugin().release(context);
    }

    public ActivityRef getContextWrapper() {
        return this.mContextWrapper;
    }

    public String getHoldName() {
        return mHouseHolder;
    }

    /**
     * Returns an empty string when no params were set or they hold no productId, so callers never
     * get null.
     */
    public String getProductId() {
        return this.mUrlParams != null && this.mUrlParams.get("productId") != null ? this.mUrlParams.get("productId") : "";
    }

    public static String getHouseHolder() {
        return mHouseHolder;
    }

    public static void setHouseHolder(String houseHolder) {
        mHouseHolder = houseHolder;
    }

    public void setUrlParams(HashMap<String, String> mUrlParams) {
        this.mUrlParams = mUrlParams;
    }
}
