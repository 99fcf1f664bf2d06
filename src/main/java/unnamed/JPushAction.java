/*
 * Keeps this channel's token in app preferences and marks its tags with the prefix "jg".
 */
package unnamed;

import android.text.TextUtils;

/**
 * 负责处理极光推送的token的相关处理
 * 每次token更新时，调用该方法setToken
 * 使用的时候，直接调用getToken来获取
 */
public class JPushAction implements PushConfigAction {

    @Override
    public void setToken(String token) {
        Logger.debug("set jpush token: " + token);
        AppPreferences.setJpushToken(token);
    }

    @Override
    public String getToken() {
        return AppPreferences.getJpushToken();
    }

    @Override
    public String withTagPrefix(String tag) {
        // Prefixes only non-empty tags: "news" becomes "jgnews", while null or "" come back as
        // given.
        return !TextUtils.isEmpty(tag) ? getTagPrefix() + tag : tag;
    }

    @Override
    public String getTagPrefix() {
        return "jg";
    }
}
