package com.ixterio.pay.data.model;

/**
 * Answer of white-list/is-white: whether the logged-in user may use the UnionPay QR pay yet.
 */
public class WhiteUser extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private boolean isWhite;

        public boolean isIsWhite() {
            return isWhite;
        }

        public void setIsWhite(boolean isWhite) {
            this.isWhite = isWhite;
        }
    }
}
