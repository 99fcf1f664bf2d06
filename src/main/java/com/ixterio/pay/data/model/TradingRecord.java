package com.ixterio.pay.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of trade/list: the user's orders, newest first, and the total count over all pages.
 * paymentStatus 3 is a paid order; times are "yyyy-MM-dd HH:mm:ss".
 */
public class TradingRecord extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int totalSize;
        private List<ListBean> list;

        public int getTotalSize() {
            return totalSize;
        }

        public void setTotalSize(int totalSize) {
            this.totalSize = totalSize;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String orderNo;
            private String merchantName;
            private String classification;
            private String paymentType;
            private int paymentStatus;
            private double orderAmount;
            private double actualAmount;
            private String orderCreateTime;
            private String orderFinishTime;
            private String description;
            private List<CouponInfoListBean> couponInfoList;

            public String getOrderNo() {
                return orderNo;
            }

            public String getMerchantName() {
                return merchantName;
            }

            public String getClassification() {
                return classification;
            }

            public String getPaymentType() {
                return paymentType;
            }

            public int getPaymentStatus() {
                return paymentStatus;
            }

            public double getOrderAmount() {
                return orderAmount;
            }

            public double getActualAmount() {
                return actualAmount;
            }

            public String getOrderCreateTime() {
                return orderCreateTime;
            }

            public String getOrderFinishTime() {
                return orderFinishTime;
            }

            public String getDescription() {
                return description;
            }

            public List<CouponInfoListBean> getCouponInfoList() {
                return couponInfoList;
            }

            /** A discount taken off the order amount. */
            public static class CouponInfoListBean implements Serializable {
                private String couponTypeName;
                private String couponTypeMsg;
                private double couponAmount;

                public String getCouponTypeName() {
                    return couponTypeName;
                }

                public String getCouponTypeMsg() {
                    return couponTypeMsg;
                }

                public double getCouponAmount() {
                    return couponAmount;
                }
            }
        }
    }
}
