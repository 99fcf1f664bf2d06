/*
 * Reports the text "null" for a null value; it sits first in the chain.
 */
package unnamed;

class NullConverter extends Converter<Object> {

    @Override
    public boolean canConvert(Object o) {
        return null == o;
    }

    @Override
    public void convert(ResponseNode<Object> ctx) {
        ctx.setResult("null");
    }
}
