/*
 * Loads the user's profile settings from t_profile into a RequestConfig. These cover default
 * account, category, project and member ids, the currency, week and month start, and the sync
 * account data. findProfile walks every row and builds a fresh RequestConfig each time, so with
 * several rows only the last is returned, and with none the result is null. The stored sync
 * password is read, then passed through DefaultCrypt.decrypt before it is set on the config.
 */
package unnamed;

import android.database.Cursor;
import android.text.TextUtils;

import com.fenritra.encrypt.DefaultCrypt;

/**
 * 用户profile数据库操作
 */

public class ProfileDao extends BankCardTransactionQuery
{
    /**
     * Created when the class loads, so the null check in getInstance finds it already set.
     */
    private static ProfileDao instance = new ProfileDao();
    public static synchronized ProfileDao getInstance() {
        if(null == instance) {
            instance = new ProfileDao();
        }
        return instance;
    }
    private ProfileDao(){}

    public RequestConfig findProfile(){
        Cursor cursor = null;
        RequestConfig requestConfig = null;
        try
        {
            // Every column read below must appear in this select list, since getColumnIndex looks
            // names up in the result set.
            cursor = rawQuery(" select  tradingEntityPOID, defaultCorporationPOID, defaultCategoryPOID, defaultAccountPOID, syncAccountName, syncAccountPassword, weekStart, monthStart,  defaultIncomeCategoryPOID,  defaultProjectCategoryPOID, defaultCurrencyCode, syncTimestamp, syncLabel, syncOffsetTime, lastUpdateTime, syncAccountBind, syncRedirectIP, defaultIncomeAccountPOID, defaultIncomeProjectPOID, defaultMemberPOID, defaultIncomeMemberPOID  from t_profile", null);
            while (cursor.moveToNext())
            {
                // Each row gets a new object, so values from earlier rows never carry over into
                // the returned one.
                requestConfig = new RequestConfig();
                requestConfig.setDefaultCorporationId(cursor.getLong(cursor.getColumnIndex("defaultCorporationPOID")));
                requestConfig.setDefaultAccountId(cursor.getLong(cursor.getColumnIndex("defaultAccountPOID")));
                requestConfig.setDefaultIncomeAccountId(cursor.getLong(cursor.getColumnIndex("defaultIncomeAccountPOID")));
                requestConfig.setDefaultCategoryId(cursor.getLong(cursor.getColumnIndex("defaultCategoryPOID")));
                requestConfig.setDefaultIncomeCategoryId(cursor.getLong(cursor.getColumnIndex("defaultIncomeCategoryPOID")));
                requestConfig.setDefaultIncomeProjectId(cursor.getLong(cursor.getColumnIndex("defaultIncomeProjectPOID")));
                requestConfig.setDefaultMemberId(cursor.getLong(cursor.getColumnIndex("defaultMemberPOID")));
                requestConfig.setDefaultIncomeMemberId(cursor.getLong(cursor.getColumnIndex("defaultIncomeMemberPOID")));
                requestConfig.setDefaultCurrencyCode(cursor.getString(cursor.getColumnIndex("defaultCurrencyCode")));
                requestConfig.setSyncOffsetTime(cursor.getLong(cursor.getColumnIndex("syncOffsetTime")));
                requestConfig.setSyncAccountName(cursor.getString(cursor.getColumnIndex("syncAccountName")));
                // nullToEmpty lets the empty check below treat a NULL password the same as an
                // empty one.
                String password = StringUtils.nullToEmpty(cursor.getString(cursor.getColumnIndex("syncAccountPassword")));
                requestConfig.setSyncAccountPassword(password);
                requestConfig.setSyncAccountBind(cursor.getString(cursor.getColumnIndex("syncAccountBind")));
                requestConfig.setSyncRedirectIp(cursor.getString(cursor.getColumnIndex("syncRedirectIP")));
                requestConfig.setWeekStart(cursor.getInt(cursor.getColumnIndex("weekStart")));
                requestConfig.setMonthStart(cursor.getInt(cursor.getColumnIndex("monthStart")));
                requestConfig.setLastUpdateTime(cursor.getLong(cursor.getColumnIndex("lastUpdateTime")));
                // The password was first set to the stored text and is replaced here: empty stays
                // empty, otherwise the decrypted value is used. If decryption throws, the error is
                // logged and the stored text is kept.
                if(TextUtils.isEmpty(password)){
                    password = "";
                }else{
                    try {
                        password = DefaultCrypt.decrypt(password);
                    } catch (Exception e) {
                        Logger.error("ProfileDao", e);
                    }
                }
                requestConfig.setSyncAccountPassword(password);
            }

        }
        finally
        {
            closeCursor(cursor);
        }
        return requestConfig;
    }

}
