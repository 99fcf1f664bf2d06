package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * Reports this device and app (ids, system, model, app version, network) to the risk server when
 * the user logs in or registers. source says who asks (e.g. "api"), scene when (e.g. "login",
 * "reg"). The request runs on a background thread; a failure is only logged.
 */
public class AppInfoUploader {

    private static final String TAG = "AppInfoUploader";

    static final String UPLOAD_URL = UrlConfig2.riskInterUrl + "appInfo/upload";

    public static void uploadAppInfo(Context context, String source, String scene) {
        final Map<String, String> form = new HashMap<>();
        form.put("source", source);
        form.put("scene", scene);
        form.put("userId", AppPreferences.getCurrentUserId());
        form.put("udid", DeviceInfo.getUuid());
        form.put("platform", DeviceInfo.getPlatform());
        form.put("productName", DeviceInfo.getProductName2());
        form.put("appVersion", AppVersion.getVersionName2());
        form.put("osVersion", DeviceInfo.getOsVersion());
        form.put("brand", DeviceInfo.getBrand());
        form.put("model", DeviceInfo.getModel());
        form.put("network", NetworkUtils2.getNetworkType());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Response response = null;
                try {
                    response = HttpClient.getInstance().postFormRequestResponse(UPLOAD_URL, form);
                    Logger.info(TAG, "upload app info: " + response.code());
                } catch (Exception e) {
                    Logger.error(TAG, e);
                } finally {
                    ResponseCloseUtil.closeQuietly(response);
                }
            }
        }).start();
    }
}
