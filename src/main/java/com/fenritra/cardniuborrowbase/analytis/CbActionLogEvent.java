/*
 * Records user-behaviour analytics events: the string constants are event names, the static count
 * helpers build and immediately record an event, and the build helpers return an EventBuilder for
 * callers that set more fields before calling recordEvent. A builder holds string fields that
 * start empty and boolean flags that start true. recordEvent copies them into a
 * FenritraBorrowActionEvent and passes it to BigDataUploader, but only when a message or a
 * newAction is set. Action events are named by message; view and click events are named by
 * newAction, with an etype of "view" or "click".
 */
package com.fenritra.cardniuborrowbase.analytis;

import android.support.annotation.Keep;
import android.text.TextUtils;

import com.fenritra.cardniuborrowbase.analytis.daoevent.FenritraBorrowActionEvent;
import com.fenritra.encrypt.DefaultCrypt;

import unnamed.BigDataUploader;

/**
 * 用户行为Log
 *
 */
@Keep
public final class CbActionLogEvent {
    //访问闪电贷
    public static final String USER_CENTER_SSJD = "UserCenter_Ssjd";
    //访问闪电贷入口
    public static final String MAIN_ENTRANCE = "main_entrance";
    //首页浮窗
    public static final String HOME_SSJD = "Home_Ssjd";
    //跳转到详情页
    public static final String ACTIVITY_PAGE = "activity_page";
    public static final String ACTIVITY_ENTRY = "activity_entry";
    //banner进入活动
    public static final String ACTIVITY_BANNER = "activity_banner";
    //跳转到卡券页
    public static final String MYCOUPON_ENTRY = "mycoupon_entry";
    public static final String MYCOUPON_PAGE = "mycoupon_page";


    //未开户
    public static final String SSJD_NO_OPEN = "Ssjd_noopen";
    public static final String SSJD_ADDRESS = "Ssjd_address";
    public static final String SSJD_ADDRESS_CLOSE = "Ssjd_address_close";
    public static final String SSJD_ADDRESS_ALLOW = "Ssjd_address_allow";
    //审核中
    public static final String SSJD_NO_EXAMINE = "Ssjd_noexamine";
    public static final String SSJD_PHOTO = "Ssjd_photo";
    public static final String SSJD_PHOTO_NEXT = "Ssjd_photo_next";
    public static final String SSJD_IDENTITY = "Ssjd_identity";
    public static final String SSJD_IDENTITY_NEXT = "Ssjd_identity_next";
    public static final String SSJD_POPUP_CONFIRM = "Ssjd_popup_confirm";
    public static final String SSJD_POPUP = "Ssjd_popup";
    public static final String SSJD_OCR_CARD = "Ssjd_OCR_card";
    public static final String SSJD_OCR_IDENTITY = "Ssjd_OCR_identity";
    public static final String SSJD_SUCCESS_REPAY = "Ssjd_successrepay";
    public static final String SSJD_SUCCESS_REPAY_CONFIRM = "Ssjd_successrepay_confirm";
    //审核通过
    public static final String SSJD_EXAMINE = "Ssjd_examine";
    public static final String SSJD_HOME = "Ssjd_home";
    public static final String SSJD_HOME_NEXT = "Ssjd_home_next";
    public static final String SSJD_IN_LOAN = "Ssjd_inloan";
    public static final String SSJD_UPDATE = "Ssjd_update";
    public static final String SSJD_UPDATE_CLOSE = "Ssjd_update_close";
    public static final String SSJD_UPDATE_CONFIRM = "Ssjd_update_confirm";
    //审核失败
    public static final String SSJD_FAIL= "Ssjd_fail";
    public static final String SSJD_FAIL_CARD= "Ssjd_fail_card";
    //活动
    public static final String SSJD_ACTIVE = "Ssjd_active";
    //关闭闪电贷
    public static final String SSJD_CLOSE = "Ssjd_close";
    //贷款成功
    public static final String SSJD_LOAN_SUCCESS = "Ssjd_loansuccess";
    public static final String SSJD_LOAN_SUCCESS_DETAILS = "Ssjd_loansuccess_details";
    //待还款
    public static final String SSJD_REPAY = "Ssjd_repay";
    public static final String SSJD_REPAY_CONFIRM = "Ssjd_repay_confirm";
    public static final String SSJD_CONFIRM_REPAY = "Ssjd_confirmrepay";
    public static final String SSJD_CONFIRM_REPAY_CONFIRM= "Ssjd_confirmrepay_confirm";



    /**
     * Private, so the class serves only as a holder of constants and static helpers.
     */
    private CbActionLogEvent() {
    }

    /**
     * sendAsPossible is already true from buildActionEvent, so these events always go through
     * addEventWifiOnly.
     */
    public static void countActionEvent(String message) {
        buildActionEvent(message).setSendAsPossible(true).recordEvent();
    }

    /**
     * Click and view events differ only in etype, and both keep the default sendAsPossible of
     * true. A null or empty newAction leaves newAction empty, so recordEvent drops the event.
     */
    public static void countClickEvent(String newAction) {
        buildClickEvent(newAction).recordEvent();
    }

    public static void countViewEvent(String newAction) {
        buildViewEvent(newAction).recordEvent();
    }

    /**
     * A null or empty message leaves message empty, and as newAction is not set here either,
     * recordEvent then drops the event.
     */
    public static EventBuilder buildActionEvent(String message) {
        return new EventBuilder().setM(message).setSendAsPossible(true);
    }

    public static EventBuilder buildViewEvent(String newAction) {
        return new EventBuilder().setNewAction(newAction).setEtype("view");
    }

    public static EventBuilder buildClickEvent(String newAction) {
        return new EventBuilder().setNewAction(newAction).setEtype("click");
    }

    /**
     * 构建cardniuborrowActionEvent
     */
    @Keep
    public static class EventBuilder {
        /**
         * String fields start empty rather than null, so an unset field reaches the event as an
         * empty string.
         */
        private String message = "";
        private String userName = "";
        private String bankCode = "";
        private String innerMedia = "";
        private String etype = "";
        private String newAction = "";
        /**
         * All three flags default to true; sendAsPossible picks the upload call in recordEvent,
         * while the other two are only copied onto the event.
         */
        private boolean sendAsPossible = true;
        private boolean isUploadFlurry = true;
        private boolean isUploadUmeng = true;
        private String tp = ""; // 单位毫秒 ms
        private String custom1 = "";
        private String preProductCode = "";
        private String dfrom = "";
        private String partner = "";   //合作商信息
        private String sdkVersion = "";  //sdk 版本消息
        private String nav = "";   //SDK菜单参数

        /**
         * Like the other string setters, this ignores an empty or null argument and keeps the
         * earlier value, so a field cannot be reset to empty once set.
         */
        public EventBuilder setM(String message) {
            if (!TextUtils.isEmpty(message)) {
                this.message = message;
            }
            return this;
        }

        public EventBuilder setCustom1(String custom1) {
            if (!TextUtils.isEmpty(custom1)) {
                this.custom1 = custom1;
            }
            return this;
        }

        public EventBuilder setPreProductCode(String preProductCode) {
            if (!TextUtils.isEmpty(preProductCode)) {
                this.preProductCode = preProductCode;
            }
            return this;
        }

        public EventBuilder setDfrom(String dfrom) {
            if (!TextUtils.isEmpty(dfrom)) {
                this.dfrom = dfrom;
            }
            return this;
        }

        public EventBuilder setPartner(String partner) {
            if (!TextUtils.isEmpty(partner)) {
                this.partner = partner;
            }
            return this;
        }

        public EventBuilder setSdkVersion(String sdkVersion) {
            if (!TextUtils.isEmpty(sdkVersion)) {
                this.sdkVersion = sdkVersion;
            }
            return this;
        }

        public EventBuilder setUserName(String userName) {
            if (!TextUtils.isEmpty(userName)) {
                // Only the result of DefaultCrypt.encrypt is kept, never the raw user name.
                this.userName = DefaultCrypt.encrypt(userName);
            }
            return this;
        }

        public EventBuilder setBankCode(String bankCode) {
            if (!TextUtils.isEmpty(bankCode)) {
                this.bankCode = bankCode;
            }
            return this;
        }

        public EventBuilder setInnerMedia(String innerMedia) {
            if (!TextUtils.isEmpty(innerMedia)) {
                this.innerMedia = innerMedia;
            }
            return this;
        }

        public EventBuilder setEtype(String etype) {
            if (!TextUtils.isEmpty(etype)) {
                this.etype = etype;
            }
            return this;
        }

        public EventBuilder setNewAction(String newAction) {
            if (!TextUtils.isEmpty(newAction)) {
                this.newAction = newAction;
            }
            return this;
        }

        /**
         * Unlike the string setters, the boolean setters apply any value they are given.
         */
        public EventBuilder setSendAsPossible(boolean sendAsPossible) {
            this.sendAsPossible = sendAsPossible;
            return this;
        }

        public EventBuilder setUploadUmeng(boolean isUploadUmeng) {
            this.isUploadUmeng = isUploadUmeng;
            return this;
        }

        public EventBuilder setUploadFlurry(boolean isUploadFlurry) {
            this.isUploadFlurry = isUploadFlurry;
            return this;
        }

        // 单位ms
        public EventBuilder setTp(long tp) {
            // The value is stored as its decimal string with no emptiness check, so setTp(1500)
            // gives "1500" and setTp(0) gives "0" rather than the empty default.
            this.tp = String.valueOf(tp);
            return this;
        }

        public EventBuilder setNav(String nav) {
            if (!TextUtils.isEmpty(nav)) {
                this.nav = nav;
            }
            return this;
        }

        /**
         * An event needs a name: with neither message nor newAction set, recordEvent does nothing.
         */
        private boolean isLegal() {
            return !TextUtils.isEmpty(message) || !TextUtils.isEmpty(newAction);
        }

        /**
         * Each call builds a new event from the current field values, so calling it twice on one
         * builder records two events.
         */
        public void recordEvent() {
            if (isLegal()) {
                FenritraBorrowActionEvent actionEvent = new FenritraBorrowActionEvent();
                actionEvent.setUserName(userName);
                actionEvent.setM(message);
                actionEvent.setInnerMedia(innerMedia);
                actionEvent.setBankCode(bankCode);
                actionEvent.setNewAction(newAction);
                actionEvent.setEtype(etype);
                actionEvent.setUploadFlurry(isUploadFlurry);
                actionEvent.setUploadUmeng(isUploadUmeng);
                actionEvent.setTp(tp);
                actionEvent.setCustom1(custom1);
                actionEvent.setPreProductCode(preProductCode);
                actionEvent.setNav(nav);
                actionEvent.setDfrom(dfrom);
                actionEvent.setPartner(partner);
                actionEvent.setSdkVersion(sdkVersion);

                // Every builder starts with true, so only an explicit setSendAsPossible(false)
                // routes the event to addEvent.
                if (sendAsPossible) {
                    BigDataUploader.addEventWifiOnly(actionEvent);
                } else {
                    BigDataUploader.addEvent(actionEvent);
                }
            }
        }
    }
}
