/*
 * Static helpers that store three strings in the app's private SharedPreferences file: a token, a
 * registered client name and a pack name. Each setter opens its own editor and commits a single
 * key. Each getter returns an empty string when nothing has been stored.
 */
package com.beltezo.pushlibrary;

import android.content.Context;
import android.content.SharedPreferences;

public final class PushPreference {
    private static final String PUSH_PREFERENCES_FILE_NAME = "PushPreferences";

    private static final String PUSH_TOKEN = "push_token";
    private static final String PUSH_REGISTER_CLIENT_NAME = "register_client_name";
    private static final String PUSH_PACK_NAME = "pack_name";

    private PushPreference() {
    }

    private static SharedPreferences getSharedPreferences(Context context) {
        // MODE_PRIVATE limits the file to this app; every helper reopens it by name instead of
        // caching it.
        return context.getSharedPreferences(PUSH_PREFERENCES_FILE_NAME,
                Context.MODE_PRIVATE);
    }

    private static SharedPreferences.Editor getEditor(Context context) {
        return getSharedPreferences(context).edit();
    }

    public static void putToken(Context context, String token) {
        // commit() writes synchronously and blocks the caller until the write finishes, so avoid
        // calling these setters on the main thread in hot paths.
        getEditor(context).putString(PUSH_TOKEN, token).commit();
    }

    public static String getToken(Context context) {
        return getSharedPreferences(context).getString(PUSH_TOKEN, "");
    }

    public static void setRegisterClientName(Context context, String clientName) {
        getEditor(context).putString(PUSH_REGISTER_CLIENT_NAME, clientName).commit();
    }

    public static String getRegisterClientName(Context context) {
        return getSharedPreferences(context).getString(PUSH_REGISTER_CLIENT_NAME, "");
    }

    public static void setPushPackName(Context context, String packName) {
        getEditor(context).putString(PUSH_PACK_NAME, packName).commit();
    }

    public static String getPushPackName(Context context) {
        return getSharedPreferences(context).getString(PUSH_PACK_NAME, "");
    }

}
