package com.ixterio.pay.data.model.payment;

import com.ixterio.pay.data.model.BaseModel;

import java.util.List;

/**
 * The user's payways (user/cards: those enabled for pay; user/unauth-payway: those still to be
 * authorized), one entry per bound bank card.
 */
public class PaymentEnableList extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<BindingCardsBean> bindingCards;

        public List<BindingCardsBean> getBindingCards() {
            return bindingCards;
        }

        public void setBindingCards(List<BindingCardsBean> bindingCards) {
            this.bindingCards = bindingCards;
        }

        public static class BindingCardsBean {
            /** The id the server knows the card by. */
            private String payWayId;
            /** What the screens show, e.g. "招商银行储蓄卡(0123)". */
            private String payWayName;
            /** The bank's icon as Base64 PNG; may be empty. */
            private String bankIcon;

            public String getPayWayId() {
                return payWayId;
            }

            public void setPayWayId(String payWayId) {
                this.payWayId = payWayId;
            }

            public String getPayWayName() {
                return payWayName;
            }

            public void setPayWayName(String payWayName) {
                this.payWayName = payWayName;
            }

            public String getBankIcon() {
                return bankIcon;
            }

            public void setBankIcon(String bankIcon) {
                this.bankIcon = bankIcon;
            }
        }
    }
}
