package unnamed;

import com.fenritra.base.application.BaseApplication;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Registrations the share platforms need before the first share.
 */
public class ShareSdkInitializer {

    /** Registers the app's WeChat app id with WeChat, which answers only registered apps. */
    public static void registerDefaults() {
        if (BaseApplication.appContext != null) {
            WXAPIFactory.createWXAPI(BaseApplication.appContext, PushConfig.appKey).registerApp(PushConfig.appKey);
        }
    }
}
