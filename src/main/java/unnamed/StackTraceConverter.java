/*
 * Reports one StackTraceElement as its standard toString text, naming class, method, file and
 * line.
 */
package unnamed;

class StackTraceConverter extends Converter<StackTraceElement> {

    @Override
    boolean canConvert(Object o) {
        return o instanceof StackTraceElement;
    }

    @Override
    void convert(ResponseNode<StackTraceElement> ctx) {
        ctx.setResult(ctx.value.toString());
    }
}
