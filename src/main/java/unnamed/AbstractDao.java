package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 按列存储的统计事件 DAO：表结构来自 {@link DaoConfig} 的表定义，每个字段一列
 * <p>
 * An event is stored by the field names of its JSON (a field the table has no column for is
 * not kept); a row is read back as an event by createData and uploaded as that event's JSON.
 * When the database version goes up, {@link EventDatabase} calls onUpgradeTable once for each
 * version step.
 */
public abstract class AbstractDao extends EventDao {
    private static final String TAG = "AbstractDao";

    private final BigDataConfig.CountParam param;
    private boolean tableReady;
    /** Rows up to this id went into the last upload request; -1 when none is pending. */
    private long uploadMaxId = -1;

    protected AbstractDao(BigDataConfig.CountParam param) {
        super(param);
        this.param = param;
    }

    /**
     * 把一行读成事件
     */
    public abstract DataEvent createData(Cursor cursor);

    /**
     * A row read as an event for its group (common) columns; the whole row by default.
     */
    public DataEvent createCommonData(Cursor cursor) {
        return createData(cursor);
    }

    public abstract DaoConfig getDaoConfig();

    @Override
    protected String getTableName() {
        DaoConfig config = getDaoConfig();
        return config == null ? null : config.getTableName();
    }

    /**
     * 建表（已存在时不变）
     */
    protected boolean createTable(SQLiteDatabase db) {
        db.execSQL(getDaoConfig().getTableDef().getCreateSql());
        return true;
    }

    /**
     * 升级表结构的一步
     *
     * @param oldVersion the version the database is brought to in this step
     */
    public boolean onUpgradeTable(SQLiteDatabase db, int oldVersion) {
        return true;
    }

    private SQLiteDatabase getDatabase() {
        SQLiteDatabase db = EventDatabase.get(param).getWritableDatabase();
        if (!tableReady) {
            tableReady = createTable(db);
        }
        return db;
    }

    @Override
    public synchronized boolean insertData(DataEvent event) {
        JSONObject json = event.toJSON();
        ContentValues values = new ContentValues();
        for (ColumnProperty property : getDaoConfig().getTableDef().getParams()) {
            if (property != AbstractTableDef.id && json.has(property.name)) {
                values.put(property.columnName, json.optString(property.name));
            }
        }
        return getDatabase().insert(getTableName(), null, values) != -1;
    }

    @Override
    public synchronized int count() {
        return (int) DatabaseUtils.queryNumEntries(getDatabase(), getTableName());
    }

    /**
     * The oldest events, at most limit of them. They stay in the table until dropUploadData.
     */
    @Override
    public synchronized List<JSONObject> queryUploadData(int limit) {
        List<JSONObject> events = new ArrayList<>();
        Cursor cursor = getDatabase().query(getTableName(), null, null, null, null, null,
                AbstractTableDef.id.columnName, String.valueOf(limit));
        try {
            int idIndex = cursor.getColumnIndex(AbstractTableDef.id.columnName);
            while (cursor.moveToNext()) {
                uploadMaxId = cursor.getLong(idIndex);
                DataEvent event = createData(cursor);
                if (event != null) {
                    events.add(event.toJSON());
                }
            }
        } catch (Exception e) {
            Logger.error(TAG, e);
        } finally {
            cursor.close();
        }
        return events;
    }

    /** Deletes the events that the last queryUploadData returned. */
    @Override
    public synchronized boolean dropUploadData() {
        if (uploadMaxId < 0) {
            return true;
        }
        getDatabase().delete(getTableName(), AbstractTableDef.id.columnName + " <= ?",
                new String[]{String.valueOf(uploadMaxId)});
        uploadMaxId = -1;
        return true;
    }
}
