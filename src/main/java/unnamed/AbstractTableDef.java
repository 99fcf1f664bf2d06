package unnamed;

/**
 * 统计表的定义：表名与各列
 * <p>
 * Every table has the row id; a subclass adds its own columns in getParams, and among them the
 * group columns (the same for all events of one device and app version) in getGroupParams.
 */
public abstract class AbstractTableDef {

    public static final ColumnProperty id = new ColumnProperty("_id", "_id",
            "INTEGER PRIMARY KEY AUTOINCREMENT", Long.class);

    public abstract String getTableName();

    /**
     * 全部列
     */
    public ColumnProperty[] getParams() {
        return new ColumnProperty[]{id};
    }

    /**
     * 分组字段
     */
    public ColumnProperty[] getGroupParams() {
        return new ColumnProperty[0];
    }

    /**
     * The statement that creates the table with all columns when it does not exist yet.
     */
    public String getCreateSql() {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(getTableName()).append(" (");
        ColumnProperty[] params = getParams();
        for (int i = 0; i < params.length; i++) {
            if (i > 0) {
                sql.append(", ");
            }
            sql.append(params[i].columnName).append(' ').append(params[i].columnType);
        }
        return sql.append(')').toString();
    }
}
