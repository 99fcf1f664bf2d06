package unnamed;

import java.io.Serializable;

/**
 * The bill of a card list entry (the card end it was issued for and its status, 0 meaning the
 * bill is not usable), plus the helper that finds the bank of a card title.
 */
public class BillTypeHelper implements Serializable {

    private static final long serialVersionUID = 1L;

    private String cardEnd;
    private int status;

    public String getCardEnd() {
        return cardEnd;
    }

    public void setCardEnd(String cardEnd) {
        this.cardEnd = cardEnd;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The bank name in a card title, which names the bank's icon (BankIconMap): "招商银行 信用卡"
     * gives "招商银行".
     */
    public static String getIconName(String title) {
        return BankHelper.parseBankName(title);
    }

    /**
     * The name of a bank's bill source type, as the import-source list shows it beside the bank:
     * 0 its online banking ("网银"), any other type its e-mail bills ("邮箱账单").
     */
    public static String getTypeName(int type, String bankName) {
        return type == 0 ? "网银" : "邮箱账单";
    }
}
