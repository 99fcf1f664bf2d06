/*
 * Launches a bank card scanner from a WebView request and turns the scanner's result into a JSON
 * reply for the page. startScan reads the request's query parameters into a ScanOptions, and
 * startBankCardScan stores those options as the WebView's tag before it starts the scan screen for
 * a result. When the result comes back, handleScanResult reads that tag again and builds a
 * one-shot Observable. The Observable emits a success flag together with a JSON string of the form
 * {"success":…,"result":{code,message,…}}. Its helpers mask the card number, compress the captured
 * image to Base64 and map scanner result codes to coded messages.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.webkit.WebView;

import cn.welvarex.bankcard.LFBankCard;

import com.fenritra.base.ui.base.BaseResultActivity;
import com.welvarex.activity.BankCardScanActivity;
import com.welvarex.bankcard.BankCardActivity;
import com.welvarex.utils.LFIntentTransportData;
import com.beltezo.sms.R;
import com.beltezo.sms.ui.liveness.model.RCAuthorVo;
import com.beltezo.sms.ui.sensetime.ScanBankCardActivity;
import com.beltezo.sms.ui.sensetime.scancard.model.IdCardInfo;
import com.beltezo.sms.ui.sensetime.scancard.model.IdCardResult;
import com.beltezo.sms.ui.sensetime.scancard.model.RCIdCardResult;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 银行卡扫描
 */
public class BankCardScanHelper {

    /**
     * Maps each scan outcome to the "code" and "message" pair that putResultCode writes into the
     * result JSON.
     */
    enum ScanResultCode {
        CAMERA_NOT_AVAILABLE("-1", "摄像头不可用，或用户拒绝授权使用"),

        CANCELED("0", "扫描被取消"),

        NORMAL("1", "正常"),

        RESULT_ERROR("2", "识别结果出现异常"),

        RECOGNIZER_INIT_FAILED("3", "算法SDK初始化失败：可能是模型路径错误，SDK权限过期，包名绑定错误"),

        AUTHENTICATION_FAILED("4", "API账户验证错误：请检查网络以及您的API ID和API Secret信息"),

        UNKNOWN_RESULT("5", "未知结果"),

        RECOGNIZER_FAIL_SCAN_TIME_OUT("6", "识别结果失败:扫描超时");

        private String code;
        private String message;

        ScanResultCode(String code, String message) {
            this.code = code;
            this.message = message;
        }
    }

    /**
     * Holds the request parameters for one scan. It is Serializable and is stored as the WebView
     * tag from launch until the result is handled, so it must be set before handleScanResult runs.
     */
    public static class ScanOptions implements Serializable {
        private String callback;
        private String width;
        private String organization;
        private String secret;
        private String title;
        private String apiKey;
        private String imageType;
        private String format;
        private String size;
        private boolean cropEnabled;

        public String getCallback() {
            return callback;
        }

        public void setCallback(String callback) {
            this.callback = callback;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public String getOrganization() {
            return organization;
        }

        /**
         * Normalises a null or empty organization to "", so RCAuthorVo and the start log get an
         * empty string instead of null.
         */
        public void setOrganization(String organization) {
            if (TextUtils.isEmpty(organization)) {
                this.organization = "";
            } else {
                this.organization = organization;
            }
        }

        public String getSecret() {
            return secret;
        }

        public void setSecret(String secret) {
            this.secret = secret;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getApiKey() {
            return apiKey;
        }

        public void setApiKey(String apiKey) {
            this.apiKey = apiKey;
        }

        public String getImageType() {
            return imageType;
        }

        public void setImageType(String imageType) {
            this.imageType = imageType;
        }

        public String getFormat() {
            return format;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public void setCropEnabled(boolean cropEnabled) {
            this.cropEnabled = cropEnabled;
        }

        public boolean isCropEnabled() {
            return cropEnabled;
        }

        /**
         * There is no getter, so parseImageSize reads the size field directly.
         */
        public void setSize(String size) {
            this.size = size;
        }
    }

    /**
     * Entry point for a page request. A null WebView or Uri is only logged. Any exception is
     * logged, reported and passed to the error log uploader, so it is never rethrown to the
     * caller.
     */
    public static void startScan(WebView webView, Uri uri) {
        if (webView == null || uri == null) {
            Logger.debug("Call is null...");
            return;
        }
        try {
            final Context context = webView.getContext();
            final String orientation = uri.getQueryParameter("orientation");
            final String callback = uri.getQueryParameter("callback");
            final String width = uri.getQueryParameter("width");
            final String organization = uri.getQueryParameter("organization");
            final String secret = uri.getQueryParameter("secret");
            final String imageType = uri.getQueryParameter("imageType");
            final String size = uri.getQueryParameter("size");
            //日志上传
            LivenessLogUploader.getInstance().onStart(uri, organization);
            // Only the query parameters copied here reach the scan. The orientation parameter is
            // passed separately and chooses the scanner screen.
            ScanOptions options = new ScanOptions();
            options.setCallback(callback);
            options.setWidth(width);
            options.setOrganization(organization);
            options.setSecret(secret);
            options.setImageType(imageType);
            options.setSize(size);
            // A null ScanCallback makes the result go back to the JavaScript function named by the
            // callback parameter.
            startBankCardScan(webView, context, orientation, options, null);
        } catch (Exception e) {
            Logger.error(e);
            ErrorReporter.createReport("114", "RiskManager_ScanBankCard_Scan_Error", "扫描银行卡失败")
                    .addException(e)
                    .send();         //日志上传
            LivenessLogUploader.getInstance().onError(e);
        }

    }

    /**
     * Returns the size limit in KB and defaults to 1024. A missing or non-numeric size throws
     * inside the try and keeps 1024, and so does a zero or negative size. For example, "500" gives
     * 500 and "-3" gives 1024.
     */
    public static int parseImageSize(ScanOptions options) {
        int imageSize = 1024;
        try {
            int size = Integer.valueOf(options.size);
            if (size > 0) {
                imageSize = Integer.valueOf(size);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        return imageSize;
    }

    public static void putSource(JSONObject result, RCIdCardResult idCardResult) throws JSONException {
        putSourceNamed("source", result, idCardResult);
    }

    /**
     * Builds a JSONObject from the result's source field and stores it under the given key. A
     * source that cannot be turned into a JSONObject throws JSONException to the caller.
     */
    public static void putSourceNamed(String name, JSONObject result, RCIdCardResult idCardResult) throws JSONException {
        result.put(name, new JSONObject(idCardResult.source));
    }


    /**
     * Writes nothing when the result has no info.
     */
    public static void putFrontSide(JSONObject result, RCIdCardResult idCardResult) throws JSONException {
        IdCardResult frontSide = idCardResult.info;
        if (frontSide != null) {
            putFrontInfo(result, frontSide);
        }
    }

    /**
     * Flattens the front-side fields into result. The day, month and year are nested under
     * "birthday", and "side" is set to "front". Any missing field object throws a
     * NullPointerException here.
     */
    public static void putFrontInfo(JSONObject result, IdCardResult idCardResult) throws JSONException {
        IdCardInfo frontInfo = idCardResult.getInfo();
        JSONObject birthdayJson = new JSONObject();
        birthdayJson.put("day", frontInfo.getDay().getText());
        birthdayJson.put("month", frontInfo.getMonth().getText());
        birthdayJson.put("year", frontInfo.getYear().getText());
        result.put("name", frontInfo.getName().getText());
        result.put("gender", frontInfo.getSex().getText());
        result.put("race", frontInfo.getNation().getText());
        result.put("birthday", birthdayJson);
        result.put("address", frontInfo.getAddress().getText());
        result.put("id_card_number", frontInfo.getIdNum().getText());
        result.put("quality_score", idCardResult.getQualityScore());
        result.put("side", "front");
    }

    public static void putBackSide(JSONObject result, RCIdCardResult idCardResult) throws JSONException {
        IdCardResult backSide = idCardResult.info;
        putBackInfo(result, backSide);
    }

    /**
     * Writes the authority and validity period, the quality score and side "back". The validity
     * passes through formatValidDate first.
     */
    public static void putBackInfo(JSONObject result, IdCardResult backSide) throws JSONException {
        IdCardInfo backInfo = backSide.getInfo();
        result.put("issued_by", backInfo.getAuthority().getText());
        result.put("valid_date", formatValidDate(backInfo.getValidity().getText()));
        result.put("quality_score", backSide.getQualityScore());
        result.put("side", "back");
    }

    /**
     * Only a 17-character value is reformatted: "20200101-20300101" is split as
     * 2020|01|01-2030|01|01 and joined with dots into "2020.01.01-2030.01.01". Any other length is
     * returned unchanged. A null input throws inside the try, is logged, and null is returned.
     */
    public static String formatValidDate(String validDate) {
        try {
            if (validDate.length() == 17) {
                validDate = String.format("%s.%s.%s.%s.%s", validDate.substring(0, 4), validDate.substring(4, 6), validDate
                        .substring(6, 13), validDate.substring(13, 15), validDate.substring(15, 17));
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        return validDate;
    }

    /**
     * Returns null when the WebView is null or when setup throws, for example when the tag is
     * missing or is not a ScanOptions. The returned Observable is cold, so its body runs once per
     * subscription. Because the transport data is removed on first read, it should be subscribed
     * to only once. Any exception thrown in the body reaches subscribers as onError.
     */
    public static Observable<Pair<Boolean, String>> handleScanResult(final WebView webView, final int resultCode,
                                                                     final Intent data) {
        if (webView == null) {
            Logger.warn("webView is null...");
            return null;
        }
        try {
            // The options were put here by startBankCardScan. The image width, size limit and
            // credentials are all read from them.
            final ScanOptions config = (ScanOptions) webView.getTag();
            final JSONObject root = new JSONObject();
            final JSONObject result = new JSONObject();

            final RCAuthorVo authorVo = new RCAuthorVo(
                    config.getOrganization(), config.getSecret());

            // Starts as false, so every branch except the successful ones below reports failure.
            root.put("success", false);
            return Observable.create(new ObservableOnSubscribe<Pair<Boolean, String>>() {
                @Override
                public void subscribe(ObservableEmitter<Pair<Boolean, String>> e) throws Exception {
                    boolean finishAll = false;
                    // Activity.RESULT_OK is -1 and RESULT_CANCELED is 0. Code 1 is the scanner's
                    // own success path, which returns its data through LFIntentTransportData
                    // instead of the Intent. Codes 2 to 4 are failure codes; startBankCardScan
                    // passes 2 itself when the camera permission is missing.
                    switch (resultCode) {
                        case Activity.RESULT_OK:
                            putResultCode(result, ScanResultCode.NORMAL);
                            root.put("success", true);
                            Bundle bundle = data.getExtras();
                            if (bundle != null) {
                                String cardNum = bundle.getString("bankCardNumber");
                                if (StringUtils.isNotEmpty(cardNum) && result != null) {
                                    // Keeps every digit and inserts four asterisks after the
                                    // eighth character. For example, "6222021234567890" becomes
                                    // "62220212****34567890". data must not be null on this path.
                                    cardNum = cardNum.substring(0, 8) + "****" +
                                            cardNum.substring(8, cardNum.length());
                                    result.put("bankCardNumber", cardNum);
                                }
                            }
                            finishAll = true;
                            break;
                        case Activity.RESULT_CANCELED:
                            putResultCode(result, ScanResultCode.CANCELED);
                            finishAll = true;
                            break;
                        case 1:
                            // Both values are taken and removed from the transport store, so they
                            // can only be read once per scan.
                            byte[] image = (byte[]) takeTransportData("com.welvarex.card.image");
                            LFBankCard card = (LFBankCard) takeTransportData("com.welvarex.card.scanResult");
                            LivenessLogUploader.getInstance().uploadBankCardInfo(card, authorVo);

                            if (image != null) {
                                Bitmap original = BitmapFactory.decodeByteArray(image, 0, image.length);
                                Bitmap.Config bitmapConfig = original.getConfig();
                                if (bitmapConfig == null) {
                                    bitmapConfig = Bitmap.Config.ARGB_8888;
                                }
                                // The decoded bitmap is copied into a mutable bitmap. When the
                                // decoded config is unknown, ARGB_8888 is used. The copy is scaled
                                // and compressed using the page's width and size limit.
                                Bitmap imageCopy = original.copy(bitmapConfig, true);
                                String base64 = compressImageToLimit(imageCopy, config.width,
                                        parseImageSize(config));
                                result.put("imageBase64", base64);
                            }
                            // A missing image is treated as a recognition error. With an image,
                            // the result is emitted inside this branch with the upload flag 0, and
                            // finishAll stays false so the shared emit below is skipped. Success
                            // also needs a non-empty card number.
                            if (image == null) {
                                putResultCode(result, ScanResultCode.RESULT_ERROR);
                                finishAll = true;
                            } else {
                                putResultCode(result, ScanResultCode.NORMAL);
                                if (card != null && StringUtils.isNotEmpty(card.a())) {
                                    root.put("success", true);

                                    result.put("bankCardNumber",card.a());

                                } else {
                                    root.put("success", false);
                                    putResultCode(result, ScanResultCode.UNKNOWN_RESULT);
                                }
                                root.put("result", result);
                                LivenessLogUploader.getInstance().onResult(result, 0);
                                e.onNext(new Pair<>(root.getBoolean("success"), root.toString()));
                                e.onComplete();
                            }
                            break;
                        case 2:
                            putResultCode(result, ScanResultCode.CAMERA_NOT_AVAILABLE);
                            finishAll = true;
                            break;
                        case 3:
                            putResultCode(result, ScanResultCode.RECOGNIZER_INIT_FAILED);
                            finishAll = true;
                            break;
                        case 4:
                            putResultCode(result, ScanResultCode.RECOGNIZER_FAIL_SCAN_TIME_OUT);
                            finishAll = true;
                            break;
                        default:
                            putResultCode(result, ScanResultCode.UNKNOWN_RESULT);
                            finishAll = true;
                            break;
                    }
                    // Shared emit for every other outcome, uploaded with flag 1. It emits exactly
                    // one pair and then completes.
                    if (finishAll) {
                        root.put("result", result);
                        LivenessLogUploader.getInstance().onResult(result, 1);
                        e.onNext(new Pair<>(root.getBoolean("success"), root.toString()));
                        e.onComplete();
                    }
                }
            }).observeOn(AndroidSchedulers.mainThread());
        } catch (Exception e) {
            //日志上传
            LivenessLogUploader.getInstance().onError(e);
            Logger.error("风控", "MyMoneySms", "ShangTangHelper", "解码数据失败", e);
        }
        // Reached only when setup threw. Callers must check for null.
        return null;
    }

    /**
     * Reads and then removes the value, so a second call with the same name gets whatever the
     * store returns for an absent key.
     */
    public static Object takeTransportData(String name) {
        Object data = LFIntentTransportData.getInstance().getData(name);
        LFIntentTransportData.getInstance().removeData(name);
        return data;
    }

    /**
     * Does nothing for a null result object.
     */
    private static void putResultCode(JSONObject result, ScanResultCode resultCode) throws JSONException {
        if (result != null) {
            result.put("code", resultCode.code);
            result.put("message", resultCode.message);
        }
    }

    /**
     * Same as compressImageToLimit with the default 1024 KB limit.
     */
    public static String compressImage(Bitmap image, String imageWidth) {
        return compressImageToLimit(image, imageWidth, 1024);
    }


    /**
     * 压缩文件
     *
     * @param image      要操作的图片
     * @param imageWidth 图片想要的宽度
     * @param sizeLimit  文件大小限制, 单位KB
     * @return 压缩好的图片的base64字符串
     */
    public static String compressImageToLimit(Bitmap image, String imageWidth, int sizeLimit) {
        // A null bitmap gives an empty string, not null.
        if (image == null) {
            return "";
        }
        boolean processing = true;
        int width = image.getWidth();
        try {
            // An empty or non-numeric width skips all processing and returns the original bitmap's
            // Base64.
            if (StringUtils.isNotEmpty(imageWidth)) {
                width = Integer.valueOf(imageWidth);
            } else {
                processing = false;
                Logger.debug("Not Need handle image...");
            }
        } catch (Exception e) {
            Logger.error(e);
            processing = false;
        }
        if (!processing) {
            return BitmapUtils.toBase64(image);
        }

        String base64 = "";
        try {
            // Keeps the aspect ratio with integer arithmetic. For example, a 1920×1080 image with
            // width "960" gives height 1080*960/1920 = 540.
            int height = image.getHeight() * width / image.getWidth();
            Logger.debug("corp to height: " + height + ", width: " + width);
            Bitmap nullImage = BitmapUtils.scaleBitmap(image, width, height);
            try {
                // getByteCount is the in-memory pixel size, not the encoded file size. A 960×540
                // ARGB_8888 bitmap is 2,073,600 bytes, which gives 2025 KB.
                int byteCount = nullImage.getByteCount() / 1024; //得到单位Kb的数量
                Logger.debug("Original File size: " + byteCount);
                if (byteCount > sizeLimit) {
                    // Quality is 100 divided by the size in MB. For 2025 KB that is 100 / 1.9775,
                    // about 50.57, truncated to 50.
                    int ratio = (int) (100.0f / ((float) byteCount / 1024));
                    base64 = BitmapUtils.compressToBase64(nullImage, ratio);
                } else {
                    base64 = BitmapUtils.toBase64(nullImage);
                }

            } catch (Exception e) {
                // If compression fails, the scaled bitmap is returned uncompressed.
                Logger.error(e);
                base64 = BitmapUtils.toBase64(nullImage);
            }
        } catch (Exception e) {
            // If scaling fails, the original bitmap is returned uncompressed.
            Logger.error(e);
            base64 = BitmapUtils.toBase64(image);
        }
        return base64;
    }

    /**
     * One shared dialog reference, held in a static field across callers.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile ProgressDialog loadingDenban;

    /**
     * Replaces the stored reference without dismissing any dialog that is already open.
     */
    public static void showLoading(Context context) {
        loadingDenban = ProgressDialog.create(context, true, true);
        loadingDenban.setCanceledOnTouchOutside(false);
    }

    /**
     * Only a dialog that is showing is dismissed and released. A hidden one stays referenced.
     */
    public static void dismissLoading() {
        if (loadingDenban != null && loadingDenban.isShowing()) {
            loadingDenban.dismiss();
            loadingDenban = null;
        }
    }

    /**
     * Starts the scan screen for a result. A non-null callback receives a denied-permission
     * failure directly, and a null callback sends results to the page's JavaScript function.
     * Nothing starts unless the context is a BaseResultActivity.
     */
    @SuppressLint("CheckResult")
    public static void startBankCardScan(final WebView webView, Context context, String orientation,
                                         final ScanOptions options, final JsCallbackHelper.ScanCallback callback) {
        // Without camera permission, this opens the app settings and reports a camera failure at
        // once instead of scanning. The tag must be set before handleScanResult, which reads it.
        if (!PermissionUtils.hasCameraPermission(context)) {
            PermissionUtils.openAppSettings(webView.getContext());
            webView.setTag(options);
            Observable<Pair<Boolean, String>> observable = handleScanResult(webView, 2, null);
            //如果不为空,且callback为空,说明这里的回调调用的是js函数
            //否则的话,说明回调是调用ScanCallback中的回调函数
            if (observable != null) {
                // Each subscription handles only onNext. With a callback, the failure is reported
                // as (false, 1, "failed", json). Otherwise the JSON is passed to the page function
                // named in the options.
                if (callback != null) {
                    observable.subscribe(new Consumer<Pair<Boolean, String>>() {
                        @Override
                        public void accept(Pair<Boolean, String> pair) throws Exception {
                            callback.onResult(false, 1, "failed", pair.second);
                        }
                    });
                } else {
                    observable.subscribe(new Consumer<Pair<Boolean, String>>() {
                        @Override
                        public void accept(Pair<Boolean, String> pair) throws Exception {
                            WebViewJsBridge.callJsFunction(webView, options.getCallback(), pair.second);
                        }
                    });
                }
            }
            return;
        }
        // An empty orientation ends the call silently, with no scan and no reply to the page.
        if (StringUtils.isEmpty(orientation)) {
            return;
        }
        //开始扫描的时候,上传日志
        if (callback != null) {
            LivenessLogUploader.getInstance().onStart(Uri.parse(callback.getUrl()), options.organization);
        }
        // Stored here so that handleScanResult can recover these options when the activity result
        // arrives.
        webView.setTag(options);
        int requestCode;
        // The request code is 7707 when there is no JavaScript callback name and 9003 when there
        // is one.
        if (StringUtils.isEmpty(options.getCallback())) {
            requestCode = 7707;
        } else {
            requestCode = 9003;
        }

        Intent intent;
        // "portrait" uses one scan screen with a blank tip and a scan rect offset of 35. Any other
        // value uses the other screen with a title, rotate icons and a translucent background.
        if ("portrait".equals(orientation)) {
            intent = new Intent(context, ScanBankCardActivity.class);
            intent.putExtra("com.welvarex.card.backDrawable", R.drawable.tran_drawable);
            intent.putExtra("com.welvarex.card.scanTips", "");
            intent.putExtra("com.welvarex.card.scanRectOffset", 35);
        } else {
            intent = new Intent(context, BankCardScanActivity.class);
            intent.putExtra("com.welvarex.card.scanTips",
                    context.getString(R.string.scan_bank_card_tips));
            intent.putExtra("com.welvarex.card.title",
                    context.getString(R.string.bank_card_scan_title));
            intent.putExtra("com.welvarex.card.title.right.to.vertical",
                    R.drawable.ic_ocr_bank_rotate_vertical);
            intent.putExtra("com.welvarex.card.title.right.to.horizontal",
                    R.drawable.ic_ocr_bank_rotate_horizontal);
            intent.putExtra("com.welvarex.card.backgroundColor",
                    Color.parseColor("#59000000"));
            intent.putExtra("com.welvarex.card.backDrawable", R.drawable.ic_back);
        }

        intent.putExtra("com.welvarex.card.image", true);
        intent.putExtra("com.welvarex.card.guideColor", Color.parseColor("#78FFFFFF"));
        intent.putExtra("com.welvarex.card.scan.auto.focus", true);
        // The orientation extra is 2 for "landscapeRight", 4 for "landscapeLeft" and 1 for
        // anything else, including "portrait".
        switch (orientation) {
            case "landscapeRight":
                intent.putExtra("com.welvarex.card.orientation", 2);
                break;
            case "landscapeLeft":
                intent.putExtra("com.welvarex.card.orientation", 4);
                break;
            default:
                intent.putExtra("com.welvarex.card.orientation", 1);
                break;
        }

        // The activity is given the WebView so the result can be routed back to handleScanResult.
        // With any other context, the intent is built but never started.
        if (context instanceof BaseResultActivity) {
            BaseResultActivity activity = (BaseResultActivity) context;
            activity.setPageWebview(webView);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 启动银行卡扫描Intent
     */
    public static Intent createScanIntent(Context context, String title) {
        // 创建启动银行卡扫描SDK 的 Intent
        Intent intent = new Intent(context, BankCardActivity.class);
        // 引导框颜色
        intent.putExtra("com.welvarex.card.guideColor", Color.parseColor("#78FFFFFF"));
        // 银行卡扫描界面的方向
        intent.putExtra("com.welvarex.card.orientation", 4);
        // 银行卡扫描的提示文案
        intent.putExtra("com.welvarex.card.scanTips", title);
        return intent;
    }

    /**
     * 显示打开摄像头权限弹框
     *
     * @param context 上下文
     */
    public static void showCameraPermissionDialog(final Context context) {
        // The confirm button opens this app's settings page through the captured context. No
        // listener is given for the other button.
        ReloginConfirmDialog.showConfirmDialog(context, "温馨提示", "摄像头不可用，是否到设置里开启权限？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PermissionUtils.openAppSettings(context);
            }
        }, null);
    }
}
