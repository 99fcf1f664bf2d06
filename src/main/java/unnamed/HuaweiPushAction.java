/*
 * Stores and returns this channel's push token in app preferences, and builds tags under the
 * prefix "hs".
 */
package unnamed;

import android.text.TextUtils;

/**
 * 负责处理华为推送的token的相关处理
 * 每次token更新时，调用该方法setToken
 * 使用的时候，直接调用getToken来获取
 */
public class HuaweiPushAction implements PushConfigAction {

    @Override
    public void setToken(String token) {
        Logger.debug("set huawei push token: " + token);
        AppPreferences.setHuaweiToken(token);
    }

    @Override
    public String getToken() {
        return AppPreferences.getHuaweiToken();
    }

    /**
     * 给非空的tag加上前缀
     *
     * @param tag tagName
     * @return String
     */
    @Override
    public String withTagPrefix(String tag) {
        // A non-empty tag gets the prefix, so "news" becomes "hsnews"; null or empty tags are
        // returned unchanged.
        return !TextUtils.isEmpty(tag) ? getTagPrefix() + tag : tag;
    }


    @Override
    public String getTagPrefix() {
        return "hs";
    }
}
