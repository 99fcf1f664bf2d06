/*
 * Maps a channel id string to a new handler of the matching type, and keeps the last one created
 * for each id in a static map. ShareClient calls createHandler for each share and removeHandler
 * when the share is done; getHandler returns whatever is cached for an id.
 */
package unnamed;

import android.app.Activity;

import com.zenlanix.sharelib.core.ShareConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 分享handler对象的工厂，用于分享渠道id到所处理ShareHandler的转换
 */
public class ShareHandlerFactory {
    /**
     * 分享handler的缓存池
     */
    private static Map<String, ShareHandler> handlerCache;

    static {
        // One plain HashMap, shared across the process for as long as the class stays loaded.
        handlerCache = new HashMap<>();
    }

    /**
     * 根据不同的分享渠道创建相应的分享处理类, 新创建的对象会放入相应渠道的缓存
     *
     * @param shareChannelId 分享渠道ID
     * @param config         分享配置
     */
    public static ShareHandler createHandler(Activity activity, String shareChannelId, ShareConfig config) {
        ShareHandler handler = null;

        // A String switch calls shareChannelId.hashCode(), so a null id throws
        // NullPointerException. An id with no matching case leaves handler null.
        switch (shareChannelId) {
            case "weixin":
                handler = new WeixinHandler(activity, config);
                break;
            case "weixin_moment":
                handler = new WeixinMomentHandler(activity, config);
                break;
            case "qq":
                handler = new QqHandler(activity, config);
                break;
            case "qzone":
                handler = new QzoneHandler(activity, config);
                break;
            case "sina_weibo":
                handler = new SinaWeiboHandler(activity, config);
                break;
            case "copy_link":
                handler = new CopyLinkHandler(activity, config);
                break;
            case "sms":
                handler = new SmsHandler(activity, config);
                break;
            case "other":
                handler = new OtherHandler(activity, config);
                break;
            case "ssj_bbs":
                handler = createForumHandler(activity, config);
                break;
        }
        // Also runs for unknown ids, storing null under that id. It replaces any earlier handler
        // for the same id without releasing it.
        handlerCache.put(shareChannelId, handler);
        return handler;
    }

    public static void removeHandler(String shareChannelId) {
        handlerCache.remove(shareChannelId);
    }

    /**
     * Returns null for ids never created or already removed, and also for ids whose creation
     * produced null.
     */
    public static ShareHandler getHandler(String shareChannelId) {
        return handlerCache.get(shareChannelId);
    }

    private static ShareHandler createForumHandler(Activity activity, ShareConfig config) {
        ShareHandler handler = null;
        try {
            // Loaded by name at run time and built through its public (Activity, ShareConfig)
            // constructor. Any failure, such as the class being absent, is printed and null is
            // returned.
            handler = (ShareHandler) Class.forName("com.beltezo.biz.share.ForumShareHandler")
                    .getConstructor(Activity.class, ShareConfig.class).newInstance(activity, config);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return handler;
    }
}
