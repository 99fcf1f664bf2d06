/*
 * Reads and edits a String-to-Integer map kept as JSON in the loan status preference, parsing it
 * with Gson on every call.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

public final class JsonMapStore {

    public static Map<String, Integer> loadMap() {
        String entryMap = AppPreferences.getLoanStatus();
        Map<String, Integer> statusMap = new Gson().fromJson(entryMap, new TypeToken<HashMap<String, Integer>>() {
        }.getType());
        // Gson yields null for a missing or blank string, so callers get an empty map instead of
        // null.
        if (statusMap == null) {
            statusMap = new HashMap<>();
        }
        return statusMap;
    }

    public static boolean removeEntry(String key) {
        boolean removeFlag = false;
        String entryMap = AppPreferences.getLoanStatus();
        if (StringUtils.isNotEmpty(entryMap)) {
            Gson gson = new Gson();
            Map<String, Integer> statusMap = gson.fromJson(entryMap, new TypeToken<Map<String, Integer>>() {
            }.getType());
            // Returns true only if the key existed. The map is re-serialized and saved whenever it
            // was non-empty, even when nothing was removed.
            if (statusMap != null && statusMap.size() > 0) {
                removeFlag = statusMap.remove(key) != null;
                AppPreferences.setLoanStatus(gson.toJson(statusMap));
            }

        }
        return removeFlag;
    }
}
