/*
 * Bridges a WebView page to an on-device ID card scanner and a remote OCR service, and reports
 * each outcome back as JSON. A page request enters through startScan, which packs its query
 * parameters into a ScanOptions object kept as the WebView's tag. startRecognition then checks the
 * camera permission, loads the recognizer model and starts a single-side or both-sides scan
 * activity. With the scan result Intent, recognizeIdCardSide or recognizeBothSides decode the
 * captured images, send them through OcrPresenter and emit one (success, JSON string) pair on a
 * ReplaySubject. startRecognition must run before the single-side path, because it fills the
 * static currentConfig and sideType that recognizeImage reads, and the WebView tag must still hold
 * the ScanOptions.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;
import android.webkit.WebView;

import com.fenritra.base.ui.base.BaseResultActivity;
import com.megvii.idcardlib.IDCardBothScanActivity;
import com.megvii.idcardlib.IDCardScanActivity;
import com.beltezo.sms.ui.liveness.model.RCAuthorVo;
import com.beltezo.sms.ui.sensetime.scancard.model.BaseCardResult;
import com.beltezo.sms.ui.sensetime.scancard.model.IdCardResult;
import com.beltezo.sms.ui.sensetime.scancard.model.RCIdCardResult;

import org.json.JSONException;
import org.json.JSONObject;

public class IdCardScanHelper {
    /**
     * Options from the latest startRecognition call; recognizeImage takes its width and size limit
     * from here rather than from the WebView tag.
     */
    private static BankCardScanHelper.ScanOptions currentConfig;
    /**
     * Side requested in the latest startRecognition call, defaulting to "front" when null;
     * recognizeImage switches on it to pick the front or back recognition path.
     */
    private static String sideType;
    
    /**
     * 启动身份证扫描
     */
    public static void startScan(WebView webView, Uri call) {
        // Both are required: the WebView supplies the Context and the place results are sent, and
        // the Uri supplies every parameter.
        if (webView == null || call == null) {
            Logger.info("Call is null...");
            return;
        }
        try {
            Context context = webView.getContext();
            // Each value is null when its parameter is absent; the "idCard" parameter is the one
            // that becomes the API key.
            String side = call.getQueryParameter("scanType");
            String orientation = call.getQueryParameter("orientation");
            String jsFunctionName = call.getQueryParameter("callback");
            String width = call.getQueryParameter("width");
            String organization = call.getQueryParameter("organization");
            String secret = call.getQueryParameter("secret");
            String apiKey = call.getQueryParameter("idCard");
            String imageType = call.getQueryParameter("imageType");
            String size = call.getQueryParameter("size");
            
            LivenessLogUploader.getInstance().onStart(call, organization);
            
            BankCardScanHelper.ScanOptions options = new BankCardScanHelper.ScanOptions();
            options.setCallback(jsFunctionName);
            options.setWidth(width);
            options.setOrganization(organization);
            options.setSecret(secret);
            options.setSize(size);
            options.setApiKey(apiKey);
            options.setImageType(imageType);
            // The options travel on the WebView as its tag, so the recognition steps, which only
            // receive the WebView, can read the organization, secret, width and size back later.
            webView.setTag(options);
            
            // A null ScanCallback means every outcome goes to the page's JavaScript function named
            // by the callback parameter.
            startRecognition(webView, context, options, side, orientation, jsFunctionName, null);
        } catch (Exception e) {
            LivenessLogUploader.getInstance().onError(e);
            Logger.logError("风控", "MyMoneySms", "IdCardRecognizeHelper", "扫描身份证失败", e);
        }
    }
    
    /**
     * Prepares and starts a scan. It records options and side in the static fields first, so they
     * are set even when the camera check fails. Without camera permission it shows the permission
     * dialog and reports code -1 through the callback if one is given, else through the JS
     * function named in options, and stops. Otherwise it loads the recognizer model and, on
     * success, starts the scan activity; on load failure it reports code 3 the same way and tells
     * the uploader.
     */
    @SuppressLint("CheckResult")
    public static void startRecognition(final WebView webView, final Context context, BankCardScanHelper.ScanOptions options, final String side, final String orientation, final String jsFunctionName, final JsCallbackHelper.ScanCallback callback) {
        currentConfig = options;
        sideType = side == null ? "front" : side;
        if (!PermissionUtils.hasCameraPermission(context)) {
            BankCardScanHelper.showCameraPermissionDialog(context);
            final JSONObject jsonObject = new JSONObject();
            putResultCode(jsonObject, ResultCode.CAMERA_NOT_AVAILABLE);
            if (callback != null) {
                callback.onResult(false, 1, "failed", jsonObject.toString());
                return;
            }
            WebViewJsBridge.callJsFunction(webView, options.getCallback(), jsonObject.toString());
            return;
        }
        
        // Only the native-callback path starts the uploader here; for the page path startScan
        // already did so with the call Uri.
        if (callback != null) {
            LivenessLogUploader.getInstance().onStart(Uri.parse(callback.getUrl()), options.getOrganization());
        }
        // 初始化识别
        Observable.fromCallable(() -> {
            RecognizerConfig recognizerConfig = new RecognizerConfig(context);
            RecognizerModel recognizerModel = new RecognizerModel(context);
            recognizerConfig.setModel(recognizerModel);
            recognizerConfig.setLicense(LicenseKeyProvider.getLicenseKey(context));
            return recognizerModel.getLoadedSize() > 0L;
        }).compose(SchedulerTransformers.ioToIoTransformer()).subscribe(initSuccess -> {
            if (initSuccess) {
                // A null side is treated like any other unknown value by parseSide.
                int sideParam = parseSide(side);
                boolean isPortrait = isPortrait(orientation);
                // The request code chosen inside launchScanActivity depends on whether
                // jsFunctionName is empty.
                launchScanActivity(context, sideParam, isPortrait, jsFunctionName);
            } else {
                final JSONObject jsonObject = new JSONObject();
                putResultCode(jsonObject, ResultCode.RECOGNIZER_INIT_FAILED);
                if (callback != null) {
                    callback.onResult(false, 1, "failed", jsonObject.toString());
                } else {
                    WebViewJsBridge.callJsFunction(webView, options.getCallback(), jsonObject.toString());
                }
                LivenessLogUploader.getInstance().onCertificateFailed();
            }
        }, throwable -> Logger.logError("OCR认证", "base", "IdCardRecognizeHelper", throwable));
    }
    
    /**
     * Any value other than "landscapeRight" or "landscapeLeft", including null, counts as
     * portrait.
     */
    private static boolean isPortrait(String orientation) {
        if (!"landscapeRight".equals(orientation) && !"landscapeLeft".equals(orientation)) {
            return true;
        }
        return false;
    }
    
    /**
     * Maps "front" to 0, "back" to 1 and "series" to 3; null and unknown values give 0, so they
     * scan the front side. Value 3 selects the both-sides activity in launchScanActivity.
     */
    private static int parseSide(String side) {
        byte b = 0;
        if ("front".equals(side)) {
            b = 0;
        } else if ("back".equals(side)) {
            b = 1;
        } else if ("series".equals(side)) {
            b = 3;
        }
        return b;
    }
    
    /**
     * Chooses the activity and request code: side 3 opens the both-sides scanner with 7706 when
     * jsFunctionName is empty and 9006 otherwise; other sides open the single-side scanner with
     * 7705 or 9002 and pass the side as the "side" extra. For example, side 1 with a callback name
     * gives request code 9002 and side extra 1. The activity starts only when the context is a
     * BaseResultActivity; otherwise nothing is launched and nothing is reported.
     */
    private static void launchScanActivity(Context context, int side, boolean isPortrait, String jsFunctionName) {
        Intent i;
        int requestCode;
        if (side == 3) {
            // 正反面扫描
            requestCode = StringUtils.isEmpty(jsFunctionName) ? 7706 : 9006;
            i = new Intent(context, IDCardBothScanActivity.class);
        } else {
            // 身份证面扫描
            requestCode = StringUtils.isEmpty(jsFunctionName) ? 7705 : 9002;
            i = new Intent(context, IDCardScanActivity.class);
            i.putExtra("side", side);
        }
        // Both activities receive the orientation flag under the "isvertical" key.
        i.putExtra("isvertical", isPortrait);
        if (context instanceof BaseResultActivity) {
            BaseResultActivity activity = (BaseResultActivity) context;
            activity.startActivityForResult(i, requestCode);
        }
    }
    
    /**
     * Writes the enum's code and message under "code" and "message"; a null object is ignored and
     * a JSON failure is only printed, which can leave the object partly filled.
     */
    private static void putResultCode(JSONObject object, ResultCode resultCode) {
        if (object != null) {
            try {
                object.put("code", resultCode.code);
                object.put("message", resultCode.message);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    
    // 识别身份证正反面
    public static Observable<Pair<Boolean, String>> recognizeBothSides(final WebView webView, Intent data, String jsFunctionName, final JsCallbackHelper.ScanCallback callback) {
        // Returns null after sending code 0 when there is no result Intent, or code 2 when either
        // image extra is missing, so callers must handle a null Observable. Otherwise the
        // ReplaySubject replays the single pair and its completion even to a subscriber that
        // arrives after recognition has finished.
        final ReplaySubject<Pair<Boolean, String>> observer = ReplaySubject.create();
        if (null == data) {
            cancelScan(webView, jsFunctionName, callback);
            return null;
        }
        byte[] frontData = data.getByteArrayExtra("frontImg");
        byte[] backData = data.getByteArrayExtra("backImg");
        if (null == frontData || null == backData) {
            reportScanError(webView, jsFunctionName, callback);
            return null;
        }
        // A JSON error while building the request is only printed, and the returned subject may
        // then never emit.
        try {
            recognizeFrontAndBack(observer, webView, frontData, backData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return observer;
    }
    
    // 识别身份证单面
    public static Observable<Pair<Boolean, String>> recognizeIdCardSide(final WebView webView, Intent data, String jsFunctionName, final JsCallbackHelper.ScanCallback callback) {
        // Same contract as recognizeBothSides but with the single "idcardImg" extra: a null Intent
        // sends code 0 and a missing image sends code 2, and both return null.
        final ReplaySubject<Pair<Boolean, String>> observer = ReplaySubject.create();
        if (null == data) {
            cancelScan(webView, jsFunctionName, callback);
            return null;
        }
        byte[] idcardImage = data.getByteArrayExtra("idcardImg");
        if (null == idcardImage) {
            reportScanError(webView, jsFunctionName, callback);
            return null;
        }
        try {
            recognizeImage(observer, webView, idcardImage);
        } catch (JSONException e) {
            e.printStackTrace();
            return observer;
        }
        return observer;
    }
    
    private static void cancelScan(WebView webView, String jsFunctionName, JsCallbackHelper.ScanCallback callback) {
        sendResult(webView, jsFunctionName, callback, ResultCode.CANCELED);
    }
    
    private static void reportScanError(WebView webView, String jsFunctionName, JsCallbackHelper.ScanCallback callback) {
        sendResult(webView, jsFunctionName, callback, ResultCode.RESULT_ERROR);
    }
    
    /**
     * Failures always pass false, 1 and "failed" to a native callback along with the JSON; without
     * a callback the JSON goes to the named JS function.
     */
    private static void sendResult(WebView webView, String jsFunctionName, JsCallbackHelper.ScanCallback callback, ResultCode code) {
        JSONObject object = new JSONObject();
        putResultCode(object, code);
        if (callback != null) {
            callback.onResult(false, 1, "failed", object.toString());
        } else {
            WebViewJsBridge.callJsFunction(webView, jsFunctionName, object.toString());
        }
    }
    
    /**
     * Result codes sent to the page. Many entries share code "2", so only the message tells them
     * apart; NORMAL is "1", CANCELED is "0" and CAMERA_NOT_AVAILABLE is "-1".
     */
    enum ResultCode {
        CAMERA_NOT_AVAILABLE("-1", "摄像头不可用，或用户拒绝授权使用"),
        CANCELED("0", "扫描被取消"),
        NORMAL("1", "正常"),
        RESULT_ERROR("2", "识别结果出现异常"),
        API_NOT_FOUND("2", "所调用的API不存在"),
        BAD_ARGUMENTS("2", "参数解析出错"),
        ACCOUNT_NOT_EXIST("2", "请求账号不存在"),
        WRONG_PASSWORD("2", "请求密码不正确"),
        ACCOUNT_FREEZE("2", "请求帐号被冻结"),
        NO_ACCESS_RIGHT("2", "请求没有此接口访问权限"),
        REQUEST_FAILURE("2", "请求验签失败"),
        REQUEST_NO_RESULT("2", "请求没有查询到结果"),
        DUPLICATE_REQUEST("2", "请求重复的请求"),
        NOT_ENOUGH_BALANCE("2", "请求账号余额不足"),
        REMAIN_TIMES_NOT_ENOUGH("2", "剩余次数不足"),
        IMAGE_OVER_SIZE("2", "客户发送的请求大小超过了20MB限制或单张照片大小超过了2MB"),
        RECOGNIZER_INIT_FAILED("3", "算法SDK初始化失败：可能是模型路径错误，SDK权限过期，包名绑定错误"),
        AUTHENTICATION_FAILED("4", "API账户验证错误：请检查网络以及您的API ID和API Secret信息"),
        UNKNOWN_RESULT("5", "未知结果"),
        RECOGNIZER_FAIL_SCAN_TIME_OUT("6", "识别结果失败:扫描超时");
        private String code;
        private String message;
        
        ResultCode(String code, String message) {
            this.code = code;
            this.message = message;
        }
    }
    
    /**
     * Recognizes the front and then the back with one presenter and one loading indicator, filling
     * shared response and result objects. Both images are compressed into frontImage and backImage
     * before any request, and response starts as success with code "1". The back request is issued
     * only from the front callback's onRawResult. Only the back onRawResult dismisses the loading,
     * attaches result to response, emits the pair and completes the observer.
     */
    private static void recognizeFrontAndBack(final ReplaySubject<Pair<Boolean, String>> observer, final WebView webView, byte[] frontData, final byte[] backData) throws JSONException {
        Bitmap frontBitmap = BitmapFactory.decodeByteArray(frontData, 0, frontData.length);
        Bitmap backBitmap = BitmapFactory.decodeByteArray(backData, 0, backData.length);
        final JSONObject response = new JSONObject();
        final JSONObject result = new JSONObject();
        // The ScanOptions kept on the WebView tag supply the organization and secret that
        // authenticate the OCR requests.
        BankCardScanHelper.ScanOptions options = (BankCardScanHelper.ScanOptions) webView.getTag();
        RCAuthorVo rcAuthorVo = new RCAuthorVo(options.getOrganization(), options.getSecret());
        putResultCode(response, ResultCode.NORMAL);
        response.put("success", true);
        result.put("frontImage", BankCardScanHelper.compressImageToLimit(frontBitmap, options.getWidth(), BankCardScanHelper.parseImageSize(options)));
        result.put("backImage", BankCardScanHelper.compressImageToLimit(backBitmap, options.getWidth(), BankCardScanHelper.parseImageSize(options)));
        final OcrPresenter presenter = new OcrPresenter();
        BankCardScanHelper.showLoading(webView.getContext());
        presenter.setAuthor(rcAuthorVo);
        final JSONObject frontInfo = new JSONObject();
        presenter.recognizeIdCard(frontData, new OcrPresenter.RecognitionCallback() {
            
            @Override
            public void onSuccess(BaseCardResult cardResult) {
                Logger.info("Presenter front data callback");
                String message = "";
                
                try {
                    if (cardResult instanceof RCIdCardResult) {
                        RCIdCardResult rcIdCardResult = (RCIdCardResult) cardResult;
                        message = rcIdCardResult.getMessage();
                        // A result without info carries the raw server JSON in source; its
                        // statusCode is mapped to a ResultCode, for example 312 becomes
                        // NOT_ENOUGH_BALANCE with code "2".
                        if (rcIdCardResult.info == null) {
                            JSONObject jsonObject = new JSONObject(rcIdCardResult.source);
                            IdCardScanHelper.putResultCode(response, IdCardScanHelper.mapStatusCode(jsonObject.optInt("statusCode")));
                        } else {
                            BankCardScanHelper.putFrontSide(frontInfo, rcIdCardResult);
                            BankCardScanHelper.putSourceNamed("frontSource", result, rcIdCardResult);
                        }
                    } else if (cardResult instanceof IdCardResult) {
                        IdCardResult idCardResult = (IdCardResult) cardResult;
                        message = idCardResult.getMessage();
                        BankCardScanHelper.putFrontInfo(frontInfo, idCardResult);
                    }
                } catch (Exception e) {
                    Logger.logError("风控", "base", "IdCardRecognizeHelper", "解码数据失败", e);
                    onError("", 400, message);
                }
            }
            
            @Override
            public void onError(String source, int code, String message) {
                Logger.error(message);
                try {
                    response.put("success", false);
                    // An empty source means there is no server body, so code 5 is used; otherwise
                    // the returnDesc text decides the code.
                    if (TextUtils.isEmpty(source)) {
                        IdCardScanHelper.putResultCode(response, ResultCode.UNKNOWN_RESULT);
                    } else {
                        String returnDesc = new JSONObject(source).optString("returnDesc");
                        IdCardScanHelper.putResultCode(response, IdCardScanHelper.mapReturnDesc(returnDesc));
                    }
                    // This overwrites the "message" written by putResultCode, so the page sees the
                    // OCR message rather than the enum text.
                    response.put("message", message);
                } catch (JSONException e) {
                    Logger.logError("风控", "base", "IdCardRecognizeHelper", "解码数据失败", e);
                }
            }
            
            @Override
            public void onRawResult(String source) {
                try {
                    // quality_score is lifted from the front info to the top level of result, and
                    // the side marker is dropped, before frontInfo is attached.
                    result.put("quality_score", frontInfo.optString("quality_score"));
                    frontInfo.remove("quality_score");
                    frontInfo.remove("side");
                    result.put("frontInfo", frontInfo);
                } catch (JSONException e) {
                    Logger.logError("风控", "base", "IdCardRecognizeHelper", "解码数据失败", e);
                }
                final JSONObject backInfo = new JSONObject();
                // The back request is issued only after the front raw result arrives, reusing the
                // same presenter and its author, so the two requests are issued one after the
                // other.
                presenter.recognizeIdCard(backData, new OcrPresenter.RecognitionCallback() {
                    
                    @Override
                    public void onSuccess(BaseCardResult cardResult) {
                        Logger.info("Presenter back data callback");
                        String message = "";
                        
                        try {
                            if (cardResult instanceof IdCardResult) {
                                IdCardResult idCardResult = (IdCardResult) cardResult;
                                message = idCardResult.getMessage();
                                BankCardScanHelper.putBackInfo(backInfo, idCardResult);
                            } else if (cardResult instanceof RCIdCardResult) {
                                RCIdCardResult rcIdCardResult = (RCIdCardResult) cardResult;
                                message = rcIdCardResult.getMessage();
                                BankCardScanHelper.putBackSide(backInfo, rcIdCardResult);
                                BankCardScanHelper.putSourceNamed("backSource", result, rcIdCardResult);
                            }
                        } catch (Exception e) {
                            onError("", 400, message);
                            Logger.logError("风控", "base", "IdCardRecognizeHelper", "解码数据失败", e);
                        }
                    }
                    
                    @Override
                    public void onError(String source, int code, String message) {
                        Logger.error(message);
                        try {
                            response.put("success", false);
                            if(TextUtils.isEmpty(source)) {
                                IdCardScanHelper.putResultCode(response, ResultCode.UNKNOWN_RESULT);
                            }else {
                                String returnDesc = new JSONObject(source).optString("returnDesc");
                                IdCardScanHelper.putResultCode(response, IdCardScanHelper.mapReturnDesc(returnDesc));
                            }
                            response.put("message", message);
                        } catch (JSONException e) {
                            Logger.logError("风控", "base", "IdCardRecognizeHelper", "解码数据失败", e);
                        }
                    }
                    
                    @Override
                    public void onRawResult(String source) {
                        // The loading shown before the front request is dismissed only here, after
                        // the back side.
                        BankCardScanHelper.dismissLoading();
                        try {
                            backInfo.remove("quality_score");
                            backInfo.remove("side");
                            result.put("backInfo", backInfo);
                            response.put("result", result);
                            // The emitted pair carries the final success flag, true unless an
                            // onError set it false, and the whole response as a string.
                            observer.onNext(new Pair<>(response.getBoolean("success"), response.toString()));
                        } catch (JSONException e) {
                            Logger.logError("风控", "base", "IdCardRecognizeHelper", "解码数据失败", e);
                        }
                        
                        LivenessLogUploader.getInstance().onResponse(source, response);
                        // Completion follows even if building the pair failed, so a subscriber may
                        // see completion without any value.
                        observer.onComplete();
                    }
                });
            }
        });
    }
    
    /**
     * Server status codes 301 to 313 map to specific entries; for example 305 and 311 both mean
     * NO_ACCESS_RIGHT, and 301, 306 and 310 mean BAD_ARGUMENTS. Anything else, including the 0
     * that optInt returns for a missing field, gives UNKNOWN_RESULT.
     */
    private static ResultCode mapStatusCode(int statusCode) {
        switch (statusCode) {
            case 302:
            return ResultCode.ACCOUNT_NOT_EXIST;
            case 303:
            return ResultCode.WRONG_PASSWORD;
            case 304:
            return ResultCode.ACCOUNT_FREEZE;
            case 305:
            case 311:
            return ResultCode.NO_ACCESS_RIGHT;
            case 301:
            case 306:
            case 310:
            return ResultCode.BAD_ARGUMENTS;
            case 307:
            return ResultCode.REQUEST_FAILURE;
            case 308:
            return ResultCode.REQUEST_NO_RESULT;
            case 309:
            return ResultCode.DUPLICATE_REQUEST;
            case 312:
            return ResultCode.NOT_ENOUGH_BALANCE;
            case 313:
            return ResultCode.REMAIN_TIMES_NOT_ENOUGH;
            default:
            return ResultCode.UNKNOWN_RESULT;
        }
    }
    
    /**
     * Substring checks run in a fixed order and the first match wins, so a description containing
     * "OK" is NORMAL before any error text is checked. Empty or null text gives UNKNOWN_RESULT, as
     * do INTERNAL_ERROR and unmatched text; for example "INVALID_IMAGE_SIZE" becomes
     * IMAGE_OVER_SIZE.
     */
    private static ResultCode mapReturnDesc(String returnDesc) {
        if (TextUtils.isEmpty(returnDesc)) {
            return ResultCode.UNKNOWN_RESULT;
        }
        if (returnDesc.contains("OK")) {
            return ResultCode.NORMAL;
        }
        if (returnDesc.contains("ID_CARD_NOT_FOUND")) {
            return ResultCode.RESULT_ERROR;
        }
        if (returnDesc.contains("INVALID_IMAGE_SIZE")) {
            return ResultCode.IMAGE_OVER_SIZE;
        }
        if (returnDesc.contains("IMAGE_ERROR_UNSUPPORTED_FORMAT")) {
            return ResultCode.RESULT_ERROR;
        }
        if (returnDesc.contains("BAD_ARGUMENTS")) {
            return ResultCode.BAD_ARGUMENTS;
        }
        if (returnDesc.contains("MISSING_ARGUMENTS")) {
            return ResultCode.BAD_ARGUMENTS;
        }
        if (returnDesc.contains("AUTHENTICATION_ERROR")) {
            return ResultCode.AUTHENTICATION_FAILED;
        }
        if (returnDesc.contains("API_NOT_FOUND")) {
            return ResultCode.API_NOT_FOUND;
        }
        if (returnDesc.contains("INTERNAL_ERROR")) {
            return ResultCode.UNKNOWN_RESULT;
        }
        return ResultCode.UNKNOWN_RESULT;
    }
    
    // 识别身份证单面图片
    private static void recognizeImage(final ReplaySubject<Pair<Boolean, String>> observer, WebView webView, byte[] idcardImage) throws JSONException {
        // Builds the single-side reply: result holds the compressed image as imageBase64, code 1
        // and later the idCard object, and response starts with success true. Authorization comes
        // from the WebView tag, but compression uses currentConfig from startRecognition.
        JSONObject response = new JSONObject();
        JSONObject result = new JSONObject();
        BankCardScanHelper.ScanOptions options = (BankCardScanHelper.ScanOptions) webView.getTag();
        RCAuthorVo rcAuthorVo = new RCAuthorVo(options.getOrganization(), options.getSecret());
        if (null != idcardImage) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(idcardImage, 0, idcardImage.length);
            result.put("imageBase64", BankCardScanHelper.compressImageToLimit(bitmap, currentConfig.getWidth(), BankCardScanHelper.parseImageSize(currentConfig)));
        }
        putResultCode(result, ResultCode.NORMAL);
        response.put("success", true);
        final JSONObject idCard = new JSONObject();
        
        // Only "front" and "back" start a request; any other sideType, such as "series", leaves
        // the observer without any value.
        switch (sideType) {
            case "front":
                recognizeFrontSide(observer, webView, idcardImage, response, result, rcAuthorVo, idCard);
                break;
            case "back":
                recognizeBackSide(observer, webView, idcardImage, response, result, rcAuthorVo, idCard);
                break;
        }
        // idCard is attached now and filled later by the recognition callbacks, because the JSON
        // object holds it by reference.
        result.put("idCard", idCard);
    }
    
    /**
     * Sends one front image for OCR, copying the parsed fields into idCard and, for results with
     * info, the source into result. When the result has no info, the server statusCode is mapped
     * onto the response's code. onRawResult dismisses the loading, nests result in response, emits
     * the pair and completes the observer.
     */
    private static void recognizeFrontSide(final ReplaySubject<Pair<Boolean, String>> observer, final WebView webView, final byte[] image, final JSONObject response, final JSONObject result, RCAuthorVo rcAuthorVo, final JSONObject idCard) {
        final OcrPresenter presenter = new OcrPresenter();
        BankCardScanHelper.showLoading(webView.getContext());
        presenter.setAuthor(rcAuthorVo);
        presenter.recognizeIdCard(image, new OcrPresenter.RecognitionCallback() {
            
            @Override
            public void onSuccess(BaseCardResult cardResult) {
                String message = "";
                try {
                    if (cardResult instanceof RCIdCardResult) {
                        RCIdCardResult rcIdCardResult = (RCIdCardResult) cardResult;
                        message = rcIdCardResult.getMessage();
                        if (rcIdCardResult.info == null) {
                            JSONObject jsonObject = new JSONObject(rcIdCardResult.source);
                            IdCardScanHelper.putResultCode(response, IdCardScanHelper.mapStatusCode(jsonObject.optInt("statusCode")));
                        } else {
                            BankCardScanHelper.putFrontSide(idCard, rcIdCardResult);
                            BankCardScanHelper.putSource(result, rcIdCardResult);
                        }
                    } else if (cardResult instanceof IdCardResult) {
                        IdCardResult idCardResult = (IdCardResult) cardResult;
                        message = idCardResult.getMessage();
                        BankCardScanHelper.putFrontInfo(idCard, idCardResult);
                    }
                } catch (Exception e) {
                    Logger.logError("风控", "MyMoneySms", "IdCardRecognizeHelper", "解码数据失败", e);
                    onError("", 400, message);
                }
            }
            
            @Override
            public void onError(String source, int code, String message) {
                Logger.error(message);
                try {
                    if (result != null) {
                        if (TextUtils.isEmpty(source)) {
                            IdCardScanHelper.putResultCode(response, ResultCode.UNKNOWN_RESULT);
                        } else {
                            String returnDesc = new JSONObject(source).optString("returnDesc");
                            IdCardScanHelper.putResultCode(result, IdCardScanHelper.mapReturnDesc(returnDesc));
                        }
                        // Any failure marks the whole reply unsuccessful and stores the OCR
                        // message on result.
                        response.put("success", false);
                        result.put("message", message);
                    }
                } catch (JSONException e) {
                    Logger.logError("风控", "MyMoneySms", "IdCardRecognizeHelper", "解码数据失败", e);
                }
            }
            
            @Override
            public void onRawResult(String source) {
                BankCardScanHelper.dismissLoading();
                try {
                    response.put("result", result);
                    Pair<Boolean, String> pair = new Pair<Boolean, String>(response.getBoolean("success"), response.toString());
                    observer.onNext(pair);
                } catch (JSONException e) {
                    Logger.logError("风控", "MyMoneySms", "IdCardRecognizeHelper", "解码数据失败", e);
                }
                LivenessLogUploader.getInstance().onResponse(source, result);
                observer.onComplete();
            }
        });
    }
    
    /**
     * Back-side counterpart of recognizeFrontSide: fields go into idCard through putBackInfo or
     * putBackSide, with no statusCode check for results that lack info. Error handling and the
     * final emission match the front path.
     */
    private static void recognizeBackSide(final ReplaySubject<Pair<Boolean, String>> observer, final WebView webView, byte[] image, final JSONObject response, final JSONObject result, final RCAuthorVo rcAuthorVo, final JSONObject idCard) {
        final OcrPresenter presenter = new OcrPresenter();
        BankCardScanHelper.showLoading(webView.getContext());
        presenter.setAuthor(rcAuthorVo);
        presenter.recognizeIdCard(image, new OcrPresenter.RecognitionCallback() {
            
            @Override
            public void onSuccess(BaseCardResult cardResult) {
                String message = "";
                
                try {
                    if (cardResult instanceof IdCardResult) {
                        IdCardResult idCardResult = (IdCardResult) cardResult;
                        message = idCardResult.getMessage();
                        BankCardScanHelper.putBackInfo(idCard, idCardResult);
                    } else if (cardResult instanceof RCIdCardResult) {
                        RCIdCardResult rcIdCardResult = (RCIdCardResult) cardResult;
                        message = rcIdCardResult.getMessage();
                        BankCardScanHelper.putBackSide(idCard, rcIdCardResult);
                        BankCardScanHelper.putSource(result, rcIdCardResult);
                    }
                } catch (Exception e) {
                    // onError runs before logging, with an empty source, so the reply gets code 5
                    // and the message gathered so far.
                    onError("", 400, message);
                    Logger.logError("风控", "MyMoneySms", "IdCardRecognizeHelper", "解码数据失败", e);
                }
            }
            
            @Override
            public void onError(String source, int code, String message) {
                Logger.error(message);
                try {
                    if (result != null) {
                        if (TextUtils.isEmpty(source)) {
                            IdCardScanHelper.putResultCode(response, ResultCode.UNKNOWN_RESULT);
                        } else {
                            String returnDesc = new JSONObject(source).optString("returnDesc");
                            IdCardScanHelper.putResultCode(result, IdCardScanHelper.mapReturnDesc(returnDesc));
                        }
                        response.put("success", false);
                        result.put("message", message);
                    }
                } catch (JSONException e) {
                    Logger.logError("风控", "MyMoneySms", "IdCardRecognizeHelper", "解码数据失败", e);
                }
            }
            
            @Override
            public void onRawResult(String source) {
                BankCardScanHelper.dismissLoading();
                try {
                    response.put("result", result);
                    observer.onNext(new Pair<>(response.getBoolean("success"), response.toString()));
                } catch (JSONException e) {
                    Logger.logError("风控", "MyMoneySms", "IdCardRecognizeHelper", "解码数据失败", e);
                }
                LivenessLogUploader.getInstance().onResponse(source, result);
                observer.onComplete();
            }
        });
    }
}
