/*
 * Stand-in for the Weibo SDK's user API (UsersAPI), which no package registry reached here serves;
 * the app uses it under this name. Only the members the app calls. There is no Weibo server to ask,
 * so every request answers with a UserInfoException: it signs nobody in.
 */
package unnamed;

import android.content.Context;

public class WeiboUserInfoFetcher {

    /** How a Weibo request answers: the response text, or the exception. */
    public interface RequestListener {
        void onComplete(String response);

        void onException(UserInfoException exception);
    }

    public WeiboUserInfoFetcher(Context context, String appKey, OAuthToken token) {
    }

    public void requestUserInfo(long uid, RequestListener listener) {
        listener.onException(new UserInfoException("Weibo is not available"));
    }
}
