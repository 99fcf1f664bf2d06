/*
 * Converts between JSON text and the SDK's model. parseResponse turns a server reply, or its
 * cached copy, into an AbTestResult whose experiments are keyed by code. buildRequestBody gathers
 * OS, device, locale, screen and app fields from AbTestSdk and DeviceUtils into the request
 * payload that AbTestClient sends.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class AbTestJson {
    /**
     * Returns null only for null or empty input. A JSONException stops parsing but the partly
     * filled result is still returned. For example, an experiment without a content object ends
     * the loop, and only the experiments before it are kept. Missing top-level fields take the opt
     * defaults 0, empty string and false.
     */
    static AbTestResult parseResponse(String resultString) {
        if (TextUtils.isEmpty(resultString)) {
            return null;
        }
        AbTestResult abTestResult = new AbTestResult();
        try {
            JSONObject resultJson = new JSONObject(resultString);
            abTestResult.setCode(resultJson.optInt("code"));
            abTestResult.setMsg(resultJson.optString("msg"));
            abTestResult.setServerTime(resultJson.optLong("serverTime"));
            abTestResult.setSuccess(resultJson.optBoolean("success"));
            JSONObject data = resultJson.optJSONObject("data");

            if (data != null) {
                JSONArray experimentsJson = data.optJSONArray("experiments");
                if (experimentsJson != null) {
                    int len = experimentsJson.length();
                    for (int i = 0; i < len; i++) {
                        JSONObject e = experimentsJson.getJSONObject(i);
                        Experiment experiment = new Experiment();
                        experiment.setExperimentCode(e.optString("experimentCode"));
                        experiment.setSchemeCode(e.optString("schemeCode"));
                        experiment.setContent(e.getJSONObject("content"));
                        abTestResult.addExperiment(experiment);
                    }
                }
            }
        } catch (JSONException e) {
        }

        return abTestResult;
    }

    /**
     * A JSONException is ignored, so the fields put before it are still sent. With Android's
     * JSONObject, putting a null value such as an unset userName removes that key instead of
     * sending null.
     */
    static String buildRequestBody() {
        JSONObject requestContent = new JSONObject();
        try {
            requestContent.put("systemVersion", Build.VERSION.RELEASE);
            requestContent.put("productName", AbTestSdk.productName);
            requestContent.put("productVersion", AbTestSdk.productVersion);
            requestContent.put("partner", AbTestSdk.partner);
            requestContent.put("udid", DeviceUtils.getDeviceId(AbTestSdk.context));
            requestContent.put("language", Locale.getDefault().toString());
            requestContent.put("networkEnvironment", DeviceUtils.getNetworkTypeName());
            requestContent.put("model", Build.MODEL);
            requestContent.put("screenHeight", DeviceUtils.getScreenHeight());
            requestContent.put("screenWidth", DeviceUtils.getScreenWidth());
            requestContent.put("sdkVersion", Build.VERSION.SDK_INT);
            requestContent.put("systemName", "Android");
            requestContent.put("userName", AbTestSdk.userName);
            requestContent.put("clientVersion", "0.1");
        } catch (JSONException ignore) {
        }
        return requestContent.toString();
    }
}
