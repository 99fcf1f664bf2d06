package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 一类统计事件的存储：每条事件以 JSON 文本存为表中的一行，上传成功后删除
 */
public abstract class EventDao {

    private final BigDataConfig.CountParam param;

    private boolean tableReady;

    /** Rows up to this id went into the last upload request; -1 when none is pending. */
    private long uploadMaxId = -1;

    protected EventDao(BigDataConfig.CountParam param) {
        this.param = param;
    }

    /** 事件表名 */
    protected abstract String getTableName();

    public boolean isLegal() {
        return param != null && param.context != null && !TextUtils.isEmpty(getTableName());
    }

    private SQLiteDatabase getDatabase() {
        SQLiteDatabase db = EventDatabase.get(param).getWritableDatabase();
        if (!tableReady) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + getTableName()
                    + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, content TEXT NOT NULL)");
            tableReady = true;
        }
        return db;
    }

    public synchronized boolean insertData(DataEvent event) {
        ContentValues values = new ContentValues();
        values.put("content", event.toJSON().toString());
        return getDatabase().insert(getTableName(), null, values) != -1;
    }

    public synchronized int count() {
        return (int) DatabaseUtils.queryNumEntries(getDatabase(), getTableName());
    }

    /**
     * The oldest events, at most limit of them. They stay in the table until dropUploadData.
     */
    public synchronized List<JSONObject> queryUploadData(int limit) {
        List<JSONObject> events = new ArrayList<>();
        Cursor cursor = getDatabase().rawQuery("SELECT _id, content FROM " + getTableName()
                + " ORDER BY _id LIMIT ?", new String[]{String.valueOf(limit)});
        try {
            while (cursor.moveToNext()) {
                uploadMaxId = cursor.getLong(0);
                try {
                    events.add(new JSONObject(cursor.getString(1)));
                } catch (JSONException e) {
                    Logger.error("EventDao", e);
                }
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    /** Deletes the events that the last queryUploadData returned. */
    public synchronized boolean dropUploadData() {
        if (uploadMaxId < 0) {
            return true;
        }
        getDatabase().delete(getTableName(), "_id <= ?", new String[]{String.valueOf(uploadMaxId)});
        uploadMaxId = -1;
        return true;
    }
}
