package unnamed;

import android.net.Uri;

import com.google.gson.Gson;

/**
 * Null-safe string checks shared by the whole app.
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /** True when every argument is empty, for example a message with neither title nor content. */
    public static boolean isAllEmpty(CharSequence... texts) {
        if (texts != null) {
            for (CharSequence text : texts) {
                if (isNotEmpty(text)) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Null, empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        if (text != null) {
            for (int i = 0; i < text.length(); i++) {
                if (!Character.isWhitespace(text.charAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean isNotBlank(CharSequence text) {
        return !isBlank(text);
    }

    /** A stored value that was never set. */
    public static boolean isUnset(String value) {
        return isEmpty(value);
    }

    /** Not empty and not the placeholder that a page sends for a missing value (e.g. "undefined"). */
    public static boolean isNotInvalid(String value, String invalid) {
        return isNotEmpty(value) && !value.equals(invalid);
    }

    /** Two nulls are equal; null never equals a string. */
    public static boolean isEqual(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equals(String a, String b) {
        return isEqual(a, b);
    }

    public static boolean isNotEqual(String a, String b) {
        return !isEqual(a, b);
    }

    /** False when either side is null. */
    public static boolean contains(String text, String part) {
        return text != null && part != null && text.contains(part);
    }

    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    public static CharSequence nullToEmpty(CharSequence text) {
        return text == null ? "" : text;
    }

    /** "" for null, otherwise toString(). */
    public static String toSafeString(Object value) {
        return value == null ? "" : value.toString();
    }

    /** For log lines: "null" for null, otherwise toString(). */
    public static String toStr(Object value) {
        return String.valueOf(value);
    }

    public static String toDebugString(Object value) {
        return String.valueOf(value);
    }

    public static String toJsonString(Object value) {
        return new Gson().toJson(value);
    }

    public static String format(String format, Object... args) {
        return String.format(format, args);
    }

    /**
     * Compares two stored times written as "yyyy-MM-dd HH:mm:ss", which sort the same way as the
     * times they stand for. An empty time sorts first.
     */
    public static int compareTimes(String a, String b) {
        return nullToEmpty(a).compareTo(nullToEmpty(b));
    }

    /** Both URLs name the same host. */
    public static boolean isSameDomain(String url, String other) {
        if (isEmpty(url) || isEmpty(other)) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(other).getHost());
    }

    /** The page a web view shows is the given URL, ignoring any fragment. */
    public static boolean matchesUrl(String url, String expected) {
        if (url == null || expected == null) {
            return false;
        }
        return stripFragment(url).equals(stripFragment(expected));
    }

    private static String stripFragment(String url) {
        int hash = url.indexOf('#');
        return hash < 0 ? url : url.substring(0, hash);
    }

    /**
     * A bank card's holder name against the user's real name. The bank may mask characters with
     * '*', which match any character; otherwise the names must be equal, with the same length.
     */
    public static boolean isSameName(String cardName, String userName) {
        if (isEmpty(cardName) || isEmpty(userName) || cardName.length() != userName.length()) {
            return false;
        }
        for (int i = 0; i < cardName.length(); i++) {
            char a = cardName.charAt(i);
            char b = userName.charAt(i);
            if (a != b && a != '*' && b != '*') {
                return false;
            }
        }
        return true;
    }
}
