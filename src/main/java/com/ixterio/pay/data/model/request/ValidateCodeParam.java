package com.ixterio.pay.data.model.request;

/**
 * Body of password/setting/validation-ssmCode: the SMS code and the phone it was sent to.
 */
public class ValidateCodeParam {

    private String smsCode;
    private String mobileNo;

    public ValidateCodeParam(String smsCode, String mobileNo) {
        this.smsCode = smsCode;
        this.mobileNo = mobileNo;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public String getMobileNo() {
        return mobileNo;
    }
}
