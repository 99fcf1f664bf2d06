package com.ixterio.pay.data.model.request;

/**
 * Body of trade/payment-result: the order asked about.
 */
public class PayResultParam {

    private String orderNo;

    public PayResultParam(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
