package com.ixterio.pay.data.model.request;

/**
 * Body of password/modification/validation: the current pay password.
 */
public class ValidationParam {

    private String code;

    public ValidationParam(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
