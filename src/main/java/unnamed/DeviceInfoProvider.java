package unnamed;

import android.os.Build;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The device info plugin: the device details the loan pages receive, as a JSON string with the
 * same fields the API clients send in their Device header.
 */
public class DeviceInfoProvider implements DeviceInfoPlugin {

    @Override
    public String getDeviceInfo() {
        JSONObject deviceJson = new JSONObject();
        try {
            deviceJson.put("model", DeviceInfo.getModel());
            deviceJson.put("platform", "Android");
            deviceJson.put("os_version", Build.VERSION.RELEASE);
            deviceJson.put("device_id", AppPreferences.getDeviceIdOrFallback());
            deviceJson.put("product_name", DeviceInfo.getProductName());
            deviceJson.put("product_version", AppVersion.getVersionName());
            deviceJson.put("locale", Locale.getDefault().toString());
        } catch (JSONException e) {
            Logger.log(e);
        }
        return deviceJson.toString();
    }
}
