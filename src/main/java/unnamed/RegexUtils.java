package unnamed;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Checks of the account names the user types (mainland mobile numbers and e-mail addresses), and
 * the money amounts in a message text.
 */
public class RegexUtils {

    /** 11 digits starting with 13 to 19, e.g. "13812345678". */
    private static final Pattern MOBILE_PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /** name@domain.tld, e.g. "user.name@mail.example". */
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    /**
     * A number with a fraction ("120.00", "1,200.5") or followed by 元 ("300元"). Bare digit runs
     * such as card tails and dates are not amounts.
     */
    private static final Pattern MONEY_AMOUNT = Pattern.compile("((?:\\d{1,3}(?:,\\d{3})+|\\d+)(?:\\.\\d+)?)(?=元)|(?:\\d{1,3}(?:,\\d{3})+|\\d+)\\.\\d+");

    public static boolean isMobilePhone(String text) {
        return text != null && MOBILE_PHONE.matcher(text.trim()).matches();
    }

    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text.trim()).matches();
    }

    /** True when the whole text matches regex. */
    public static boolean matchesPattern(String text, String regex) {
        return text != null && Pattern.matches(regex, text);
    }

    /** Every money amount in the text, in order and with repeats, e.g. "消费120.00元，余额3,456.78" gives [120.00, 3456.78]. */
    public static List<BigDecimal> parseMoneyAmounts(String text) {
        List<BigDecimal> amounts = new ArrayList<>();
        if (text == null) {
            return amounts;
        }
        Matcher matcher = MONEY_AMOUNT.matcher(text);
        while (matcher.find()) {
            amounts.add(new BigDecimal(matcher.group().replace(",", "")));
        }
        return amounts;
    }
}
