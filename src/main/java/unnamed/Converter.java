/*
 * Base type of every converter and the entry point that renders any value as indented JSON text.
 * toJsonString starts a root ResponseNode, a listener on its chain keeps each result reported
 * there, and the last kept JSONObject, JSONArray or String is re-indented by toFormattedString.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Convert a given object (or value) to JSON string
 */
public abstract class Converter<T> {


    /**
     * Converts an object to JSON string.
     */
    public static <T> String toJsonString(T value) {
        final ValueBox box = new ValueBox("");
        ResponseNode node = new ResponseNode(value);
        // Nodes made by derive share this chain, so each of their results lands here too and the
        // box ends with the last one; if none arrives, the empty starting string is returned.
        node.getChain().setListener(new ConverterChain.ResponseListener() {
            @Override
            public void onResult(Object value) {
                box.setValue(value);
            }
        });
        node.dispatch();
        return box.getString();
    }

    static String toFormattedString(Object inp) {
        if (!isSupportedType(inp)) {
            throw new RuntimeException(
                    "toObjectString only accepts types JSONObject, JSONArray, and String"
            );
        }

        String ret = inp.toString();
        try {
            if (ret.startsWith("{")) {
                // Text beginning with a brace or bracket is re-printed with a four-space indent;
                // on a parse error the text comes back unchanged.
                ret = new JSONObject(ret).toString(4);
            } else if (ret.startsWith("[")) {
                ret = new JSONArray(ret).toString(4);
            }
        } catch (JSONException ignored) {
        }

        return ret;
    }

    static boolean isSupportedType(Object obj) {
        return obj instanceof JSONObject || obj instanceof JSONArray || obj instanceof String;
    }

    static boolean isJsonType(Object obj) {
        return obj instanceof JSONObject || obj instanceof JSONArray;
    }

    abstract void convert(ResponseNode<T> ctx);

    abstract boolean canConvert(Object v);

    static class ValueBox {
        private Object value;

        public ValueBox(Object value) {
            this.value = value;
        }

        public void setValue(Object value) {
            this.value = value;
        }

        public String getString() {
            if (!isSupportedType(value))
                return "";
            return toFormattedString(value);
        }
    }
}
