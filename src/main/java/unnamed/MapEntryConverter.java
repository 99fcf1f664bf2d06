/*
 * Builds a JSON object with "key" and "value" fields from a Map.Entry and reports it.
 */
package unnamed;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class MapEntryConverter extends Converter<Map.Entry> {
    @Override
    boolean canConvert(Object o) {
        return o instanceof Map.Entry;
    }

    @Override
    public void convert(final ResponseNode<Map.Entry> ctx) {
        final JSONObject json = new JSONObject();

        Object key = ctx.value.getKey();
        // JSON-typed parts are stored as they are; others go through a forked chain whose result
        // fills the field, and a later result under the same name replaces an earlier one.
        if (isJsonType(key)) {
            try {
                json.put("key", key);
            } catch (JSONException ignored) {
            }
        } else {
            ctx.deriveWithListener(ctx.value.getKey(), new ConverterChain.ResponseListener() {
                @Override
                public void onResult(Object value) {
                    try {
                        json.put("key", value);
                    } catch (JSONException ignored) {
                    }
                }
            });
        }

        Object val = ctx.value.getValue();
        if (isJsonType(val)) {
            try {
                json.put("value", val);
            } catch (JSONException ignored) {
            }
        } else {
            ctx.deriveWithListener(ctx.value.getValue(), new ConverterChain.ResponseListener() {
                @Override
                public void onResult(Object value) {
                    try {
                        json.put("value", value);
                    } catch (JSONException ignored) {
                    }
                }
            });
        }

        // Reported after both parts; with synchronous converters both fields are set, e.g. a
        // JSONObject key and a JSONArray value give {"key":{},"value":[]}.
        ctx.setResult(json);
    }
}
