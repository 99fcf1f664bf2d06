/*
 * Turns the result of the face liveness screen into a (success, JSON string) pair for a WebView
 * page, delivered through an RxJava Observable observed on the Android main thread.
 * handleLivenessResult first lets LivenessHelper.parseResult handle the intent's "result" extra.
 * Otherwise, on RESULT_OK, it packs the screen's images, action order and delta into one
 * LnRequestVo. It then either builds a success response locally or posts the best image to the
 * face-check URL. handleResultResponse attaches a Base64 image list, lets notifyWebResult emit the
 * pair, and then caches the request and uploads the image list in the background, all sharing that
 * same LnRequestVo.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.MultipartBody;
import okhttp3.Response;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Pair;
import android.webkit.WebView;

import com.fenritra.encrypt.Base64;
import com.megvii.livenesslib.LivenessActivity;
import com.beltezo.sms.ui.liveness.model.LnRequestVo;
import com.beltezo.sms.ui.liveness.model.RCAuthorVo;

import java.io.IOException;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * H5人脸识别结果返回帮助类
 */
@SuppressLint("CheckResult")
public class H5LivenessHelper {

    /**
     * 基于旷世人脸识别sdk的人脸检测结果页处理此逻辑
     */
    public static Observable<Pair<Boolean, String>> handleLivenessResult(final WebView webView, int resultCode, Intent data, final BankCardScanHelper.ScanOptions info) {

        // A null info returns null instead of an Observable, so callers must check before
        // subscribing, and the page gets no error reply.
        if (info == null) {//不给返回任何错误信息
            Logger.error("dealH5LnResult info is null");
            return null;
        }

        // A null intent is answered with LivenessHelper.buildErrorResult. If building that result
        // throws, the exception is only logged.
        if (data == null) {
            try {
                return LivenessHelper.buildErrorResult("扫描返回结果为空");
            } catch (Exception e) {
                Logger.error("NewLivenessHelper", e, "扫描返回结果为空");
            }
        }
        // When parseResult recognises the "result" extra, its Observable replaces the whole
        // image-based flow below. Null means continue.
        Observable<Pair<Boolean, String>> observable = LivenessHelper.
                parseResult(webView, data.getStringExtra("result"));
        if (observable != null) {
            return observable;
        }

        // The work runs on subscribe, so nothing is sent until something subscribes. observeOn
        // delivers the emitted pair on the main thread, where WebView calls belong.
        return Observable.create(new ObservableOnSubscribe<Pair<Boolean, String>>() {
            @Override
            public void subscribe(final ObservableEmitter<Pair<Boolean, String>> emitter) throws Exception {

                // Only RESULT_OK and RESULT_CANCELED are handled. Any other result code leaves the
                // Observable silent, with no emission and no completion.
                if (resultCode == Activity.RESULT_OK) {
                    final LnRequestVo requestVo = buildRequestVo(info, data);

                    // Format "0" skips the network by building a local JSON with returnCode "200".
                    // notifyWebResult then takes its success path, which still needs an image_best
                    // entry. An empty raw string is passed for logging.
                    if (StringUtils.isEqual(info.getFormat(), "0")) {//不走HTTP请求
                        try {
                            JSONObject ocrJson = new JSONObject();
                            ocrJson.put("returnCode", "200");
                            ocrJson.put("returnDesc", "人脸检测直接返回");
                            ocrJson.put("userDesc", "人脸检测直接返回");

                            handleResultResponse("", webView, ocrJson, requestVo, emitter);
                        } catch (Exception e) {
                            LivenessLogUploader.getInstance().onError(e);
                            ErrorReporter.createReport("114", "RiskManager_MGLive_Detect_Error", "活体检测失败").
                                    addException(e).send();
                            Logger.logException(e);
                        }
                    } else {
                        // Otherwise the best image is posted to the face-check URL. The callback
                        // keeps both the raw body text, used for logging, and its parsed JSON,
                        // which is forwarded to the page.
                        startLivenessDetect(requestVo, new ResponseCallback() {

                            @Override
                            public void onResult(Response response) {
                                try {
                                    String resultJson = response.body().string();

                                    JSONObject sourceJson = new JSONObject(resultJson);
                                    handleResultResponse(resultJson, webView, sourceJson, requestVo, emitter);

                                } catch (Exception e) {
                                    LivenessLogUploader.getInstance().onError(e);
                                    ErrorReporter.createReport("114", "RiskManager_MGLive_Detect_Error", "活体检测失败").
                                            addException(e).send();
                                    Logger.logException(e);
                                    // isDisposed is checked so an error is not signalled to a
                                    // subscriber that has already gone away.
                                    if (!emitter.isDisposed()) {
                                        emitter.onError(e);
                                    }
                                }
                            }

                            @Override
                            public void onError(String errorMsg) {
                                // Transport failures reply through replyFailure with code "1",
                                // while a cancelled screen uses code "2". Both receive the emitter
                                // so the page still gets an answer.
                                LivenessHelper.replyFailure(webView, "1", errorMsg, emitter);
                                Logger.error(errorMsg);
                            }
                        });
                    }

                } else if (resultCode == Activity.RESULT_CANCELED) {
                    LivenessHelper.replyFailure(webView, "2", "用户取消操作", emitter);
                }
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 处理result的返回响应结果
     */
    private static void handleResultResponse(String resultJson,
                                             WebView webView,
                                             JSONObject sourceJson,
                                             LnRequestVo requestVo,
                                             ObservableEmitter<Pair<Boolean, String>> emitter) throws JSONException {

        Logger.debug("handleResultResponse#sourceJson: " + sourceJson);

        // The image list is added to sourceJson first because notifyWebResult moves it from there
        // into the result's data object.
        JSONArray imageList = buildImageList(requestVo);
        sourceJson.put("imageList", imageList);

        // The pair is emitted before the record is cached and the image list is uploaded, so the
        // page does not wait for either.
        notifyWebResult(resultJson, webView, sourceJson, requestVo, emitter);

        //缓存本次请求记录
        submitLivenessRecord(requestVo);
        //上传检测图片列表
        submitLivenessResult(requestVo);
    }

    /**
     * 通知前端返回结果
     */
    private static void notifyWebResult(String resultJson,
                                        WebView webView,
                                        JSONObject sourceJson,
                                        final LnRequestVo requestVo,
                                        final ObservableEmitter<Pair<Boolean, String>> emitter) {
        // With no WebView, nothing is emitted or completed, so subscribers receive no result.
        if (webView == null) {
            Logger.error("webView is null...");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            JSONObject resultObject = new JSONObject();
            // The compression width comes from the ScanOptions stored as the WebView's tag, not
            // from the info passed into handleLivenessResult.
            BankCardScanHelper.ScanOptions info = (BankCardScanHelper.ScanOptions) webView.getTag();

            // The defaults describe a failure with code "1". They are only overwritten when
            // returnCode is "200" and the image map contains image_best.
            jsonObject.put("success", false);
            putResultCode(resultObject, "1", "识别失败");

            // Without a returnCode, the emitted JSON holds only success false and no result
            // object, although resultObject is still passed to the log uploader.
            if (sourceJson.has("returnCode")) {
                String returnCode = sourceJson.getString("returnCode");
                String userDesc = sourceJson.getString("userDesc");
                if (StringUtils.isEqual("200", returnCode)) {
                    Map<String, byte[]> images = requestVo.getImages();
                    // A null image map keeps code "1" but replaces the message with "获取照片失败". A
                    // map without image_best keeps the default "识别失败".
                    if (images != null) {
                        if (images.containsKey("image_best")) {
                            jsonObject.put("success", true);
                            putResultCode(resultObject, "0", userDesc);
                            byte[] bestImage = images.get("image_best");
                            //根据相对应的参数，如果返回的是bestImage，那么就压缩图片
                            if (StringUtils.isEmpty(info.getWidth())) {//不需要压缩的图片
                                Logger.debug("Not Need compress image...");
                                resultObject.put("imageBase64", Base64.encode(bestImage));
                            } else {
                                Bitmap cacheBitmap = BitmapFactory.decodeByteArray(bestImage, 0, bestImage.length);
                                Bitmap.Config bitmapConfig = cacheBitmap.getConfig();
                                // getConfig can return null for some decoded bitmaps, so ARGB_8888
                                // is used for the mutable copy.
                                if (bitmapConfig == null) {
                                    bitmapConfig = Bitmap.Config.ARGB_8888;
                                }
                                cacheBitmap = cacheBitmap.copy(bitmapConfig, true);
                                resultObject.put("imageBase64", BankCardScanHelper.compressImage(cacheBitmap, info.getWidth()));
                            }
                        }
                    } else {
                        resultObject.put("message", "获取照片失败");
                    }
                }
                // The data object carries the image list and serial number. imageList is then
                // removed from sourceJson so the images are not repeated under "source"; an absent
                // list becomes an empty array.
                JSONObject dataObject = new JSONObject();
                dataObject.put("imageList", sourceJson.has("imageList") ? sourceJson.getJSONArray("imageList") : new JSONArray());
                dataObject.put("serialNumber", requestVo.getSerialNumber());

                sourceJson.remove("imageList");

                resultObject.put("data", dataObject);
                resultObject.put("source", sourceJson);
                resultObject.put("delta", requestVo.getDelta());

                // The resulting shape is {success, result:{code, message, imageBase64?,
                // data:{imageList, serialNumber}, source, delta}}.
                jsonObject.put("result", resultObject);//result->code->message
            }

            LivenessLogUploader.getInstance().onResponse(resultJson, resultObject);

            // The Boolean in the pair mirrors the success field, so subscribers can branch without
            // parsing the string.
            emitter.onNext(new Pair<>(jsonObject.getBoolean("success"), jsonObject.toString()));
            emitter.onComplete();
        } catch (Exception e) {
            LivenessLogUploader.getInstance().onError(e);
            ErrorReporter.createReport("114", "RiskManager_MGLive_Detect_Error", "活体检测失败").
                    addException(e).send();
            Logger.logException(e);
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
    }

    /**
     * 将返回的错误信息封装成特定格式返回
     */
    private static void putResultCode(JSONObject result, String code, String message) {
        // JSON errors are logged and reported instead of thrown, so callers need no try block.
        try {
            result.put("code", code);
            result.put("message", message);
        } catch (JSONException e) {
            Logger.logException(e);
            ErrorReporter.createReport("114", "RiskManager_MGLive_Detect_Error", "活体检测失败").
                    addException(e).send();
        }
    }

    /**
     * 针对旷世返回的结果进行封装
     */
    private static LnRequestVo buildRequestVo(BankCardScanHelper.ScanOptions info, Intent data) {

        // ScanOptions fields are mapped as they stand. The title becomes custName and the apiKey
        // becomes idCard, while organization and secret form the auth credentials.
        LnRequestVo requestVo = new LnRequestVo();

        requestVo.setCustName(info.getTitle());
        requestVo.setIdCard(info.getApiKey());
        requestVo.setRcAuthorVo(new RCAuthorVo(info.getOrganization(), info.getSecret()));
        // One fresh serial number per result ties together the face check, the cached record and
        // the image-list upload.
        requestVo.setSerialNumber(LivenessRequestUtil.buildSerialNumber());

        Bundle bundle = data.getExtras();
        // The liveness screen returns images and action orders as serializable maps in the extras,
        // and delta as a plain string.
        @SuppressWarnings("unchecked")
        Map<String, byte[]> images = (Map<String, byte[]>) bundle.getSerializable("images");
        @SuppressWarnings("unchecked")
        Map<Integer, Integer> orders = (Map<Integer, Integer>) bundle.getSerializable("orders");
        requestVo.setDelta(bundle.getString("delta"));
        requestVo.setOrderMap(orders);

        // Images are only set when present, so getImages may stay null. buildImageList and
        // notifyWebResult both check for that.
        if (images != null) requestVo.setImages(images);

        return requestVo;
    }

    /**
     * 开始人脸活体检测
     *
     * @param requestVo        human request
     * @param responseCallback http response callback
     */
    private static void startLivenessDetect(LnRequestVo requestVo, ResponseCallback responseCallback) {
        String livenessDetectionUrl = UrlConfig.getInstance().getPhotoFaceUrl();
        // The body carries the env image as its own part and the best image beside a Base64 JSON
        // data part holding idCard, custName, delta and serialNumber.
        MultipartBody request = buildBestImageRequest(requestVo);
        LivenessHelper.sendAsync(livenessDetectionUrl, request, requestVo, responseCallback);
    }

    /**
     * 缓存请求记录
     *
     * @param requestVo human request
     */
    private static void submitLivenessRecord(final LnRequestVo requestVo) {
        // The cache write runs through RxUtils.postRunnable. The new-flow flag is set on the
        // shared requestVo just before cacheRequest is called with first argument 0.
        RxUtils.postRunnable(new Runnable() {
            @Override
            public void run() {
                // 标记缓存属于新流程
                requestVo.setNew(true);
                // 记录请求日志
                LoanRequestCache.cacheRequest(
                        0,
                        requestVo,
                        UrlConfig.getInstance().getIdCardUnityUploadUrl()
                );
            }
        });
    }

    /**
     * 异步发送人脸识别结果请求
     *
     * @param requestVo human request
     */
    public static void submitLivenessResult(final LnRequestVo requestVo) {
        // Uploads the image list for the same serial number. The reply's errorCode field is read,
        // not returnCode.
        String livenessDetectionUrl = UrlConfig.getInstance().getIdCardUnityUploadUrl();
        MultipartBody request = buildDetectRequest(requestVo);
        LivenessHelper.sendAsync(
                livenessDetectionUrl,
                request,
                requestVo,
                new ResponseCallback() {
                    @Override
                    public void onResult(Response response) {
                        try {
                            String resultJson = response.body().string();
                            Logger.debug(resultJson);

                            JSONObject ocrJson = new JSONObject(resultJson);
                            String errorCode = ocrJson.optString("errorCode");
                            // optString gives an empty string when errorCode is missing, so only
                            // an explicit "200" caches the request again, with first argument 2.
                            if (StringUtils.isEqual("200", errorCode)) {
                                //缓存人脸解析请求结果
                                LoanRequestCache.cacheRequest(
                                        2,
                                        requestVo,
                                        UrlConfig.getInstance().getIdCardUnityUploadUrl()
                                );
                            }
                        } catch (IOException e) {
                            Logger.logException(e);
                            ErrorReporter.createReport("114", "RiskManager_MGLive_Detect_Error", "活体检测失败").
                                    addException(e).send();
                        } catch (JSONException e) {
                            Logger.logException(e);
                            ErrorReporter.createReport("114", "RiskManager_MGLive_Detect_Error", "活体检测失败").
                                    addException(e).send();
                        }
                        // Runs whether or not reading or parsing the body succeeded.
                        Logger.debug(response.toString());
                    }

                    @Override
                    public void onError(String errorMsg) {
                    }
                }
        );
    }

    /**
     * 构建人脸活体检测请求
     */
    private static MultipartBody buildBestImageRequest(LnRequestVo requestVo) {
        // A null requestVo gives a null body instead of an empty multipart.
        if (requestVo == null) return null;

        MultipartBody.Builder builder = new MultipartBody.Builder();
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("idCard", requestVo.getIdCard());
            jsonObject.put("custName", requestVo.getCustName());
            jsonObject.put("delta", requestVo.getDelta());
            jsonObject.put("serialNumber", requestVo.getSerialNumber());

            // addImagePart adds nothing for null bytes, so a missing env image simply leaves that
            // part out.
            LivenessRequestUtil.addImagePart("image_env", builder, requestVo.getEnvImage());
            String data = jsonObject.toString();
            LivenessRequestUtil.addBestImagePart(builder, requestVo.getBestImage(), data);
        } catch (JSONException e) {
            Logger.logException(e);
            ErrorReporter.createReport("114", "RiskManager_MGLive_Detect_Error", "活体检测失败").
                    addException(e).send();
        }
        return builder.build();
    }

    /**
     * 构建上传检测图片列表的请求
     */
    private static MultipartBody buildDetectRequest(LnRequestVo requestVo) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        if (requestVo == null) return null;

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("serialNumber", requestVo.getSerialNumber());
            jsonObject.put("idCard", requestVo.getIdCard());
            jsonObject.put("imageList", buildImageList(requestVo));

            Logger.debug(jsonObject.toString());
            // Unlike the face-check body, this one has no image file. With null bytes,
            // addBestImagePart adds only the Base64 data part.
            LivenessRequestUtil.addBestImagePart(builder, null, jsonObject.toString());
        } catch (JSONException e) {
            Logger.logException(e);
            ErrorReporter.createReport("114", "RiskManager_MGLive_Detect_Error", "活体检测失败").
                    addException(e).send();
        }
        return builder.build();
    }

    /**
     * 构建检测图片列表
     */
    private static JSONArray buildImageList(LnRequestVo requestVo) throws JSONException {
        // With no image map this returns null. org.json removes a key that is put with null, so
        // notifyWebResult then falls back to an empty array.
        if (requestVo.getImages() == null) return null;

        Map<Integer, Integer> orderMap = requestVo.getOrderMap();
        JSONArray jsonArray = new JSONArray();
        for (Map.Entry<String, byte[]> entry : requestVo.getImages().entrySet()) {
            String key = entry.getKey();
            byte[] value = entry.getValue();

            // The env image gets type 13 and order -1. image_actionN gets order N-1 and takes its
            // type from orderMap at that order, so orderMap {0:5} makes image_action1 an entry
            // with imgType "5" and orderNo 0. Unknown keys are skipped, and the array follows the
            // map's iteration order.
            switch (key) {
                case "image_env":
                    jsonArray.put(buildImageJson(13, value, -1));
                    break;
                case "image_action1":
                    jsonArray.put(buildImageJson(orderMap.get(0), value, 0));
                    break;
                case "image_action2":
                    jsonArray.put(buildImageJson(orderMap.get(1), value, 1));
                    break;
                case "image_action3":
                    jsonArray.put(buildImageJson(orderMap.get(2), value, 2));
                    break;
                case "image_action4":
                    jsonArray.put(buildImageJson(orderMap.get(3), value, 3));
                    break;
            }
        }
        return jsonArray;
    }

    private static JSONObject buildImageJson(int type, byte[] imgData, int i) throws JSONException {
        JSONObject object = new JSONObject();
        // Each entry holds Base64 content, the type as a string, a name looked up in
        // LivenessActivity.a_4 by that type, and the order number.
        object.put("content", Base64.encode(imgData));
        object.put("imgType", String.valueOf(type));
        object.put("name", LivenessActivity.a_4.get(type));
        object.put("orderNo", i);
        return object;
    }
}
