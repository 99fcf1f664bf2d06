package com.ixterio.pay.data.model;

/**
 * Answer of trade/payment-confirm: whether the pay password was right, and if not, the server's message (tries left).
 */
public class PayPassword extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private boolean passwordCorrect;
        private String message;

        public boolean isPasswordCorrect() {
            return passwordCorrect;
        }

        public void setPasswordCorrect(boolean passwordCorrect) {
            this.passwordCorrect = passwordCorrect;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
