/*
 * Saves an OAuthToken's uid, access token, refresh token and expiry into one SharedPreferences
 * file and rebuilds a token from it. Both methods must use the same file name and keys.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class WeiboTokenStore {
	public static void saveToken(Context context, OAuthToken token) {
		// A null context or token means nothing is written.
		if (context == null || token == null) return;
		SharedPreferences.Editor sp = context.getSharedPreferences("com_weibo_sdk_android", Context.MODE_APPEND).edit();
		sp.putString("uid", token.getUid());
		sp.putString("access_token", token.getAccessToken());
		sp.putString("refresh_token", token.getRefreshToken());
		sp.putLong("expires_in", token.getExpiresIn());
		// commit writes synchronously, so a loadToken call made after this returns sees the new
		// values.
		sp.commit();
	}
	public static OAuthToken loadToken(Context context) {
		OAuthToken token = null;
		if (context == null) return token;
		// Any non-null context produces a token. If nothing was saved, its strings are empty and
		// expiresIn is 0, rather than the method returning null.
		token = new OAuthToken();
		SharedPreferences sp = context.getSharedPreferences("com_weibo_sdk_android", Context.MODE_APPEND);
		token.setUid(sp.getString("uid", ""));
		token.setAccessToken(sp.getString("access_token", ""));
		token.setRefreshToken(sp.getString("refresh_token", ""));
		token.setExpiresIn(sp.getLong("expires_in", 0));
		return token;
	}
}
