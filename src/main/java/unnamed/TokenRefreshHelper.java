/*
 * Refreshes the OAuth token at most once every two minutes and saves the new values. The method is
 * synchronized on the class, so concurrent callers run one at a time, and a caller that arrives
 * just after a refresh sees the new time and returns true without sending a request. It returns
 * false when refreshing is not allowed or the request fails.
 */
package unnamed;

import com.fenritra.base.model.SsjOAuth;

import java.util.concurrent.TimeUnit;

public class TokenRefreshHelper {

    /** 两次刷新token的最小间隔 */
    private static final long TOKEN_REFRESH_INTERVAL_MS = TimeUnit.MILLISECONDS.convert(2,
            TimeUnit.MINUTES);

    /**
     * 刷新token
     * 
     * @return true，说明刷新成功，否则刷新失败
     */
    public static synchronized boolean refreshAndSaveToken(SsjOAuth ssjOAuth) {
        boolean refreshResult = false;
        if (LoginStateUtils.canRefreshToken(ssjOAuth)) {
            // 刷新token
            if (System.currentTimeMillis() - TokenRefreshTimeStore.getLastRefreshTime() < TOKEN_REFRESH_INTERVAL_MS) {
                // For example, a call 90 seconds after the last refresh gives 90000 < 120000 ms,
                // so it reports success without sending a request.
                Logger.error("UpdateTokenHandler", "两分钟内已刷新过token，不需再刷新");
                refreshResult = true;
            } else {
                WebRequestResult requestResult = AccountManager.getAccountProvider().refreshToken(ssjOAuth.getRefreshToken(),
                        AppPreferences.getCurrentUserName());
                if (requestResult.isSuccess()) {
                    ssjOAuth.setRequestTokenTime(System.currentTimeMillis());
                    long expireTime = JsonUtils.getLong(requestResult.getJson(), "expires_in");
                    ssjOAuth.setExpiresIn(expireTime);
                    // The expiry moment is the stored expires_in value plus the request time.
                    ssjOAuth.setExpiresInDateTime(ssjOAuth.getExpiresIn() + ssjOAuth.getRequestTokenTime());
                    ssjOAuth.setAccessToken(JsonUtils.getString(requestResult.getJson(), "access_token"));
                    ssjOAuth.setRefreshToken(JsonUtils.getString(requestResult.getJson(), "refresh_token"));
                    UserInfoManager.saveOAuthInfo(ssjOAuth);
                    // The refresh time is recorded only after the token is saved, and a failed
                    // request leaves it unchanged, so the next call can retry at once.
                    TokenRefreshTimeStore.setLastRefreshTime(System.currentTimeMillis());
                    EventBus.send("com.beltezo.sms.ssjOAuthTokenRefreshSuccess");
                    AccountManager.getInstance().clearHeaderCache();
                    refreshResult = true;
                } else {
                    Logger.error("token 过期刷新失败... -> " + requestResult);
                }
            }
        }
        return refreshResult;
    }
}
