package unnamed;

/**
 * Masks an account name or phone number for display, so that only its ends show: a phone number
 * "13812345678" becomes "138****5678".
 */
public class AmountFormatter {

    /**
     * Text longer than seven characters keeps its first three and last four; shorter text keeps
     * its first and last character. Null or text of fewer than three characters is returned as
     * it is.
     */
    public static String format(String text) {
        if (text == null || text.length() < 3) {
            return text;
        }
        boolean longText = text.length() > 7;
        int head = longText ? 3 : 1;
        int tail = longText ? 4 : 1;
        return text.substring(0, head) + "****" + text.substring(text.length() - tail);
    }
}
