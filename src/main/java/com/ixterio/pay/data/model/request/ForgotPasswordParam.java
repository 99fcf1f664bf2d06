package com.ixterio.pay.data.model.request;

/**
 * Body of password/retrieve/sms: the captcha answered (its id and text) and the bound card whose phone gets the code.
 */
public class ForgotPasswordParam {

    private String captchaId;
    private String bankNo;
    private String captcha;

    public ForgotPasswordParam(String captchaId, String bankNo, String captcha) {
        this.captchaId = captchaId;
        this.bankNo = bankNo;
        this.captcha = captcha;
    }

    public String getCaptchaId() {
        return captchaId;
    }

    public String getBankNo() {
        return bankNo;
    }

    public String getCaptcha() {
        return captcha;
    }
}
