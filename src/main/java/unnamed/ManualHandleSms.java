package unnamed;

/**
 * A bank message kept for the user to handle by hand (t_manual_handle_sms), tied to the push
 * message that announced it.
 */
public class ManualHandleSms {
    private long id;
    private String phoneNumber;
    private String smsContent;
    private long smsReceivedTime;
    private long relatedMessageId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getSmsContent() {
        return smsContent;
    }

    public void setSmsContent(String smsContent) {
        this.smsContent = smsContent;
    }

    public long getSmsReceivedTime() {
        return smsReceivedTime;
    }

    public void setSmsReceivedTime(long smsReceivedTime) {
        this.smsReceivedTime = smsReceivedTime;
    }

    public long getRelatedMessageId() {
        return relatedMessageId;
    }

    public void setRelatedMessageId(long relatedMessageId) {
        this.relatedMessageId = relatedMessageId;
    }
}
