package unnamed;

/**
 * One column of a statistics table: the field name the event uses in its JSON, the column name,
 * the column's SQL type with its default, and the Java type of the value.
 */
public class ColumnProperty {
    public final String name;
    public final String columnName;
    public final String columnType;
    public final Class<?> type;

    public ColumnProperty(String name, String columnName, String columnType, Class<?> type) {
        this.name = name;
        this.columnName = columnName;
        this.columnType = columnType;
        this.type = type;
    }
}
