/*
 * Data-access object for the behaviour event table. It builds an action event from each cursor
 * row, the same way for both data reads, and supplies that event type's DaoConfig. On upgrade it
 * adds schema columns before deferring to the base class. The constructor hands AbstractDao
 * whatever CountParamFactory returns: the host's parameters when configured, otherwise the
 * defaults.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fenritra.cardniuborrowbase.analytis.daoevent.FenritraBorrowActionEvent;

/**
 * 用户行为事件
 * <p/>
 *
 */
public class ActionEventDao extends AbstractDao {
    public ActionEventDao() {
        super(CountParamFactory.createCountParam());
    }

    @Override
    public DataEvent createData(Cursor cursor) {
        return new FenritraBorrowActionEvent(cursor);
    }



    @Override
    public DataEvent createCommonData(Cursor cursor) {
        return new FenritraBorrowActionEvent(cursor);
    }

    @Override
    public DaoConfig getDaoConfig() {
        return FenritraBorrowActionEvent.CONFIG;
    }

    @Override
    protected boolean createTable(SQLiteDatabase db) {
        return super.createTable(db);
    }

    @Override
    public boolean onUpgradeTable(SQLiteDatabase db, int oldVersion) {
        // Only the case equal to oldVersion runs, because each case ends in break. oldVersion 17
        // adds t_imei and t_imei2, 12 adds nothing, and a call with 7 adds only sdk_version.
        // Existing rows read back the empty-string default.
        switch (oldVersion) {
            /** 以下为bdl_riskcrtl_sswl_credit_behaviour表历史版本升级方式 */
            case 7:
                // 添加 “sdk版本号” 字段 默认值是空字符
                db.execSQL("alter table bdl_riskcrtl_sswl_credit_behaviour"
                        + " add column sdk_version char(50) default '';");
                break;
            case 11:
                db.execSQL("alter table bdl_riskcrtl_sswl_credit_behaviour"
                        + " add column t_nav char(50) default '';");
                break;
            case 16:
                db.execSQL("alter table bdl_riskcrtl_sswl_credit_behaviour"
                        + " add column t_oaid char(100) default '';");
                break;
            case 17:
                db.execSQL("alter table bdl_riskcrtl_sswl_credit_behaviour"
                        + " add column t_imei char(50) default '';");
                db.execSQL("alter table bdl_riskcrtl_sswl_credit_behaviour"
                        + " add column t_imei2 char(50) default '';");
                break;
            default:
                break;
        }
        // The base upgrade runs after this method's own column additions, for every oldVersion,
        // including unmatched ones.
        return super.onUpgradeTable(db, oldVersion);
    }

}
