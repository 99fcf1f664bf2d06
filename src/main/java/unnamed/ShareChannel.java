/*
 * Defines the fixed set of share targets, each carrying the key passed to the share library, a
 * display label and an icon resource. toString returns the key, so the static map is keyed by
 * share keys, and its insertion order fixes the order that getAll hands to the share dialog.
 * fromKey turns incoming key strings, including alternate spellings, back into constants for
 * listener callbacks. isWebShareable singles out the two channels that carry no HTML page.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 分享渠道枚举
 */
public enum ShareChannel {
    WEIXIN_FRIEND("weixin", "微信", BaseModuleResourceIds.DrawableRes.icon_weixin),
    WEIXIN_TIMELINE("weixin_moment", "朋友圈", BaseModuleResourceIds.DrawableRes.icon_weixin_timeline),
    QQ("qq", "QQ", BaseModuleResourceIds.DrawableRes.icon_qq),
    QZONE("qzone", "QQ空间", BaseModuleResourceIds.DrawableRes.icon_qzone),
    SINA_WEIBO("sina_weibo", "新浪微博", BaseModuleResourceIds.DrawableRes.icon_sinaweibo),
    SMS("sms", "短信", BaseModuleResourceIds.DrawableRes.icon_send_sms),
    COPYLINK("copy_link", "复制链接", BaseModuleResourceIds.DrawableRes.icon_copylink),
    BBS("ssj_bbs", "理财社区", BaseModuleResourceIds.DrawableRes.icon_weixin);

    /**
     * Filled once by the static block below; as a LinkedHashMap it iterates in put order,
     * WEIXIN_FRIEND first and BBS last.
     */
    private static LinkedHashMap<String, ShareChannel> channelMap
            = new LinkedHashMap<String, ShareChannel>();

    private final String shareKey;
    private final String displayName;
    private final int iconResId;

    static {
        channelMap.put(WEIXIN_FRIEND.toString(), WEIXIN_FRIEND);
        channelMap.put(WEIXIN_TIMELINE.toString(), WEIXIN_TIMELINE);
        channelMap.put(QQ.toString(), QQ);
        channelMap.put(QZONE.toString(), QZONE);
        channelMap.put(SINA_WEIBO.toString(), SINA_WEIBO);
        channelMap.put(SMS.toString(), SMS);
        channelMap.put(COPYLINK.toString(), COPYLINK);
        channelMap.put(BBS.toString(), BBS);
    }

    ShareChannel(String shareKey, String displayName, int iconResId) {
        this.shareKey = shareKey;
        this.displayName = displayName;
        this.iconResId = iconResId;
    }

    public final String getShareKey() {
        return this.shareKey;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final int getIconResId() {
        return this.iconResId;
    }

    /**
     * Builds a fresh list on each call, so a caller may add to or remove from it without touching
     * the map.
     */
    public static List<ShareChannel> getAll() {
        List<ShareChannel> shareChannels = new ArrayList<>();
        for (Map.Entry<String, ShareChannel> entry : channelMap.entrySet()) {
            shareChannels.add(entry.getValue());
        }
        return shareChannels;
    }

    @Override
    public String toString() {
        return shareKey;
    }

    /**
     * Compares share keys rather than constants: QQ, for example, gives true, while SMS or
     * COPYLINK give false.
     */
    public boolean isWebShareable() {
        //分享渠道是短信和复制链接和是不支持HTML分享的
        return !SMS.getShareKey().equals(getShareKey())
                && !COPYLINK.getShareKey().equals(getShareKey());
    }


    /**
     * 从shareKey转化得到ShareChannel枚举实例
     */
    public static ShareChannel fromKey(String shareKey) {
        // Accepts the key strings and alternate spellings alike, e.g. "weixin_moment" and
        // "weixin_timeline" both yield WEIXIN_TIMELINE; any unmatched string, or null, leaves
        // channel null, and callers receive that null.
        ShareChannel channel = null;
        if ("weixin_friend".equals(shareKey) || "weixin".equals(shareKey)) {
            channel = WEIXIN_FRIEND;
        } else if ("weixin_timeline".equals(shareKey) || "weixin_moment".equals(shareKey)) {
            channel = WEIXIN_TIMELINE;
        } else if ("qq".equals(shareKey)) {
            channel = QQ;
        } else if ("qzone".equals(shareKey)) {
            channel = QZONE;
        } else if ("weibo".equals(shareKey) || "sina_weibo".equals(shareKey)) {
            channel = SINA_WEIBO;
        } else if ("copylink".equals(shareKey) || "copy_link".equals(shareKey)) {
            channel = COPYLINK;
        } else if ("sms".equals(shareKey)) {
            channel = SMS;
        }

        return channel;
    }
}
