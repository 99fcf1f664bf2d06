/*
 * Formats a FormatMessage with its args, or uses the bare format when args is null, then sends the
 * text back through the same chain via derive, so its result reaches the same listener.
 */
package unnamed;

class FormatStringConverter extends Converter<MessageHolder.FormatMessage> {
    @Override
    boolean canConvert(Object o) {
        return o instanceof MessageHolder.FormatMessage;
    }

    @Override
    void convert(ResponseNode<MessageHolder.FormatMessage> ctx) {
        String s = ctx.value.args != null
                ? String.format(ctx.value.format, ctx.value.args)
                : ctx.value.format;
        ctx.derive(s);
    }
}
