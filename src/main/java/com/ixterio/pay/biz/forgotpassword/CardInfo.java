package com.ixterio.pay.biz.forgotpassword;

/**
 * Who holds the pay account, as the rebind-card step of the forgot-password flow shows it.
 */
public class CardInfo {

    private String name;
    private String idNo;
    private String idType;
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
