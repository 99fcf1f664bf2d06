package com.ixterio.pay.data.model;

/**
 * Answer of protocol/url: the pages of the agreements the pay screens link to.
 */
public class Protocol extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String bindCardUrl;
        private String qrcodePaymentUrl;
        private String realNameUrl;
        private String instructionsUrl;

        public String getBindCardUrl() {
            return bindCardUrl;
        }

        public void setBindCardUrl(String bindCardUrl) {
            this.bindCardUrl = bindCardUrl;
        }

        public String getQrcodePaymentUrl() {
            return qrcodePaymentUrl;
        }

        public void setQrcodePaymentUrl(String qrcodePaymentUrl) {
            this.qrcodePaymentUrl = qrcodePaymentUrl;
        }

        public String getRealNameUrl() {
            return realNameUrl;
        }

        public void setRealNameUrl(String realNameUrl) {
            this.realNameUrl = realNameUrl;
        }

        public String getInstructionsUrl() {
            return instructionsUrl;
        }

        public void setInstructionsUrl(String instructionsUrl) {
            this.instructionsUrl = instructionsUrl;
        }
    }
}
