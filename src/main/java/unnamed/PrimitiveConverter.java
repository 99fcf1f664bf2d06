package unnamed;

class PrimitiveConverter extends Converter<Object> {

    @Override
    boolean canConvert(Object o) {
        // The boxed forms of the Java primitive types.
        return o instanceof Boolean || o instanceof Character || o instanceof Byte || o instanceof Short
                || o instanceof Integer || o instanceof Long || o instanceof Float || o instanceof Double;
    }

    @Override
    void convert(ResponseNode<Object> ctx) {
        ctx.setResult(String.valueOf(ctx.value));
    }
}
