package unnamed;

import android.text.TextUtils;

import com.fenritra.base.model.SsjOAuth;
import com.google.gson.Gson;

/**
 * The login state of the current user, kept in AppPreferences: a user is logged in while a
 * current user name is stored, and the user centre's OAuth token is stored beside it as JSON.
 */
public class LoginUtils {

    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(AppPreferences.getCurrentUserName());
    }

    /**
     * The stored OAuth token, or null when none is stored or it cannot be read.
     */
    @SuppressWarnings("deprecation")
    public static SsjOAuth getOAuth() {
        String json = AppPreferences.getSsjOAuthJsonData();
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, SsjOAuth.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * True when the token has an access token. Expiry is not checked here: callers refresh a token
     * that is near or past its expiry.
     */
    public static boolean isOAuthValid(SsjOAuth oAuth) {
        return oAuth != null && !TextUtils.isEmpty(oAuth.getAccessToken());
    }

    /**
     * The stored access token, or "" when there is none.
     */
    public static String getAccessToken() {
        SsjOAuth oAuth = getOAuth();
        return isOAuthValid(oAuth) ? oAuth.getAccessToken() : "";
    }

    /**
     * True when a logged-in user's token carries a refresh token.
     */
    public static boolean canRefreshToken(SsjOAuth oAuth) {
        return isLoggedIn() && oAuth != null && !TextUtils.isEmpty(oAuth.getRefreshToken());
    }

    /**
     * The script that tells the page in a web view the outcome of a login it asked for:
     * window.onLoginResult({"success":1}) or ({"success":0}).
     */
    public static String buildLoginResultScript(boolean success) {
        return WebViewJsBridge.buildJsCall("onLoginResult", "{\"success\":" + (success ? 1 : 0) + "}");
    }
}
