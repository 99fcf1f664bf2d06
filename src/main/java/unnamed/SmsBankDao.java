/*
 * Looks up rows of the t_sms_bank table, by phone or by bank name, and turns each row into a
 * ConfigEntry. Both lookups keep only rows whose server_state is 0, and both share one select
 * prefix built from the static column list and table name.
 */
package unnamed;

import android.database.Cursor;

import com.fenritra.encrypt.SimpleAES;

import java.util.ArrayList;
import java.util.List;

public class SmsBankDao extends BankCardTransactionQuery {

    private static SmsBankDao instance = null;

    private static String tableName = "t_sms_bank";
    private static String columns =  " phone, bank_code, bank_name, server_state, version ";
    private static String selectSql = "select " + columns + " from " + tableName;

    public synchronized static SmsBankDao getInstance() {
        if (instance == null) {
            instance = new SmsBankDao();
        }
        return instance;
    }

    private SmsBankDao() {}

    private ConfigEntry fromCursor(Cursor cursor) {
        // Column-to-property pairing: phone to name, bank_name to desc, version to count,
        // bank_code to code, and server_state to level.
        ConfigEntry config = new ConfigEntry();
        config.setName(getStringValue("phone", cursor));
        config.setDesc(getStringValue("bank_name", cursor));
        config.setCount(getIntValue("version", cursor));
        config.setCode(getStringValue("bank_code", cursor));
        config.setLevel(getIntValue("server_state", cursor));
        return config;
    }

    public List<ConfigEntry> queryByPhone(String phone) {
        // The phone is encrypted with SimpleAES before binding, so it matches only rows whose
        // phone column holds the same encrypted form. queryByBankName binds its argument as given.
        phone = SimpleAES.encrypt(phone);
        Cursor cursor = null;
        String sql = selectSql + " where phone = ? And server_state = 0";
        List<ConfigEntry> result = new ArrayList<ConfigEntry>();
        try {
            cursor = rawQuery(sql, new String[]{String.valueOf(phone)});
            while (cursor.moveToNext()) {
                ConfigEntry config = fromCursor(cursor);
                result.add(config);
            }
        } finally {
            // There is no catch here: a query error reaches the caller after finally has closed
            // the cursor.
            closeCursor(cursor);
        }
        return result;
    }

    public List<ConfigEntry> queryByBankName(String bankName) {
        Cursor cursor = null;
        String sql = selectSql + " where bank_name = ? And server_state = 0";
        List<ConfigEntry> result = new ArrayList<ConfigEntry>();
        try {
            cursor = rawQuery(sql, new String[] { String.valueOf(bankName) });
            while (cursor.moveToNext()) {
                ConfigEntry config = fromCursor(cursor);
                result.add(config);
            }
        } finally {
            closeCursor(cursor);
        }
        return result;
    }

}
