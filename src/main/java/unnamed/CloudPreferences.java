/*
 * Stores and reads a per-user sequence value and open id as strings in the "cloud_soft_preference"
 * shared-preferences file. All reading and writing goes through PreferenceStore.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public class CloudPreferences {

    public static String getSequence(Context context, String userId, String defValue) {
        return PreferenceStore.getString(context, "cloud_soft_preference", buildKey("sequence", userId), defValue);
    }

    public static void putSequence(Context context, String userId, String value) {
        PreferenceStore.putString(context, "cloud_soft_preference", buildKey("sequence", userId), value);
    }

    public static String getOpenId(Context context, String userId, String defValue) {
        return PreferenceStore.getString(context, "cloud_soft_preference", buildKey("openid", userId), defValue);
    }

    public static void putOpenId(Context context, String userId, String value) {
        PreferenceStore.putString(context, "cloud_soft_preference", buildKey("openid", userId), value);
    }

    private static String buildKey(String prefix, String postfix) {
        // Appends the user id after an underscore; for example, ("openid", "42") gives
        // "openid_42". A null or empty user id yields the bare prefix, so all such callers share
        // one key.
        return !TextUtils.isEmpty(postfix) ? prefix + "_" + postfix : prefix;
    }
}
