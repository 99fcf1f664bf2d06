package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class JsonStringConverter extends Converter<String> {

    @Override
    boolean canConvert(Object o) {
        // Matches only strings that parse fully as an object or array. Text like "42" or "true"
        // falls through to later converters.
        return o instanceof String && isJsonString((String) o);
    }

    //region #Private
    private boolean isJsonString(String str) {
        Object ret = null;

        try {
            if (str.trim().startsWith("{")) {
                ret = new JSONObject(str);
            } else if (str.trim().startsWith("[")) {
                ret = new JSONArray(str);
            }
        } catch (JSONException e) {
        }
        return ret != null;
    }
    //endregion #Private

    @Override
    void convert(ResponseNode<String> ctx) {
        // Delivers the parsed JSONObject or JSONArray, not the text. Leading whitespace is
        // ignored when detecting the JSON type, matching canConvert.
        String output = ctx.value;
        try {
            if (output.trim().startsWith("{")) {
                ctx.setResult(new JSONObject(output));
                return;
            } else if (output.trim().startsWith("[")) {
                ctx.setResult(new JSONArray(output));
                return;
            }
        } catch (JSONException ignored) {
        }

        ctx.setResult(output);
    }
}
