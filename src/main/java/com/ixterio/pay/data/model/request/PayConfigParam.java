package com.ixterio.pay.data.model.request;

/**
 * Body of trade/payment-confirm: the order and the pay password that confirms it.
 */
public class PayConfigParam {

    private String orderNo;
    private String payPassword;

    public PayConfigParam(String orderNo, String payPassword) {
        this.orderNo = orderNo;
        this.payPassword = payPassword;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayPassword() {
        return payPassword;
    }
}
