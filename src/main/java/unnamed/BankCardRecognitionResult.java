/*
 * Holds the fields read from a bank-card response; only status and card have getters, and
 * BankCardRecognizer uses those two to choose between success and failure.
 */
package unnamed;

import cn.welvarex.bankcard.LFBankCard;

/**
 * 银行卡识别结果
 */
public class BankCardRecognitionResult {
    private String requestId;
    private String status;
    private String imageId;
    /**
     * Stays null when the response had no "result" object.
     */
    private LFBankCard card;

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public LFBankCard getCard() {
        return card;
    }

    public void setCard(LFBankCard card) {
        this.card = card;
    }
}
