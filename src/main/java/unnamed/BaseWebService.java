/*
 * Wraps request params in a JSON object with agent, app version, device id and push token, then
 * encrypts it with DefaultCrypt using the given key.
 */
package unnamed;

import com.fenritra.encrypt.DefaultCrypt;

import java.util.Map;

import org.json.JSONObject;

public abstract class BaseWebService {
    protected String buildEncryptedParams(Map<String, String> params, String key) {
        String encrypedStr = "";

        try {
            JSONObject json = new JSONObject();
            json.put("agent", "android-fenritra");
            json.put("productVersion", AppVersion.getVersionName());
            json.put("imei", DeviceInfo.getImsiOrDeviceId());
            json.put("token", AccountManager.getInstance().getPushToken());

            // Params are added after the fixed fields, so a param with the same name replaces one;
            // any exception, including null params, yields an empty string.
            for (String k : params.keySet()) {
                json.put(k, params.get(k));
            }

            String jsonStr = json.toString();
            encrypedStr = DefaultCrypt.encrypt(jsonStr, key);
        } catch (Exception e) {
            Logger.log("BaseWebService", e);
        }

        return encrypedStr;
    }
}
