/*
 * Builds an encrypted common header for business requests and shares it through a single instance.
 * buildHeader puts device, app, push, channel, user and login fields into one JSON object,
 * encrypts the whole string, caches it and returns it as a named request parameter. clearCache
 * drops the cached value so the next call rebuilds it from current values.
 */
package unnamed;

import android.os.Build;

import com.fenritra.encrypt.DefaultCrypt;
import com.beltezo.sms.push.PushClientManager;

import org.json.JSONObject;

/**
 * 业务请求公共Header
 */
public class CommonsHeaderProvider {
    private static final CommonsHeaderProvider INSTANCE = new CommonsHeaderProvider();

    public static CommonsHeaderProvider getInstance() {
        return INSTANCE;
    }

    /**
     * One static lock guards both rebuilding and clearing, so a clear cannot run while a header is
     * being built.
     */
    private static final Object lock = new Object();
    private String cachedHeader;

    public void clearCache() {
        synchronized (lock) {
            cachedHeader = null;
        }
    }

    public RequestHeader buildHeader() {
        // The cached string is reused while non-empty; it is rebuilt only after clearCache, or
        // when an earlier build failed and left it null.
        String header = cachedHeader;
        if (StringUtils.isEmpty(header)) {
            synchronized (lock) {
                try {
                    JSONObject json = new JSONObject();
                    json.put("os", "android");
                    json.put("productName", "ruidai");
                    json.put("productVersion", AccountManager.getBaseProvider().getVersionName());
                    json.put("systemVersion", Build.VERSION.RELEASE);
                    json.put("udid", DeviceInfo.getDeviceId());
                    // The push token is encrypted on its own here, and then again as part of the
                    // whole JSON string.
                    json.put("token", DefaultCrypt.encrypt(PushClientManager.getInstance().getToken()));
                    json.put("partner", ChannelUtil.getChannel());
                    json.put("ssj-id", AppPreferences.getCurrentUserId());
                    json.put("userToken", LoginUtils.getOAuth().getAccessToken());
                    header = DefaultCrypt.encrypt(json.toString());
                    cachedHeader = header;
                } catch (Exception e) {
                    Logger.log(e);
                }
            }
        }
        return new NamedRequestParam("kn-commons", header == null ? "" : header);
    }
}
