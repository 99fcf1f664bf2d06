package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 统计事件数据库。每个 EventDao 在其中建自己的表，所以这里不建表；升级时按列存储的表逐版本加列
 */
public class EventDatabase extends SQLiteOpenHelper {

    /** One helper per database name, shared by every DAO that stores into it. */
    private static final Map<String, EventDatabase> databases = new HashMap<>();

    private final BigDataConfig.CountParam param;

    private EventDatabase(BigDataConfig.CountParam param) {
        super(param.context, param.databaseName, null, param.version);
        this.param = param;
    }

    public static synchronized EventDatabase get(BigDataConfig.CountParam param) {
        EventDatabase database = databases.get(param.databaseName);
        if (database == null) {
            database = new EventDatabase(param);
            databases.put(param.databaseName, database);
        }
        return database;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    /**
     * The DAOs that keep one column per field (AbstractDao) add their new columns, one call per
     * version step: from 16 to 17 each gets onUpgradeTable(db, 17). A step that fails (say, for a
     * table not created yet) is logged and skipped; such a table is created whole on first use.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (param.eventDaoProvider == null) {
            return;
        }
        for (EventDao dao : param.eventDaoProvider.getRegisterEventDao()) {
            if (dao instanceof AbstractDao) {
                for (int version = oldVersion + 1; version <= newVersion; version++) {
                    try {
                        ((AbstractDao) dao).onUpgradeTable(db, version);
                    } catch (Exception e) {
                        Logger.error("EventDatabase", e);
                    }
                }
            }
        }
    }
}
