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
     * Created eagerly, so the null check in getInstance never fires.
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
            cursor = rawQuery(" select  tradingEntityPOID, defaultCorporationPOID, defaultCategoryPOID, defaultAccountPOID, syncAccountName, syncAccountPassword, weekStart, monthStart,  defaultIncomeCategoryPOID,  defaultProjectCategoryPOID, defaultCurrencyCode, syncTimestamp, syncLabel, syncOffsetTime, lastUpdateTime, syncAccountBind, syncRedirectIP, defaultIncomeAccountPOID, defaultIncomeProjectPOID, defaultMemberPOID, defaultIncomeMemberPOID  from t_profile", null);
            // Every row is read, but each one replaces requestConfig, so with several rows the
            // last one wins. An empty table gives null.
            while (cursor.moveToNext())
            {
                requestConfig = new RequestConfig();
                // Profile columns go into RequestConfig fields with different names. For example,
                // defaultCorporationPOID goes into count and syncAccountName into method. Readers
                // of RequestConfig must follow the same pairing.
                requestConfig.setCount(cursor.getLong(cursor.getColumnIndex("defaultCorporationPOID")));
                requestConfig.setCost(cursor.getLong(cursor.getColumnIndex("defaultAccountPOID")));
                requestConfig.setStartTime(cursor.getLong(cursor.getColumnIndex("defaultIncomeAccountPOID")));
                requestConfig.setEndTime(cursor.getLong(cursor.getColumnIndex("defaultCategoryPOID")));
                requestConfig.setDuration(cursor.getLong(cursor.getColumnIndex("defaultIncomeCategoryPOID")));
                requestConfig.setSize(cursor.getLong(cursor.getColumnIndex("defaultIncomeProjectPOID")));
                requestConfig.setRetryCount(cursor.getLong(cursor.getColumnIndex("defaultMemberPOID")));
                requestConfig.setDelay(cursor.getLong(cursor.getColumnIndex("defaultIncomeMemberPOID")));
                requestConfig.setUrl(cursor.getString(cursor.getColumnIndex("defaultCurrencyCode")));
                requestConfig.setTimeout(cursor.getLong(cursor.getColumnIndex("syncOffsetTime")));
                requestConfig.setMethod(cursor.getString(cursor.getColumnIndex("syncAccountName")));
                String password = StringUtils.nullToEmpty(cursor.getString(cursor.getColumnIndex("syncAccountPassword")));
                requestConfig.setBody(password);
                requestConfig.setTag(cursor.getString(cursor.getColumnIndex("syncAccountBind")));
                requestConfig.setErrorMessage(cursor.getString(cursor.getColumnIndex("syncRedirectIP")));
                requestConfig.setPriority(cursor.getInt(cursor.getColumnIndex("weekStart")));
                requestConfig.setMaxRetries(cursor.getInt(cursor.getColumnIndex("monthStart")));
                requestConfig.setTimestamp(cursor.getLong(cursor.getColumnIndex("lastUpdateTime")));
                // The body was first set to the stored text and is replaced here: empty stays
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
                requestConfig.setBody(password);
            }

        }
        finally
        {
            closeCursor(cursor);
        }
        return requestConfig;
    }

}
