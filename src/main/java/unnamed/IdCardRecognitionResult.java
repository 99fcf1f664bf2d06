/*
 * Holds the fields read from an ID-card response. requestId, imageId and rotate are only ever
 * written. status, validity, side and card have getters because IdCardRecognizer checks them, in
 * that order, to decide the outcome.
 */
package unnamed;

import cn.welvarex.idcard.LFIDCard;

public class IdCardRecognitionResult {
    private String requestId;
    private String status;
    private String imageId;
    private String side;
    private String rotate;
    /**
     * Null when the response had no "info" object; IdCardRecognizer then fails with a parse error.
     */
    private LFIDCard card;
    /**
     * Null when the response had no "validity" object, which also ends in a parse error.
     */
    private IdCardValidity validity;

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

    public String getSide() {
        return side;
    }

    public void setSide(String side) {
        this.side = side;
    }

    public void setRotate(String rotate) {
        this.rotate = rotate;
    }

    public LFIDCard getCard() {
        return card;
    }

    public void setCard(LFIDCard card) {
        this.card = card;
    }

    public IdCardValidity getValidity() {
        return validity;
    }

    public void setValidity(IdCardValidity validity) {
        this.validity = validity;
    }
}
