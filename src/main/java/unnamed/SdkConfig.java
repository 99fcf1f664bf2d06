/*
 * Process-wide static settings read by ExtraDataBuilder. init must run before uploads so that the
 * package name can be read through context.
 */
package unnamed;

import android.content.Context;

public class SdkConfig {
    public static Context context = null;
    /**
     * Sent as sdkVersion in the extra data of every upload.
     */
    public static String sdkVersion = "6.0.0";
    public static String appId;
    public static String appSecret;

    public static void init(Context context, String appId, String appSecret) {
        SdkConfig.context = context;
        SdkConfig.appId = appId;
        SdkConfig.appSecret = appSecret;
    }
}
