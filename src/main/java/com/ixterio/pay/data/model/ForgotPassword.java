package com.ixterio.pay.data.model;

/**
 * The form of password/retrieve/validation: the SMS sent to the bound card's phone (its id and the
 * code the user typed) and the new pay password.
 */
public class ForgotPassword {

    private String smsId;
    private String smsCode;
    private String password;

    public ForgotPassword(String smsCode, String password) {
        this.smsCode = smsCode;
        this.password = password;
    }

    public String getSmsId() {
        return smsId;
    }

    public void setSmsId(String smsId) {
        this.smsId = smsId;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public String getPassword() {
        return password;
    }
}
