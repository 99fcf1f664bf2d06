/*
 * Stand-in for the Weibo SDK's access token (Oauth2AccessToken), which no package registry reached
 * here serves; the app uses it under this name. Only the members the app calls: a holder of the
 * uid and tokens, kept in a Bundle as the SDK keeps it.
 */
package unnamed;

import android.os.Bundle;

public class OAuthToken {

    private String uid = "";
    private String accessToken = "";
    private String refreshToken = "";
    private long expiresIn;

    public OAuthToken() {
    }

    public static OAuthToken fromBundle(Bundle bundle) {
        OAuthToken token = new OAuthToken();
        if (bundle != null) {
            token.setUid(bundle.getString("uid", ""));
            token.setAccessToken(bundle.getString("access_token", ""));
            token.setRefreshToken(bundle.getString("refresh_token", ""));
            token.setExpiresIn(bundle.getLong("expires_in", 0));
        }
        return token;
    }

    public Bundle getBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        bundle.putString("access_token", accessToken);
        bundle.putString("refresh_token", refreshToken);
        bundle.putLong("expires_in", expiresIn);
        return bundle;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /** The access token, as getAccessToken. */
    public String getToken() {
        return accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }
}
