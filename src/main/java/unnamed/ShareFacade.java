/*
 * Static entry points that forward each call to the ShareClient singleton; the first call creates
 * that singleton.
 */
package unnamed;

import android.app.Activity;

import com.zenlanix.sharelib.core.ShareConfig;
import com.zenlanix.sharelib.core.param.BaseShareContent;

public class ShareFacade {

    /**
     * Takes effect for shares started afterwards. Without it, the first share builds a default
     * config from its activity.
     */
    public static void setConfig(ShareConfig config) {
        ShareClient.getInstance().setConfig(config);
    }

    /**
     * 常规分享
     *
     * @param activity  分享的页面
     * @param channelId 分享渠道ID
     */
    public static void shareContent(Activity activity, String channelId, BaseShareContent shareContent,
                             ShareContentListener listener) {
        ShareClient.getInstance().shareContent(activity, channelId, shareContent, listener);
    }

    /**
     * 不带分享内容，只通过监听器进行分享
     */
    public static void shareWithCallback(Activity activity, String channelId, ShareResultListener resultListener) {
        // Goes through the content-free path, which ends in the handler's startShare.
        ShareClient.getInstance().shareWithCallback(activity, channelId, resultListener);
    }
}
