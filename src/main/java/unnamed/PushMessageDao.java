/*
 * Keeps push messages in the t_message table of push_database and reads them back as
 * PushMessageRecord objects. The constructor opens one writable database, which every method then
 * uses through the database field. Writes go through insert, updateById, markReadByType and the
 * delete methods. Most reads select an explicit column list and map rows with fromCursor, via
 * queryOne for one record or queryList for a list. findAll instead takes every column and maps
 * with fromCursorWithExtras, which also reads icon data from the extraParams JSON. The unread
 * counters build on findUnreadByTypes and count the list it returns.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fenritra.base.application.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推送消息的数据库操作类
 */
public class PushMessageDao extends BankCardTransactionQuery {
    /**
     * Tag used when logging the SQL built in findUnreadByTypes.
     */
    public static String daoName = "MessageDao";
    /**
     * Built when the class loads, which opens the database at that moment.
     */
    private static PushMessageDao instance = new PushMessageDao();
    MessageDatabaseHelper pushDatabaseHelper;
    SQLiteDatabase database;
    // 默认查询消息类型常量
    private static int[] defaultTypes = {150};

    public static synchronized PushMessageDao getInstance() {
        if (null == instance) {
            instance = new PushMessageDao();
        }

        return instance;
    }

    /**
     * 构造方法
     */
    private PushMessageDao() {
        // The helper is obtained from MessageDatabaseHelper.getInstance. The writable database is
        // opened once here and kept in the field for the life of this singleton.
        pushDatabaseHelper =
                MessageDatabaseHelper.getInstance(BaseApplication.getAppContext(),
                                           "push_database", null,
                                           1);
        database = pushDatabaseHelper.getWritableDatabase();
    }

    public long insert(PushMessageRecord msg) {
        // Several record fields go to columns with other names. Expire time goes to readTime, send
        // time to smsReceivedTime, action URL to cardAccountSourceKey, and isTop to isHomeShow as
        // 1 or 0. fromCursor reads them back the same way.
        ContentValues pushContent = new ContentValues(10);
        pushContent.put("type", msg.getType());
        pushContent.put("notifyType", msg.getNotifyType());
        pushContent.put("level", msg.getLevel());
        pushContent.put("title", msg.getTitle());
        pushContent.put("content", msg.getContent());
        pushContent.put("createdTime", msg.getCreatedTime());
        pushContent.put("read", msg.getRead());
        pushContent.put("readTime", msg.getExpireTime());
        pushContent.put("extraParams", msg.getExtraParams());
        pushContent.put("contentURL", msg.getContentUrl());
        pushContent.put("thumbnailURL", msg.getThumbnailUrl());
        pushContent.put("thumbnailPath", msg.getThumbnailPath());
        pushContent.put("isHomeShow", msg.isTop() ? 1 : 0);
        pushContent.put("smsReceivedTime", msg.getSendTime());
        pushContent.put("cardAccountSourceKey", msg.getActionUrl());
        pushContent.put("iconId", msg.getIconId());

        // Returns the new row id, or -1 if the insert fails.
        return database.insert("t_message", null, pushContent);

    }

    /**
     * 查询所有的消息，按倒序返回
     */
    public List<PushMessageRecord> findAll() {
        List<PushMessageRecord> list = new ArrayList<PushMessageRecord>();
        // No orderBy is given, so rows come in whatever order SQLite returns. Walking from the
        // last row to the first reverses that order.
        Cursor cursor =
                database.query("t_message", null, null, null, null, null, null);

        cursor.moveToLast();
        do {
            // On an empty cursor there is no row to read. This count check skips the read, and
            // moveToPrevious then returns false, ending the loop.
            if (cursor.getCount() > 0) {
                list.add(fromCursorWithExtras(cursor));
            }
        } while (cursor.moveToPrevious());
        cursor.close();
        return list;
    }

    /**
     * 查询已有推送消息
     *
     * @param title   标题
     * @param content 内容
     * @return 已有消息
     */
    public List<PushMessageRecord> findByTitleAndContent(String title, String content) {
        return queryList(
                " select id,messagePOID,type,notifyType,level,title,content,createdTime,read,readTime,extraParams,contentURL,thumbnailURL,thumbnailPath,isHomeShow,smsReceivedTime,iconId,cardAccountSourceKey from t_message where title = ? and content = ? ",
                new String[] { title, content });
    }

    /**
     * 查询extraParams中包含指定内容的已有推送消息
     *
     * @param title   标题
     * @param content 内容
     * @return 已有消息
     */
    public List<PushMessageRecord> findByTitleContentAndExtra(String title, String content,
                                                          String cardSourceKey) {
        return queryList(
                " select id,messagePOID,type,notifyType,level,title,content,createdTime,read,readTime,extraParams,contentURL,thumbnailURL,thumbnailPath,isHomeShow,smsReceivedTime,iconId,cardAccountSourceKey from t_message where title = ? and content = ? and extraParams like ?",
                new String[] { title, content, "%" + cardSourceKey + "%" });
    }

    public boolean deleteById(long id) {
        return database.delete("t_message",
                      "id = ? ",
                      new String[] { String.valueOf(id) }) > 0;
    }

    /**
     * 根据CardAccountKey删除消息，
     *
     * @param cardAccountSourceKey
     * @return true 成功 false 失败
     */
    public boolean deleteByCardAccountKey(long cardAccountSourceKey) {
        // The key is compared as text against cardAccountSourceKey, which insert fills from the
        // record's action URL.
        return database.delete("t_message", "cardAccountSourceKey = ? ",
                      new String[] { String.valueOf(cardAccountSourceKey) }) > 0;
    }

    // 删除指定类型且extraParams以指定前缀开头的消息，有删除时返回true
    public boolean deleteByTypeAndExtraPrefix(int type, String extraPrefix) {
        // Only the end of the pattern is open, so extraParams must start with extraPrefix. Rows of
        // another type are kept even when their extraParams match.
        return database.delete(
                "t_message", "type = ? and extraParams LIKE ? ",
                new String[] { String.valueOf(type), extraPrefix + "%" }) > 0;
    }

    /**
     * 根据ID查找单个消息
     */
    public PushMessageRecord findById(long id) {
        // The long id is appended to the SQL directly, so no selection arguments are passed.
        return queryOne(
                " select id,messagePOID,type,notifyType,level,title,content,createdTime,read,readTime,extraParams,contentURL,thumbnailURL,thumbnailPath,isHomeShow,smsReceivedTime,iconId,cardAccountSourceKey from t_message where id=" + id,
                null);
    }

    /**
     * 查询单条消息，没有结果时返回空的消息对象
     */
    private PushMessageRecord queryOne(String sql, String[] selectionArgs) {
        Cursor cursor = null;
        try {
            cursor = database.rawQuery(sql, selectionArgs);
            // Callers get an empty PushMessageRecord rather than null, so "not found" must be told
            // apart by its fields.
            PushMessageRecord msg = new PushMessageRecord();
            if (cursor.moveToNext()) {
                msg = fromCursor(cursor);
            }

            return msg;
        } finally {
            closeCursor(cursor);
        }
    }

    /**
     * 查询消息列表
     */
    private List<PushMessageRecord> queryList(String sql, String[] selectionArgs) {
        // Rows are collected in cursor order. With no match an empty list is returned, not null.
        Cursor cursor = null;
        try {
            cursor = database.rawQuery(sql, selectionArgs);
            List<PushMessageRecord> pushMessages = new ArrayList<PushMessageRecord>();
            while (cursor.moveToNext()) {
                pushMessages.add(fromCursor(cursor));
            }
            return pushMessages;
        } finally {
            closeCursor(cursor);
        }
    }

    /**
     * 根据类型和已读状态查询消息，按已读状态升序、创建时间倒序排列
     *
     * @param read  0未读,1已读
     * @param types 类型
     */
    public List<PushMessageRecord> findUnreadByTypes(int read, int... types) {
        StringBuilder condition = new StringBuilder();
        condition.append(" where (");
        // There is one placeholder per type plus one for read, which always comes last. For
        // example, read 0 with types 150 and 151 gives where (type = ? or type = ? ) and read = ?
        // with arguments 150, 151, 0.
        String[] selectionArgs = new String[types.length + 1];
        int index = 0;
        condition.append("type = ? ");
        // types must hold at least one value. An empty array makes types[0] throw
        // ArrayIndexOutOfBoundsException.
        selectionArgs[index++] = String.valueOf(types[0]);
        for (int i = 1; i < types.length; i++) {
            condition.append("or type = ? ");
            selectionArgs[index++] = String.valueOf(types[i]);
        }
        condition.append(") and read = ? ");
        selectionArgs[index] = String.valueOf(read);

        StringBuilder sql = new StringBuilder();
        sql.append(" select id,messagePOID,type,notifyType,level,title,content,createdTime,read,readTime,extraParams,contentURL,thumbnailURL,thumbnailPath,isHomeShow,smsReceivedTime,iconId,cardAccountSourceKey from t_message")
                .append(condition).append(" order by read asc,createdTime desc");
        Logger.debug(daoName, sql.toString());
        return queryList(sql.toString(), selectionArgs);
    }

    /**
     * 查询RESULT_CODES中各类型的未读消息数量
     *
     * @return 未读消息数量
     */
    public int countUnreadByDefaultTypes() {
        // Counts by loading the whole matching list. An empty list gives 0.
        List<PushMessageRecord> pushMessages =
                findUnreadByTypes(0, MessageActionHelper.RESULT_CODES);
        return CollectionUtils.isNotEmpty(pushMessages) ? pushMessages.size() : 0;
    }

    /**
     * 查询默认类型未读消息总数
     *
     * @return 未读消息数量
     */
    public int countUnreadDefault() {
        List<PushMessageRecord> pushMessages =
                findUnreadByTypes(0, defaultTypes);
        return CollectionUtils.isNotEmpty(pushMessages) ? pushMessages.size() : 0;
    }

    /**
     * 根据类型批量已读消息
     *
     * @param type 类型
     */
    public boolean markReadByType(int type) {
        // Sets read to 1 for every message of the type. SQLite counts matched rows even when they
        // were already read, so true means at least one message of that type exists.
        ContentValues values = new ContentValues();
        values.put("read", 1);
        int updateRows =
                database.update("t_message", values, "type = ?",
                       new String[] { String.valueOf(type) });
        return updateRows > 0;
    }

    /**
     * 根据ID更新消息
     *
     * @param msg 消息实体
     * @param id  消息ID
     */
    public boolean updateById(PushMessageRecord msg, long id) {
        msg.getId();

        ContentValues values = new ContentValues(10);
        values.put("type", msg.getType());
        values.put("notifyType", msg.getNotifyType());
        values.put("level", msg.getLevel());
        values.put("title", msg.getTitle());
        values.put("content", msg.getContent());
        values.put("createdTime", msg.getCreatedTime());
        values.put("read", msg.getRead());
        values.put("readTime", msg.getExpireTime());
        values.put("extraParams", msg.getExtraParams());
        values.put("contentURL", msg.getContentUrl());
        values.put("thumbnailURL", msg.getThumbnailUrl());
        values.put("thumbnailPath", msg.getThumbnailPath());
        values.put("isHomeShow", msg.isTop() ? 1 : 0);
        values.put("smsReceivedTime", msg.getSendTime());
        values.put("cardAccountSourceKey", msg.getActionUrl());
        values.put("iconId", msg.getIconId());

        // The row is chosen by the id argument, and every listed column is overwritten with msg's
        // values.
        int updateRows =
                database.update("t_message", values, "id=?", new String[] { String.valueOf(id) });
        values.clear();
        return updateRows > 0;
    }

    private PushMessageRecord fromCursor(Cursor cursor) {
        PushMessageRecord msg = new PushMessageRecord();
        msg.setId(cursor.getLong(cursor.getColumnIndex("id")));
        msg.setType(cursor.getInt(cursor.getColumnIndex("type")));
        msg.setNotifyType(cursor.getInt(cursor.getColumnIndex("notifyType")));
        msg.setLevel(cursor.getInt(cursor.getColumnIndex("level")));
        msg.setTitle(cursor.getString(cursor.getColumnIndex("title")));
        msg.setContent(cursor.getString(cursor.getColumnIndex("content")));
        msg.setCreatedTime(cursor.getLong(cursor.getColumnIndex("createdTime")));
        msg.setRead(cursor.getInt(cursor.getColumnIndex("read")));
        msg.setExpireTime(cursor.getLong(cursor.getColumnIndex("readTime")));
        msg.setExtraParams(cursor.getString(cursor.getColumnIndex("extraParams")));
        msg.setContentUrl(cursor.getString(cursor.getColumnIndex("contentURL")));
        msg.setThumbnailUrl(cursor.getString(cursor.getColumnIndex("thumbnailURL")));
        msg.setThumbnailPath(cursor.getString(cursor.getColumnIndex("thumbnailPath")));
        msg.setSendTime(cursor.getLong(cursor.getColumnIndex("smsReceivedTime")));
        // isHomeShow is stored as 1 or 0, and only 1 maps to true.
        msg.setTop(getIntValue("isHomeShow", cursor) == 1 ? true : false);
        msg.setActionUrl(getStringValue("cardAccountSourceKey", cursor));
        msg.setIconId(cursor.getLong(cursor.getColumnIndex("iconId")));
        return msg;
    }

    /**
     * Fills the same fields as fromCursor except top and action URL, then adds icon data parsed
     * from extraParams.
     */
    private PushMessageRecord fromCursorWithExtras(Cursor cursor) {
        PushMessageRecord msg = new PushMessageRecord();
        msg.setId(cursor.getLong(cursor.getColumnIndex("id")));
        msg.setType(cursor.getInt(cursor.getColumnIndex("type")));
        msg.setNotifyType(cursor.getInt(cursor.getColumnIndex("notifyType")));
        msg.setLevel(cursor.getInt(cursor.getColumnIndex("level")));
        msg.setTitle(cursor.getString(cursor.getColumnIndex("title")));
        msg.setContent(cursor.getString(cursor.getColumnIndex("content")));
        msg.setCreatedTime(cursor.getLong(cursor.getColumnIndex("createdTime")));
        msg.setRead(cursor.getInt(cursor.getColumnIndex("read")));
        msg.setExpireTime(cursor.getLong(cursor.getColumnIndex("readTime")));
        msg.setExtraParams(cursor.getString(cursor.getColumnIndex("extraParams")));
        msg.setContentUrl(cursor.getString(cursor.getColumnIndex("contentURL")));
        msg.setThumbnailUrl(cursor.getString(cursor.getColumnIndex("thumbnailURL")));
        msg.setThumbnailPath(cursor.getString(cursor.getColumnIndex("thumbnailPath")));
        msg.setSendTime(cursor.getLong(cursor.getColumnIndex("smsReceivedTime")));
        msg.setIconId(cursor.getLong(cursor.getColumnIndex("iconId")));
        String s = cursor.getString(cursor.getColumnIndex("extraParams"));
        // A NULL extraParams returns the record without tag or channel.
        if (s == null) {
            return msg;
        }
        try {
            JSONObject jsonObject = new JSONObject(s);
            // getString throws JSONException when either key is missing. Both reads happen before
            // the setters, so a missing key leaves tag and channel unset, and the exception is
            // printed rather than passed on.
            String iconName = jsonObject.getString("iconName");
            String iconUrl = jsonObject.getString("icon");
            // The icon URL goes to tag and the icon name to channel.
            msg.setTag(iconUrl);
            msg.setChannel(iconName);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return msg;
    }
}
