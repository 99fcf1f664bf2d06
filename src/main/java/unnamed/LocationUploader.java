/*
 * Uploads the user's location, together with user id, encoded device id, push token and app-open
 * info, as one encrypted form field to the login-info report URL, and reports whether the server
 * accepted it. uploadLocation uses the cached LocationHelper result when it has a province;
 * otherwise it requests a fresh fix through LocationReporter and blocks the calling thread for up
 * to 10 seconds waiting for the callback. The outcome is held in the shared uploadStatus field,
 * where 0 means success and 2 failure, and postLocationRequest writes it too.
 */
package unnamed;

import com.fenritra.encrypt.DefaultCrypt;
import com.beltezo.sms.push.PushClientManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 定位信息上传器
 */
public class LocationUploader {
    /**
     * 0 means success and 2 failure; it lives on the singleton, and every path through
     * uploadLocation assigns it before returning.
     */
    private int uploadStatus = 0;

    /**
     * Not reset at the start of uploadLocation, so a value from an earlier call stays in place if
     * no callback arrives this time.
     */
    private JSONObject locationJson;
    private BaseLoanCheckTask.LocationCallback callback;

    private LocationUploader() {
    }

    /**
     * Holder class: the instance is created on the first getInstance call, and class
     * initialization ensures only one is built.
     */
    private static class InstanceHolder {
        public static final LocationUploader INSTANCE = new LocationUploader();
    }

    public static LocationUploader getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 上传用户定位信息
     */
    public boolean uploadLocation() {
        try {
            // 获取定位信息
            LocationInfo2 locationInfo = LocationHelper.getInstance().getLocationInfo();

            // A null result or an empty province triggers a fresh location request.
            if (locationInfo == null || !StringUtils.isNotEmpty(locationInfo.getProvince())) {
                // The calling thread object itself serves as the monitor shared with the callback.
                Thread thread = Thread.currentThread();
                callback = new BaseLoanCheckTask.LocationCallback() {
                    @Override
                    public void onLocationData(JSONObject data) {
                        // Null data neither stores nor notifies, so the caller waits out the full
                        // timeout; a notify reaches the caller only once it is already waiting.
                        synchronized (thread) {
                            if (data != null) {
                                locationJson = data;
                                thread.notify();
                            }
                        }
                    }
                };

                LocationReporter.getInstance().requestLocation(callback);

                // 最多等待10秒定位回调
                synchronized (thread) {
                    try {
                        // 10 * 1000 ms is 10 seconds; the wait ends early on notify, and nothing
                        // checks afterwards whether a location arrived.
                        thread.wait(10 * 1000);
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag so the caller can still see the
                        // interruption.
                        Thread.currentThread().interrupt();
                    }
                }

            } else {
                locationJson = new JSONObject();
                locationJson.put("latitude", locationInfo.getLatitude());
                locationJson.put("longitude", locationInfo.getLongitude());
                locationJson.put("city", locationInfo.getCityName());
                // District is always sent empty on the cached path.
                locationJson.put("district", "");
                locationJson.put("province", locationInfo.getProvince());
                locationJson.put("street", locationInfo.getStreet());
                locationJson.put("streetNumber", locationInfo.getStreetNumber());
                locationJson.put("cityCode", locationInfo.getCityCode());
            }

            if (locationJson != null) {
                Logger.info("UploadLocationService", locationJson.toString());

                List<HttpRequestParam> params = new ArrayList<>();
                addLocationParams(locationJson, params);

                // postLocationRequest returns null on ApiException, which is treated below as a
                // failed upload.
                String response = postLocationRequest(UrlConfig.getInstance().getLoginInfoReportUrl(), params, ApiRequestHeaders.buildRequestHeaders());
                if (response == null) {
                    uploadStatus = 2;
                } else {
                    JSONObject jsonObject = new JSONObject(response);
                    // Success needs resuleSuccess equal to "success" and resultCode equal to "0",
                    // using these key strings exactly; optString gives "" for a missing key, so
                    // either one missing means failure.
                    if ("success".equals(jsonObject.optString("resuleSuccess")) && "0".equals(jsonObject.optString("resultCode"))) {
                        uploadStatus = 0;
                    } else {
                        uploadStatus = 2;
                    }
                }
            } else {
                uploadStatus = 2;
            }

        } catch (JSONException e) {
            // JSON errors are also reported through ApiErrorReporter with the URL, whereas other
            // exceptions are only logged.
            Logger.error(e);
            uploadStatus = 2;
            ApiErrorReporter.reportApiError(UrlConfig.getInstance().getLoginInfoReportUrl(), e);
        } catch (Exception e) {
            Logger.error(e);
            uploadStatus = 2;
        }

        // True only when the last step of this call set the status to 0.
        return uploadStatus == 0;
    }

    /**
     * Returns null instead of throwing when HttpClient raises ApiException, and sets uploadStatus
     * to 2 as a side effect.
     */
    public String postLocationRequest(String reportUrl, List<HttpRequestParam> params, RequestHeader[] configItems) {
        String result = null;
        try {
            result = HttpClient.getInstance().postRequest(reportUrl, params, configItems);
        } catch (ApiException e) {
            Logger.error(e);
            uploadStatus = 2;
        }

        return result;
    }

    private void addLocationParams(JSONObject locationInfoJson, List<HttpRequestParam> params) throws JSONException {
        // The encrypted device id is URL-encoded before it is placed in the JSON.
        String uuid = DeviceInfo.getEncryptedUuid();
        uuid = UrlEncoder.encode(uuid);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userid", AppPreferences.getCurrentUserId());
        jsonObject.put("ifa", uuid);
        jsonObject.put("token", PushClientManager.getInstance().getToken());
        jsonObject.put("locationinfojson", locationInfoJson);
        jsonObject.put("behavioralinfo", InfoHelper.buildAppOpenInfo());
        // The whole object, with the location nested as a JSON object, is encrypted with
        // DefaultCrypt and sent as the single logininfojson field.
        String loginInfoJson = DefaultCrypt.encrypt(jsonObject.toString());

        params.add(new NameValueParam("logininfojson", loginInfoJson));
    }
}
