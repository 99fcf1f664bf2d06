/*
 * Converts a Map by sending its entry set, an Iterable of Map.Entry, through a forked chain and
 * reporting whatever that yields as the map's own result.
 */
package unnamed;

import java.util.Map;

class MapConverter extends Converter<Map> {
    @Override
    boolean canConvert(Object o) {
        return o instanceof Map;
    }

    @Override
    void convert(final ResponseNode<Map> ctx) {
        ctx.deriveWithListener(ctx.value.entrySet(), new ConverterChain.ResponseListener() {
            @Override
            public void onResult(Object value) {
                ctx.setResult(value);
            }
        });
    }
}
