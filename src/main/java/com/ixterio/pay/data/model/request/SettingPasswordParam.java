package com.ixterio.pay.data.model.request;

/**
 * Body of password/setting/validation: the permit of the passed check (transaction number and sign code) and the new pay password.
 */
public class SettingPasswordParam {

    private String tranNo;
    private String password;
    private String signCode;

    public SettingPasswordParam(String tranNo, String password, String signCode) {
        this.tranNo = tranNo;
        this.password = password;
        this.signCode = signCode;
    }

    public String getTranNo() {
        return tranNo;
    }

    public String getPassword() {
        return password;
    }

    public String getSignCode() {
        return signCode;
    }
}
