package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

class ArrayConverter extends Converter<Object> {

    @Override
    boolean canConvert(Object o) {
        return o != null && o.getClass().isArray();
    }

    @Override
    void convert(ResponseNode<Object> ctx) {
        // Object and primitive arrays alike are copied into a list, which the chain then turns
        // into a JSON array.
        int length = Array.getLength(ctx.value);
        List<Object> items = new ArrayList<>(length);
        for (int i = 0; i < length; i++) {
            items.add(Array.get(ctx.value, i));
        }
        ctx.derive(items);
    }
}
