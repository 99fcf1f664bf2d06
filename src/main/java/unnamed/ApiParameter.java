/*
 * Holds one immutable name/value pair and rejects a null or whitespace-only name when it is
 * constructed.
 */
package unnamed;

public class ApiParameter {

    public final String name;
    public final Object value;

    ApiParameter(String name, Object value)
            throws IllegalArgumentException {
        if (name != null) {
            name = name.trim();
        }
        // The name is trimmed before this check, so "  " becomes empty and is rejected; a null
        // value is allowed.
        if (name == null || name.length() <= 0) {
            throw new IllegalArgumentException("The argument 'name' can NOT be NULL or BLANK.");
        }
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return "LFApiParameter{" +
                "name='" + name + '\'' +
                ", value=" + value +
                '}';
    }

}
