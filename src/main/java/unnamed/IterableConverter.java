/*
 * Turns any Iterable into a JSONArray, one element per item in iteration order, then reports the
 * array.
 */
package unnamed;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

class IterableConverter extends Converter<Iterable> {

    @Override
    boolean canConvert(Object v) {
        return v instanceof Iterable;
    }

    @Override
    public void convert(ResponseNode<Iterable> ctx) {
        final JSONArray object = new JSONArray();
        Iterator iterator = ctx.value.iterator();
        if (null != iterator) {
            while (iterator.hasNext()) {
                final Object v = iterator.next();
                if (v instanceof JSONObject || v instanceof JSONArray) {
                    object.put(v);
                } else {
                    // Each item goes through a forked chain whose listener appends its results, so
                    // they fill the array instead of reaching the parent's listener; e.g. a
                    // JSONObject followed by a JSONArray yields [{...},[...]].
                    convertItem(ctx, v, new ConverterChain.ResponseListener() {
                        @Override
                        public void onResult(Object value) {
                            object.put(value);
                        }
                    });
                }
            }
        }
        // Converters that report synchronously have filled the array by this point.
        ctx.setResult(object);
    }

    //region #Private

    private void convertItem(ResponseNode ctx, Object item, ConverterChain.ResponseListener l) {
        if (isJsonType(item)) {
            // deliver item
            l.onResult(item);
        } else {
            ctx.deriveWithListener(item, l);
        }
    }


}
