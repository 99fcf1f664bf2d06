package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads one field of a JSON object given as text or as a JSONObject. A missing field, a null
 * object or text that is not a JSON object gives the default: "" for text, 0, false, or null for
 * an array.
 */
public class JsonUtils {

    private static JSONObject parse(String json) {
        if (StringUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            Logger.error("JsonUtils", e);
            return null;
        }
    }

    public static String getString(String json, String key) {
        return getString(parse(json), key);
    }

    public static String getString(JSONObject json, String key) {
        return json == null ? "" : json.optString(key);
    }

    public static int getInt(String json, String key) {
        return getInt(parse(json), key);
    }

    public static int getInt(JSONObject json, String key) {
        return json == null ? 0 : json.optInt(key);
    }

    public static long getLong(String json, String key) {
        return getLong(parse(json), key);
    }

    public static long getLong(JSONObject json, String key) {
        return json == null ? 0 : json.optLong(key);
    }

    public static boolean getBoolean(String json, String key) {
        return getBoolean(parse(json), key);
    }

    public static boolean getBoolean(JSONObject json, String key) {
        return json != null && json.optBoolean(key);
    }

    public static JSONArray getJSONArray(String json, String key) {
        return getJSONArray(parse(json), key);
    }

    public static JSONArray getJSONArray(JSONObject json, String key) {
        return json == null ? null : json.optJSONArray(key);
    }
}
