/*
 * Tracks one face-liveness flow at a time in the volatile logVo and posts log entries about it,
 * each as a Base64-encoded JSON data field, on RxJava's io scheduler. onStart creates the entry
 * with operaType 0 and uploads it. onCertificateFailed, onError, onResult and onResponse fill in
 * status, code and message and then go through finishLog, which sets operaType 1 and uploads
 * again. Once that final upload returns any HTTP response, the shared entry is cleared so the next
 * onStart starts fresh. uploadBankCardInfo is a separate one-shot post of scanned bank card fields
 * with auth parameters built from an RCAuthorVo.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Build;

import cn.welvarex.bankcard.LFBankCard;

import com.fenritra.encrypt.Base64;
import com.beltezo.sms.ui.liveness.model.RCAuthorVo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 人脸识别流程日志上传类
 */

public class LivenessLogUploader extends BaseOAuthApi {

    private static final LivenessLogUploader INSTANCE = new LivenessLogUploader();
    /**
     * Volatile so that writes from callers and the clearing on io threads are visible across
     * threads; no lock guards the compound updates.
     */
    private volatile LivenessLogVo logVo;

    public static LivenessLogUploader getInstance() {
        return INSTANCE;
    }

    private LivenessLogUploader() {
    }

    /**
     * As with the other builders, a JSONException leaves a partly filled object that is still
     * encoded and sent as the single data entry.
     */
    private List<HttpRequestParam> buildLogParams(LivenessLogVo logVo) {
        List<HttpRequestParam> params = new ArrayList<>();

        JSONObject object = new JSONObject();
        try {
            object.put("appver", AppVersion.getVersionName());
            object.put("dt", AppVersion.getCurrentTimeMillis());
            object.put("partner", ChannelUtil.getChannel());
            object.put("systemver", Build.VERSION.RELEASE);
            object.put("userkey", AppPreferences.getCurrentUserId());
            object.put("udid", DeviceInfo.getUuid());
            object.put("network", NetworkUtils.getNetworkType());
            object.put("os", "Android");
            object.put("phoneModel", Build.MODEL);
            object.put("riskAccount", logVo.getRiskAccount());
            object.put("action", logVo.getAction());
            object.put("operaType", logVo.getOperaType());
            object.put("status", logVo.getStatus());
            object.put("errorResponse", logVo.getErrorResponse());
            object.put("requestId", logVo.getRequestId());
            object.put("appName", "kn");
            object.put("params", logVo.getParams());
            object.put("code", logVo.getCode());
            object.put("message", logVo.getMessage());
        } catch (JSONException e) {
            Logger.error(e);
        }
        Logger.info("Upload data: " + object.toString());

        params.add(new NameValueParam("data", Base64.encode(object.toString())));

        return params;
    }

    /**
     * 开始人脸识别流程时写日志
     */
    public void onStart(Uri uri, String riskAccount) {
        // A null uri creates no entry and uploads nothing, so later callbacks find logVo null and
        // only warn or report.
        if (uri != null) {
            Logger.info("OnStart,params: " + uri.toString());
            logVo = new LivenessLogVo();
            logVo.setRiskAccount(riskAccount);
            String uriString = uri.toString();
            int queryIndex = uriString.indexOf('?');
            // Action is the URI with its query cut off, e.g. a/b?x=1 becomes a/b; with no ? the
            // whole string is kept.
            logVo.setAction(queryIndex >= 0 ? uriString.substring(0, queryIndex) : uriString);
            // operaType 0 and status 0 mark this as the start entry of the flow.
            logVo.setOperaType(0);
            logVo.setStatus(0);
            logVo.setParamsFromUri(uri);
            String requestId = LivenessRequestUtil.buildSerialNumber();
            logVo.setRequestId(requestId);
            // Uploads the start snapshot at once; the same object is mutated later for the final
            // entry.
            uploadLog();
        }
    }

    /**
     * 获取授权码失败时写日志
     */
    public void onCertificateFailed() {
        if (logVo == null) {
            Logger.warn("rcLogVo is null!!!");
            // With no flow started, the failure goes to ErrorReporter instead of the log endpoint.
            ErrorReporter.createReport("114", "RiskManager_MGLive_Detect_Error", "活体检测失败").addException(new Exception("rcLogVo is null!!!")).send();
        } else {
            // Status 1 (failure) with code "3"; finishLog then sends it as the final entry.
            logVo.setStatus(1);
            logVo.setCode("3");
            logVo.setMessage("获取授权证书失败");
            finishLog();
        }
    }

    public void onError(Exception e) {
        if (logVo == null) {
            Logger.warn("rcLogVo is null!!!");
            ErrorReporter.createReport("114", "RiskManager_MGLive_Detect_Error", "活体检测失败").addException(new Exception("rcLogVo is null!!!")).send();
        } else {
            // Status 2 marks an exception; the message is whatever e.getMessage returns.
            logVo.setStatus(2);
            logVo.setCode("-1");
            logVo.setMessage(e.getMessage());
            finishLog();
        }
    }

    /**
     * 结果返回时写日志，结果包括活体检测结果和登录结果
     */
    public void onResult(JSONObject floatVo, int status) {
        // Status is set before handleResponse, which may still override it to 1 when the code does
        // not mean success.
        if (logVo != null) {
            logVo.setStatus(status);
        }
        handleResponse(floatVo);
    }

    /**
     * 请求返回时写日志，请求包括身份证识别、活体检测、登录操作
     *
     * @param response  请求返回的内容
     * @param floatVo   返回的业务数据
     */
    public void onResponse(String response, JSONObject floatVo) {
        try {
            JSONObject obj = new JSONObject(response);
            // Normal only when errorCode exists and neither errorCode nor a present statusCode
            // differs from "200"; e.g. errorCode 200 with statusCode 500 is an error, and a body
            // without errorCode always is.
            if (obj.has("errorCode")
                    && (!isErrorResponse(obj, "errorCode") && !isErrorResponse(obj, "statusCode"))) {
                Logger.info("Normal response");
            } else {
                if (logVo != null) {
                    logVo.setErrorResponse(obj);
                    int status = 1;
                    // statusCode becomes the status, e.g. 500 gives status 500; without it the
                    // status is 1.
                    if (obj.has("statusCode")) {
                        status = obj.getInt("statusCode");
                    }
                    logVo.setStatus(status);
                }
                Logger.info("error response: " + response);
            }
        } catch (JSONException e) {
            // ignore error
        }
        // Runs even when the response is not valid JSON, because that parse error is swallowed
        // above.
        handleResponse(floatVo);
    }

    private void handleResponse(JSONObject floatVo) {
        // If either is null nothing is uploaded; the warning text mentions only the log entry.
        if (logVo == null || floatVo == null) {
            Logger.warn("rcLogVo is null!!!");
        } else {
            logVo.setCode(floatVo.optString("code"));
            logVo.setMessage(floatVo.optString("message"));

            //活体相关接口成功时code为"0"
            if (logVo.getAction().contains("recognizeLivenessAndFace") || logVo.getAction().contains("startLiveness")) {
                if (!"0".equalsIgnoreCase(logVo.getCode())) {
                    logVo.setStatus(1);
                }
            } else {
                //其它接口成功时code为"1"
                if (!"1".equalsIgnoreCase(logVo.getCode())) {
                    logVo.setStatus(1);
                }
            }
            // Every handled response closes the flow with a final upload.
            finishLog();
        }
    }

    private void finishLog() {
        if (logVo == null) {
            Logger.warn("rcLogVo is null!!!");
        } else {
            // operaType 1 marks the final entry and lets uploadLog clear logVo once its post
            // returns.
            logVo.setOperaType(1);
            uploadLog();
        }
    }

    @SuppressLint("CheckResult")
    public void uploadBankCardInfo(final LFBankCard bankCard, RCAuthorVo vo) {
        Observable.fromCallable(new Callable<Response>() {
            @Override
            public Response call() throws Exception {
                // The request is built and sent inside the callable on an io thread, including
                // buildBankCardParams and the reads of vo.
                return HttpClient.getInstance().postRequestResponse(UrlConfig.getInstance().getOcrInfoUploadUrl(), buildBankCardParams(bankCard), LivenessRequestUtil.buildAuthParams(vo.getUsername(), vo.getPassword()));
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new Consumer<Response>() {
            @Override
            public void accept(Response response) throws Exception {
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    Logger.info("Upload app log success, response: " + (responseBody != null ? responseBody.string() : "null"));
                } else {
                    Logger.info("Upload app log failed");
                }
                // Closes the response in both branches; the error consumer receives no response to
                // close.
                response.close();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Logger.warn("Upload bank card info error: " + throwable.getMessage());
            }
        });
    }

    private List<HttpRequestParam> buildBankCardParams(LFBankCard bankCard) {
        List<HttpRequestParam> params = new ArrayList<>();

        JSONObject object = new JSONObject();
        try {
            object.put("userid", AppPreferences.getCurrentUserId());
            object.put("usertype", "0");
            object.put("bankCard", bankCard.a());
            object.put("bankCode", bankCard.c());
            object.put("bankName", bankCard.b());
            object.put("cardName", bankCard.d());
            object.put("cardType", bankCard.e());
        } catch (JSONException e) {
            Logger.error(e);
        }
        // Only a fixed message is logged here, unlike buildLogParams, which logs the whole
        // payload.
        Logger.info("Upload bank card data");

        params.add(new NameValueParam("data", Base64.encode(object.toString())));

        return params;
    }

    @SuppressLint("CheckResult")
    private void uploadLog() {
        // Snapshots the entry and builds the JSON on the caller's thread, so later changes to
        // logVo or its fields do not alter this post.
        final LivenessLogVo entry = logVo;
        final List<HttpRequestParam> logParams = buildLogParams(entry);
        Observable.fromCallable(new Callable<Response>() {
            @Override
            public Response call() throws Exception {
                return HttpClient.getInstance().postRequestResponse(UrlConfig.getInstance().getAppLogUploadUrl(), logParams, HeaderBuilder.newBuilder().addHeaders(buildLocal1Header()).build());
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new Consumer<Response>() {
            @Override
            public void accept(Response response) throws Exception {
                // Clears the shared entry only if it is still this same final entry; if onStart
                // has replaced it meanwhile, the new flow is kept. A thrown error reaches the
                // other consumer and never clears it.
                if (logVo == entry && entry.getOperaType() == 1) {
                    logVo = null;
                }

                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    Logger.info("Upload app log success, response: " + (responseBody != null ? responseBody.string() : "null"));
                } else {
                    Logger.info("Upload app log failed");
                }
                response.close();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Logger.warn("Upload app log error: " + throwable.getMessage());
            }
        });
    }

    private boolean isErrorResponse(JSONObject jsonObject, String key) throws JSONException {
        // True only when the key is present and its value is not "200", ignoring case; a missing
        // key counts as no error.
        return jsonObject.has(key) && !"200".equalsIgnoreCase(jsonObject.getString(key));
    }
}
