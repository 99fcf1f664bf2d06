package com.ixterio.pay.data.model.request;

/**
 * Body of user/real-name: the real name and ID card number to check.
 */
public class UserIdentiParam {

    private String realName;
    private String idCard;

    public UserIdentiParam(String realName, String idCard) {
        this.realName = realName;
        this.idCard = idCard;
    }

    public String getRealName() {
        return realName;
    }

    public String getIdCard() {
        return idCard;
    }
}
