/*
 * Reads and checks rows of the t_mycard_servicePhone table through the BaseSqliteDao base, mapping
 * each row into an SmsTemplateFormatter. One lazily created instance is shared through the
 * synchronized getInstance.
 */
package unnamed;

import android.database.Cursor;

public class MyCardServicePhoneDao extends BaseSqliteDao {

    private static MyCardServicePhoneDao instance = null;

    public synchronized static MyCardServicePhoneDao getInstance() {
        if (instance == null) {
            instance = new MyCardServicePhoneDao();
        }
        return instance;
    }

    private MyCardServicePhoneDao() {
    }

    @Override
    protected Object readRow(Cursor cursor) {
        // Row mapping for the base class is delegated to readOne, so both paths produce the same
        // kind of object.
        return readOne(cursor);
    }

    public boolean existsByIds(long bankPOId,int serviceType,int operator){
        // The three placeholders bind, in order, bankPOId to mycardBankPOID, serviceType to
        // serviceType, and operator to carrierType. All values are passed as decimal strings, so
        // existsByIds(12, 1, 2) binds 12, 1 and 2.
        String whereClause = "mycardBankPOID" + " =? AND " + "serviceType" + " =? AND "
                + "carrierType" + " =? ";
        return super.existsRow(whereClause, new String[] {String.valueOf(bankPOId),String.valueOf(serviceType),String.valueOf(operator)});
    }

    /**
     * Each column is optional: getColumnIndex returns -1 for a column the cursor lacks, and that
     * field keeps its default.
     */
    protected SmsTemplateFormatter readOne(Cursor cursor) {
        // Fields are filled one by one from their named columns. The cursor must already be
        // positioned on a row.
        SmsTemplateFormatter result = new SmsTemplateFormatter();
        int poIdIndex = cursor.getColumnIndex("mycardServicePhonePOID");
        if (poIdIndex >= 0) {
            result.setServicePhoneId(cursor.getLong(poIdIndex));
        }
        int bankPOIdIndex = cursor.getColumnIndex("mycardBankPOID");
        if (bankPOIdIndex >= 0) {
            result.setBankId(cursor.getLong(bankPOIdIndex));
        }
        int serviceTypeIndex = cursor.getColumnIndex("serviceType");
        if (serviceTypeIndex >= 0) {
            result.setServiceType(cursor.getInt(serviceTypeIndex));
        }
        int carrierTypeIndex = cursor.getColumnIndex("carrierType");
        if (carrierTypeIndex >= 0) {
            result.setCarrierType(cursor.getInt(carrierTypeIndex));
        }
        int phoneIndex = cursor.getColumnIndex("phone");
        if(phoneIndex >= 0){
            result.setPhone(cursor.getString(phoneIndex));
        }
        int contentTypeIndex = cursor.getColumnIndex("contentType");
        if(contentTypeIndex >= 0){
            result.setContentType(cursor.getInt(contentTypeIndex));
        }
        int contentIndex = cursor.getColumnIndex("content");
        if(contentIndex >= 0){
            result.setContent(cursor.getString(contentIndex));
        }
        return result;
    }

    @Override
    protected String getTableName() {
        // Overrides the base hook that names this DAO's table.
        return "t_mycard_servicePhone";
    }
}
