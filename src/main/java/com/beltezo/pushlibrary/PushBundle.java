/*
 * Carries string-keyed params and name-keyed push clients from PushExecutor to each client's
 * onInit and onRegister, along with the Context the library sets.
 */
package com.beltezo.pushlibrary;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class PushBundle {

    private final Map<String, Object> params = new HashMap<>();
    private final Map<String, PushClient> pushClients = new HashMap<>();
    private Context context;

    void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * A second client under the same key replaces the first.
     */
    public void registerPushClient(String key, PushClient pushClient) {
        pushClients.put(key, pushClient);
    }

    public boolean hasNoPushClient() {
        return pushClients.isEmpty();
    }

    /**
     * Returns the internal map itself, not a copy, so changes affect this bundle.
     */
    public Map<String, PushClient> allPushClients() {
        return pushClients;
    }

    /**
     * Unchecked: the cast happens at the caller's assignment, so reading into the wrong type
     * throws ClassCastException there; XiaomiClient reads into Object and tests with instanceof.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) params.get(key);
    }

    /**
     * Merges only params, not clients; later bundles overwrite earlier values for the same key.
     */
    public PushBundle add(PushBundle... bundles) {
        if (bundles != null) {
            for (PushBundle bundle : bundles) {
                params.putAll(bundle.params);
            }
        }
        return this;
    }

    public PushBundle add(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public PushBundle add(Map<String, Object> map) {
        if (map != null) {
            params.putAll(map);
        }
        return this;
    }

    public Map<String, Object> allParams() {
        return params;
    }

    public boolean contain(String key) {
        return params.containsKey(key);
    }
}
