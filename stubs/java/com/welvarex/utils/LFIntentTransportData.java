/*
 * Stand-in for the card-OCR SDK's result store (com.welvarex.utils.LFIntentTransportData), which no
 * package registry serves. The scan screens put results too large for an Intent (images, card
 * objects) here under a key, and the caller takes them out after the screen returns.
 */
package com.welvarex.utils;

import java.util.HashMap;
import java.util.Map;

public class LFIntentTransportData {

    private static final LFIntentTransportData INSTANCE = new LFIntentTransportData();

    private final Map<String, Object> data = new HashMap<>();

    public static LFIntentTransportData getInstance() {
        return INSTANCE;
    }

    public synchronized void putData(String key, Object value) {
        data.put(key, value);
    }

    public synchronized Object getData(String key) {
        return data.get(key);
    }

    public synchronized void removeData(String key) {
        data.remove(key);
    }
}
