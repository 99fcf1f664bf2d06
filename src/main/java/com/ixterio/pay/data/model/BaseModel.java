package com.ixterio.pay.data.model;

/**
 * The envelope of every answer of the pay server: code 0 is a business success, any other code a
 * refusal whose reason msg gives. Each answer model adds its data.
 */
public class BaseModel {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isBusinessSuccess() {
        return code == 0;
    }
}
