package unnamed;

class NumberConverter extends Converter<Number> {

    @Override
    boolean canConvert(Object o) {
        // Numbers that are not boxed primitives, e.g. BigDecimal, BigInteger, AtomicLong.
        return o instanceof Number;
    }

    @Override
    void convert(ResponseNode<Number> ctx) {
        ctx.setResult(ctx.value.toString());
    }
}
