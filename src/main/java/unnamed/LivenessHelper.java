/*
 * Connects a WebView page to a native liveness-detection activity and sends the outcome back to
 * the page's JavaScript callback. A page request arrives as a URI or as prepared options, and the
 * options are stored as the WebView's tag, which every later result handler reads back. Before the
 * first launch, the SDK license is checked on an I/O thread, and success is cached in a static
 * flag. When the activity returns, handleResult takes one of three paths: it rejects a non-success
 * status, passes crop-enabled requests to H5LivenessHelper, or runs the older flow. That older
 * flow posts the best image to a face-compare endpoint, replies to the page, and on a 200 code
 * submits the image list for an identity check. Each reply is a JSON string with "success" and a
 * "result" object holding "code" and "message".
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.webkit.WebView;

import com.fenritra.base.ui.base.BaseResultActivity;
import com.fenritra.encrypt.Base64;
import com.megvii.livenessdetection.LivenessLicenseManager;
import com.megvii.livenesslib.LivenessActivity;
import com.beltezo.sms.R;
import com.beltezo.sms.ui.liveness.model.LnRequestVo;
import com.beltezo.sms.ui.liveness.model.RCAuthorVo;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.MultipartBody;
import okhttp3.Response;

/**
 * 网页活体检测辅助类
 */
public class LivenessHelper {

    /**
     * Shared by all WebViews in the process and written only by checkLicenseAndStart. Once it is
     * true, later launches skip the license check; while it is false, every launch checks again.
     */
    private static boolean licensed;// 是否授权

    /**
     * 启动活体
     *
     * @param webView webView
     * @param uri     回调信息
     */
    public static void startFromUriWithFlag(WebView webView, Uri uri, boolean isCropEnabled) {
        // Without both a WebView and a URI there is no callback to answer, so the request is
        // dropped after logging.
        if (webView == null || uri == null) {
            Logger.info("Call is null...");
            return;
        }
        // Any exception while reading parameters or launching is logged, uploaded through
        // LivenessLogUploader and reported; the page gets no callback on this path.
        try {
            // 回调方法
            final String callback = uri.getQueryParameter("callback");
            final String width = uri.getQueryParameter("width");
            // 构建参数
            String organization = uri.getQueryParameter("organization");
            String secret = uri.getQueryParameter("secret");
            // Query names don't match the option fields: "custName" goes into title, "idCard" into
            // apiKey and "isFaceDetect" into format. buildRequestVo later reads title and apiKey
            // back as the customer name and ID card.
            String title = uri.getQueryParameter("custName");
            String apiKey = uri.getQueryParameter("idCard");
            String format = uri.getQueryParameter("isFaceDetect");
            String imageType = uri.getQueryParameter("imageType");
            String actionNumber = uri.getQueryParameter("actionNumber");
            // The start is logged here, and startDetect is then given a null web callback, so
            // onStart is not recorded a second time.
            LivenessLogUploader.getInstance().onStart(uri, organization);
            BankCardScanHelper.ScanOptions scanOptions = new BankCardScanHelper.ScanOptions();
            scanOptions.setCallback(callback);
            scanOptions.setWidth(width);
            scanOptions.setOrganization(organization);
            scanOptions.setSecret(secret);
            scanOptions.setTitle(title);
            scanOptions.setApiKey(apiKey);
            scanOptions.setFormat(format);
            scanOptions.setImageType(imageType);
            // The fixed request code passed to startDetect is the value handed to
            // startActivityForResult and returned to the host's result handling; actionNumber
            // stays a string until launch parses it.
            scanOptions.setCropEnabled(isCropEnabled);
            // 发起识别
            startDetect(webView, scanOptions, 9005, actionNumber, null);
        } catch (Exception e) {
            LivenessLogUploader.getInstance().onError(e);
            ErrorReporter.createReport("114", "RiskManager_MGLive_Detect_Error", "活体检测失败").addException(e).send();
            Logger.error(e);
        }
    }

    /**
     * Entry point for callers that already hold options and possibly a JS callback object; the
     * URI-based methods end up here too.
     */
    public static void startDetect(WebView webView, BankCardScanHelper.ScanOptions scanOptions, final int liveness_detection_request,
                                   String actionNumber, final JsCallbackHelper.ScanCallback webCallback) {
        if (webView == null) {
            Logger.warn("webview is null...");
            return;
        }
        if (webCallback != null) {
            LivenessLogUploader.getInstance().onStart(Uri.parse(webCallback.getUrl()), scanOptions.getOrganization());
        }
        Context context = webView.getContext();
        // Only a BaseResultActivity host is handled; any other context makes the call do nothing.
        // The tag must be set before launch because handleResult, replyFailure and sendLnResult
        // all read the options from it.
        if (context instanceof BaseResultActivity) {
            BaseResultActivity activity = (BaseResultActivity) context;
            webView.setTag(scanOptions);
            activity.setPageWebview(webView);
            launchLivenessActivity(webView, liveness_detection_request, actionNumber, webCallback);
        }
    }

    /**
     * 启动活体
     *
     * @param webView webView
     * @param uri     回调信息
     */
    public static void startFromUri(WebView webView, Uri uri) {
        startFromUriWithFlag(webView, uri, false);
    }

    /**
     * 正式开始识别
     *
     * @param webView              webView
     * @param liveness_detection_request 请求码
     * @param actionNumber         指定录像模式数量
     */
    private static void launchLivenessActivity(WebView webView, final int liveness_detection_request, String actionNumber,
                                               JsCallbackHelper.ScanCallback callback) {
        // The WebView's context is cast straight to Activity, so the WebView must be attached to
        // an Activity.
        Activity currentActivity = (Activity) webView.getContext();
        if (currentActivity == null) {
            return;
        }

        // Without a cached license, the launch is deferred: checkLicenseAndStart re-enters this
        // method after a successful check, and by then the flag is true.
        if (!licensed) {
            // 未授权时先检验授权
            checkLicenseAndStart(webView, liveness_detection_request, actionNumber, callback);
        } else {
            Intent intent = new Intent(currentActivity, LivenessActivity.class);
            int action = 0;
            // A null or non-numeric actionNumber throws and leaves action at 0. Zero and negative
            // counts add no extra. For example, "3" sends action_num 3, while "abc" or "0" sends
            // nothing.
            try {
                action = Integer.valueOf(actionNumber);
            } catch (Exception e) {
            }
            if (action > 0) {
                Logger.info("Require action number: " + action);
                // 传指定动作数量
                intent.putExtra("action_num", action);
            }
            // 启动活体
            currentActivity.startActivityForResult(intent, liveness_detection_request);
        }
    }

    /**
     * 处理结果
     *
     * @param requestCode 请求码
     * @param data        数据
     */
    @SuppressLint("CheckResult")
    public static void handleResult(final WebView webView, final int requestCode, Intent data) {
        // Expects the tag set by startDetect; the callback name used in every reply comes from
        // these options.
        final BankCardScanHelper.ScanOptions scanOptions = (BankCardScanHelper.ScanOptions) webView.getTag();
        // A missing Intent means the activity returned nothing, and the page receives code 1 with
        // an empty-result message.
        if (data == null) {
            // 空回调
            replyEmptyResult(webView, scanOptions);
        } else {
            // A non-null observable from parseResult means the activity reported a non-success
            // status; that failure is sent and the protocol handlers are skipped.
            String result1 = data.getStringExtra("result");
            Observable<Pair<Boolean, String>> observable = parseResult(webView, result1);
            if (observable != null) {
                // fromCallable has no scheduler here, so the subscription runs synchronously on
                // the calling thread; only the success consumer is given.
                observable.subscribe(new Consumer<Pair<Boolean, String>>() {
                    @Override
                    public void accept(Pair<Boolean, String> booleanStringPair) throws Exception {
                        WebViewJsBridge.callJsFunction(webView,
                                scanOptions.getCallback(),
                                booleanStringPair.second);
                    }
                });
            } else {
                // Crop-enabled requests use the new protocol; an error from its observable is
                // answered with code "1". A null observable sends no reply from here.
                try {
                    // 按识别模式选择新旧协议
                    if (scanOptions.isCropEnabled()) {
                        Logger.info("Handle for new Protocol...");
                        Observable<Pair<Boolean, String>> resultObservable =
                                H5LivenessHelper.handleLivenessResult(webView, requestCode, data, scanOptions);
                        if (resultObservable != null) {
                            resultObservable.subscribe(new Consumer<Pair<Boolean, String>>() {
                                @Override
                                public void accept(Pair<Boolean, String> booleanStringPair) throws Exception {
                                    WebViewJsBridge.callJsFunction(webView,
                                            scanOptions.getCallback(),
                                            booleanStringPair.second);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) {
                                    replyFailure(webView, "1", "识别失败", null);
                                }
                            });
                        }
                    } else {
                        Logger.info("Handle for old Protocol...");
                        // The result code passed in is compared with RESULT_OK and RESULT_CANCELED
                        // inside handleLnResult.
                        handleLnResult(webView, requestCode, data, scanOptions);
                    }
                } catch (Exception e) {
                    LivenessLogUploader.getInstance().onError(e);
                    ErrorReporter.createReport("114", "RiskManager_MGLive_Detect_Error", "活体检测失败").addException(e).send();
                    Logger.error(e);
                }
            }
        }
    }

    /**
     * 回复空结果
     *
     * @param webView     webView
     * @param scanOptions 扫描配置信息
     */
    public static void replyEmptyResult(WebView webView, BankCardScanHelper.ScanOptions scanOptions) {
        // Sends a numeric code 1 inside a failure envelope; the JSON call happens directly, so the
        // caller must already be on the WebView's UI thread.
        JSONObject result = new JSONObject();
        JSONObject sms = new JSONObject();
        try {
            result.put("code", 1);
            result.put("message", "扫描返回结果为空");
            sms.put("success", false);
            sms.put("result", result);
        } catch (JSONException e) {
            Logger.log("活体识别", "MyMoneySms", "LivenessHelper", "扫描结果为空", e);
        }
        // The log records the result with flag 1, the same flag every failure reply in this class
        // uses.
        LivenessLogUploader.getInstance().onResult(result, 1);
        WebViewJsBridge.callJsFunction(webView, scanOptions.getCallback(), sms.toString());
    }

    /**
     * Returns an error observable only when the text parses as JSON and its "result" field differs
     * from the verify_success string. It returns null both on success and on unparsable text, so
     * malformed input falls through to the protocol handlers. For example, {"result":"x"} yields
     * message "x", and a missing field yields "" and is still treated as an error.
     */
    public static Observable<Pair<Boolean, String>> parseResult(final WebView webView, final String result) {
        try {
            JSONObject result1 = new JSONObject(result);
            String status = result1.optString("result");
            if (!webView.getContext().getResources().getString(R.string.verify_success).equals(status)) {
                return buildErrorResult(status);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * The failure is logged as soon as this is called, not when the returned observable is
     * subscribed. Its code is the number 1, while replyFailure writes string codes.
     */
    public static Observable<Pair<Boolean, String>> buildErrorResult(String status) throws JSONException {
        JSONObject result = new JSONObject();
        result.put("code", 1);
        result.put("message", status);
        LivenessLogUploader.getInstance().onResult(result, 1);
        return wrapResult(result);
    }

    /**
     * The envelope is built lazily on each subscription and is always marked unsuccessful, with
     * the given result nested under "result".
     */
    private static Observable<Pair<Boolean, String>> wrapResult(final JSONObject result) {
        return Observable.fromCallable(new Callable<Pair<Boolean, String>>() {
            @Override
            public Pair<Boolean, String> call() throws Exception {
                JSONObject sms = new JSONObject();
                try {
                    sms.put("success", false);
                    sms.put("result", result);
                } catch (Exception e) {
                    Logger.log("活体识别", "MyMoneySms", "LivenessHelper", "扫描结果为空", e);
                }
                return new Pair<>(false, sms.toString());
            }
        });
    }

    /**
     * 处理H5活体检测结果（旧协议）
     *
     * @param webView    当前webView
     * @param resultCode 活体识别返回码
     * @param data       返回数据
     */
    private static void handleLnResult(final WebView webView, int resultCode, Intent data,
                                       final BankCardScanHelper.ScanOptions scanOptions) {
        // buildRequestVo returns null when the Intent or options are missing.
        final LnRequestVo requestVo = buildRequestVo(scanOptions, data);
        // Missing options only produce a warning; the page is not answered.
        if (scanOptions == null) {
            Logger.warn("dealH5LnResult tagInfo is null");
        } else if (resultCode == Activity.RESULT_OK) {// 成功
            // Format "0" skips the network: a server-shaped object is built locally with
            // returnCode "200" and the locally encoded image list, so sendLnResult treats it as a
            // success. The raw response passed on is "".
            if (StringUtils.isNotEmpty(scanOptions.getFormat()) && StringUtils.isEqual(scanOptions.getFormat(), "0")) {
                JSONObject jo_result = new JSONObject();
                try {
                    jo_result.put("returnCode", "200");
                    jo_result.put("returnDesc", "人脸检测直接返回");
                    jo_result.put("imageList", buildImageList(requestVo));
                    sendLnResult("", webView, jo_result, data);
                } catch (Exception e) {
                    LivenessLogUploader.getInstance().onError(e);
                    ErrorReporter.createReport("114", "RiskManager_MGLive_Detect_Error", "活体检测失败").addException(e).send();
                    Logger.error(e);
                }
            } else {
                // 下一步处理
                sendLnRequest(requestVo, new ResponseCallback() {
                    @Override
                    public void onResult(Response response) {
                        // This callback runs on the background thread used by sendAsync. The body
                        // is read once and then parsed. The page is answered first; only on
                        // returnCode "200" is the request cached and the identity check submitted.
                        try {
                            String body = response.body().string();
                            Logger.info(body);
                            JSONObject jo_result = new JSONObject(body);
                            // getString throws if returnCode is absent; the catch below then
                            // reports the error and the page gets no reply.
                            String returnCode = jo_result.getString("returnCode");

                            // 1.发送验证结果
                            sendLnResult(body, webView, jo_result, data);

                            // 2.发送业务请求
                            if (StringUtils.isEqual("200", returnCode)) {
                                // 活体检测成功
                                updateNewFlag(requestVo);
                                submitCheck(requestVo);
                            }
                        } catch (Exception e) {
                            LivenessLogUploader.getInstance().onError(e);
                            ErrorReporter.createReport("114", "RiskManager_MGLive_Detect_Error", "活体检测失败").addException(e).send();
                            Logger.error(e);
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // A non-200 HTTP status or a network failure is only reported here.
                        ErrorReporter.createReport("114", "RiskManager_MGLive_Detect_Error", "活体检测失败").addException(new Exception(errorMsg))
                                .send();
                    }
                });
            }
        } else if (resultCode == Activity.RESULT_CANCELED) { //取消活体检测
            // A user cancel is answered with code "2"; any other activity result code sends
            // nothing.
            replyFailure(webView, "2", "用户取消操作", null);
        }
    }

    /**
     * Runs off the caller's thread through RxUtils. It clears the request's new flag and caches it
     * with state 0 under the identity-upload URL; submitCheck later re-caches it with state 2 on
     * success.
     */
    private static void updateNewFlag(final LnRequestVo requestVo) {
        RxUtils.postRunnable(new Runnable() {
            @Override
            public void run() {
                requestVo.setNew(false);
                LoanRequestCache.cacheRequest(0, requestVo, UrlConfig.getInstance().getIdCardUnityUploadUrl());
            }
        });
    }

    /**
     * Builds the failure envelope with a string code. With an emitter, the reply goes into the Rx
     * stream and completes it; otherwise it is posted to the UI thread as a JS call. In both cases
     * the method returns only the inner result JSON, which checkLicenseAndStart forwards to its
     * native callback.
     */
    public static String replyFailure(final WebView webView, String code, String message,
                                      final ObservableEmitter<Pair<Boolean, String>> emitter) {
        JSONObject sms = new JSONObject();
        JSONObject result = new JSONObject();
        final BankCardScanHelper.ScanOptions scanOptions = (BankCardScanHelper.ScanOptions) webView.getTag();
        try {
            sms.put("success", false);
            putCodeMessage(result, code, message);
            sms.put("result", result);
            LivenessLogUploader.getInstance().onResult(result, 1);
            if (emitter != null) {
                emitter.onNext(new Pair<Boolean, String>(false, sms.toString()));
                emitter.onComplete();
            } else {
                ((BaseResultActivity) webView.getContext()).runOnUiThread(new Runnable() {
                    public void run() {
                        // An empty callback name means the page asked for no reply, so the JS call
                        // is skipped.
                        if (StringUtils.isNotEmpty(scanOptions.getCallback())) {
                            WebViewJsBridge.callJsFunction(webView, scanOptions.getCallback(), sms.toString());
                        }
                    }
                });
            }
        } catch (JSONException e) {
            Logger.error(e);
            ErrorReporter.createReport("114", "RiskManager_MGLive_Detect_Error", "活体检测失败").addException(e).send();
        }
        // The inner result is returned even if a JSON put failed, so callers may get a partly
        // filled object.
        return result.toString();
    }

    /**
     * 发送活体比较结果
     */
    private static void sendLnResult(String serverResponse, final WebView webView, JSONObject serverResult, Intent data) {
        // serverResult is either the face-compare server's JSON or the local object built for
        // format "0"; both must contain returnCode and returnDesc, or the catch below reports the
        // error.
        if (webView == null) {
            Logger.warn("webView is null...");
            return;
        }
        try {
            String returnCode = serverResult.getString("returnCode");
            String returnDesc = serverResult.getString("returnDesc");

            JSONObject sms = new JSONObject();
            JSONObject result = new JSONObject();
            final BankCardScanHelper.ScanOptions scanOptions = (BankCardScanHelper.ScanOptions) webView.getTag();

            // The reply starts as a failure with code "1" and the server's description. It becomes
            // a success only when returnCode is "200" and the images map has image_best. For
            // example, with a 200 code and no images map, the message changes to a photo-fetch
            // failure and the code stays "1".
            sms.put("success", false);
            putCodeMessage(result, "1", returnDesc);

            // 验证成功，回复图片
            if (StringUtils.isEqual("200", returnCode)) {
                Map images = (Map) data.getExtras().getSerializable("images");
                if (images != null) {
                    if (images.containsKey("image_best")) {
                        // The best image is decoded, then copied into a mutable bitmap using its
                        // own config, or ARGB_8888 when none is reported. compressImage then
                        // scales it to the options' width and returns the base64 text.
                        byte[] imgData = (byte[]) images.get("image_best");
                        // 大图
                        Bitmap bmp = BitmapFactory.decodeByteArray(imgData, 0, imgData.length);
                        Bitmap.Config config = bmp.getConfig();
                        if (config == null) {
                            config = Bitmap.Config.ARGB_8888;
                        }
                        sms.put("success", true);
                        putCodeMessage(result, "0", "活体识别成功");
                        bmp = bmp.copy(config, true);
                        result.put("imageBase64", BankCardScanHelper.compressImage(bmp, scanOptions.getWidth()));
                    }
                } else {
                    // 获取照片失败
                    result.put("message", "获取照片失败");
                }
            }

            // For format "0", imageList is moved out of the server object into
            // result.data.imageList, or an empty array is used when the server object has none. It
            // is removed from the source so the images are not sent twice.
            if (StringUtils.isNotEmpty(scanOptions.getFormat()) && StringUtils.isEqual(scanOptions.getFormat(), "0")) {
                JSONObject data_inner = new JSONObject();
                JSONArray imageListArray = serverResult.has("imageList") ? serverResult.getJSONArray("imageList") : new JSONArray();
                data_inner.put("imageList", imageListArray);
                result.put("data", data_inner);
                serverResult.remove("imageList");
            }
            // Everything still left in the server object is passed to the page unchanged under
            // "source".
            result.put("source", serverResult); // 原样保留
            sms.put("result", result);

            // The raw body is logged with the built result; on the local format "0" path that body
            // is "".
            LivenessLogUploader.getInstance().onResponse(serverResponse, result);

            // 1.webview回调
            ((BaseResultActivity) webView.getContext()).runOnUiThread(new Runnable() {
                public void run() {
                    // Posted to the UI thread because the network path reaches this method from a
                    // background thread, and WebView calls must run on the UI thread.
                    WebViewJsBridge.callJsFunction(webView, scanOptions.getCallback(), sms.toString());
                }
            });
        } catch (Exception e) {
            LivenessLogUploader.getInstance().onError(e);
            ErrorReporter.createReport("114", "RiskManager_MGLive_Detect_Error", "活体检测失败").addException(e).send();
            Logger.error(e);
        }
    }

    /**
     * Codes are stored as strings. Because the keys are overwritten, a later call replaces an
     * earlier code and message on the same object.
     */
    private static void putCodeMessage(JSONObject result, String code, String message) {
        try {
            result.put("code", code);
            result.put("message", message);
        } catch (JSONException e) {
            Logger.error(e);
            ErrorReporter.createReport("114", "RiskManager_MGLive_Detect_Error", "活体检测失败").addException(e).send();
        }
    }

    /**
     * 发送活体检测请求
     */
    private static void sendLnRequest(LnRequestVo request, ResponseCallback callback) {
        // A null request sends nothing, so the callback is never invoked.
        if (request != null) {
            submitLnRequest(request, callback);
        }
    }

    /**
     * 构建请求对象
     */
    private static LnRequestVo buildRequestVo(BankCardScanHelper.ScanOptions scanOptions, Intent data) {
        // Each call creates a fresh serial number. The organization and secret become the author
        // info that sendAsync turns into common request parameters; images and delta come from the
        // activity's extras.
        LnRequestVo requestVo = null;
        if (data != null && scanOptions != null) {
            requestVo = new LnRequestVo();
            requestVo.setCustName(scanOptions.getTitle());
            requestVo.setIdCard(scanOptions.getApiKey());
            requestVo.setRcAuthorVo(new RCAuthorVo(scanOptions.getOrganization(), scanOptions.getSecret()));
            requestVo.setSerialNumber(LivenessRequestUtil.buildSerialNumber());
            Bundle bundle = data.getExtras();
            Map images = (Map) bundle.getSerializable("images");
            requestVo.setDelta(bundle.getString("delta"));
            if (images != null) {
                requestVo.setImages(images);
                //记录图片信息
                requestVo.recordImages(scanOptions.getImageType());
            }
        }
        return requestVo;
    }

    /**
     * 提交活体检测请求
     */
    private static void submitLnRequest(final LnRequestVo requestVo, final ResponseCallback callback) {
        // Posts the ID card, name and best image to the photo-face URL; its response drives the
        // page reply in handleLnResult.
        sendAsync(UrlConfig.getInstance().getPhotoFaceUrl(), buildFaceRequest(requestVo), requestVo, callback);
    }

    /**
     * 提交身份信息校验
     */
    public static void submitCheck(final LnRequestVo requestVo) {
        // Posts the ID card and the full image list to the identity-upload URL. Success here is
        // judged by "errorCode" in the body, not by "returnCode".
        sendAsync(UrlConfig.getInstance().getIdCardUnityUploadUrl(),
                buildImageRequest(requestVo), requestVo, new ResponseCallback() {

                    @Override
                    public void onResult(Response response) {
                        String json = null;
                        try {
                            json = response.body().string();
                            Logger.info(json);
                            JSONObject ret = new JSONObject(json);
                            // Only errorCode "200" re-caches the request with state 2; other codes
                            // just log the response.
                            String errorCode = ret.optString("errorCode");
                            if (StringUtils.isEqual("200", errorCode)) {
                                // 刷新缓存标记
                                LoanRequestCache.cacheRequest(2, requestVo, UrlConfig.getInstance().getIdCardUnityUploadUrl());
                            }
                        } catch (IOException | JSONException e) {
                            Logger.error(e);
                            ErrorReporter.createReport("114", "RiskManager_MGLive_Detect_Error", "活体检测失败").addException(e).send();
                        }
                        Logger.info(response.toString());
                    }

                    // An error on this follow-up request is ignored, because the page has already
                    // been answered.
                    @Override
                    public void onError(String errorMsg) {
                    }
                });
    }

    /**
     * 异步请求
     */
    public static void sendAsync(final String url, final MultipartBody body,
                                 final LnRequestVo requestVo, final ResponseCallback callback) {
        // Runs the blocking POST off the caller's thread, adding common parameters built from the
        // request's author info, so requestVo must be non-null. HTTP 200 passes the open Response
        // to onResult; any other status calls onError with the code, and only NetworkException is
        // caught.
        RxUtils.postRunnable(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpClient client = HttpClient.getInstance();
                    Response response = client.postRequestResponse(url,
                            body, LivenessRequestUtil.buildCommonParams(requestVo.getRcAuthorVo()));
                    Logger.info(response.toString());
                    if (response.code() == 200) {
                        callback.onResult(response);
                    } else {
                        callback.onError("网络请求错误，code: " + response.code());
                    }
                } catch (NetworkException e) {
                    Logger.error(e);
                    ErrorReporter.createReport("114", "RiskManager_MGLive_Detect_Error", "活体检测失败").addException(e).send();
                    callback.onError(e.getMessage());
                }
            }
        });
    }

    /**
     * 构建发起请求
     */
    private static MultipartBody buildFaceRequest(LnRequestVo requestVo) {
        // Builds a single JSON string with idCard and custName and hands it, with the best image
        // bytes, to LivenessRequestUtil to add as multipart parts. A JSON failure still builds a
        // body, which may be empty.
        if (requestVo == null) {
            return null;
        }
        MultipartBody.Builder helper = new MultipartBody.Builder();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("idCard", requestVo.getIdCard());
            jsonObject.put("custName", requestVo.getCustName());
            String json = jsonObject.toString();
            LivenessRequestUtil.addBestImagePart(helper, requestVo.getBestImage(), json);
        } catch (JSONException e) {
            Logger.error(e);
            ErrorReporter.createReport("114", "RiskManager_MGLive_Detect_Error", "活体检测失败").addException(e).send();
        }
        return helper.build();
    }

    /**
     * 构建图片上传
     *
     * @return 上传请求
     */
    private static MultipartBody buildImageRequest(LnRequestVo requestVo) {
        // Same part helper as buildFaceRequest but with no image bytes, so the images travel
        // base64-encoded inside the JSON list; a null request yields a null body.
        MultipartBody body = null;
        MultipartBody.Builder helper = new MultipartBody.Builder();
        if (requestVo != null) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("idCard", requestVo.getIdCard());
                jsonObject.put("imageList", buildImageList(requestVo));
                Logger.info(jsonObject.toString());
                LivenessRequestUtil.addBestImagePart(helper, null, jsonObject.toString());
            } catch (JSONException e) {
                Logger.error(e);
                ErrorReporter.createReport("114", "RiskManager_MGLive_Detect_Error", "活体检测失败").addException(e).send();
            }
            body = helper.build();
        }
        return body;
    }

    /**
     * 生成图片列表
     */
    private static JSONArray buildImageList(LnRequestVo requestVo) throws JSONException {
        // Returns null when the request has no images. For each number, the image bytes are looked
        // up and absent types are skipped; a name for the type comes from a lookup on
        // LivenessActivity. For example, numbers [1, 2] with only image 1 present give one entry
        // with imgType "1".
        JSONArray imageList = null;
        if (requestVo.getImages() != null) {
            Iterable<Integer> numbers = requestVo.getNumbers();
            imageList = new JSONArray();
            for (Integer type : numbers) {
                JSONObject imageObject = new JSONObject();
                byte[] image = requestVo.getImage(type);
                if (image != null) {
                    imageObject.put("content", Base64.encode(image));
                    imageObject.put("imgType", String.valueOf(type));
                    imageObject.put("name", LivenessActivity.a_4.get(type));
                    imageList.put(imageObject);
                }
            }
        }
        return imageList;
    }

    /**
     * 检验授权状态
     */
    @SuppressLint("CheckResult")
    private static void checkLicenseAndStart(final WebView webView, final int requestCode,
                                             final String actionNumber, final JsCallbackHelper.ScanCallback callback) {
        // The license key is read on the caller's thread; registration and the license request run
        // on an I/O thread, and the outcome is handled on the main thread. The emitted flag is
        // true only when the manager call returns a value above zero.
        final Context context = webView.getContext();
        final String licenseKey = LicenseKeyProvider.getLicenseKey(context);
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                LicenseRegistry registry = new LicenseRegistry(context);
                LivenessLicenseManager manager = new LivenessLicenseManager(context);
                registry.register(manager);
                registry.takeLicense(licenseKey);
                emitter.onNext(manager.a() > 0);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean result) throws Exception {
                        // On success the launch is retried, and it now takes the licensed branch,
                        // so it does not loop. On failure the page gets code "3", and any native
                        // callback gets false, 1 and the same message.
                        licensed = result;
                        if (licensed) {
                            launchLivenessActivity(webView, requestCode, actionNumber, callback);
                        } else {
                            String failure = replyFailure(webView, "3", "SDK授权失败", null);
                            if (callback != null) {
                                callback.onResult(false, 1, "SDK授权失败", failure);
                            }
                            Logger.warn("鉴权失败！！！");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error during registration only clears the flag; the next launch tries
                        // the check again.
                        licensed = false;
                    }
                });
    }
}
