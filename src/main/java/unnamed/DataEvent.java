package unnamed;

/**
 * 一条统计事件
 */
public abstract class DataEvent implements DaoEntity {

    /**
     * Count drops an event that is not legal, before it reaches the database.
     */
    public abstract boolean isLegal();
}
