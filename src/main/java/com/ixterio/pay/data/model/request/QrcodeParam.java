package com.ixterio.pay.data.model.request;

/**
 * Body of trade/qr-code: the payment to open an order for. amount is in yuan; merchantId, tradeDesc and the two URLs may be empty.
 */
public class QrcodeParam {

    private String amount;
    private String merchantId;
    private String tradeDesc;
    private String notifyUrl;
    private String returnUrl;

    public QrcodeParam(String amount, String merchantId, String tradeDesc, String notifyUrl, String returnUrl) {
        this.amount = amount;
        this.merchantId = merchantId;
        this.tradeDesc = tradeDesc;
        this.notifyUrl = notifyUrl;
        this.returnUrl = returnUrl;
    }

    public String getAmount() {
        return amount;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getTradeDesc() {
        return tradeDesc;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public String getReturnUrl() {
        return returnUrl;
    }
}
