package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Pair;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.fenritra.app.loan.application.LoanApplication;
import com.fenritra.app.loan.ui.LoanBaseActivity;
import com.fenritra.app.loan.ui.LoanWebBrowserActivity;
import com.fenritra.base.application.BaseApplication;
import com.fenritra.base.ui.base.BaseResultActivity;
import com.fenritra.encrypt.Base64;
import com.fenritra.encrypt.DefaultCrypt;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class LoanWebViewClient extends ApplyLoanWebBridge {
    private static final String TAG = LoanWebViewClient.class.getSimpleName();

    /**
     * 上一次处理的URL
     */
    public static volatile String lastUrl = "";
    private LoadingDialog loadingDialog;
    private Uri currentUri;

    protected HashMap<String, String> getBridgeRequestParams() {
        return params;
    }


    public LoanWebViewClient() {
        logDelegate = LogDelegate.getInstance();
    }

    @Override
    public boolean handleUrl(WebView view, String url) {
        Logger.print(TAG, "lastUrl:" + lastUrl);
        Logger.print(TAG, "currentUrl:" + url);
        Logger.print("abccc", "doShouldOverrideUrlLoading开始" + System.currentTimeMillis());

        if (StringUtils.isBlank(url)) {
            return false;
        }

        if (super.handleUrl(view, url)) {
            lastUrl = url;// 赋值一下
            return true;
        }

        currentUri = Uri.parse(url);
        String scheme = currentUri.getScheme();
        String host = currentUri.getHost();
        boolean handled = true;
        if (currentUri.isOpaque()) {
            handled = handleSchemeUri(view, currentUri);
        } else if ("fenritra".equalsIgnoreCase(scheme)) {
            if ("app".equalsIgnoreCase(host)) {
                Logger.print("卡牛h5通用交互协议  fenritra://app/");
                handleAppRequest(view, currentUri);
            } else if ("api".equalsIgnoreCase(host)) {
                Logger.print("卡牛h5通用api协议  fenritra://api");
                handleBridgeRequest(view, currentUri);
            }
        } else if ("tel".equalsIgnoreCase(scheme) || "market".equalsIgnoreCase(scheme)) {
            // 拨打电话的协议：tel://10086
            Intent intent = new Intent(Intent.ACTION_VIEW, currentUri);
            view.getContext().startActivity(intent);
        } else if ("mailto".equalsIgnoreCase(scheme)) { // 邮件协议
            Intent intent = new Intent(Intent.ACTION_VIEW, currentUri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(Intent.createChooser(intent, "选择邮件客户端"));
        } else if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            if (!NetworkUtils.isNetworkAvailable()) {
                showErrorTips(view, "无网络，请打开网络后再试");
                handled = false;
            } else if (lastUrl.equalsIgnoreCase(url)) {
                Logger.print(TAG, "load the same url,needn't open another activity.");
                view.loadUrl(url);
            } else if (StringUtils.isNotBlank(host) && ForumUrlHelper.isForumUrl(url)
                    && !url.equalsIgnoreCase(WebUrls.bbsFolderUrl)) {
                // target=_parent 时不另开页面，交给当前页面加载
                String target = currentUri.getQueryParameter("target");
                if (StringUtils.isBlank(target) || !"_parent".equals(target)) {
                    handled = true;
                    openBbs(view, url);
                } else {
                    handled = false;
                }
            } else {
                handled = false;
            }
        } else if ("zenlanix".equalsIgnoreCase(scheme)) {
            ToastUtil.showDebugToastIfEnabled("feidee协议调用:" + url);
            if ("BBS".equalsIgnoreCase(host)) {
                //读取p参数
                boolean handledPickCard = false;
                String path = currentUri.getPath();
                if (StringUtils.isNotBlank(path) && "/requestBBS/".equals(path)) {
                    String pickCardUrl = JsonUtils.getString(currentUri.getQueryParameter("p"), "url");
                    Uri buyCardUri = Uri.parse(pickCardUrl);
                    if (buyCardUri != null && "fenritra".equals(buyCardUri.getScheme())) {
                        handled = handledPickCard = true;
                        handleAppRequest(view, buyCardUri);
                    }
                } else if ("/updateBbsCookies/".equalsIgnoreCase(path)) {
                    handled = handledPickCard = true;
                    updateForumCookies(view, currentUri);
                }

                if (!handledPickCard) {
                    handleAppUri(view, currentUri);
                }
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW, currentUri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                view.getContext().startActivity(Intent.createChooser(intent, "选择打开应用"));
            }
        } else {
            PackageManager packageManager = view.getContext().getPackageManager();
            Intent intent = new Intent(Intent.ACTION_VIEW, currentUri);
            List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (!resolveInfos.isEmpty()) {
                view.getContext().startActivity(intent);
            }
        }

        lastUrl = url;
        return handled;
    }

    private boolean handleSchemeUri(WebView view, Uri uri) {
        boolean handled = true;
        String uriString = uri.toString();
        if (uriString.startsWith("tel")) {
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            view.getContext().startActivity(intent);
        } else if (uriString.startsWith("mailto")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(Intent.createChooser(intent, "选择邮件客户端"));
        } else if (uriString.startsWith("smsto")) {
            Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
            view.getContext().startActivity(intent);
        } else if (uriString.startsWith("intent")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(intent);
        } else {
            handled = false;
        }
        return handled;
    }


    private void openBbs(WebView view, String url) {
        RouteNavigator.openBbs(url, (Bundle) null);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        String tips = "加载中，请稍候...";
        showLoadingTips(view, tips);
    }

    protected abstract void showLoadingTips(WebView view, String tips);

    @Override
    public void onPageFinished(WebView view, String url) {
        hideLoadingTips();
    }

    protected abstract void hideLoadingTips();

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        hideLoadingTips();
        String tips = "加载失败，请刷新重试";
        showErrorTips(view, tips);
        Logger.print(TAG, "errorcode=" + errorCode + ",des=" + description + ",failurl=" + failingUrl);
        WebviewLogAgent.reportLoadFailed(failingUrl, errorCode, description);
    }

    public void onHttpErrorReceived(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        Logger.print(TAG, "errorcode=" + errorResponse.getStatusCode() + ",des=" + errorResponse.getReasonPhrase() + ",failurl=" + request.getUrl());
        WebviewLogAgent.reportLoadFailed(request.getUrl().toString(), errorResponse.getStatusCode(), errorResponse.getReasonPhrase());
    }

    protected abstract void showErrorTips(WebView view, String tips);

    @Override
    public void onLoadResource(WebView view, String url) {
        if (url.contains("google-analytics")) {
            hideLoadingTips();
        }
    }

    @Override
    public void handleAppRequest(WebView view, Uri request) {
        String path = request.getPath();
        if (StringUtils.isBlank(path)) {
            Logger.warn("error: request path is null");
            return;
        }

        if ("/webview/share".equalsIgnoreCase(path)) {
            handleWebviewConfig(view, request);

        } else if ("/gotobbs".equalsIgnoreCase(path)) {
            String bbsUrl = UriUtils.getParam(request, "url", true);
            // BBS协议，获取url参数
            openBbs(view, bbsUrl);

        } else if ("/applycard".equalsIgnoreCase(path)) {
            String openUrl = UriUtils.getParam(request, "url", true);
            String innerMedia = UriUtils.getParam(request, "inner_media");
            String navImp = UriUtils.getParam(request, "p_nav");
            onApplyCard(view, openUrl, innerMedia, StringSources.create(navImp));

        } else if ("/activitycenter".equalsIgnoreCase(path)) {
            String url = UriUtils.getParam(request, "url", true);
            if (StringUtils.isNotBlank(url)) {
                openUrlPage(view, url);
            } else {
                openActivityCenter(view);
            }

        } else if ("/webview/close".equalsIgnoreCase(path)) {
            Context context = view.getContext();
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }

        } else if ("/webview/networkerror".equalsIgnoreCase(path)) {
            onPageNetworkError();

        } else if ("/getUserInfo/loan".equals(path)) {
            sendUserInfoForLoan(view);

        } else if ("/main".equalsIgnoreCase(path)) {
            openMain(view);

        } else if ("/addebank".equalsIgnoreCase(path)) {
            onAddBank(view);

        } else if ("/applyForCreditCard".equalsIgnoreCase(path)) {
            onApplyCard(view, "", "", NavType.UNKNOWN);

        } else if ("/addmail".equalsIgnoreCase(path)) {
            onAddMail(view);

        } else if ("/addCard".equalsIgnoreCase(path)) {
            onAddCard(view, request);

        } else if ("/goLogin".equalsIgnoreCase(path)
                || "/guideLogin".equalsIgnoreCase(path)) {
            openLogin(view);

        } else if ("/saveApplyCardInfo".equalsIgnoreCase(path)) {
            String params = request.getQueryParameter("p");
            saveApplyCardInfo(params);
        } else if ("/applyCardDone".equalsIgnoreCase(path)) {
            onApplyCardDone(view);
        } else if ("/fenritraLoan".equals(path)) {
            Context context = view.getContext();
            PluginRegistry.getWebViewPlugin().openUri(context, request);
        } else if ("/setApplyCardInfo".equals(path)) {
            if (TextUtils.isEmpty(request.getQueryParameter("secondaryEntry"))) {
                Logger.warn("request setApplyCardInfo, but param is null!!!");
            }
        } else if ("/guideEvaluate".equals(path)) {
            PluginRegistry.getWebViewPlugin().openMarketForRating(view.getContext());
        } else if("/webview/config".equalsIgnoreCase(path)) {
            updateCanPullRefresh(view, request);
        }  else if ("/requestCustomizeTitle".equalsIgnoreCase(path)) {//设置标题
            String title = UriUtils.getParam(request, "title");
            onCustomizeTitle(title);
        } else if ("/newWindowOpen".equalsIgnoreCase(path)) {
            String url = UriUtils.getParam(request, "url", true);
            //修改打点
            Uri uri1 = Uri.parse(url);
            if(uri1.isHierarchical()){
                String productId = uri1.getQueryParameter("productId");
                String isKNLoan4Stat = uri1.getQueryParameter("isKNLoan4Stat");
                String pInnerMedia = uri1.getQueryParameter("inner_media");
                String pOuterMedia = uri1.getQueryParameter("outer_media");
                LoanPluginBehavior loanBehavior = LoanPluginBehavior.getInstance();
                loanBehavior.setInnerMedia(pInnerMedia);
                loanBehavior.setOuterMedia(pOuterMedia);

                if (!StringUtils.isBlank(productId) && "Y".equals(isKNLoan4Stat)) {
                    loanBehavior.setStatZone(productId);
                    loanBehavior.setUrl(url);
                    loanBehavior.setLoanActionMode(LoanPluginBehavior.LoanAction.LOAN_CLICK);
                    LoanStatManager.getInstance().setDataStatus(PluginRegistry.getConfigPlugin().getConfigJson());
                    LoanStatManager.getInstance().uploadLoanBehavior();
                }
            }
            LoanWebBrowserActivity.start(view.getContext(), url);

        } else {
            super.handleAppRequest(view, request);
        }
    }

    private void updateCanPullRefresh(WebView view, Uri uri) {
        try {
            String isCanPullRefresh = uri.getQueryParameter("isCanPullRefresh");
            if(StringUtils.isNotBlank(isCanPullRefresh)){
                setPullRefreshEnabled(Boolean.parseBoolean(isCanPullRefresh));
            }
        } catch (Exception e) {
            Logger.print(e);
        }
    }

    private void updateForumCookies(WebView view, Uri uri) {
        Logger.print("更新社区的Cookies");
        try {
            String params = uri.getQueryParameter("p");
            JSONObject jsonObject = new JSONObject(params);
            JSONObject cookiewJSONObject = jsonObject.getJSONObject("cookies");
            String isRefresh = jsonObject.getString("refresh");
            Iterator<String> iterator = cookiewJSONObject.keys();
            while (iterator.hasNext()) {
                String cookieKey = iterator.next();
                String cookieValue = Base64.decode(cookiewJSONObject.getString(cookieKey));
                WebViewUtil.injectCookies(BaseApplication.getAppContext(), new String[]{cookieKey + "=" + cookieValue});
            }
            AppPreferences.setForumCookies(cookiewJSONObject.toString());

            if ("1".equals(isRefresh)) {
                view.reload();// 重新加载当前页面
            }
        } catch (Exception e) {
            Logger.print(e);
        }

        Logger.print("Forum Cookies updated");

    }

    private void saveApplyCardInfo(String params) {

    }

    private void onApplyCardDone(WebView view) {

    }

    protected abstract void onAddMail(WebView view);

    protected abstract void onAddCard(WebView view, Uri request);


    protected abstract void onAddBank(WebView view);

    protected abstract void openLogin(WebView view);

    protected void handleWebviewConfig(final WebView view, Uri request) {
        String title = request.getQueryParameter("title");
        String content = request.getQueryParameter("content");
        final String url = UriUtils.getParam(request, "url", true);
        String imgUrl = UriUtils.getParam(request, "img", true);
        String socialType = request.getQueryParameter("type");
        String shareWay = request.getQueryParameter("share_way");
        String shareSource = request.getQueryParameter("shareSource");
        String channelType = request.getQueryParameter("shareChannelType");

        final ShareChannel channel = ShareChannel.fromKey(socialType);

        final ShareHelper helper = new ShareHelper((FragmentActivity) view.getContext());
        final ShareHelper.ToastShareListener shareListener = createShareListener(view, helper, shareSource);
        // 设置ShareModel
        final ShareContent shareContent = new ShareContent();
        shareContent.setTitle(title);
        shareContent.setLinkUrl(url);
        shareContent.setContent(content);
        if (StringUtils.isNotBlank(imgUrl) && imgUrl.startsWith("data")) {
            String fileName = Md5Util.md5(imgUrl);
            FileUtils.createCacheDirs();
            final File imageFile = new File(AppPaths.IMAGE_DIR + fileName);
            FileUtils.writeToFile(imgUrl, imageFile);
            shareContent.setImageFile(imageFile);
        } else {
            shareContent.setImageUrl(imgUrl);
        }
        shareContent.setImageConfig(channel);
        shareContent.setShareChannelType(channelType);
        shareContent.setShareId(shareWay);
        helper.shareByType(shareContent, shareListener);
    }

    private ShareHelper.ToastShareListener createShareListener(final WebView view, final ShareHelper helper, final String shareSource) {
        return new ShareHelper.ToastShareListener() {
            @Override
            public void onSuccess(ShareChannel channel) {
                super.onSuccess(channel);
                helper.notifyShareResult(view, channel, 0);
                if (channel.isWebShareable()) {
                    AccountManager.getInstance().onShareLoanTaskDone(view.getContext(), shareSource);
                }
                // 删除本地分享图片
                FileUtils.deleteFile(ShareHelper.SHARE_IMAGE_PATH);
            }

            @Override
            public void onFailure(ShareChannel channel, int errorCode, String errorMessage) {
                super.onFailure(channel, errorCode, errorMessage);
                helper.notifyShareResult(view, channel, 1);
                // 删除本地分享图片
                FileUtils.deleteFile(ShareHelper.SHARE_IMAGE_PATH);
            }

            @Override
            public void onCancel(ShareChannel channel) {
                helper.notifyShareResult(view, channel, 2);
                // 删除本地分享图片
                FileUtils.deleteFile(ShareHelper.SHARE_IMAGE_PATH);
            }

            @Override
            public void onShareItemClick(ShareChannel channel) {
            }
        };
    }

    @Override
    public void handleBridgeRequest(WebView view, Uri request) {
        String path = request.getPath();
        if (StringUtils.isBlank(path)) {
            Logger.warn("error: request path is null");
        } else if ("/getVersion".equalsIgnoreCase(path)) {
            sendVersionInfo(view);
        } else if ("/requestPageBack/".equals(path)) {
            requestPageBack(view);
        } else if ("/onGetDataSource".startsWith(path)) {
            Logger.print("/onGetDataSource - 获取数据源信息 path=" + path);
            Map<?, ?> urlParams = UriUtils.parseQueryParams(request.toString());
            String loadType = (String) urlParams.get("loadType");
            Logger.print("url参数： " + loadType);
            throw new IllegalStateException("待处理onGetDataSource");
        } else if ("/queryWhiteUserInfoForQz".equals(path)) {
            queryWhiteUserInfo();
        } else if ("/newRefreshCard".equalsIgnoreCase(path)) {
            String card = request.getQueryParameter("cardsInfo");
            card = UrlEncoder.decode(card);
            card = Base64.decode(card);
            openNativeCard(view, CryptoHelper.getInstance().encrypt(card), "", 14);
        } else if ("/newGetCardInfo".equalsIgnoreCase(path)) {
            String dataSourceResult = UserInfoJson.buildUserInfoJson();
            view.loadUrl(WebViewJsBridge.buildJsCall("onNewGetCardInfoDone", dataSourceResult));
        } else if ("/applyloan/commonloan-check".equals(path)) {
            String productId = request.getQueryParameter("productId");
            String needLogin = request.getQueryParameter("needLogin");
            String needContacts = request.getQueryParameter("needContacts");
            String needLocation = request.getQueryParameter("needLocation");
            String needCallLogs = request.getQueryParameter("needCallsRecord");
            String needMobilePhone = request.getQueryParameter("needMobilePhone");
            PluginRegistry.getLogPlugin().logEvent("plugin " + request.toString());
            commonLoanCheck(view, productId, needLogin, needContacts, needLocation, needCallLogs, needMobilePhone, true);
        }else if("/setWebViewCanGoBack".equals(path)){
            boolean isGoBack = request.getBooleanQueryParameter("isCanGoBack", true);//没有传的话默认true
            Context context = view.getContext();
            if(context instanceof LoanWebBrowserActivity){
                ((LoanWebBrowserActivity)context).setCanGoBack(isGoBack ? 1 : 0);
            }
        } else if("/pickContacts".equals(path)) {
            Context context = view.getContext();
            if(context instanceof BaseResultActivity) {//因为要调用系统联系人选择，所以添加权限请求
                ((BaseResultActivity)context).setPermissionGrantedRunnable(new Runnable() {
                    @Override
                    public void run() {
                        PluginRegistry.getWebViewPlugin().pickContact(view, request);
                    }
                });
                ((BaseResultActivity)context).requestContactPermission();
            }
        } else if ("/saveKeyValue".equals(path)) {
            String key = request.getQueryParameter("key");
            String value = request.getQueryParameter("value");
            LoanPreferences.setLoanValue(key, value);

        } else if ("/getValueByKey".equals(path)) {
            String key = request.getQueryParameter("key");
            String value = LoanPreferences.getLoanValue(key);
            if (StringUtils.isNotBlank(value)) {
                view.loadUrl("javascript:" + "window.onGetValueByKey(" + value + ")");
            } else {
                view.loadUrl("javascript:" + "window.onGetValueByKey('')");
            }
        } else if ("/notifyUpdateVipInfo".equals(path)) {
            PluginRegistry.getCommonPlugin().notifyVipInfoUpdated();

        } else if ("/getOwnedCreditCard".equals(path)) {
            sendOwnedCreditCards(view);

        } else if ("/requestImportCardForVip".equals(path)) {
            PluginRegistry.getWebViewPlugin().openPageById(view.getContext(), 1, "");
            ConfigHolder.getInstance().setUrl(view.getUrl());
            ConfigHolder.getInstance().setType(101);

        } else if ("/currentProduct".equalsIgnoreCase(path)) {
            // start loading bill items and summary
            String productId = UriUtils.getParam(request, "productId");
            if (StringUtils.isNotBlank(productId)) {
                LoanPreferences.setProductId(productId);
                Observable.just(productId)
                        .observeOn(Schedulers.io())
                        .map(new Function<String, Pair<List<BillItem>, BillSummary>>() {
                            @Override
                            public Pair<List<BillItem>, BillSummary> apply(String productId) throws Exception {
                                List<BillItem> billItems = PluginRegistry.getDataSyncPlugin()
                                        .queryRecords(AppPreferences.getCurrentUserId(), productId);
                                BillSummary summary = PluginRegistry.getDataSyncPlugin()
                                        .querySummary(AppPreferences.getCurrentUserId(), productId);
                                return new Pair<List<BillItem>, BillSummary>(billItems, summary);
                            }
                        }).subscribe(new Observer<Pair<List<BillItem>, BillSummary>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Do nothing.
                            }

                            @Override
                            public void onNext(Pair<List<BillItem>, BillSummary> pair) {
                                JsInjectRules.load(productId, pair.first, pair.second);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Do nothing.
                            }

                            @Override
                            public void onComplete() {
                                // Do nothing.
                            }
                        });
            }
        } else if ("/hasNotch".equalsIgnoreCase(path)) {
            JSONObject dataSource = new JSONObject();
            try {
                dataSource.put("hasNotch", NotchUtil.hasNotch(view.getContext()));
                dataSource.put("notchHeight", NotchUtil.getNotchHeight(view.getContext()));
                dataSource.put("statusBarHeight", StatusBarUtils.getStatusBarHeight(view.getContext()));
                WebViewJsBridge.callJsFunction(view, "onHasNotch", dataSource.toString());
            } catch (JSONException e) {
                Logger.print(e);
            }
        }  else {
            handleOtherBridgeRequest(view, request, path);
        }
    }

    private void handleOtherBridgeRequest(final WebView view, final Uri request, final String path) {
        String canGoBackParam = request.getQueryParameter("canGoBack");
        if(StringUtils.isNotBlank(canGoBackParam)) {//默认(不传canGoBack)
            int canGoBack;
            try {
                canGoBack = Integer.parseInt(canGoBackParam);
            } catch (Exception e) {
                Logger.print(e);
                canGoBack = -1;
            }

            Context context = view.getContext();
            if(context instanceof LoanWebBrowserActivity){
                ((LoanWebBrowserActivity)context).setCanGoBack(canGoBack);
            }
        }
        String productId = request.getQueryParameter("productId");
        if (StringUtils.isNotBlank(productId) && StringUtils.isEqual(path, "/applyloan/preloan-check")) {
            Logger.print("autoStartLoan", "设置productId = " + productId);
            LoanPreferences.setProductId(productId);
        }
        PluginRegistry.getConfigPlugin().setEnabled(true);
        if (ChannelUtil.isTestBuild() && StringUtils.isNotBlank(path) && path.contains("preloan-check")) {
            ToastUtil.showLongToast(
                    "needLocation:" + request.getQueryParameter("needLocation")
                  + "\nneedContacts:" + request.getQueryParameter("needContacts")
                  + "\nneedCallLogs:" + request.getQueryParameter("needCallLogs")
                  + "\nneedSms:" + request.getQueryParameter("needSms")
                  + "\nneedMobilePhone:" + request.getQueryParameter("needMobilePhone")
                  + "\ncanGoBack:" + canGoBackParam
                  + "\ncanPullRefresh:" + request.getQueryParameter("canPullRefresh")
            );
        }
        super.handleBridgeRequest(view, request);
    }

    private void sendOwnedCreditCards(WebView view) {
        String userModel = PluginRegistry.getBankCardPlugin().getValidCardList().toString();
        view.loadUrl(WebViewJsBridge.buildJsCall("onGetOwnedCreditCard", userModel));
    }

    private void commonLoanCheck(final WebView view, final String productId, final String needLogin,
                                 final String needContacts, final String needLocation,
                                 final String needCallLogs, final String needMobilePhone, final boolean canGoBack) {
        if ("2".equals(needLogin)) {//if需要登录，则跳转登录界面
            if (!PluginRegistry.getAccountPlugin().isLoggedIn()) {
                requestLogin(view);
                return;
            }
        }

        if ("2".equals(needMobilePhone)) {//需要手机号码，先去绑定
            if (StringUtils.isBlank(AppPreferences.getCurrentUserPhoneNo())) {
                PluginRegistry.getWebViewPlugin().openBindPhone(view.getContext());
                return;
            }
        }

        requestLocationPermission(view, productId, needLogin, needContacts, needLocation, needCallLogs, needMobilePhone, canGoBack);
    }

    private void requestLocationPermission(final WebView view, final String productId, final String needLogin,
                                           final String needContacts, String needLocation, final String needCallLogs,
                                           final String needMobilePhone, final boolean canGoBack){
        if(StringUtils.isEqual("2", needLocation)) {//需要获取位置信息,添加权限请求
            Context context = view.getContext();
            if(context instanceof BaseResultActivity) {
                ((BaseResultActivity)context).setPermissionGrantedRunnable(new Runnable() {
                    @Override
                    public void run() {
                        requestCallLogPermission(view, productId, needLogin, needContacts, needLocation, needCallLogs, needMobilePhone, canGoBack);
                    }
                });
                ((BaseResultActivity)context).requestLoanLocationPermission();
            }
        } else {
            requestCallLogPermission(view, productId, needLogin, needContacts, needLocation, needCallLogs, needMobilePhone, canGoBack);
        }
    }

    private void requestCallLogPermission(final WebView view, final String productId, final String needLogin,
                                          final String needContacts, String needLocation, final String needCallLogs,
                                          final String needMobilePhone, final boolean canGoBack){
        if(StringUtils.isEqual("2", needCallLogs)) {//需要获取通话记录,添加权限请求
            Context context = view.getContext();
            if(context instanceof BaseResultActivity) {
                ((BaseResultActivity)context).setPermissionGrantedRunnable(new Runnable() {
                    @Override
                    public void run() {
                        requestContactPermission(view, productId, needLogin, needContacts, needLocation, needCallLogs, needMobilePhone, canGoBack);
                    }
                });
                ((BaseResultActivity)context).requestLoanCallLogsPermission();
            }
        } else {
            requestContactPermission(view, productId, needLogin, needContacts, needLocation, needCallLogs, needMobilePhone, canGoBack);
        }
    }

    private void requestContactPermission(final WebView view, final String productId, final String needLogin,
                                          final String needContacts, String needLocation, final String needCallLogs,
                                          final String needMobilePhone, final boolean canGoBack){
        if(StringUtils.isEqual("2", needContacts)) {//需要获取联系人,添加权限请求
            Context context = view.getContext();
            if(context instanceof BaseResultActivity) {
                ((BaseResultActivity)context).setPermissionGrantedRunnable(new Runnable() {
                    @Override
                    public void run() {
                        uploadUserInfo(view, productId, needLogin, needContacts, needLocation, needCallLogs, needMobilePhone, canGoBack);
                    }
                });
                ((BaseResultActivity)context).requestLoanContactPermission();
            }
        } else {
            uploadUserInfo(view, productId, needLogin, needContacts, needLocation, needCallLogs, needMobilePhone, canGoBack);
        }
    }

    /**上传用户数据*/
    private void uploadUserInfo(final WebView view, final String productId, final String needLogin,
                                final String needContacts, final String needLocation,
                                final String needCallLogs, final String needMobilePhone, final boolean canGoBack){
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                e.onNext("0");
                e.onComplete();
            }
        })
        .doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoadingDialog(view, "正在校验个人信息");
            }
        })
        .observeOn(Schedulers.io())
        .map(new Function<String, Boolean>() {//1.上传地理位置
            @Override
            public Boolean apply(String s) throws Exception {
                if(StringUtils.isNotEqual("0", needLocation)) {
                    Logger.print(TAG, "开始上传位置信息");
                    boolean success = PluginRegistry.getCommonPlugin().uploadLocation(view.getContext());
                    if (!success) {
                        return StringUtils.isEqual("1", needLocation);
                    }
                }
                return true;
            }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .filter(new Predicate<Boolean>() {
            @Override
            public boolean test(Boolean success) throws Exception {
                if (!success) {
                    openLoanPage(view.getContext(), "0002", "获取位置信息失败", productId);
                }
                return success;
            }
        })
        .observeOn(Schedulers.io())
        .map(new Function<Boolean, Boolean>() {//2.上传联系人
            @Override
            public Boolean apply(Boolean aBoolean) throws Exception {
                boolean result;
                if (LoanApplication.uploadState.isContactsUploaded()) {//本次已经上传过联系人,不再上传
                    Logger.print(TAG, "本次已经上传过联系人,不再上传");
                    result = true;
                } else if (StringUtils.isNotEqual("0", needContacts)) {
                    result = PluginRegistry.getCommonPlugin().uploadContacts(view.getContext());
                    if (result) {
                        result = StringUtils.isEqual("1", needContacts);
                    } else {
                        LoanApplication.uploadState.setContactsUploaded(true);
                        result = true;
                    }
                } else {
                    result = true;
                }
                return result;
            }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .filter(new Predicate<Boolean>() {
            @Override
            public boolean test(Boolean success) throws Exception {
                if (!success) {
                    openLoanPage(view.getContext(), "0001", "获取联系人失败", productId);
                }
                return success;
            }
        })
        .observeOn(Schedulers.io())
        .map(new Function<Boolean, Boolean>() {//3.上传通话记录
            @Override
            public Boolean apply(Boolean aBoolean) throws Exception {
                boolean result;
                if (LoanApplication.uploadState.isCallLogsUploaded()) {//本次已经上传过通话记录,不再上传
                    Logger.print(TAG, "本次已经上传过通话记录,不再上传");
                    result = true;
                } else if (StringUtils.isNotEqual("0", needCallLogs)) {
                    result = PluginRegistry.getCommonPlugin().uploadCallLogs(view.getContext());
                    if (result) {
                        result = StringUtils.isEqual("1", needCallLogs);
                    } else {
                        LoanApplication.uploadState.setCallLogsUploaded(true);
                        result = true;
                    }
                } else {
                    result = true;
                }
                return result;
            }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .filter(new Predicate<Boolean>() {
            @Override
            public boolean test(Boolean success) throws Exception {
                if (!success) {
                    openLoanPage(view.getContext(), "0005", "获取通话记录失败", productId);
                }
                return success;
            }
        })
        .observeOn(Schedulers.io())
        .map(new Function<Boolean, Boolean>() {//4.确定数据是否上传成功
            @Override
            public Boolean apply(Boolean aBoolean) throws Exception {
                boolean result;
                if (StringUtils.isEqual("0", needCallLogs) && StringUtils.isEqual("0", needContacts)) {//两项都为0时跳过上传
                    result = true;
                    return result;
                }

                Logger.print(TAG, "开始上传通话记录和联系人");
                result = PluginRegistry.getCommonPlugin().isContactsAndCallLogsUploaded();
                if (!result) {//上报失败后再判断
                    result = StringUtils.isNotEqual("2", needContacts) && StringUtils.isNotEqual("2", needCallLogs);
                } else {
                    result = true;
                }
                return result;
            }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .filter(new Predicate<Boolean>() {
            @Override
            public boolean test(Boolean success) throws Exception {
                if (!success) {//上报失败则打开错误页面
                    ToastUtil.showDebugToastIfEnabled("上报失败");
                    openLoanPage(view.getContext(), "0001", "获取联系人失败", productId);
                }
                return success;
            }
        })
        .observeOn(Schedulers.io())
        .filter(new Predicate<Boolean>() {
            @Override
            public boolean test(Boolean aBoolean) throws Exception {
                return StringUtils.isNotBlank(AppPreferences.getCurrentUserId());
            }
        })
        .map(new Function<Boolean, Boolean>() {//5.开始风控校验
            @Override
            public Boolean apply(Boolean success) throws Exception {
                boolean result = false;
                List<HttpRequestParam> params = new ArrayList<HttpRequestParam>();
                params.add(new NameValueParam("data", buildWhiteUserInfo(productId)));
                params.add(new NameValueParam("loantype", "general"));
                String response = HttpClient.getInstance().postRequest(WebUrls.dataExistsUrl, params);
                Logger.print("commonLoan", response);

                String resultCode = optJsonString(response, "resultCode");
                if ("-1".equals(resultCode)) {
                    AppPreferences.setAuthExtend(optJsonString(response, "extend"));
                    result = true;
                } else if (StringUtils.isEqual("0", resultCode)) {
                    if (canGoBack && handleLoanState()) {//canGoBack为true才进去，防止死循环
                        commonLoanCheck(view, productId, needLogin, needContacts, needLocation, needCallLogs, needMobilePhone, false);
                    }
                } else if (StringUtils.isEqual("2", resultCode)) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToast("请求失败，请稍候重试");
                        }
                    });
                }
                return result;
            }
        })
        .filter(new Predicate<Boolean>() {
            @Override
            public boolean test(Boolean aBoolean) throws Exception {
                return aBoolean;
            }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("userid", AppPreferences.getCurrentUserId());
                    jsonObject.put("udid", AppPreferences.getDeviceIdOrFallback());
                    jsonObject.put("extend", AppPreferences.getAuthExtend());
                    view.loadUrl("javascript:" + "window.onCommonLoanCheckResult(" + jsonObject.toString() + ")");
                } catch (JSONException e) {
                    Logger.print(e);
                }
            }

            @Override
            public void onError(Throwable e) {
                openLoanPage(view.getContext(), "0001", "获取联系人失败", productId);
                dismissLoadingDialog();
            }

            @Override
            public void onComplete() {
                dismissLoadingDialog();
            }
        });
    }

    public String optJsonString(String jsonStr, String key) {
        String result = "";
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                JSONObject jsonObject = new JSONObject(jsonStr);
                result = jsonObject.optString(key);
            } catch (JSONException e) {
                Logger.print(e);
            }
        }
        return result;
    }

    /** 构建待上传到风控的userInfo */
    private String buildWhiteUserInfo(String productId) {
        JSONObject object = new JSONObject();
        try {
            object.put("udid", DeviceInfo.getUuid());
            object.put("uid", AppPreferences.getCurrentUserId());
            object.put("name", "");
            object.put("sign", DefaultCrypt.sign(DeviceInfo.getUuid()));
            object.put("whiteuser_product", productId);
        } catch (JSONException e) {
            object = new JSONObject();
            Logger.print(e);
        }
        return object.toString();
    }

    private boolean handleLoanState() {
        boolean result = false;
        int rongKeStatus = PluginRegistry.getCommonPlugin().getLoanState(true, "general", "");
        Logger.print("commonLoan", String.valueOf(rongKeStatus));
        switch (rongKeStatus) {
            case -1:
                showToastOnMain("服务忙请稍后再试");
                result = false;
                break;
            case 0:
                result = true;
                break;
            case 1:
            case 9:
                showToastOnMain("您的密码已过期请重新登陆");
                //if密码过期，则调退出 (重新登录)方法清除用户信息
                ThreadUtil.runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        PluginRegistry.getAccountPlugin().logout();
                    }
                });
                result = false;
                break;
            case 2:
                showToastOnMain("服务异常请稍后再试");
                result = false;
                break;
            case 5:
                showToastOnMain("未能获取当前贷款人公积金或信用卡或征信数据,请尝试重新导入");
                result = false;
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    private void showToastOnMain(final String content) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(content);
            }
        });
    }

    /**打开自定义页面*/
    public void openLoanPage(Context context, String loanErrorCode, String errorMessage, String productId) {
        String url = CryptoStringUtils.buildErrorReportUrl(loanErrorCode, errorMessage, productId);
        LoanWebBrowserActivity.start(context, url);
    }

    private void openNativeCard(WebView view, String cardsInfo, String extra, int requestFrom) {
        PluginRegistry.getWebViewPlugin().openCardRefresh(view.getContext(), cardsInfo, extra, requestFrom);
    }

    private void queryWhiteUserInfo() {

    }

    public void showLoadingDialog(WebView webView, String loadingMessage) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(webView.getContext());
        }

        loadingDialog.show();
        loadingDialog.setCanceledOnTouchOutside(true);
        loadingDialog.setCancelable(true);
    }

    public void dismissLoadingDialog() {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Exception e) {
            Logger.print(e);
        }

    }

    @Override
    protected void requestLocation(final WebView view) {
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(false);// 可选，默认false,设置是否使用gps
        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
        option.setCoorType("bd09ll");
        option.setScanSpan(10 * 60 * 1000);
        option.setProdName("fenritra");
        option.setIsNeedAddress(true);// 返回的定位结果包含地址信息

        final LocationClient client = new LocationClient(BaseApplication.getAppContext());
        client.setLocOption(option);
        client.registerLocationListener(new BDLocationListener() {

            @Override
            public void onReceiveLocation(BDLocation location) {
                client.stop();
                JSONObject locationJsonObj = new JSONObject();
                try {
                    locationJsonObj.put("result", "false");
                    locationJsonObj.put("latitude", "");
                    locationJsonObj.put("longitude", "");
                    locationJsonObj.put("city", "");
                    locationJsonObj.put("district", "");
                    locationJsonObj.put("province", "");
                    locationJsonObj.put("street", "");
                    locationJsonObj.put("streetNumber", "");
                    locationJsonObj.put("cityCode", "");

                    if (location == null || StringUtils.isBlank(location.getProvince())) {
                    } else {
                        locationJsonObj.put("latitude", location.getLatitude());
                        locationJsonObj.put("longitude", location.getLongitude());
                        locationJsonObj.put("city", location.getCity());
                        locationJsonObj.put("district", location.getDistrict());
                        locationJsonObj.put("province", location.getProvince());
                        locationJsonObj.put("street", location.getStreet());
                        locationJsonObj.put("streetNumber", location.getStreetNumber());
                        locationJsonObj.put("cityCode", location.getCityCode());
                        locationJsonObj.put("result", "true");
                    }
                } catch (JSONException e) {
                    Logger.print("WebViewClient", "locationJsonObj put error");
                }

                if (view != null) {
                    view.loadUrl("javascript:" + "window.onReceiveLocation(" + locationJsonObj.toString() + ")");
                }
            }
        });

        client.start();
    }

    protected abstract void onPageNetworkError();

    protected void sendVersionInfo(WebView view) {
        JSONObject versionJsonObj = new JSONObject();
        try {
            versionJsonObj.put("version", AppVersion.getVersionName());
            versionJsonObj.put("os", "android");

            if (view != null) {
                String format = "javascript:window.onReceiveVersionInfo(%s);";
                view.loadUrl(String.format(format, versionJsonObj.toString()));
            }
        } catch (JSONException e) {
            Logger.print(TAG, e);
        }
    }

    public void openMain(final WebView view) {
        CountEventStats.countExperienceCardClick();
        PluginRegistry.getWebViewPlugin().openMain(view.getContext());
    }

    public void openActivityCenter(WebView view) {
        UrlConfig appConfig = UrlConfig.getInstance();
        String url = appConfig.getRootUrl();
        openUrlPage(view, url);
    }

    /**
     * 打开其它地址
     */
    private void openUrlPage(WebView view, String url) {
        PluginRegistry.getWebViewPlugin().openUrl(view.getContext(), url);
    }

    private void sendUserInfoForLoan(WebView view) {
        try {
            String clientInfoJson = buildClientInfo(view.getContext());
            StringBuilder script = new StringBuilder().append("javascript:window.onGetUserInfo4Loan(");
            script.append(clientInfoJson);
            script.append(")");
            view.loadUrl(script.toString());
        } catch (JSONException e) {
            Logger.print(TAG, e);
        }
    }

    public void requestPageBack(WebView view) {
        Context context = view.getContext();
        if (context instanceof LoanBaseActivity) {
            ((LoanBaseActivity) context).onBackPressed();
        } else {
            Logger.warn("Request page back failed.");
        }
    }

    @Deprecated
    public String buildClientInfo(Context context) throws JSONException {
        String gps = "";
        String gpsProvince = "";
        String gpsCity = "";

        com.fenritra.cardniuborrowbase.model.LocationInfo locationInfo = LocationInfoHelper.toLocationInfo(LocationHelper.getInstance()
                .getLocationInfo());
        if (locationInfo != null) {
            gps = UrlEncoder.encode(locationInfo.getLatitude() + "," + locationInfo.getLongitude());
            gpsProvince = UrlEncoder.encode(locationInfo.getProvince());
            gpsCity = UrlEncoder.encode(locationInfo.getCityName());
        }

        String ipAddress = NetworkUtils.getLocalIpAddress();
        ipAddress = UrlEncoder.encode(ipAddress);

        JSONObject clientJsonObj = new JSONObject();
        {
            clientJsonObj.put("gps", UrlEncoder.encode(gps));
            clientJsonObj.put("gps_province", UrlEncoder.encode(gpsProvince));
            clientJsonObj.put("gps_city", UrlEncoder.encode(gpsCity));
            clientJsonObj.put("ip_address", UrlEncoder.encode(ipAddress));
            clientJsonObj.put("client_udid", DeviceInfo.getUuid());
            String deviceId = DeviceInfo.getDeviceId();
            clientJsonObj.put("client_identify", UrlEncoder.encode(deviceId));
            clientJsonObj.put("client_os", "Android");
            String osVersion = DeviceInfo.getOsVersion();
            clientJsonObj.put("client_osversion", UrlEncoder.encode(osVersion));
            clientJsonObj.put("client_model", DeviceInfo.getModel() + "");

            // 必要额外增加加密处理
            String userId = getEncodedUserId();
            String encoded = DefaultCrypt.encrypt(userId);
            clientJsonObj.put("userid", encoded);
        }

        return clientJsonObj.toString();
    }

    @Override
    public void compressAndSend(WebView view, int requestCode, int resultCode) {
        if (isKeepOriginal()) {
            sendPhotoToPage(view, requestCode, resultCode);
        } else {
            super.compressAndSend(view, requestCode, resultCode);
        }
    }

    @Override
    protected void callNativeWithCallback(WebView view, String callbackType, String originData, String result) {
        Logger.print("loanjs", originData);
        switch (callbackType) {
            case "sendHtml":
                int len = 2;
                String html = StringUtils.isNotBlank(originData) && originData.length() >= len ? originData.substring(1, originData.length() - 1) : originData;
                sendHtmlData(html);
                break;
            case "sendOBoyData":
                handleOBoyData(originData);
                break;
            case "sendData":
                break;
            default:
                Logger.print("call", callbackType + originData + result);
                break;
        }
    }

    private void handleOBoyData(String jsonData) {
        try {
            JSONObject oBoyData = new JSONObject(jsonData);
            String type = oBoyData.getString("uKey");
            String data = oBoyData.getString("data");

            // cache all data
            CacheStore.put(data, type);

            saveDataByType(type, data);

            flushCachedData();
        } catch (JSONException e) {
            Logger.print(e);
        } catch (Exception e) {
            Logger.print(e);
        }
    }

    private void saveDataByType(String type, String data) {
        switch (type) {
            case "html":
                PluginRegistry.getDataSyncPlugin().insertRecord(
                        AppPreferences.getCurrentUserId(),
                        type, data, "html.zip");
                break;
            default:
                PluginRegistry.getDataSyncPlugin().updateRecord(AppPreferences.getCurrentUserId(),
                        type, data);
                break;
        }
    }

    private void flushCachedData() {
        for (CacheStore.CacheEntry entry: CacheStore.getTypeTwoEntries().values()) {
            saveDataByType(entry.getData(), entry.getUrl());
        }
    }

    private void sendHtmlData(String html) {
        UserSession session = UserSession.getInstance();
        if (session.isLoggedIn()) {
            PageHtmlCache.savePageHtml(session.getUserName(),
                    session.getPhone(),
                    session.getToken(),
                    html);
        }
    }

    @Override
    protected void sendDeviceInfo(WebView webView, String userName, String pwd) {
        PluginRegistry.getCommonPlugin().sendDeviceInfo(webView, userName, pwd);
    }

    protected abstract void handleAppUri(WebView view, Uri uri);

    protected abstract void onApplyCard(WebView view, String url, String innerMedia, NavSource navSource);

    protected abstract void onCustomizeTitle(String title);

}
