/*
 * Last-resort converter that accepts any value, passing JSON objects, arrays and strings through
 * and reporting any other value's toString text.
 */
package unnamed;

class DefaultConverter extends Converter<Object> {

    @Override
    public boolean canConvert(Object o) {
        return true;
    }

    @Override
    public void convert(ResponseNode<Object> ctx) {
        if (isSupportedType(ctx.value)) {
            ctx.setResult(ctx.value);
        } else {
            ctx.setResult(ctx.value.toString());
        }
    }
}
