package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.util.Pair;
import android.webkit.WebView;

import cn.tongdun.android.shell.FMAgent;

import com.fenritra.base.analytis.count.ImportNavInstance;
import com.fenritra.base.ui.base.BaseActivity;
import com.fenritra.base.ui.base.BaseResultActivity;
import com.fenritra.cardniuborrow.helper.UploadContactsHelper;
import com.fenritra.cardniuborrow.model.info.whitelist.MoneyStationInfo;
import com.fenritra.cardniuborrowbase.application.CbBaseApplication;
import com.fenritra.cardniuborrowbase.manager.RomDataCollectManager;
import com.fenritra.cardniuborrowbase.util.CbCommonUtil;
import com.fenritra.encrypt.AES;
import com.fenritra.encrypt.Base64;
import com.fenritra.encrypt.DefaultCrypt;
import com.fenritra.encrypt.Md5Digest;
import com.fenritra.encrypt.SimpleAES;
import com.google.gson.Gson;
import com.beltezo.core.model.SimpleCardInfo;
import com.beltezo.sms.pay.PayParam;
import com.beltezo.sms.pay.result.PayResult;
import com.beltezo.sms.push.PushClientManager;
import com.beltezo.sms.ui.easyborrow.EasyBorrowActivity;
import com.beltezo.sms.ui.ebank.taobao.TaobaoImportWebView;
import com.beltezo.sms.ui.loan.preapproval.RefreshBillActivity;
import com.beltezo.sms.ui.memberpoint.MemberPointActivity;
import com.beltezo.sms.ui.web.ApplyCardAndLoanWebBrowserActivity;
import com.beltezo.sms.ui.webview.InviteFriendWebViewActivity;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用于处理框架相关协议
 */
@SuppressLint("CheckResult")
public class FenritraUrlHandler implements UrlLoadingHandler {

    FenritraUrlHandler() {}

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Logger.i("called with: view = [" + view + "], url = [" + url + "]");
        boolean result = false;
        if (view == null || StringUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String type = uri.getHost();
        String path = uri.getPath();
        switch (scheme) {
            // 卡牛 js bridge
            case "fenritra":
                if ("api".equals(type)) {
                    result = handleApiRequest(view, uri);
                } else if ("app".equals(type)) {
                    result = handleAppRequest(view, uri);
                } else if ("sdk".equals(type)) {
                    result = handleSdkRequest(view, uri);
                } else if ("goback".equalsIgnoreCase(type)) {
                    Logger.i("卡牛h5通用webview返回协议 fenritra://goback");
                    view.goBack();
                    result = true;
                } else if ("finance".equals(type)) {
                    Logger.i("卡牛h5通用finance协议  fenritra://finance");
                    result = handleFinanceRequest(view, uri);
                }
                break;
        }
        Logger.i("MainJsBridgeHandler 是否有处理doShouldOverrideUrlLoading: " + result);
        return result;
    }

    private boolean handleApiRequest(WebView view, Uri uri) {
        boolean result;
        String path = uri.getPath();
        Activity activity = null;
        Context context = view.getContext();
        if (context instanceof Activity) {
            activity = (Activity) view.getContext();
        }
        if (StringUtils.isEmpty(path)) {
            Logger.w("error: request path is null");
            result = false;
        } else if ("/recognizeLivenessAndFace".equals(path)) {
            BaseResultActivity context1 = (BaseResultActivity) view.getContext();
            context1.setPermissionGrantedRunnable(() -> LivenessHelper.startFromUriWithFlag(view, uri, true));
            context1.requestCameraPermission();
            result = true;
        } else if ("/fetchContactsForCreditCenter".equals(path)) {
            if (context instanceof BaseResultActivity) {
                BaseResultActivity activity1 = (BaseResultActivity) context;
                UploadContactsHelper helper = new UploadContactsHelper();
                String productName = uri.getQueryParameter("productName");
                String productCode = uri.getQueryParameter("productCode");
                String forceParam = uri.getQueryParameter("force");
                int force = StringUtils.isEmpty(forceParam) ? 1 : Integer.parseInt(forceParam);
                activity1.setPermissionGrantedRunnable(() -> helper.uploadContacts(activity1, productName, productCode, force));
                activity1.setPermissionDeniedRunnable(() -> showPermissionDialog(activity1, force, productName));
                activity1.requestContactAndCallLogsPermission();
            }
            result = true;
        } else if ("/fetchContacts".equals(path)) {
            String refetch = uri.getQueryParameter("refetch");
            String type = uri.getQueryParameter("type");
            String callBack = uri.getQueryParameter("callBack");
            ContactsFetcher fetcher = ContactsFetcher.getInstance();
            fetcher.fetchContacts(type, refetch, view.getContext(), new ContactsFetcher.ContactsFetchCallback() {
                @Override
                public void onInvalidParam() {
                    WebViewJsBridge.callJsFunction(view, callBack, fetcher.buildResult("6", "参数错误-refetch为空"));
                    UploadInfoReporter.Companion.getInstance().reportAction(uri, "6", "参数错误-refetch为空", 1);
                }

                @Override
                public void onUnauthorized() {
                    WebViewJsBridge.callJsFunction(view, callBack, fetcher.buildResult("4", "未授权"));
                    UploadInfoReporter.Companion.getInstance().reportAction(uri, "4", "未授权", 1);
                }

                @Override
                public void onNotLoggedIn() {
                    WebViewJsBridge.callJsFunction(view, callBack, fetcher.buildResult("5", "用户未登录"));
                    UploadInfoReporter.Companion.getInstance().reportAction(uri, "5", "用户未登录", 1);
                }

                @Override
                public void onDataExists() {
                    WebViewJsBridge.callJsFunction(view, callBack, fetcher.buildResult("1", "数据已存在"));
                    UploadInfoReporter.Companion.getInstance().reportAction(uri, "1", "数据已存在", 1);
                }

                @Override
                public void onFetchSuccess() {
                    WebViewJsBridge.callJsFunction(view, callBack, fetcher.buildResult("0", "抓取成功"));
                    UploadInfoReporter.Companion.getInstance().reportAction(uri, "0", "抓取成功", 1);
                }

                @Override
                public void onFetchFailed() {
                    WebViewJsBridge.callJsFunction(view, callBack, fetcher.buildResult("2", "抓取或上传失败"));
                    UploadInfoReporter.Companion.getInstance().reportAction(uri, "2", "抓取或上传失败", 1);
                }

                @Override
                public void onCallLogEmpty() {
                    WebViewJsBridge.callJsFunction(view, callBack, fetcher.buildResult("3", "通讯录为空，通话记录不为空"));
                    UploadInfoReporter.Companion.getInstance().reportAction(uri, "3", "通讯录为空，通话记录不为空", 1);
                }

                @Override
                public void onCallLogAndContactsEmpty() {
                    WebViewJsBridge.callJsFunction(view, callBack, fetcher.buildResult("8", "通讯录为空，通话记录为空"));
                    UploadInfoReporter.Companion.getInstance().reportAction(uri, "8", "通讯录为空，通话记录为空", 1);
                }

                @Override
                public void onCallLogNormal() {
                    WebViewJsBridge.callJsFunction(view, callBack, fetcher.buildResult("7", "通讯录正常，通话记录为空"));
                    UploadInfoReporter.Companion.getInstance().reportAction(uri, "7", "通讯录正常，通话记录为空", 1);
                }
            });
            result = true;
        } else if ("/showApplyCardDropoutDialog".equals(path)) {
            String p = uri.getQueryParameter("p");
            String from = uri.getQueryParameter("from");
            String decoded = URLDecoder.decode(p);
            LoanCardJsBridge.getInstance().showDropoutDialog(view, decoded, from);
            result = true;
        } else if ("/requestBindThirdPartAccount".equals(path)) {
            requestBindThirdPartAccount(view, activity, uri);
            result = true;
        } else if ("/scanIDCard".equalsIgnoreCase(path)) {
            if (context instanceof BaseResultActivity) {
                ((BaseResultActivity) context).setPermissionGrantedRunnable(new Runnable() {
                    @Override
                    public void run() {
                        IdCardScanHelper.startScan(view, uri);
                    }
                });
                ((BaseResultActivity) context).requestCameraPermission();
            }
            result = true;
        } else if ("/scanBankCard".equalsIgnoreCase(path)) {
            if (context instanceof BaseResultActivity) {
                ((BaseResultActivity) context).setPermissionGrantedRunnable(new Runnable() {
                    @Override
                    public void run() {
                        BankCardScanHelper.startScan(view, uri);
                    }
                });
                ((BaseResultActivity) context).requestCameraPermission();
            }
            result = true;
        } else if ("/fetchDeviceInfo".equals(path)) {
            AppInfoUploader.getInstance().upload(view, new AppInfoUploader.UploadParams(uri));
            result = true;
        } else if ("/isOpenNotification".equalsIgnoreCase(path)) {
            handleIsOpenNotification(view, uri.getQueryParameter("cb"));
            result = true;
        } else if ("/getTongdunBlackbox".equalsIgnoreCase(path)) {
            getTongdunBlackbox(view, uri);
            result = true;
        } else if ("/getMoxieInfo".equalsIgnoreCase(path)) {
            String callback = uri.getQueryParameter("callback");
            if (StringUtils.isEmpty(AppPreferences.getCurrentUserId())) {
                WebViewJsBridge.callJsFunction(view, callback, new JsBridgeResult(-7, "用户未登录").toJsonObject().toString());
            } else {
                getMoxieInfo(uri, (Activity) context, view, callback);
            }
            result = true;
        } else if ("/fetchExtraData".equals(path)) {
            fetchExtraData(view);
            result = true;
        } else if ("/getEncryptedData".equalsIgnoreCase(path)) {
            handleEncryptData(view, uri);
            result = true;
        } else if ("/getDecryptedData".equalsIgnoreCase(path)) {
            handleDecryptData(view, uri);
            result = true;
        } else if ("/getLoadInfo".equals(path)) {
            Logger.i("/getLoadInfo - 调用获取信息 path=" + path);
            sendLoadInfo(view);
            result = true;
        } else if ("/getCardInfo".equals(path)) {
            Logger.i("/getCardInfo - 获取卡片信息 path=" + path);
            sendCardInfo(view);
            result = true;
        } else if ("/requestTaobaoLogin".equalsIgnoreCase(path)) {
            Logger.i("/requestTaobaoLogin - 请求淘宝登录 path=" + path);
            handleTaobaoLogin(view, uri);
            result = true;
        } else if ("/sendNewActivationStatistics".equals(path)) {
            sendNewActivationStatistics(view, uri);
            result = true;
        } else if ("/feedbackSuccess".equals(path)) {
            sendFeedbackLog(uri);
            result = true;
        } else if ("/refresh-bill".equalsIgnoreCase(path)) {
            if (view.getContext() instanceof Activity) {
                RefreshBillActivity.startRefreshFromActivity(activity, view.getContext(),
                        uri.getQueryParameter("houseHolder"),
                        uri.getQueryParameter("product"));
            }
            result = true;
        } else if ("/uploadPreApprovalList".equals(path)) {
            uploadPreApprovalList(view);
            result = true;
        } else if ("/uploadLoanStatus".equals(path)) {
            uploadLoanStatus(view);
            result = true;
        } else if ("/removeLoanStatus".equals(path)) {
            removeLoanStatus(view, uri.getQueryParameter("productId"));
            result = true;
        } else if ("/getLocalImportSource".startsWith(path)) {
            getLocalImportSource(view);
            result = true;
        } else if ("/verifyCards".equals(path)) {
            verifyCards(view, uri.getQueryParameter("cardsInfo"), uri.getQueryParameter("productId"));
            result = true;
        } else if ("/openSdk".equals(path)) {
            openSdk(view, uri);
            result = true;
        } else if ("/startLiveness".equalsIgnoreCase(path)) {
            if (context instanceof BaseResultActivity) {
                ((BaseResultActivity) context).setPermissionGrantedRunnable(new Runnable() {
                    @Override
                    public void run() {
                        LivenessHelper.startFromUri(view, uri);
                    }
                });
                ((BaseResultActivity) context).requestCameraPermission();
            }
            result = true;
        } else if ("/getOwnedCardType".equalsIgnoreCase(path)) {
            getOwnedCardType(view);
            result = true;
        } else if ("/getBankCardStatus".equals(path)) {
            String bankName = UriUtils.getParam(uri, "bankName");
            String bankCode = BankHelper.normalizeBankCode(UriUtils.getParam(uri, "bankNum"));
            String callback = UriUtils.getParam(uri, "cb");
            getBankCardStatus(view, bankName, bankCode, callback);
            result = true;
        } else if ("/getCurrentBankName".equals(path)) {
            String currentBankName = UriUtils.getParam(uri, "currentBankName");
            String currentBankCode = UriUtils.getParam(uri, "currentBankCode");
            PageUrlHolder.getInstance().setPageUrl("");
            handleCurrentBankName(view, currentBankName, currentBankCode);
            result = true;
        } else if ("/showApplyCardRecommendDialog".equals(path)) {
            String dialogType = UriUtils.getParam(uri, "dialogType");
            showApplyCardRecommendDialog(view, StringUtils.isEmpty(dialogType) ? "1" : dialogType);
            result = true;
        } else if ("/hasNotch".equalsIgnoreCase(path)) {
            JSONObject object = new JSONObject();
            try {
                object.put("hasNotch", NotchUtil.hasNotch(view.getContext()));
                object.put("notchHeight", NotchUtil.getNotchHeight(view.getContext()));
                object.put("statusBarHeight", StatusBarUtils.getStatusBarHeight(view.getContext()));
                WebViewJsBridge.callJsFunction(view, "onHasNotch", object.toString());
            } catch (JSONException e) {
                Logger.e(e);
            }
            result = true;
        } else if ("/newImportCard".equals(path)) {
            String source = UriUtils.getParam(uri, "sourceType");
            newImportCard(view, source);
            result = true;
        } else if ("/pay".equals(path)) {
            String channel = UriUtils.getParam(uri, "channel");
            String param = UriUtils.getParam(uri, "payParam");
            String callback = UriUtils.getParam(uri, "callback");
            PayResult payResult = new PayResult();
            try {
                PayParam payParam = new Gson().fromJson(param, PayParam.class);
                PayOrderInfo order = PayChannelFactory.Companion.getInstance().buildOrder(channel, payParam);
                PayChannel payChannel = PayChannelRegistry.Companion.getInstance().getChannel(channel);
                if (payChannel == null || order == null) {
                    payResult.setResultCode(-9001);
                    payResult.setResultMsg("支付渠道不存在");
                    WebViewJsBridge.callJsFunction(view, callback, payResult.toJson());
                } else {
                    payChannel.pay(order, new WebViewPayCallback(view, callback));
                }
            } catch (Exception e) {
                payResult.setResultCode(-9001);
                payResult.setResultMsg("内部错误");
                WebViewJsBridge.callJsFunction(view, callback, payResult.toJson());
            }
            result = true;
        } else if ("/isSupportHuaweiPay".equals(path)) {
            handleHuaweiPaySupport(view);
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    private void handleHuaweiPaySupport(WebView view) {
        WebViewJsBridge.callJsFunction(view, "onHuaweiPaySupportResult", "{\"isSupport\":" + FeatureSwitch.isFeatureEnabled() + "}");
    }

    private void newImportCard(WebView view, String source) {
        if ("ebank".equalsIgnoreCase(source)) {
            //导入网银
            RouteNavigator.openVerifyGuideWithType(1, 14);
        } else if ("fund".equalsIgnoreCase(source)) {
            RouteNavigator.openVerifyGuideWithType(4, 14);
        }
    }

    /**
     * 数据加密
     *
     * @param view 网页视图
     * @param uri  请求url
     */
    public void handleEncryptData(WebView view, Uri uri) {
        JSONObject callBackData = new JSONObject();
        Set<String> paramSet = uri.getQueryParameterNames();
        String cryptType = uri.getQueryParameter("crypeType");
        if (TextUtils.isEmpty(cryptType)) {
            for (String key : paramSet) {
                try {
                    String originValue = uri.getQueryParameter(key);
                    originValue = URLDecoder.decode(originValue, "UTF-8");
                    callBackData.put(key, AES.encrypt(originValue));
                } catch (Exception e) {
                    Logger.e("MainJsBridgeHandler", e);
                }
            }
        } else if ("1".equalsIgnoreCase(cryptType)) {
            for (String key : paramSet) {
                if (!"crypeType".equalsIgnoreCase(key)) {
                    try {
                        String originValue = uri.getQueryParameter(key);
                        originValue = URLDecoder.decode(originValue, "UTF-8");
                        callBackData.put(key,
                                com.fenritra.encrypt.Base64.encode(SimpleAES.encrypt(originValue)));
                    } catch (Exception e) {
                        Logger.e("MainJsBridgeHandler", e);
                    }
                }
            }
        } else if ("2".equalsIgnoreCase(cryptType)) {
            try {
                Map<String, String> clientKeyMap = new HashMap<>();
                if (ServerBaseUrls.isTestServer) {
                    clientKeyMap.put("sjj_pf_webservice_v1", "YOUR_SJJ_SIGN_KEY");
                    clientKeyMap.put("web_zyxjd_v1", "YOUR_ZYXJD_TEST_SIGN_KEY");
                } else {
                    clientKeyMap.put("sjj_pf_webservice_v1", "YOUR_SJJ_SIGN_KEY");
                    clientKeyMap.put("web_zyxjd_v1", "YOUR_ZYXJD_SIGN_KEY");
                }
                String data = uri.getQueryParameter("data");
                JSONObject dataJO = new JSONObject(data);
                String clientId = dataJO.optString("clientId");
                String clientVersion = dataJO.optString("clientVersion");
                String clientKeyValue = clientId + "_" + clientVersion;
                if (clientKeyMap.containsKey(clientKeyValue)) {
                    String clientKey = clientKeyMap.get(clientKeyValue);
                    String signTime = String.valueOf(System.currentTimeMillis());
                    callBackData.put("signParam", Md5Digest.digest(data + clientKey + signTime));
                    callBackData.put("signTime", signTime);
                } else {
                    Logger.w("Not found key!");
                }
            } catch (JSONException e) {
                Logger.e(e);
            }
        } else if ("3".equalsIgnoreCase(cryptType)) {
            for (String key : paramSet) {
                try {
                    String originValue = uri.getQueryParameter(key);
                    callBackData.put(key, AES.encryptWithKey(originValue, ""));
                } catch (Exception e) {
                    Logger.e("MainJsBridgeHandler", e);
                }
            }
        }

        if (view != null) {
            view.loadUrl("javascript:window.onReceiveEncryptedData('" + callBackData.toString() + "')");
        }
        Logger.i(callBackData.toString());
    }

    /**
     * 数据解密
     *
     * @param view 网页视图
     * @param uri  请求url
     */
    public void handleDecryptData(WebView view, Uri uri) {
        JSONObject callBackData = new JSONObject();
        Set<String> paramSet = uri.getQueryParameterNames();
        String cryptType = uri.getQueryParameter("crypeType");
        if (TextUtils.isEmpty(cryptType)) {
            for (String key : paramSet) {
                try {
                    String originValue = uri.getQueryParameter(key);
                    originValue = AES.decrypt(originValue);
                    originValue = URLEncoder.encode(originValue, "UTF-8");
                    callBackData.put(key, originValue);
                } catch (Exception e) {
                    Logger.e("MainJsBridgeHandler", e);
                }
            }
        } else if ("1".equalsIgnoreCase(cryptType)) {
            for (String key : paramSet) {
                if (!"crypeType".equalsIgnoreCase(key)) {
                    try {
                        String originValue = uri.getQueryParameter(key);
                        originValue = com.fenritra.encrypt.Base64.decode(originValue);
                        originValue = SimpleAES.decrypt(originValue);
                        originValue = URLEncoder.encode(originValue, "UTF-8");
                        callBackData.put(key, originValue);
                    } catch (Exception e) {
                        Logger.e("MainJsBridgeHandler", e);
                    }
                }
            }
        }

        if (view != null) {
            view.loadUrl("javascript:window.onReceiveDecryptedData('" + callBackData.toString() + "')");
        }
        Logger.i(callBackData.toString());
    }

    /**
     * 发送获取信息给Javascript信息
     *
     * @param view 网页视图
     */
    protected void sendLoadInfo(WebView view) {
        JSONObject jsonObject = new JSONObject();
        String token = DefaultCrypt.encrypt(PushClientManager.getInstance().getToken());
        //手机型号--用户反馈时使用
        String phoneOs = Build.DEVICE;
        //手机系统版本--用户反馈时使用
        String phoneOsVersion = "Android" + Build.VERSION.RELEASE;
        //手机屏幕大小--用户反馈时使用
        String phoneScreen = DeviceInfo.getScreenSize();
        //APP版本名--用户反馈时使用
        String version = AppVersion.getVersionName();
        String mcheck = DefaultCrypt.encrypt("feedback");
        //获取UUID--用户反馈时使用
        String udid = DefaultCrypt.encrypt(DeviceInfo.getUuid());
        try {
            jsonObject.put("token", token);
            jsonObject.put("phone_model", "0");//手机型号--用户反馈时使用
            jsonObject.put("phone_os", phoneOs);
            jsonObject.put("phone_osversion", phoneOsVersion);
            jsonObject.put("phone_screen", phoneScreen);
            jsonObject.put("version", version);
            jsonObject.put("mcheck", mcheck);
            jsonObject.put("udid", udid);
        } catch (JSONException e) {
            Logger.e(e);
        }
        Logger.i("获取结果： " + jsonObject.toString());
        if (view != null) {
            view.loadUrl(String.format("javascript:window.onGetLoadInfo(%s);", jsonObject.toString()));
        }
    }

    /**
     * 发送卡片信息给Javascript
     *
     * @param view 网页视图
     */
    @SuppressLint("CheckResult")
    protected void sendCardInfo(final WebView view) {
        H5BridgeUtils.getCardInfo().subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                sendCardInfoResult((String) o);
            }

            public void sendCardInfoResult(String cardInfo) throws Exception {
                WebViewJsBridge.callJsFunction(view, "onGetCardInfo", cardInfo);
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                sendCardInfoError((Throwable) o);
            }

            public void sendCardInfoError(Throwable throwable) throws Exception {
                WebViewJsBridge.callJsFunction(view, "onGetCardInfo", "");
            }
        });
    }

    private void handleTaobaoLogin(WebView view, Uri uri) {
        Context context = view.getContext();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            //请求淘宝登录
            String loginUrl = uri.getQueryParameter("loginUrl");
            String loginSuccessUrl = uri.getQueryParameter("loginSuccessUrl");
            if (TextUtils.isEmpty(loginUrl) || TextUtils.isEmpty(loginSuccessUrl)) {
                Logger.w("params is empty!!");
            } else {
                RouteNavigator.openTaobaoLogin(activity, Uri.decode(loginUrl),
                        Uri.decode(loginSuccessUrl), 4);
            }
        } else {
            Logger.w("cannot cast context to activity: handleTaobaoLogin");
        }
    }

    /**
     * 接收二次激活统计参数
     *
     * @param view 网页视图
     * @param uri  地址
     */
    private void sendNewActivationStatistics(WebView view, Uri uri) {
        if (uri != null && uri.isHierarchical()) {
            String eType = uri.getQueryParameter("etype");
            String newAction = uri.getQueryParameter("newaction");
            String innerMedia = uri.getQueryParameter("inner_media");

            eType = Uri.decode(eType);
            newAction = Uri.decode(newAction);
            innerMedia = Uri.decode(innerMedia);

            if (!TextUtils.isEmpty(eType) && !TextUtils.isEmpty(newAction)) {
                ToastUtil.showDebugToastIfEnabled("receiveNewActivationStatistics, eType: " + eType
                        + ",newaction: " + newAction + ",inner_media: " + (TextUtils.isEmpty(innerMedia) ? "" : innerMedia));
            }
        }
    }

    private void sendFeedbackLog(Uri uri) {
        LogUploader.getInstance().uploadLog(uri.getQueryParameter("feedbackTraceLogId"));
    }

    private void uploadPreApprovalList(WebView view) {
        JSONObject jsonObject = new JSONObject();
        try {
            MoneyStationInfo moneyStationInfo = MoneyStationUrls.getMoneyStationInfo();
            if (moneyStationInfo != null) {
                JSONArray array = new JSONArray();
                JSONObject moneyInfo = new JSONObject();
                moneyInfo.put("product", "aiqianjin_ap");
                moneyInfo.put("loanstatus", moneyStationInfo.getMoneyStatus());
                moneyInfo.put("loanlimit", moneyStationInfo.getMaxUserLimit());
                moneyInfo.put("needarea", moneyStationInfo.switchNeedAreaState());
                array.put(moneyInfo);

                jsonObject.put("isapproval", true);
                jsonObject.put("approvalList", array.toString());

                LocationInfo2 locationInfo = LocationHelper.getInstance().getLocationInfo();
                if (locationInfo == null) {
                    jsonObject.put("province", "");
                    jsonObject.put("city", "");
                } else {
                    jsonObject.put("province", locationInfo.getProvince());
                    jsonObject.put("city", locationInfo.getCityName());
                }
            } else {
                jsonObject.put("isapproval", false);
                jsonObject.put("approvalList", "[]");
                jsonObject.put("province", "");
                jsonObject.put("city", "");
            }
        } catch (JSONException e) {
            Logger.e(e);
        }
        view.loadUrl("javascript:uploadPreApprovalList(" + jsonObject.toString() + ")");
    }

    private void uploadLoanStatus(WebView view) {
        Map<String, Integer> map = JsonMapStore.loadMap();
        StringBuffer buffer = new StringBuffer();
        buffer.append("[");
        if (map != null && map.size() > 0) {
            Set<String> keys = map.keySet();
            for (String key : keys) {
                buffer.append("\"").append(key).append("\",");
            }
            buffer.deleteCharAt(buffer.length() - 1);
        }
        view.loadUrl("javascript:uploadLoanStatusList(" + buffer.append("]").toString() + ")");
    }

    private void removeLoanStatus(WebView view, String productId) {
        view.loadUrl("javascript:onRemoveResult(" + JsonMapStore.removeEntry(productId) + ")");
    }

    private void getLocalImportSource(WebView view) {

    }

    private void verifyCards(WebView view, String cardsInfo, String productId) {
        String cardInfoJson = DefaultCrypt.decrypt(cardsInfo);
        try {
            JSONArray array = new JSONArray(cardInfoJson);
            if (array.length() > 0) {
                final List<SimpleCardInfo> cards = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = (JSONObject) array.get(i);
                    SimpleCardInfo simpleCardInfo = new SimpleCardInfo();
                    simpleCardInfo.setName(jsonObject.optString("bank_code"));
                    simpleCardInfo.setType(jsonObject.optInt("type"));
                    simpleCardInfo.setNumber(jsonObject.getString("card_end"));
                    cards.add(simpleCardInfo);
                }
                if (CollectionUtils.isNotEmpty(cards)) {
                    // the cards the page names are refreshed (one card as well as several)
                    RefreshBillActivity.startRefreshWithCards(view.getContext(), new ArrayList<>(cards), productId);
                }
            }
        } catch (JSONException e) {
            Logger.e(e);
        }
    }

    //卡牛内置sdk
    private void openSdk(WebView view, Uri uri) {
        PluginRegistry.getWebViewPlugin().loadUri(view, uri);
    }

    private void getOwnedCardType(WebView view) {
        JSONObject result = new JSONObject();
        try {
            result.put("cardType", LoanTypeUtils.queryLoanType());
            view.loadUrl("javascript:window.onGetOwnedCardType(" + result.toString() + ")");
        } catch (JSONException e) {
            Logger.e(e);
        }
    }

    private void getBankCardStatus(WebView view, String bankName, String bankCode, String callback) {
    }

    private void showApplyCardRecommendDialog(WebView view, final String dialogType) {
        switch (dialogType) {
            case "1":
            case "2":
                List<String> cardList = new ArrayList<>();
                //目前只有光大和浦发
                cardList.add(BankHelper.getBankCode("光大银行"));
                cardList.add(BankHelper.getBankCode("浦发银行"));
                ApplyCardRecommendAdapter.OnCardClickListener listener = new ApplyCardRecommendAdapter.OnCardClickListener() {
                    @Override
                    public void onClick(String pageUrl, String bankName, String cardIcon) {
                        //设置当前点卡人是哪个银行
                        String currentBankCode = BankHelper.getBankCode(bankName);
                        if (StringUtils.isNotEmpty(currentBankCode)){
                            PageUrlHolder.getInstance().setPageUrl(currentBankCode);
                        }
                        handleCurrentBankName(view, bankName, "");
                        //加载页面
                        view.loadUrl(pageUrl);
                        if (StringUtils.isEqual(dialogType, "1")) {
                            LoanCardJsBridge.getInstance().reportCardIcon(cardIcon);
                        } else if (StringUtils.isEqual(dialogType, "2")) {
                            LoanCardJsBridge.getInstance().reportSpringCardIcon(cardIcon);
                        }
                    }
                };
                LoanCardJsBridge.getInstance().loadAppliedCards(view.getContext(), cardList, listener, dialogType, view);
                break;
            case "3":
                DialogHelper.showNotificationAuthDialog((Activity) view.getContext());
                break;
        }
    }

    private void handleCurrentBankName(WebView view, String currentBankName, String currentBankCode) {
        String bankCode;
        if (StringUtils.isNotEmpty(currentBankCode)) {
            bankCode = currentBankCode;
        } else {
            bankCode = BankHelper.getBankCode(currentBankName);
        }
        if (StringUtils.isNotEmpty(bankCode)) {
            //设置urlPage
            PageUrlHolder.getInstance().setPageUrl(bankCode);
            queryBills(view, bankCode);
        }
    }

    private void queryBills(WebView view, String productId) {
        final String url = view.getUrl();
        Observable.zip(Observable.just(productId).observeOn(Schedulers.io()).map(s -> {
            BillQueryProfiler.Companion.getInstance().recordStart(System.currentTimeMillis());
            List<BillItem> records = LoanJsManager.getInstance().getSiteList(AppPreferences.getCurrentUserId(), productId);
            long end = System.currentTimeMillis();
            BillQueryProfiler.Companion.getInstance().recordEnd(end);
            return records;
        }), Observable.just(productId).observeOn(Schedulers.io()).map(s -> {
            BillQueryProfiler.Companion.getInstance().recordSummaryStart(System.currentTimeMillis());
            BillSummary records = LoanJsManager.getInstance().getSiteSummary(AppPreferences.getCurrentUserId(), productId);
            BillQueryProfiler.Companion.getInstance().recordSummaryEnd(System.currentTimeMillis());
            return records;
        }), new BiFunction() {
            @Override
            public Object apply(Object o, Object o1) throws Exception {
                return buildPair((List) o, (BillSummary) o1);
            }

            public Pair<List<BillItem>, BillSummary> buildPair(List<BillItem> list, BillSummary dataSummary) throws Exception {
                return new Pair<>(list, dataSummary);
            }
        }).subscribe(new Observer() {
            @Override
            public void onNext(Object o) {
                loadJsRules((Pair) o);
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable e) {
                Logger.e(e);
                if (e instanceof BillQueryException) {
                    LoanJsManager.getInstance().reportPullSiteJsFailure(productId, url, e.getLocalizedMessage());
                } else if (e instanceof BillParseException) {
                    LoanJsManager.getInstance().reportPullSiteJsonFailure(productId, url, e.getLocalizedMessage());
                } else if (e instanceof BillWrapperException) {
                    BillWrapperException ipException = (BillWrapperException) e;
                    LoanJsManager.getInstance().reportPullSiteJsonFailure(productId, url, ipException.getError().getLocalizedMessage());
                } else if (e instanceof BillNetworkException) {
                    BillNetworkException networkException = (BillNetworkException) e;
                    LoanJsManager.getInstance().reportPullSiteJsFailure(productId, url, networkException.getError().getLocalizedMessage());
                } else {
                    LoanJsManager.getInstance().reportPullSiteJsonFailure(productId, url, e.getLocalizedMessage());
                }
            }

            @Override
            public void onComplete() {
                LoanJsManager.getInstance().reportPullTiming(productId, url);
            }

            public void loadJsRules(Pair<List<BillItem>, BillSummary> pair) {
                JsInjectRules.load(productId, pair.first, pair.second);
            }
        });
    }

    /**
     * 获取额外的数据
     *
     * @param view 网页视图
     */
    private void fetchExtraData(WebView view) {
        WebViewJsBridge.callJsFunction(view, "onFetchExtraDataDone", collectSensorData());
        registerSensor(view);
    }

    private String collectSensorData() {
        JSONObject baseObj = new JSONObject();
        try {
            baseObj.put("power", PowerInfo.getInstance().getPower());
            baseObj.put("batterystatus", PowerInfo.getInstance().getBatteryStatus());
            GyroscopeSampler.SensorData gyro = SessionManager.getInstance().getSession();
            JSONObject gyroObj = new JSONObject();
            gyroObj.put("x", gyro.getAngleX());
            gyroObj.put("y", gyro.getAngleY());
            gyroObj.put("z", gyro.getAngleZ());
            baseObj.put("gyro", gyroObj);
        } catch (JSONException e) {
            Logger.e(e);
        }
        Logger.i("SensorData", baseObj.toString());
        return baseObj.toString();
    }

    private void registerSensor(WebView view) {
        Context context = view.getContext();
        if (context instanceof BaseResultActivity) {
            ((BaseResultActivity) context).registerSensor();
        }
    }

    private void getMoxieInfo(Uri uri, Activity activity, final WebView view, final String callback) {
        H5BridgeUtils.queryCardList(activity, uri.getQueryParameter("taskType"), uri.getQueryParameter("sid")).subscribe(
                new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        sendQueryResult((JsBridgeResult) o);
                    }

                    public void sendQueryResult(JsBridgeResult jsResult) throws Exception {
                        WebViewJsBridge.callJsFunction(view, callback, jsResult.toJsonObject().toString());
                    }
                }, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                sendQueryError((Throwable) o);
            }

            public void sendQueryError(Throwable throwable) throws Exception {
                JsBridgeResult jsResult = new JsBridgeResult(-8, throwable.getMessage());
                WebViewJsBridge.callJsFunction(view, callback, jsResult.toJsonObject().toString());
            }
        });
    }

    /**
     * 获取同盾硬件码blockBox
     *
     * @param view 网页视图
     * @param uri  地址
     */
    @SuppressLint("CheckResult")
    private void getTongdunBlackbox(final WebView view, final Uri uri) {
        RxUtils.callAsync(new Callable() {
            @Override
            public Object call() throws Exception {
                return fetchBlackBox();
            }

            public String fetchBlackBox() throws Exception {
                return FMAgent.onEvent(view.getContext());
            }
        }).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                handleBlackBox((String) o);
            }

            public void handleBlackBox(String blackBox) throws Exception {
                String callback = uri.getQueryParameter("callback");
                JsBridgeResult result;
                if (TextUtils.isEmpty(blackBox)) {
                    result = new JsBridgeResult("-1", "获取black_box数据为空").setSuccessFlag(false);
                } else {
                    result = new JsBridgeResult("0", "获取成功").putData("blackBox", blackBox);
                }
                WebViewJsBridge.callJsFunction(view, callback, result.toJsonObject().toString());
            }
        });
    }

    private void handleIsOpenNotification(final WebView view, String callback) {
        WebViewJsBridge.callJsFunction(view, callback, String.valueOf(NotificationManagerCompat.from(view.getContext()).areNotificationsEnabled()));
    }

    /**
     * 请求绑定三方账号
     *
     * @param view     网页视图
     * @param activity Activity
     * @param uri      地址
     */
    private void requestBindThirdPartAccount(final WebView view, Activity activity, Uri uri) {
        if (activity != null && !activity.isFinishing() && (activity instanceof BaseResultActivity)) {
            H5BridgeUtils.bindThirdPartyAccount(activity,
                    uri.getQueryParameter("type")).subscribe(new Consumer<Pair<Integer, String>>() {
                @Override
                public void accept(Pair<Integer, String> resultPair) {
                    String buildResultJson = buildResultJson(
                            resultPair.first == 0, resultPair.first, resultPair.second);
                    Logger.i(buildResultJson);
                    WebViewUtil.callJsFunctionWithStringArg(view,
                            "onBindThirdPartAccountFinished", buildResultJson);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    String buildResultJson = buildResultJson(false, 5, "绑定失败，" + (throwable == null ? "" : throwable.getMessage()));
                    Logger.i(buildResultJson);
                    WebViewUtil.callJsFunctionWithStringArg(view,
                            "onBindThirdPartAccountFinished", buildResultJson);
                }
            });
        }
    }

    public void showPermissionDialog(Activity activity, int force, String productName) {
        int romKind = RomDataCollectManager.getRomKind(activity);
        RomDataCollectManager.RomData data = RomDataCollectManager.getInstance().collectData(activity);
        String permissionWay;
        switch (romKind) {
            case 1:
                permissionWay = getAppNameString(com.beltezo.sms.R.string.cb_xiaomi_permission_way);
                break;
            case 2:
                permissionWay = getAppNameString(com.beltezo.sms.R.string.cb_huawei_permission_way);
                break;
            case 3:
                permissionWay = getAppNameString(com.beltezo.sms.R.string.cb_vivo_permission_way);
                break;
            case 4:
                permissionWay = getAppNameString(com.beltezo.sms.R.string.cb_oppo_permission_way);
                break;
            default:
                permissionWay = getAppNameString(com.beltezo.sms.R.string.cb_other_phone_permission_way);
                if (data.getManufacturer().equals("samsung")) {
                    permissionWay = getAppNameString(com.beltezo.sms.R.string.cb_samsung_permission_way);
                }
                break;
        }
        DialogUtil.createDialog(activity, "提示",
                buildPermissionMessage(permissionWay, productName), "好的", (di, i2) -> {
                    if (1 == force) {
                        activity.finish();
                    }
                }, false);
    }

    private String getAppNameString(int resId) {
        return String.format(CbBaseApplication.getString(resId), CbCommonUtil.getApplicationName());
    }

    /**
     * "使用%s借款需要授权%s您的联系人及通话权限。请在%s"
     *
     * @param permissionWay 方式
     * @param productName   名称
     * @return 消息
     */
    private String buildPermissionMessage(String permissionWay, String productName) {
        return String.format("使用%s借款需要授权%s您的联系人及通话权限。请在%s",
                productName, CbCommonUtil.getApplicationName(), permissionWay);
    }

    private boolean handleAppRequest(WebView view, Uri uri) {
        boolean result = true;
        String path = uri.getPath();
        if ("/requestSetRemind".equals(path)) {
            requestSetRemind(view, uri);
        } else if ("/requestCancelRemind".equals(path)) {
            requestCancelRemind(view, uri);
        } else if ("/requestRemindStatus".equals(path)) {
            requestRemindStatus(view, uri);
        } else if ("/importNetLoan".equals(path)) {
            String cb = UriUtils.getParam(uri, "callback");
            String entry = UriUtils.getParam(uri, "entry");
            if (view.getContext() instanceof BaseResultActivity) {
                BaseResultActivity context = (BaseResultActivity) view.getContext();
                Intent invokeIntent = ApplyCardAndLoanWebBrowserActivity.getNavigateIntent(context, UrlParamBuilder.buildExtraParamUrl(cb, entry));
                context.setPageWebview(view);
                view.setTag(cb);
                context.startActivityForResult(invokeIntent, 9001);
            }
        } else if ("/requestOpenSysSetting".equals(path)) {
            String p = UriUtils.getParam(uri, "p");
            String cb = UriUtils.getParam(uri, "cb");
            try {
                int strategy = -1;
                switch (p) {
                    case "0":
                        strategy = 2;
                        break;
                    case "1":
                        strategy = 1;
                        break;
                    case "2":
                        strategy = 0;
                        break;
                }
                switch (strategy) {
                    case 1:
                        DialogUtil.createDialog(view.getContext(), "温馨提示", "可第一时间获取你关注的消息", "立即开启",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface di, int i) {
                                        SettingsNavigator.openNotificationSetting(view.getContext());
                                    }
                                }, "取消", null);
                        break;
                    case 0:
                        SettingsNavigator.openAppSetting(view.getContext());
                        break;
                    default:
                        SettingsNavigator.openDefaultSetting(view.getContext());
                        break;
                }
            } catch (Exception e) {
                Logger.e(e);
            }
        } else if ("/postFormRequest".equals(path)) {
            String params = UriUtils.getParam(uri, "params");
            postFormRequest(view, params);
        } else if ("/postBodyRequest".equals(path)) {
            String params = UriUtils.getParam(uri, "params");
            postBodyRequest(view, params);
        } else if ("/getRequest".equals(path)) {
            String params = UriUtils.getParam(uri, "params");
            getRequest(view, params);
        } else if ("/getImageRequest".equals(path)) {
            String params = UriUtils.getParam(uri, "params");
            getImageRequest(view, params);
        } else if ("/addLifeBill".equals(path)) {
            view.setTag(uri.getQueryParameter("callback"));
        } else if ("/luckdraw".equalsIgnoreCase(path)) {
            String url = UriUtils.getParam(uri, "url", true);
            if (StringUtils.isNotEmpty(url)) {
                openMemberPoint(view, url);
            } else {
                openLuckDraw(view);
            }
        } else if ("/bankProgressQuery".equalsIgnoreCase(path)) {
            openApplyCardProgress(view);
        } else if ("/inviteFriendApplyCard".equalsIgnoreCase(path)) {
            inviteFriendApplyCard(view);
        } else if ("/replyPosting".equalsIgnoreCase(path)) {
            openEasyBorrow(view);
        } else if ("/refreshEBankBill".equalsIgnoreCase(path)) {
            refreshEBankBill(view);
        } else if ("/refreshOrAddDataSource".equals(path)) {
            refreshDataSource(view, uri);
        } else if ("/getMyMoneyUserInfo/".equalsIgnoreCase(path)) {
            getMyMoneyUserInfo(view, uri);
        } else if ("/shebaoQueryResult".equals(path)) {
            String param = UriUtils.getParam(uri, "info");
            ImportSourceManager.getInstance().setSourceType(param);
        } else if ("/finishZhengxinQuery".equals(path)) {
            if (CreditReportStorage.isNeedHideCreditReport()) {
                launchZhengxinTask(view);
                CreditReportStorage.setInLoanProcess(false);
            }
        } else if ("/saveToLocalAlbum".equals(path)) {
            String url = uri.getQueryParameter("img");
            saveImageToAlbum(url);
        } else if ("/helpfeedback/contact".equals(path)) {
            RouteNavigator.openHelpFeedback(view.getContext());
        } else if ("/helpfeedback/loanfeedback".equals(path)) {
            LoanPageLauncher.launchLoanApp(view.getContext(), LoanUrlChecker.buildLoanParams(UrlConfig.getInstance().getMyFeedbackUrl()));
        } else if ("/helpfeedback/getfeedbackstatus".equals(path)) {
            AppPreferences.setFinanceNoticeDialogShown(true);
            CreditReportStorage.setLastFeedbackTime(System.currentTimeMillis());
        } else if ("/toast".equals(path)) {//弹出toast
            String msg = uri.getQueryParameter("msg");
            String toastType = uri.getQueryParameter("type");
            if (StringUtils.isEmpty(msg)) {
                ToastUtil.showDebugToast("warning: toast msg is empty!");
                return result;
            }
            if ("1".equals(toastType)) {
                ToastUtil.showLongToast(msg);
            } else {
                ToastUtil.showToast(msg);
            }
        } else if ("/drivingRoute".equals(path)) {
            try {
                double longitude = Double.parseDouble(UriUtils.getParam(uri, "longitude"));
                double latitude = Double.parseDouble(UriUtils.getParam(uri, "latitude"));
                String coordinate = uri.getQueryParameter("coordinate");
                double[] result2;
                if ("bd".equalsIgnoreCase(coordinate)) {
                    result2 = new double[2];
                    result2[0] = longitude;
                    result2[1] = latitude;
                } else {
                    result2 = CoordinateConverter.convert(longitude, latitude);
                    if (!"mars".equalsIgnoreCase(coordinate)) {
                        ToastUtil.showDebugToast("不支持的坐标系转换,将默认转换：火星->百度");
                    }
                }
                RouteNavigator.openMapDetail(String.valueOf(result2[0]), String.valueOf(result2[1]));
            } catch (Exception e) {
                Logger.e(e);
            }
        } else if ("/setBackBehavior".equalsIgnoreCase(path)) {
            setBackBehavior(view, uri);
        } else if ("/goToCardDetail".equals(path)) {
            goToCardDetail(view,
                    UriUtils.getParam(uri, "bankName"),
                    BankHelper.normalizeBankCode(UriUtils.getParam(uri, "bankNum")));
        } else if ("/refreshForumCategoryWebTab".equals(path)) {
            EventBus.send("com.beltezo.sms.refreshForumWebCategoryTab", new Bundle());
        } else if ("/loginStatusRequest".equals(path)) {
            handleLoginStatus(view, uri);
        } else if ("/financeWalletEntranceUpdate".equals(path)) {
            String opt = UriUtils.getParam(uri, "opt");
            if ("1".equals(opt)) {
                EventBus.send("com.beltezo.sms.financeWalletEntranceUpdate");
            } else if ("2".equals(opt)) {//隐藏金额
                CreditReportStorage.setFinanceHideWalletMoney(true);
            } else if ("3".equals(opt)) {//显示金额
                CreditReportStorage.setFinanceHideWalletMoney(false);
            }
        } else if ("/navigate".equals(path)) {
            String page = UriUtils.getParam(uri, "page");
            switch (page) {
                case "ImportCard":
                    break;
                case "ThirdpartyRepayment":
                    //由H5发起的还款
                    AccountManager.getRepayProvider().handleRepayBank(view, UriUtils.getParam(uri, "activityName"));
                    break;
            }
        } else if ("/repayCashBack".equals(path)) {
            AccountManager.getRepayProvider().handleRepayCashBack(view);
        } else if ("/getNetLoanLoginInfo".equalsIgnoreCase(path)) {
            // 暂不处理
        } else if ("/bondCenter".equalsIgnoreCase(path)) {
            RouteNavigator.openBondCenter(view.getContext());
        } else if ("/requireAlipay".equalsIgnoreCase(path)) {
            requireAlipay(view,uri);
        } else if ("/phoneBinding".equals(path)) {
            handlePhoneBinding(view, uri.getQueryParameter("tips"));
        } else if ("/goLogin".equalsIgnoreCase(path) || "/guideLogin".equalsIgnoreCase(path) || "/requestLogin".equalsIgnoreCase(path)) {
            String pNav = uri.getQueryParameter("p_nav");
            String redirectType = UriUtils.getParam(uri, "redirectType");
            String loginTips = UriUtils.getParam(uri, "loginTips");
            boolean isNeedShieldThirdPartyLogin = false;
            String isNeedShieldThirdPartyLoginStr = UriUtils.getParam(uri, "isNeedShieldThirdPartyLogin");
            try {
                isNeedShieldThirdPartyLogin = Boolean.parseBoolean(isNeedShieldThirdPartyLoginStr);
            } catch (Exception e) {
                Logger.e(e);
            }
            AccountManager.getInstance().guideLogin(view, pNav, redirectType, loginTips, isNeedShieldThirdPartyLogin);
        } else {
            result = false;
        }
        return result;
    }

    protected void openLuckDraw(WebView view) {
        // 打开抽奖
        openMemberPoint(view, UrlConfig.getInstance().getLuckDrawUrl());
    }

    protected void openMemberPoint(final WebView view, final String url) {
        final Context context = view.getContext();
        if (StringUtils.isEmpty(AppPreferences.getCurrentUserName())) {
            DialogUtil.createDialog(context, "提示", "亲,抽奖需要登录卡牛账号呀~",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            AccountManager.getAccountProvider().navigateToUserLoginWithTargetIntent(context, MemberPointActivity.createIntent(context, url));
                        }
                    }, null);
        } else {
            context.startActivity(MemberPointActivity.createIntent(context, url));
        }
    }

    protected void openApplyCardProgress(final WebView view) {
        final Context context = view.getContext();
        if (StringUtils.isEmpty(AppPreferences.getCurrentUserName())) {
            DialogUtil.createDialog(context, "提示", "亲,查询办卡进度需要登录卡牛账号呀~",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = ApplyCardAndLoanWebBrowserActivity.getNavigateToApplyCardProgress(context);
                            AccountManager.getAccountProvider().navigateToUserLoginWithTargetIntent(context, intent);
                        }
                    }, null);
        } else {
            context.startActivity(ApplyCardAndLoanWebBrowserActivity.getNavigateToApplyCardProgress(context));
        }
    }

    protected void inviteFriendApplyCard(WebView view) {
        final Context context = view.getContext();
        if (StringUtils.isEmpty(AppPreferences.getCurrentUserName())) {
            DialogUtil.createDialog(context, "提示", "亲,邀请好友办卡需要登录卡牛账号呀~",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = InviteFriendWebViewActivity.createIntent(context, InviteFriendWebViewActivity.TYPE_APPLY_CARD);
                            AccountManager.getAccountProvider().navigateToUserLoginWithTargetIntent(context, intent);
                        }
                    }, null);
        } else {
            RouteNavigator.buildPostcard("/app/inviteFriendApplyCard").navigation(context);
        }
    }

    protected void openEasyBorrow(WebView view) {
        Context context = view.getContext();
        context.startActivity(EasyBorrowActivity.createIntent(context, 0));
    }

    protected void refreshEBankBill(WebView view) {
        ImportNavInstance importNavInstance = ImportNavInstance.Companion.getInstance();
        String importNavStr = importNavInstance.getPNav();
        if (importNavStr.contains("import_h5")) {
            //在刷新的时候h5用
            importNavStr = importNavStr.replace("import_h5", "refresh_h5");
            importNavInstance.setPNav(importNavStr);
        }
        Context context = view.getContext();
        LoanHomeNavigator.getInstance().openLoanHome(context);
        LoanHomeNavigator.getInstance().refresh();
    }

    private void refreshDataSource(WebView view, Uri uri) {
        Context context = view.getContext();
        if (context != null && context instanceof BaseResultActivity) {
            BaseResultActivity resultActivity = (BaseResultActivity) context;
            resultActivity.setPageWebview(view);
            ImportSourceManager.getInstance().launch(resultActivity, uri);
        } else {
            Logger.w("not an activity or not support refresh");
        }
    }

    private void getMyMoneyUserInfo(final WebView view, final Uri uri) {
        String callback = UriUtils.getParam(uri, "cb");
        if (StringUtils.isNotEmpty(callback)) {
            JSONObject result = new JSONObject();
            try {
                result.put("code", 0);
                result.put("msg", "成功");

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("token", Base64.encode(PushClientManager.getInstance().getToken()));
                    jsonObject.put("udid", Base64.encode(DeviceInfo.getUuid()));
                    jsonObject.put("phone", Base64.encode(AppPreferences.getCurrentUserPhoneNo()));
                    jsonObject.put("account", Base64.encode(AppPreferences.getCurrentUserName()));
                    jsonObject.put("email", Base64.encode(AppPreferences.getCurrentUserEmail()));
                    jsonObject.put("nickname", Base64.encode(AppPreferences.getCurrentUserNickName()));
                    jsonObject.put("loginfrom", Base64.encode(AppPreferences.getLoginFrom()));
                } catch (JSONException e) {
                    result.put("code", 1);
                    result.put("msg", "获取失败，请稍候重试");
                }

                result.put("result", jsonObject);
            } catch (JSONException e) {
                Logger.e(e);
            }
            view.loadUrl("javascript:window." + callback + "('" + result.toString() + "')");
        }
    }

    private void launchZhengxinTask(WebView view) {
        TaskRewardLauncher.startTask(view.getContext(), TaskType.QUERY_ZHENGXIN_TASK);
    }

    private void saveImageToAlbum(String imgUrl) {
        if (AlbumSaveChecker.canSave()) {
            Logger.i("保存图片到相册");
            SaveImageTask saveImageTask = new SaveImageTask(imgUrl);
            saveImageTask.execute();
        }
    }

    private void setBackBehavior(WebView view, Uri uri) {
        try {
            String isOpenBackClose = uri.getQueryParameter("isOpenBackClose");
            Context context = view.getContext();
            if (context instanceof BaseActivity) {
                ((BaseActivity) context).setBackIsClosePage("1".equalsIgnoreCase(isOpenBackClose));
            } else {
                Logger.w("Context cannot cast to BaseActivity");
            }
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    @SuppressLint("CheckResult")
    private void goToCardDetail(WebView view, String targetBankName, String targetBankCid) {
        H5BridgeUtils.cardNotFoundResult(targetBankName, targetBankCid).subscribe(
                new Consumer<Pair<String, Object>>() {
                    @Override
                    public void accept(Pair<String, Object> kv) throws Exception {
                        handleCardResult(kv);
                    }

                    public void handleCardResult(Pair<String, Object> kv) throws Exception {
                        if (kv.second == null) {
                            ToastUtil.showToast("未找到卡片");
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleCardError((Throwable) o);
                    }

                    public void handleCardError(Throwable throwable) throws Exception {
                        ToastUtil.showToast("未找到卡片");
                        Logger.e(throwable);
                    }
                });
    }

    /**
     * 请求登陆回调处理
     */
    private void handleLoginStatus(WebView view, Uri uri) {
        String code = UriUtils.getParam(uri, "code");
        if (view.getContext() == null || !(view.getContext() instanceof BaseActivity)) {
            Logger.w("处理登录回调异常，非BaseActivity的子类, " + view.getContext().getClass().getSimpleName());
            return;
        }
        BaseActivity activity = (BaseActivity) view.getContext();
        activity.setPageWebview(view);
        switch (code) {
            case "1":
                //触发授权并且登录
                activity.refreshOAuthToken(true);
                break;
            case "2":
                if (LoginUtils.isLoggedIn()) {
                    WebViewJsBridge.evaluateJs(view, LoginUtils.buildLoginResultScript(true));
                }
                break;
            case "3":

                activity.showRequestReLoginDialog();
                break;
            case "4":
                AccountManager.getAccountProvider().logout("注销成功!");
                AccountManager.getAccountProvider().startLogoutService(view.getContext());
                break;
            default:
                break;
        }
    }

    private void requireAlipay(WebView view, Uri uri) {
    }

    private void handlePhoneBinding(WebView view, String tips) {
        if (LoginUtils.isLoggedIn()) {
            Context context = view.getContext();
            if (context != null && context instanceof Activity) {
                RouteNavigator.openBindPhoneTips((Activity) context, 5, tips);
            }
        } else {
            ToastUtil.showNotLoginTip();
        }
    }

    /**
     * 发起POST请求
     *
     * @param webView 网页视图
     * @param params  请求参数
     */
    private void postFormRequest(WebView webView, String params) {
        WebRequestBridge.postFormRequest(webView, params);
    }

    private void postBodyRequest(WebView webView, String params) {
        WebRequestBridge.postBodyRequest(webView, params);
    }

    private void getRequest(WebView webView, String params) {
        WebRequestBridge.getRequest(webView, params);
    }

    private void getImageRequest(WebView webView, String params) {
        WebRequestBridge.getImageRequest(webView, params);
    }

    /**
     * 处理sdk协议
     */
    private boolean handleSdkRequest(WebView view, Uri uri) {
        boolean result = true;
        String path = uri.getPath();
        if ("/taobaoLogin".equals(path)) {
            // 打开登录页
            loginWithCookie(view, uri);
        } else {
            result = false;
        }
        return result;
    }

    private void requestRemindStatus(WebView view, Uri uri) {
        String p = UriUtils.getParam(uri, "p");
        String cb = UriUtils.getParam(uri, "cb");
    }

    private void requestCancelRemind(WebView view, Uri uri) {
        String p = UriUtils.getParam(uri, "p");
        String cb = UriUtils.getParam(uri, "cb");
    }

    private void requestSetRemind(WebView view, Uri uri) {
        String p = UriUtils.getParam(uri, "p");
        String cb = UriUtils.getParam(uri, "cb");
    }

    private void loginWithCookie(WebView view, Uri uri) {
        String account = UriUtils.getParam(uri, "account");
        String password = UriUtils.getParam(uri, "password");
        new TaobaoImportWebView(view.getContext(), account, password, view);
    }

    private boolean handleFinanceRequest(WebView view, Uri uri) {
        boolean result = true;
        String path = uri.getPath();
        if ("/barStyle".equals(path)) {
            BarStyleBridge.handleBarStyleCall(view, uri);
        } else {
            result = false;
        }
        return result;
    }

    /**
     * 用于构建结果
     */
    private String buildResultJson(boolean status, int code, String msg) {
        String resultJson;
        try {
            JSONObject json = new JSONObject();
            json.put("success", status);
            JSONObject resultObj = new JSONObject();
            resultObj.put("code", code);
            resultObj.put("message", msg);
            json.put("result", resultObj);
            resultJson = json.toString();
            final String finalResult = resultJson;
            ThreadUtil.runOnMain(() -> ToastUtil.showDebugToastIfEnabled(finalResult));
        } catch (Exception e) {
            Logger.e(e);
            resultJson = new JSONObject().toString();
        }
        return resultJson;
    }
}
