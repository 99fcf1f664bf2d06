package com.ixterio.pay.data.model.payment;

import com.ixterio.pay.data.model.BaseModel;

/**
 * Answer of trade/qr-code: the order the server opened for the payment and its code. When the
 * card still has to be opened for QR pay, needOpenCard is set and openPayUrl is the page that
 * opens it.
 */
public class QrCode extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String orderNo;
        private String qrCode;
        private String merchantName;
        private String amount;
        private boolean needOpenCard;
        private String openPayUrl;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getQrCode() {
            return qrCode;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public boolean isNeedOpenCard() {
            return needOpenCard;
        }

        public void setNeedOpenCard(boolean needOpenCard) {
            this.needOpenCard = needOpenCard;
        }

        public String getOpenPayUrl() {
            return openPayUrl;
        }

        public void setOpenPayUrl(String openPayUrl) {
            this.openPayUrl = openPayUrl;
        }
    }
}
