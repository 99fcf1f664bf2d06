/*
 * Adds virtual card rows to t_virtual_card through the inherited insert. One shared instance comes
 * from the synchronized getInstance.
 */
package unnamed;

import android.content.ContentValues;

public class VirtualCardDao extends BankCardTransactionQuery {

    private static VirtualCardDao instance = null;

    private static final String columns = VirtualCardColumns.getColumns();
    private static final String selectSql = "select " + columns + " from t_virtual_card";

    public synchronized static VirtualCardDao getInstance() {
        if (instance == null) {
            instance = new VirtualCardDao();
        }
        return instance;
    }

    private VirtualCardDao() {
    }

    public long insert(Record originalRecord) {
        long result = 0;
        // Only bankCode, bankName, cardType and progressStatus are written, taken from the
        // record's code, name, type and status code; every other column is left to the table's
        // defaults. The base insert's result is returned unchanged.
        ContentValues cv = new ContentValues();
        cv.put("bankCode", originalRecord.getCode());
        cv.put("bankName", originalRecord.getName());
        cv.put("cardType", originalRecord.getType());
        cv.put("progressStatus", originalRecord.getStatusCode());
        result = insert("t_virtual_card", null, cv);
        return result;
    }
}
