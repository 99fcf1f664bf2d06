/*
 * Carries one bound card for the bottom-sheet card list: its id, bank name, number, type, icon
 * path and a checked flag. The fixed getRetryCount of 1 is what BottomSheetCardAdapter reads as
 * the card view type.
 */
package unnamed;

/**
 * 支付底部弹框卡片条目item
 */
public class BottomSheetCardItem extends PayInfoBase {
    // 卡号对应ID
    private String cardId;
    // 卡名称
    private String bankName;
    // 卡号
    private String cardNo;
    // 卡类型ID
    private String cardType;
    // 是否选中
    private boolean checked;

    // 卡图片路径
    private String iconUrl;

    @Override
    public int getRetryCount() {
        // The constant 1 selects the card layout in BottomSheetCardAdapter and is the value that
        // adapter relies on before casting an entry to this class.
        return 1;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Set by BottomSheetCardAdapter's click handler after it clears the flag on every other card,
     * and read during binding to show or hide the check mark.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
