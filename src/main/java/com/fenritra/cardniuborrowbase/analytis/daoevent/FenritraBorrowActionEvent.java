package com.fenritra.cardniuborrowbase.analytis.daoevent;

import android.database.Cursor;

import unnamed.BehaviourTableDef;
import unnamed.ColumnProperty;
import unnamed.DaoConfig;

/**
 * 借款行为事件（CbActionLogEvent 记录）：the same event as the host's, stored by ActionEventDao one
 * field per column of the behaviour table (BehaviourTableDef).
 */
public class FenritraBorrowActionEvent extends com.fenritra.base.analytis.count.dataevent.FenritraBorrowActionEvent {

    public static final DaoConfig CONFIG = new DaoConfig(new BehaviourTableDef());

    public FenritraBorrowActionEvent() {
    }

    /**
     * The event of one row of the behaviour table.
     */
    public FenritraBorrowActionEvent(Cursor cursor) {
        setUserName(read(cursor, BehaviourTableDef.userName));
        setM(read(cursor, BehaviourTableDef.model));
        setInnerMedia(read(cursor, BehaviourTableDef.innerMedia));
        setBankCode(read(cursor, BehaviourTableDef.bankCode));
        setNewAction(read(cursor, BehaviourTableDef.newAction));
        setEtype(read(cursor, BehaviourTableDef.eventType));
        setTp(read(cursor, BehaviourTableDef.channel));
        setCustom1(read(cursor, BehaviourTableDef.custom1));
        setPreProductCode(read(cursor, BehaviourTableDef.preProductCode));
        setNav(read(cursor, BehaviourTableDef.nav));
        setDfrom(read(cursor, BehaviourTableDef.fromSource));
        setPartner(read(cursor, BehaviourTableDef.partner));
        setSdkVersion(read(cursor, BehaviourTableDef.sdkVersion));
    }

    /** The column's text, "" when the row has no such column or it is null. */
    private static String read(Cursor cursor, ColumnProperty property) {
        int index = cursor.getColumnIndex(property.columnName);
        if (index < 0 || cursor.isNull(index)) {
            return "";
        }
        return cursor.getString(index);
    }
}
