package com.ixterio.pay.data.model.payment;

import com.ixterio.pay.data.model.BaseModel;

import java.io.Serializable;

/**
 * Answer of trade/payment-result: where the order stands. tradeStatus 1 waits for the order to be
 * confirmed, 2 waits for the pay password, 3 is paid, 4 failed (tradeStatusDesc says why), 5 the
 * code has expired.
 */
public class PayResult extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private TradeResultBean tradeResult;

        public TradeResultBean getTradeResult() {
            return tradeResult;
        }

        public void setTradeResult(TradeResultBean tradeResult) {
            this.tradeResult = tradeResult;
        }

        public static class TradeResultBean implements Serializable {
            private int tradeStatus;
            private String tradeStatusDesc;
            private String orderNo;
            private String merchantName;
            private String amount;
            private String payWayName;
            private String finishTime;

            public int getTradeStatus() {
                return tradeStatus;
            }

            public void setTradeStatus(int tradeStatus) {
                this.tradeStatus = tradeStatus;
            }

            public String getTradeStatusDesc() {
                return tradeStatusDesc;
            }

            public void setTradeStatusDesc(String tradeStatusDesc) {
                this.tradeStatusDesc = tradeStatusDesc;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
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

            public String getPayWayName() {
                return payWayName;
            }

            public void setPayWayName(String payWayName) {
                this.payWayName = payWayName;
            }

            public String getFinishTime() {
                return finishTime;
            }

            public void setFinishTime(String finishTime) {
                this.finishTime = finishTime;
            }
        }
    }
}
