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

    /**
     * Writes only these four columns; SQLite fills the others with their defaults or NULL. No
     * duplicate check is made here, so each call adds a row.
     */
    public long insert(Record originalRecord) {
        long result = 0;
        ContentValues cv = new ContentValues();
        cv.put("bankCode", originalRecord.getBankCode());
        cv.put("bankName", originalRecord.getBankName());
        cv.put("cardType", originalRecord.getCardType());
        cv.put("progressStatus", originalRecord.getProgressStatus());
        result = insert("t_virtual_card", null, cv);
        return result;
    }

    /**
     * One virtual card application as insert writes it to t_virtual_card (not the first-run guide's
     * unnamed.Record, whose name it shares): the bank, the card type and the progress status.
     */
    public static class Record {
        private String bankCode;
        private String bankName;
        private int cardType;
        private int progressStatus;

        public Record(String bankCode, String bankName, int cardType, int progressStatus) {
            this.bankCode = bankCode;
            this.bankName = bankName;
            this.cardType = cardType;
            this.progressStatus = progressStatus;
        }

        public String getBankCode() {
            return bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public int getCardType() {
            return cardType;
        }

        public int getProgressStatus() {
            return progressStatus;
        }
    }
}
