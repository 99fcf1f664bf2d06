package com.fenritra.cardniuborrow.model;

import java.io.Serializable;

/**
 * One answer of the loan server: a return code, its message and the payload. "00000" is success.
 */
public class LoanResult<T> implements Serializable {

    public static final String SUCCESS_CODE = "00000";

    private String retCode;
    private String retMsg;
    private T info;

    public LoanResult() {
    }

    public LoanResult(String retCode, String retMsg) {
        this.retCode = retCode;
        this.retMsg = retMsg;
    }

    public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }

    public T getInfo() {
        return info;
    }

    public void setInfo(T info) {
        this.info = info;
    }

    public boolean isSuccessCode() {
        return SUCCESS_CODE.equals(retCode);
    }

    @Override
    public String toString() {
        return "LoanResult{retCode='" + retCode + "', retMsg='" + retMsg + "', info=" + info + "}";
    }
}
