package unnamed;

import com.fenritra.encrypt.DefaultCrypt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 此上报方式已经废弃
 *
 */
@Deprecated
public class StepErrorInfo {

    private String userName;
    private String importType;
    private String stepDescription;
    private String lastRequestUrl;
    private String lastResponse;
    private String stacktrace;
    private String bankName;

    /**
     * userName is encrypted before being added. On a JSONException the partly filled object is
     * still returned. Null fields end up absent, because org.json's put removes the key for null.
     */
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("productName", DeviceInfo.getAppPlatformName());
            jsonObject.put("productVersion", AppVersion.getVersionName());
            jsonObject.put("bankName", bankName);
            String xor = DefaultCrypt.encrypt(userName);
            jsonObject.put("userName", xor);
            jsonObject.put("time", DateUtils.formatTime(DeviceInfo.getCurrentTimeMillis()));
            jsonObject.put("networkType", NetworkUtils.getNetworkType());
            jsonObject.put("stepDescription", stepDescription);
            jsonObject.put("importType", importType);
            jsonObject.put("lastRequestUrl", lastRequestUrl);
            jsonObject.put("lastResponse", lastResponse);
            jsonObject.put("stacktrace", stacktrace);
        } catch (JSONException e) {
            Logger.logException(e);
        }

        return jsonObject;
    }
}
