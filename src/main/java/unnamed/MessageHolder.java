package unnamed;

/**
 * Values that the converter chain turns into text.
 */
class MessageHolder {

    /**
     * A format string with its arguments, formatted with String.format when converted.
     */
    static class FormatMessage {
        final String format;
        final Object[] args;

        FormatMessage(String format, Object... args) {
            this.format = format;
            this.args = args;
        }
    }
}
