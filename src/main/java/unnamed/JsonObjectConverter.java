/*
 * Re-prints a JSONObject or JSONArray as four-space-indented text by reparsing its string form; if
 * reparsing fails, the unindented text is reported instead.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class JsonObjectConverter extends Converter<Object> {

    @Override
    public boolean canConvert(Object o) {
        return o instanceof JSONObject || o instanceof JSONArray;
    }

    @Override
    public void convert(ResponseNode<Object> ctx) {
        // A JSONObject's text starts with a brace and a JSONArray's with a bracket, which picks
        // the parser.
        String output = ctx.value.toString();
        try {
            if (output.startsWith("{")) {
                ctx.setResult(new JSONObject(output).toString(4));
                return;
            } else if (output.startsWith("[")) {
                ctx.setResult(new JSONArray(output).toString(4));
                return;
            }
        } catch (JSONException ignored) {
        }

        ctx.setResult(output);
    }
}
