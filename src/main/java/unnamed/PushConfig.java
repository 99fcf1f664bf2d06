package unnamed;

/**
 * Keys the app is given by outside services. The values are placeholders to be filled in for a
 * real build.
 */
public final class PushConfig {

    /** Xiaomi push app id (XIAOMI_APP_ID). */
    public static final String packageId = "YOUR_XIAOMI_APP_ID";

    /** Xiaomi push app key (XIAOMI_APP_KEY). */
    public static final String productId = "YOUR_XIAOMI_APP_KEY";

    /** Weibo app key. */
    public static final String senderId = "YOUR_WEIBO_APP_KEY";

    /** China Mobile login channel id. */
    public static final String channelId = "YOUR_CMCC_CHANNEL_ID";

    /**
     * China Mobile login channel secret, encrypted with DefaultCrypt (here the placeholder
     * "YOUR_CMCC_CHANNEL_SECRET", so that the one-tap login's decrypt reads it).
     */
    public static final String channelSecret = "Pr9VQbKDZ9ktEUCpM4cT_yFd5Tcm87pxT66Nywq_g7w=";

    /** China Mobile one-key login app id and key. */
    public static final String CMCC_APP_ID = "YOUR_CMCC_APP_ID";
    public static final String CMCC_APP_KEY = "YOUR_CMCC_APP_KEY";

    /** WeChat app id and secret. */
    public static final String appKey = "YOUR_WECHAT_APP_ID";
    public static final String appToken = "YOUR_WECHAT_APP_SECRET";

    /** QQ open platform app id. */
    public static final String qqAppId = "YOUR_QQ_APP_ID";

    private PushConfig() {
    }
}
