package com.ixterio.pay.data.model;

/**
 * A one-time permit from a passed check (old password or SMS code): the sign code and the transaction number that the next password step sends back.
 */
public class SignCode extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String signCode;
        private String transNo;

        public String getSignCode() {
            return signCode;
        }

        public void setSignCode(String signCode) {
            this.signCode = signCode;
        }

        public String getTransNo() {
            return transNo;
        }

        public void setTransNo(String transNo) {
            this.transNo = transNo;
        }
    }
}
