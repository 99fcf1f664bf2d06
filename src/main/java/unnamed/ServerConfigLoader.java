package unnamed;

import com.google.gson.Gson;

/**
 * Loads the operation config (the feature switches that FeatureGate reads) from the server into
 * the object cache.
 */
public class ServerConfigLoader {

    private static final String TAG = "ServerConfigLoader";
    private static final ServerConfigLoader INSTANCE = new ServerConfigLoader();

    public static ServerConfigLoader getInstance() {
        return INSTANCE;
    }

    public String getConfigUrl() {
        return ServerBaseUrls.wwwHttpsUrl + "config/operation";
    }

    public void loadConfigAsync() {
        RxUtils.runAsync(() -> {
            try {
                String json = HttpClient.getInstance().getRequest(getConfigUrl(), new java.util.ArrayList<>());
                AdOperationConfig config = new Gson().fromJson(json, AdOperationConfig.class);
                if (config != null) {
                    CacheFactory.saveCache(config);
                }
            } catch (Exception e) {
                Logger.error(TAG, e);
            }
        });
    }
}
