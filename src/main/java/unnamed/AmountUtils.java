package unnamed;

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
}
