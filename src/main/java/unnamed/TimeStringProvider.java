package unnamed;

import java.util.Locale;

/**
 * Turns a numeric bank id into the four-digit bank number code that BankHelper reads, e.g. 308
 * gives "0308" (招商银行).
 */
public class TimeStringProvider {

    private static final TimeStringProvider INSTANCE = new TimeStringProvider();

    public static TimeStringProvider getInstance() {
        return INSTANCE;
    }

    /** The id zero-padded to four digits; longer ids keep all their digits. */
    public String formatBankCode(long id) {
        return String.format(Locale.US, "%04d", id);
    }
}
