package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The config plugin of the loan pages: the test-mode switch (ApiConfig.debugMode), the switch
 * the loan page sets while it runs (on once the pre-loan check passed, off when the page closes),
 * and the common request headers.
 */
public class PreferenceBridge implements ConfigPlugin {

    private volatile boolean enabled;

    @Override
    public void setDebugMode(boolean debugMode) {
        ApiConfig.debugMode = debugMode;
    }

    @Override
    public RequestHeader[] getRequestHeaders() {
        return ApiRequestHeaders.buildRequestHeaders();
    }

    /**
     * {"debugMode": ..., "enabled": ...}
     */
    @Override
    public JSONObject getConfigJson() {
        JSONObject config = new JSONObject();
        try {
            config.put("debugMode", ApiConfig.debugMode);
            config.put("enabled", enabled);
        } catch (JSONException e) {
            Logger.log(e);
        }
        return config;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
