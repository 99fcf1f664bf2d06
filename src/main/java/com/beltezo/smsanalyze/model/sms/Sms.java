package com.beltezo.smsanalyze.model.sms;

/**
 * One text message as read from the phone's SMS store: its id, sender number, body and time.
 * SmsParser strips the body's spaces before analysis and keeps the text as received in
 * smsOriginalBody.
 */
public class Sms {
    private long id;
    private String smsPhone;
    private String smsBody;
    private String smsOriginalBody;
    private long smsTime;
    /**
     * The store's read and seen flags and its person and service-centre columns, for a message
     * built by hand; SmsReader leaves them unset.
     */
    private boolean read;
    private boolean seen;
    private String person;
    private String serviceCenter;

    public Sms() {
    }

    public Sms(String smsPhone, String smsBody, long smsTime, boolean read, boolean seen, String person, String serviceCenter) {
        this.smsPhone = smsPhone;
        this.smsBody = smsBody;
        this.smsOriginalBody = smsBody;
        this.smsTime = smsTime;
        this.read = read;
        this.seen = seen;
        this.person = person;
        this.serviceCenter = serviceCenter;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSmsPhone() {
        return smsPhone;
    }

    public void setSmsPhone(String smsPhone) {
        this.smsPhone = smsPhone;
    }

    public String getSmsBody() {
        return smsBody;
    }

    public void setSmsBody(String smsBody) {
        this.smsBody = smsBody;
    }

    public String getSmsOriginalBody() {
        return smsOriginalBody;
    }

    public void setSmsOriginalBody(String smsOriginalBody) {
        this.smsOriginalBody = smsOriginalBody;
    }

    public long getSmsTime() {
        return smsTime;
    }

    public void setSmsTime(long smsTime) {
        this.smsTime = smsTime;
    }
}
