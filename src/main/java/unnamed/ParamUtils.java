package unnamed;

/**
 * Column list helpers for the table definitions.
 */
public final class ParamUtils {
    private ParamUtils() {
    }

    /**
     * The columns of first followed by those of second; a null array counts as empty.
     */
    public static ColumnProperty[] merge(ColumnProperty[] first, ColumnProperty[] second) {
        ColumnProperty[] a = first == null ? new ColumnProperty[0] : first;
        ColumnProperty[] b = second == null ? new ColumnProperty[0] : second;
        ColumnProperty[] merged = new ColumnProperty[a.length + b.length];
        System.arraycopy(a, 0, merged, 0, a.length);
        System.arraycopy(b, 0, merged, a.length, b.length);
        return merged;
    }
}
