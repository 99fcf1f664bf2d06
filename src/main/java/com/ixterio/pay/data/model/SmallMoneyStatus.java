package com.ixterio.pay.data.model;

/**
 * The small-amount no-password switch (user/secret): whether payments up to limitAmount go through without the pay password.
 */
public class SmallMoneyStatus extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private boolean secretFlag;
        private String limitAmount;

        public boolean isSecretFlag() {
            return secretFlag;
        }

        public void setSecretFlag(boolean secretFlag) {
            this.secretFlag = secretFlag;
        }

        public String getLimitAmount() {
            return limitAmount;
        }

        public void setLimitAmount(String limitAmount) {
            this.limitAmount = limitAmount;
        }
    }
}
