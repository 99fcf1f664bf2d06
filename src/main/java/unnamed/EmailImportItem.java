package unnamed;

/**
 * One bank or mailbox the user imported bills from (the import-source list, EmailImportAdapter):
 * the bank, the account it was read with, the amount and count of its bills and the last import.
 */
public class EmailImportItem {

    private long id;
    private String bankName;
    private String bankCode;
    private String account;
    private double amount;
    private int count;
    private long latestTime;

    public long getId() {
        return id;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getAccount() {
        return account;
    }

    public double getAmount() {
        return amount;
    }

    public int getCount() {
        return count;
    }

    public long getLatestTime() {
        return latestTime;
    }
}
