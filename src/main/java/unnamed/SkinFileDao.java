/*
 * Stores skin file records in t_skin_file and reads them back as SkinFileInfo objects, using query
 * helpers inherited from BankCardTransactionQuery. The writers use one fixed pairing of properties
 * to columns (for example, the author goes to desc and the icon URL to md5), and each reader
 * reverses that pairing exactly. Moving a property to another column therefore means changing
 * insert, update, queryAll and queryById together. One instance is shared through the synchronized
 * getInstance.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

import com.beltezo.core.model.SkinFileInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 皮肤文件Dao
 */
public class SkinFileDao extends BankCardTransactionQuery {
    private static SkinFileDao instance;

    public static synchronized SkinFileDao getInstance() {
        if (instance == null) {
            instance = new SkinFileDao();
        }
        return instance;
    }

    private SkinFileDao() {
    }

    public long insert(SkinFileInfo skinFile) {
        long result = 0;
        // Inserts only when no row has this skin id and returns 0 otherwise, so a repeated insert
        // never overwrites; replacing a row needs update. If the existence check fails, it reports
        // false and the insert is still attempted.
        if (!existsById(skinFile.getSkinId())) {
            ContentValues cv = new ContentValues();
            cv.put("id", skinFile.getSkinId());
            cv.put("desc", skinFile.getSkinAuthor());
            cv.put("title", skinFile.getSkinName());
            cv.put("versionCode", skinFile.getVersionCode());
            cv.put("fileName", skinFile.getSkinDescription());
            cv.put("labelUrl", skinFile.getSkinZipUrl());
            cv.put("md5", skinFile.getSkinIconUrl());
            // The selected flag is stored as 1 or 0. The readers treat only 1 as selected, so any
            // other stored value reads as not selected.
            cv.put("isUsed", skinFile.isSkinSelected() ? 1 : 0);
            cv.put("shareUrl", skinFile.getSkinTitle());
            cv.put("shareDesc", skinFile.getSkinUpdateTime());
            cv.put("type", skinFile.getSkinType());
            cv.put("size", skinFile.getSkinMd5());
            cv.put("style", skinFile.getSkinFormat());
            result = insert("t_skin_file", null, cv);
        }
        return result;
    }

    /**
     * 更新皮肤文件信息
     */
    public long update(SkinFileInfo skinFile) {
        ContentValues cv = new ContentValues();
        // id is also written into the values, using the same value the where clause matches, so
        // the row keeps its key.
        cv.put("id", skinFile.getSkinId());
        cv.put("desc", skinFile.getSkinAuthor());
        cv.put("title", skinFile.getSkinName());
        cv.put("versionCode", skinFile.getVersionCode());
        cv.put("fileName", skinFile.getSkinDescription());
        cv.put("labelUrl", skinFile.getSkinZipUrl());
        cv.put("md5", skinFile.getSkinIconUrl());
        cv.put("isUsed", skinFile.isSkinSelected() ? 1 : 0);
        cv.put("shareUrl", skinFile.getSkinTitle());
        cv.put("shareDesc", skinFile.getSkinUpdateTime());
        cv.put("type", skinFile.getSkinType());
        cv.put("size", skinFile.getSkinMd5());
        cv.put("style", skinFile.getSkinFormat());
        // When no row has this id, nothing is created, so update cannot stand in for insert.
        return update("t_skin_file", cv, "id = ?", new String[] { String.valueOf(skinFile.getSkinId()) });
    }

    /**
     * 删除皮肤
     */
    public long deleteById(String skinId) {
        // The id is bound through String.valueOf, so a null skinId is bound as the text null.
        return delete("t_skin_file", "id = ?", new String[] { String.valueOf(skinId) });
    }

    /**
     * 查询所有皮肤
     */
    public List<SkinFileInfo> queryAll() {
        Cursor cursor = null;
        List<SkinFileInfo> result = new ArrayList<SkinFileInfo>();
        try {
            // Selects every column of every row, giving one SkinFileInfo per stored skin.
            String sql = "select * from  t_skin_file";
            cursor = rawQuery(sql, null);
            // If reading fails part way, the exception is logged and the rows read before it are
            // still returned. The finally block closes the cursor in every case.
            while (cursor.moveToNext()) {
                SkinFileInfo skin = new SkinFileInfo();
                skin.setSkinId(cursor.getString(cursor.getColumnIndex("id")));
                skin.setSkinName(cursor.getString(cursor.getColumnIndex("title")));
                skin.setSkinAuthor(cursor.getString(cursor.getColumnIndex("desc")));
                skin.setVersionCode(cursor.getInt(cursor.getColumnIndex("versionCode")));
                skin.setSkinIconUrl(cursor.getString(cursor.getColumnIndex("md5")));
                skin.setSkinZipUrl(cursor.getString(cursor.getColumnIndex("labelUrl")));
                skin.setSkinDescription(cursor.getString(cursor.getColumnIndex("fileName")));
                skin.setSkinSelected(cursor.getInt(cursor.getColumnIndex("isUsed")) == 1);
                skin.setSkinTitle(cursor.getString(cursor.getColumnIndex("shareUrl")));
                skin.setSkinUpdateTime(cursor.getString(cursor.getColumnIndex("shareDesc")));
                skin.setSkinType(cursor.getString(cursor.getColumnIndex("type")));
                skin.setSkinMd5(cursor.getString(cursor.getColumnIndex("size")));
                skin.setSkinFormat(cursor.getInt(cursor.getColumnIndex("style")));
                result.add(skin);
            }
        } catch (Exception e) {
            Logger.printException(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * 根据id查询皮肤
     */
    public SkinFileInfo queryById(String skinId) {
        Cursor cursor = null;
        SkinFileInfo skin = null;
        try {
            String sql = "select * from  t_skin_file where id = ?";
            cursor = rawQuery(sql, new String[] { String.valueOf(skinId) });
            // Only the first matching row is read. null is returned when no row matches or when
            // the query or reading throws.
            if (cursor.moveToNext()) {
                skin = new SkinFileInfo();
                skin.setSkinId(cursor.getString(cursor.getColumnIndex("id")));
                skin.setSkinName(cursor.getString(cursor.getColumnIndex("title")));
                skin.setSkinAuthor(cursor.getString(cursor.getColumnIndex("desc")));
                skin.setVersionCode(cursor.getInt(cursor.getColumnIndex("versionCode")));
                skin.setSkinIconUrl(cursor.getString(cursor.getColumnIndex("md5")));
                skin.setSkinZipUrl(cursor.getString(cursor.getColumnIndex("labelUrl")));
                skin.setSkinDescription(cursor.getString(cursor.getColumnIndex("fileName")));
                skin.setSkinSelected(cursor.getInt(cursor.getColumnIndex("isUsed")) == 1);
                skin.setSkinTitle(cursor.getString(cursor.getColumnIndex("shareUrl")));
                skin.setSkinUpdateTime(cursor.getString(cursor.getColumnIndex("shareDesc")));
                skin.setSkinType(cursor.getString(cursor.getColumnIndex("type")));
                skin.setSkinMd5(cursor.getString(cursor.getColumnIndex("size")));
                skin.setSkinFormat(cursor.getInt(cursor.getColumnIndex("style")));
            }
        } catch (Exception e) {
            Logger.printException(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return skin;
    }

    /**
     * 判断皮肤是否存在
     */
    public boolean existsById(String skinId) {
        Cursor cursor = null;
        boolean result = false;
        // Presence is decided by whether the cursor has any row. On an exception, the method logs
        // it and returns false, and the finally block still closes the cursor.
        String sql = "select * from t_skin_file where id = ?";
        try {
            cursor = rawQuery(sql, new String[] { String.valueOf(skinId) });
            if (cursor.moveToNext()) {
                result = true;
            }
        } catch (Exception e) {
            Logger.printException(e);
            return result;
        } finally {
            closeCursor(cursor);
        }
        return result;
    }
}
