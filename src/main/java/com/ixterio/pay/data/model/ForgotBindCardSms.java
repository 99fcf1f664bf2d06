package com.ixterio.pay.data.model;

/**
 * Answer of password/retrieve/sms: the id of the SMS code sent to the phone of the bound card.
 */
public class ForgotBindCardSms extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String smsId;

        public String getSmsId() {
            return smsId;
        }

        public void setSmsId(String smsId) {
            this.smsId = smsId;
        }
    }
}
