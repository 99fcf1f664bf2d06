/*
 * Reports a Throwable as its stack frames, one per line; the message and cause are not included.
 */
package unnamed;

class ThrowableConverter extends Converter<Throwable> {

    public static final String lineSeparator = System.getProperty("line.separator");

    @Override
    boolean canConvert(Object o) {
        return o instanceof Throwable;
    }

    @Override
    public void convert(ResponseNode<Throwable> ctx) {
        StringBuilder builder = new StringBuilder();
        StackTraceElement[] elements = ctx.value.getStackTrace();
        if (null != elements) {
            // Each frame, the last included, ends with the separator; an empty trace reports an
            // empty string.
            for (StackTraceElement ste : elements) {
                builder.append(ste.toString()).append(lineSeparator);
            }
        }
        ctx.setResult(builder.toString());
    }
}
