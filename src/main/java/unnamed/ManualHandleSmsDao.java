/*
 * Deletes and looks up rows of t_manual_handle_sms. findByRelatedMessageId passes its query to
 * queryOne, which copies the five selected columns of the first row into a ManualHandleSms.
 */
package unnamed;

import android.database.Cursor;

public class ManualHandleSmsDao extends BankCardTransactionQuery
{
    public static String daoName = "ManualHandleSmsDao";
    /**
     * Created when the class loads, so the null check in getInstance finds it already set.
     */
    private static ManualHandleSmsDao instance = new ManualHandleSmsDao();


    public static synchronized ManualHandleSmsDao getInstance()
    {
        if (null == instance)
        {
            instance = new ManualHandleSmsDao();
        }
        return instance;
    }

    private ManualHandleSmsDao()
    {
    }


    /**
     * Returns true when at least one row with this id was removed, and false when none matched.
     */
    public boolean deleteById(long id)
    {
        return delete("t_manual_handle_sms", " id = ? ",
                      new String[] { String.valueOf(id) }) > 0;
    }


    public ManualHandleSms findByRelatedMessageId(long relatedMessageId)
    {
        String sql = "select id ,phoneNumber,smsContent,smsReceivedTime,relatedMessageId from t_manual_handle_sms where relatedMessageId = ?";

        return queryOne(sql, new String[] { String.valueOf(relatedMessageId) });
    }


    /**
     * 查询单条手动处理的短信，没有结果时返回null
     */
    private ManualHandleSms queryOne(String sql, String[] selectionArgs) {
        Cursor cursor = null;
        try {
            cursor = rawQuery(sql, selectionArgs);
            ManualHandleSms sms = null;
            // Only the first row is read. Any further rows sharing the relatedMessageId are
            // ignored.
            if (cursor.moveToNext()) {
                sms = new ManualHandleSms();
                // The column names read here must match the select list written in
                // findByRelatedMessageId.
                long id = getLongValue("id", cursor);
                String phoneNumber = getStringValue("phoneNumber", cursor);
                String smsContent = getStringValue("smsContent", cursor);
                long smsReceivedTime = getLongValue("smsReceivedTime", cursor);
                long relatedMessageId =
                        getLongValue("relatedMessageId", cursor);
                sms.setId(id);
                sms.setPhoneNumber(phoneNumber);
                sms.setSmsContent(smsContent);
                sms.setSmsReceivedTime(smsReceivedTime);
                sms.setRelatedMessageId(relatedMessageId);
            }
            return sms;
        } finally {
            closeCursor(cursor);
        }
    }

}
