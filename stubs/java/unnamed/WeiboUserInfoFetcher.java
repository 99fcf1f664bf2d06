/*
 * Stand-in for the Weibo SDK's user API (UsersAPI), which no package registry reached here serves;
 * the app uses it under this name. Only the members the app calls. A request answers for the user
 * the token was signed in as: a name made from the uid and no picture; a token with no login
 * behind it, or another uid, answers with a UserInfoException.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class WeiboUserInfoFetcher {

    /** How a Weibo request answers: the response text, or the exception. */
    public interface RequestListener {
        void onComplete(String response);

        void onException(UserInfoException exception);
    }

    private final OAuthToken token;

    public WeiboUserInfoFetcher(Context context, String appKey, OAuthToken token) {
        this.token = token;
    }

    public void requestUserInfo(long uid, RequestListener listener) {
        if (token == null || TextUtils.isEmpty(token.getAccessToken()) || !String.valueOf(uid).equals(token.getUid())) {
            listener.onException(new UserInfoException("invalid access token"));
            return;
        }
        JSONObject user = new JSONObject();
        try {
            user.put("name", "微博用户" + uid % 10000);
            user.put("avatar_large", "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        listener.onComplete(user.toString());
    }
}
