package com.ixterio.pay.data.model.request;

/**
 * Body of password/retrieve/binding-ssm: who the user is (name, ID card number), the card bound anew and the phone its bank knows, and which recovery row was chosen.
 */
public class ForgotBankSmsParam {

    private String name;
    private String idNo;
    private String bankCardNo;
    private String phone;
    private String position;

    public ForgotBankSmsParam(String name, String idNo, String bankCardNo, String phone, String position) {
        this.name = name;
        this.idNo = idNo;
        this.bankCardNo = bankCardNo;
        this.phone = phone;
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public String getPhone() {
        return phone;
    }

    public String getPosition() {
        return position;
    }
}
