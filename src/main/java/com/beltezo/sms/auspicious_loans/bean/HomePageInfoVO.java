/*
 * Home page configuration response: retCode, retMsg and tips around a Data payload that drives the
 * borrow tab. Data carries the headline, limit value, middle text, button text, the upgrade flag,
 * the borrow link, the feature cards and the web-page switch. Each ShowData is one card's name,
 * picture URL, value and sortOrder.
 */
package com.beltezo.sms.auspicious_loans.bean;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class HomePageInfoVO {

    public long retCode;
    public String retMsg;
    public String tips;
    public Data info;

    @Override
    public String toString() {
        return "HomePageInfoVO{" +
                "retCode=" + retCode +
                ", retMsg='" + retMsg + '\'' +
                ", tips='" + tips + '\'' +
                ", info=" + info +
                '}';
    }

    @Keep
    public static class Data {

        public String headTip;
        public String headValue;
        public String middleTip;
        public String buttonTip;
        /**
         * When false, the borrow tab shows a forced-upgrade dialog, and the borrow button reopens
         * that dialog instead of proceeding.
         */
        public boolean passVersionControl;
        /**
         * Opened by the native borrow button, or loaded as the borrow tab's page when jumpFlag is
         * "1".
         */
        public String jumpLink;
        public List<ShowData> showList;
        // 为 "1" 时借款页签改用网页
        public String jumpFlag;

        /**
         * Leaves jumpFlag out of the output.
         */
        @Override
        public String toString() {
            return "Data{" +
                    "headTip='" + headTip + '\'' +
                    ", headValue='" + headValue + '\'' +
                    ", middleTip='" + middleTip + '\'' +
                    ", buttonTip='" + buttonTip + '\'' +
                    ", passVersionControl=" + passVersionControl +
                    ", jumpLink='" + jumpLink + '\'' +
                    ", showList=" + showList +
                    '}';
        }

        @Keep
        public static class ShowData {

            public String name;
            public String picture;
            public String value;
            public int sortOrder;

            @Override
            public String toString() {
                return "ShowData{" +
                        "name='" + name + '\'' +
                        ", picture='" + picture + '\'' +
                        ", value='" + value + '\'' +
                        ", sortOrder=" + sortOrder +
                        '}';
            }
        }
    }
}
