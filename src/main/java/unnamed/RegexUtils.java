package unnamed;

import java.util.regex.Pattern;

/**
 * Checks of the account names the user types: mainland mobile numbers and e-mail addresses.
 */
public class RegexUtils {

    /** 11 digits starting with 13 to 19, e.g. "13812345678". */
    private static final Pattern MOBILE_PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /** name@domain.tld, e.g. "user.name@mail.example". */
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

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
}
