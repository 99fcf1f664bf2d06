package com.ixterio.pay.data.model.bankcard;

/**
 * Answer of card/binding: the id of the card binding that waits for the SMS code.
 */
public class BindBankCardSms extends com.ixterio.pay.data.model.BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String bindCardId;

        public String getBindCardId() {
            return bindCardId;
        }

        public void setBindCardId(String bindCardId) {
            this.bindCardId = bindCardId;
        }
    }
}
