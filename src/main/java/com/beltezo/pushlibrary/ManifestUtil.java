/*
 * Reads the application's manifest meta-data into a plain map that PushExecutor merges into its
 * push params. Each failure path logs an error and returns the map as built so far, which is empty
 * at that point, so callers always get a non-null map.
 */
package com.beltezo.pushlibrary;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * AndroidManifest utils
 */
public final class ManifestUtil {

    /**
     * Throws so the utility cannot be instantiated, even by reflection.
     */
    private ManifestUtil() {
        throw new IllegalStateException();
    }

    public static Map<String, Object> parseManifestMetadata(Context context) {
        Map<String, Object> map = new HashMap<>();
        if (context == null) {
            return map;
        }
        ApplicationInfo info = null;
        try {
            // GET_META_DATA is needed; without it metaData is not filled in.
            info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            Message.e().throwable(e).print();
        }

        if (info == null) {
            Message.e().throwable(new RuntimeException("no registration information found in AndroidManifest")).print();
            return map;
        }
        Bundle bundle = info.metaData;
        if (bundle == null) {
            Message.e().throwable(new RuntimeException("no registration information found in AndroidManifest")).print();
            return map;
        }
        Set<String> keys = bundle.keySet();
        if (keys == null) {
            Message.e().throwable(new RuntimeException("no registration information found in AndroidManifest")).print();
            return map;
        }
        for (String key : keys) {
            // Entries with an empty key or a null value are skipped, so every map entry has both.
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            Object o = bundle.get(key);
            if (o != null) {
                map.put(key, o);
            }
        }
        return map;
    }
}
