/*
 * Uploads a device fingerprint string, together with user, device and app details, to a
 * fingerprint endpoint as one Base64-encoded JSON form field. getInstance returns the single
 * eagerly built instance. uploadBlackBoxData checks connectivity on the calling thread, then posts
 * from a task handed to RxUtils.postRunnable, rebuilding the parameters through
 * buildBlackBoxParams on every attempt. Up to three attempts are made, and only the first failure
 * of a call goes to ErrorReporter.
 */
package unnamed;

import com.fenritra.encrypt.Base64;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;

/**
 * 同盾黑盒数据上传器
 */
public class BlackBoxUploader {
    private static final BlackBoxUploader instance = new BlackBoxUploader();

    private BlackBoxUploader() {
    }

    public static BlackBoxUploader getInstance() {
        return instance;
    }

    /**
     * If any put throws JSONException, the error is logged and the partly filled object is still
     * encoded and sent; the returned list always holds exactly one entry, named data.
     */
    private List<HttpRequestParam> buildBlackBoxParams(String blackBox) {
        List<HttpRequestParam> params = new ArrayList<>();

        JSONObject object = new JSONObject();
        try {
            object.put("userId", AppPreferences.getCurrentUserId());
            object.put("udid", DeviceInfo.getUuid());
            object.put("appName", DeviceInfo.getProductName());
            object.put("appVer", AppVersion.getVersionName());
            object.put("os", DeviceInfo.getPlatform());
            object.put("link", "0");
            object.put("fingerPrintId", blackBox);
        } catch (JSONException e) {
            Logger.error(e);
        }
        Logger.info("Upload data: " + object.toString());

        params.add(new NameValueParam("data", Base64.encode(object.toString())));

        return params;
    }

    /**
     * 上传同盾黑盒数据
     *
     * 异步任务
     */
    public void uploadBlackBoxData(final String blackBox) {
        if (!NetworkUtils.isNetworkAvailable()) {
            Logger.info("Network is unavailable");
            return;
        }

        RxUtils.postRunnable(new Runnable() {
            @Override
            public void run() {
                // Counted down after each attempt: the check --retryCount > 0 yields 2, 1, then 0,
                // so the body runs at most three times.
                int retryCount = 3;// 最多尝试3次

                // Keeps ErrorReporter to one report per upload call even when several attempts
                // fail.
                boolean errorHasReport = false;
                boolean succeed;
                do {
                    // Reset at the start of each attempt so that only this attempt's outcome
                    // decides whether the loop repeats.
                    succeed = true;
                    // Try-with-resources closes the Response after every attempt, including on the
                    // early return on success.
                    try (Response response = HttpClient.getInstance().postRequestResponse(UrlConfig.getInstance().getFingerprintUploadUrl(),
                                                buildBlackBoxParams(blackBox))) {
                        if (response.isSuccessful()) {
                            JSONObject responseJson = new JSONObject(response.body().string());
                            Logger.info(responseJson.toString());
                            // Success needs errorCode "200" and returnCode "100" compared as
                            // strings; a missing key makes getString throw, which lands in the
                            // catch and counts as a failed attempt.
                            if ("200".equals(responseJson.getString("errorCode")) && "100".equals(responseJson.getString("returnCode"))) {
                                Logger.info("UploadBlackBoxData success");
                                // Returning from run ends the loop at once, so no further attempts
                                // are made.
                                return;
                            } else {
                                // A business-level rejection is only logged and retried; it is
                                // never sent to ErrorReporter.
                                succeed = false;
                                Logger.warn("Upload error: " + responseJson.toString());
                            }
                        } else {
                            // A non-2xx HTTP status is reported once per call, with the status
                            // code in the exception message.
                            succeed = false;
                            if (!errorHasReport) {
                                ErrorReporter.report("114", "RiskManager_Tongdun_Error", "同盾数据错误",
                                        new Exception("上传数据接口错误，Code" + response.code()));
                                errorHasReport = true;
                            }
                        }
                    } catch (Exception e) {
                        // Network and parsing exceptions also count as failed attempts and are
                        // retried.
                        succeed = false;
                        Logger.error(e);
                        if (!errorHasReport) {
                            ErrorReporter.report("114", "RiskManager_Tongdun_Error", "同盾数据错误", e);
                            errorHasReport = true;
                        }
                    }
                } while (--retryCount > 0 && !succeed);
            }
        });
    }

}
