package unnamed;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class AmountUtils {

    private AmountUtils() {
    }

    /**
     * Two decimals and no grouping, so the text parses back as a number: 1234.5 gives "1234.50".
     */
    public static String formatMoney(double money) {
        return new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(money);
    }

    /** Two decimals and no grouping, like formatMoney, so parse reads the text back. */
    public static String format(BigDecimal amount) {
        return new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(amount);
    }

    /** Two decimals with thousands separators, for display: 12345.6 gives "12,345.60". */
    public static String formatAmount(BigDecimal amount) {
        return new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(amount);
    }

    /**
     * Reads an amount as the app writes or receives it: thousands separators and surrounding
     * spaces are dropped, so "1,234.50" gives 1234.50. Null or text that is no number gives 0.
     */
    public static BigDecimal parse(String text) {
        if (text == null) {
            return BigDecimal.ZERO;
        }
        return toBigDecimal(text.replace(",", "").trim());
    }

    /** The plain number in text, or 0 when text is empty or no number. */
    public static BigDecimal toBigDecimal(String text) {
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }
}
