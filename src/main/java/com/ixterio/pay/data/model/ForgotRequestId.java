package com.ixterio.pay.data.model;

/**
 * Answer of password/retrieve/binding-ssm: the id of the request to recover the password through a card bound anew.
 */
public class ForgotRequestId extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String requestId;

        public String getRequestId() {
            return requestId;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }
    }
}
