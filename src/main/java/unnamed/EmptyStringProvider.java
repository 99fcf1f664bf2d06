/*
 * Returns an empty string whatever the arguments.
 */
package unnamed;

public final class EmptyStringProvider {

    public static String getEmptyString(int divisor, String defaultVal) {
        return "";
    }
}
