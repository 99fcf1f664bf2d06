package unnamed;

/**
 * 一类统计事件的存储配置：它的表定义
 */
public class DaoConfig {
    private final AbstractTableDef tableDef;

    public DaoConfig(AbstractTableDef tableDef) {
        this.tableDef = tableDef;
    }

    public AbstractTableDef getTableDef() {
        return tableDef;
    }

    public String getTableName() {
        return tableDef.getTableName();
    }
}
