package unnamed;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * Reports this device and app (ids, system, model, app version, network) to the risk server when
 * the user logs in or registers. source says who asks (e.g. "api"), scene when (e.g. "login",
 * "reg"). The request runs on a background thread; a failure is only logged.
 */
public class AppInfoUploader {

    private static final String TAG = "AppInfoUploader";

    static final String UPLOAD_URL = ServerBaseUrls.riskInterUrl + "appInfo/upload";

    public static void uploadAppInfo(Context context, String source, String scene) {
        final Map<String, String> form = deviceForm(source, scene);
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

    /** The device report that the risk server takes, from the given source and scene. */
    private static Map<String, String> deviceForm(String source, String scene) {
        Map<String, String> form = new LinkedHashMap<>();
        form.put("source", source);
        form.put("scene", scene);
        form.put("userId", AppPreferences.getCurrentUserId());
        form.put("udid", DeviceInfo.getUuid());
        form.put("platform", DeviceInfo.getPlatform());
        form.put("productName", DeviceInfo.getProductName());
        form.put("appVersion", AppVersion.getVersionName());
        form.put("osVersion", DeviceInfo.getOsVersion());
        form.put("brand", DeviceInfo.getBrand());
        form.put("model", DeviceInfo.getModel());
        form.put("network", NetworkUtils.getNetworkType());
        return form;
    }

    private static final AppInfoUploader INSTANCE = new AppInfoUploader();

    public static AppInfoUploader getInstance() {
        return INSTANCE;
    }

    /**
     * A page's fenritra://api/fetchDeviceInfo: reports this device to the risk server like a login
     * does (source "h5", the page's scene) and answers the page's callback with
     * {"code", "msg", "data"}: code 0 when the server took the report, data the device's
     * information either way.
     */
    public void upload(final WebView view, final UploadParams params) {
        final Map<String, String> form = deviceForm("h5", params.scene);
        form.put("screen", DeviceInfo.getScreenSize());
        new Thread(new Runnable() {
            @Override
            public void run() {
                int code = 1;
                String msg = "上传失败";
                Response response = null;
                try {
                    response = HttpClient.getInstance().postFormRequestResponse(UPLOAD_URL, form);
                    JSONObject body = response.body() == null ? null : new JSONObject(response.body().string());
                    if (response.isSuccessful() && body != null && body.optInt("retCode", -1) == 0) {
                        code = 0;
                        msg = "成功";
                    }
                } catch (Exception e) {
                    Logger.error(TAG, e);
                } finally {
                    ResponseCloseUtil.closeQuietly(response);
                }
                answer(view, params.callback, code, msg, form);
            }
        }).start();
    }

    private static void answer(WebView view, String callback, int code, String msg, Map<String, String> form) {
        if (view == null || StringUtils.isEmpty(callback)) {
            return;
        }
        JSONObject result = new JSONObject();
        try {
            JSONObject data = new JSONObject();
            for (Map.Entry<String, String> entry : form.entrySet()) {
                if (!"source".equals(entry.getKey()) && !"scene".equals(entry.getKey())) {
                    data.put(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
                }
            }
            result.put("code", code);
            result.put("msg", msg);
            result.put("data", data);
        } catch (JSONException e) {
            Logger.error(TAG, e);
        }
        WebViewJsBridge.callJsFunction(view, callback, result.toString());
    }

    /** What a fetchDeviceInfo request asks: the page's callback ("callback" or "cb") and scene. */
    public static class UploadParams {
        final String callback;
        final String scene;

        public UploadParams(Uri uri) {
            String callback = uri.getQueryParameter("callback");
            this.callback = StringUtils.isEmpty(callback) ? uri.getQueryParameter("cb") : callback;
            String scene = uri.getQueryParameter("scene");
            this.scene = StringUtils.isEmpty(scene) ? "h5" : scene;
        }
    }
}
