/*
 * Builds borrow-action analytics events from string action keys and hands them to Count for
 * storage and upload. The static helpers pick the event style: action events carry the key as the
 * message, while view and click events carry it as newAction with etype "view" or "click". Each
 * helper returns an EventBuilder whose setters chain, and recordEvent copies every field into a
 * FenritraBorrowActionEvent. An event with neither a message nor a newAction is dropped silently.
 */
package com.fenritra.base.analytis;

import android.support.annotation.Keep;
import android.text.TextUtils;

import com.fenritra.base.analytis.count.Count;
import com.fenritra.base.analytis.count.dataevent.FenritraBorrowActionEvent;
import com.fenritra.encrypt.DefaultCrypt;

@Keep
public final class RuiLoanActionLogEvent {

    /**
     * Keys passed as the action argument of the static helpers; the SSJD_ group below documents
     * its meaning in the Javadoc of each constant.
     */
    public static final String MAIN_ENTRANCE = "main_entrance";
    public static final String ACTIVITY_BANNER = "activity_banner";
    public static final String ACTIVITY_ENTRY = "activity_entry";
    public static final String ACTIVITY_PAGE = "activity_page";
    public static final String MYCOUPON_ENTRY = "mycoupon_entry";
    public static final String MYCOUPON_PAGE = "mycoupon_page";


    /**
     * 开店拍照界面弹窗
     */
    public static final String SSJD_POPUP = "Ssjd_popup";

    /**
     * 确认提交
     */
    public static final String SSJD_POPUP_CONFIRM = "Ssjd_popup_confirm";

    /**
     * 开店拍照界面
     */
    public static final String SSJD_PHOTO = "Ssjd_photo";

    /**
     * 开店拍照界面点击下一步
     */
    public static final String SSJD_PHOTO_NEXT = "Ssjd_photo_next";

    /**
     * 绑卡
     */
    public static final String SSJD_IDENTITY_NEXT = "Ssjd_identity_next";

    /**
     * 输入手机号码
     */
    public static final String SSJD_IDENTITY = "Ssjd_identity";

    /**
     * 身份页拍照
     */
    public static final String SSJD_OCR_IDENTITY = "Ssjd_OCR_identity";

    /**
     * 身份验证-点击下一步
     */
    public static final String SSJD_HOME_NEXT = "Ssjd_home_next";

    /**
     * 授权
     */
    public static final String SSJD_ADDRESS = "Ssjd_address";

    /**
     * 授权弹窗允许
     */
    public static final String SSJD_ADDRESS_ALLOW = "Ssjd_address_allow";

    /**
     * 授权弹窗暂不开启
     */
    public static final String SSJD_ADDRESS_CLOSE = "Ssjd_address_close";

    /**
     * 基本信息
     */
    public static final String SSJD_HOME = "Ssjd_home";

    /**
     * 银行卡拍照页
     */
    public static final String SSJD_OCR_CARD = "Ssjd_OCR_card";

    /**
     * 开店失败
     */
    public static final String SSJD_FAIL = "Ssjd_fail";

    /**
     * 开店失败拍照页
     */
    public static final String SSJD_FAIL_CARD = "Ssjd_fail_card";

    /**
     * 更新弹窗
     */
    public static final String SSJD_UPDATE = "Ssjd_update";

    /**
     * 更新弹窗点击更新
     */
    public static final String SSJD_UPDATE_CONFIRM = "Ssjd_update_confirm";

    /**
     * 更新弹窗关闭
     */
    public static final String SSJD_UPDATE_CLOSE = "Ssjd_update_close";

    /**
     * 刷脸页面
     */
    public static final String SSJD_ACTIVE = "Ssjd_active";


    /**
     * 审核页
     */
    public static final String SSJD_EXAMINE = "Ssjd_examine";

    /**
     * 审核关闭页
     */
    public static final String SSJD_CLOSE = "Ssjd_close";


    /**
     * 放款成功
     */
    public static final String SSJD_LOAN_SUCCESS = "Ssjd_loansuccess";


    /**
     * 放款成功-去还款
     */
    public static final String SSJD_LOAN_SUCCESS_DETAILS = "Ssjd_loansuccess_details";


    /**
     * 还款确认
     */
    public static final String SSJD_CONFIRM_REPAY = "Ssjd_confirmrepay";

    /**
     * 还款确认-授权
     */
    public static final String SSJD_CONFIRM_REPAY_CONFIRM = "Ssjd_confirmrepay_confirm";

    /**
     * 还款确认-还款成功
     */
    public static final String SSJD_SUCCESS_REPAY = "Ssjd_successrepay";

    /**
     * 还款确认-还款成功-确认
     */
    public static final String SSJD_SUCCESS_REPAY_CONFIRM = "Ssjd_successrepay_confirm";

    /**
     * 还款确认-授权
     */
    public static final String SSJD_REPAY_CONFIRM = "Ssjd_repay_confirm";

    /**
     * 账单-点击还款确认
     */
    public static final String SSJD_REPAY = "Ssjd_repay";

    /**
     * 审核通过，未开店
     */
    public static final String SSJD_NO_OPEN = "Ssjd_noopen";

    /**
     * 审核未通过
     */
    public static final String SSJD_NO_EXAMINE = "Ssjd_noexamine";

    /**
     * 审核中
     */
    public static final String SSJD_IN_LOAN = "Ssjd_inloan";

    /**
     * 首页的速直借点
     */
    public static final String HOME_SSJD = "Home_Ssjd";

    /**
     * 我的里的速直借点
     */
    public static final String USER_CENTER_SSJD = "UserCenter_Ssjd";

    /**
     * Private so the class serves only as a holder of constants and static helpers.
     */
    private RuiLoanActionLogEvent() {
    }

    public static void countActionEvent(String action) {
        // buildActionEvent already sets sendAsPossible to true, so this path always goes through
        // Count.addLogEventAfterTrySend.
        buildActionEvent(action).setSendAsPossible(true).recordEvent();
    }

    public static void countClickEvent(String action) {
        // sendAsPossible defaults to true in EventBuilder, so click events also take the try-send
        // path unless a caller builds the event and sets it to false.
        buildClickEvent(action).recordEvent();
    }

    public static void countViewEvent(String action) {
        buildViewEvent(action).recordEvent();
    }

    /**
     * Returns the builder so callers can add fields before recordEvent; setM ignores an empty
     * action, which later makes isLegal false unless newAction is set.
     */
    public static EventBuilder buildActionEvent(String action) {
        return new EventBuilder().setM(action).setSendAsPossible(true);
    }

    public static EventBuilder buildViewEvent(String action) {
        // The key goes into newAction, not message; isLegal accepts either, so a non-empty key is
        // enough for recordEvent to proceed.
        return new EventBuilder().setNewAction(action).setEtype("view");
    }

    public static EventBuilder buildClickEvent(String action) {
        return new EventBuilder().setNewAction(action).setEtype("click");
    }

    /**
     * Every string field starts as an empty string, so fields no caller sets reach the event as ""
     * rather than null. The string setters keep the earlier value when given null or empty text,
     * so a later empty call cannot clear a field.
     */
    @Keep
    public static class EventBuilder {
        private String message = "";
        private String userName = "";
        private String bankCode = "";
        private String innerMedia = "";
        private String etype = "";
        private String newAction = "";
        /**
         * Chooses between Count.addLogEventAfterTrySend (true) and Count.addLogEvent (false) in
         * recordEvent.
         */
        private boolean sendAsPossible = true;
        private boolean isUploadFlurry = true;
        private boolean isUploadUmeng = true;
        /**
         * Stays empty unless setTp is called; recordEvent passes it through as it is.
         */
        private String timestamp = "";
        private String custom1 = "";
        private String preProductCode = "";
        private String dfrom = "";
        private String partner = "";
        private String sdkVersion = "";
        private String nav = "";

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

        public EventBuilder setUserName(String name) {
            if (!TextUtils.isEmpty(name)) {
                // The name is stored only in the form DefaultCrypt.encrypt returns; this builder
                // never places the plain text on the event.
                userName = DefaultCrypt.encrypt(name);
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
         * Unlike the string setters, the boolean setters and setTp always overwrite the field.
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

        public EventBuilder setTp(long time) {
            // The long is turned into decimal text, e.g. 42 becomes "42"; zero and negative values
            // are stored as well.
            timestamp = String.valueOf(time);
            return this;
        }

        public EventBuilder setNav(String nav) {
            if (!TextUtils.isEmpty(nav)) {
                this.nav = nav;
            }
            return this;
        }

        /**
         * An event is legal when at least one of message and newAction is non-empty, so an action
         * event or a view event built with an empty key both fail here.
         */
        private boolean isLegal() {
            return !TextUtils.isEmpty(message) || !TextUtils.isEmpty(newAction);
        }

        /**
         * Does nothing when isLegal is false; otherwise it copies all fields onto a new event,
         * including unset ones as empty strings.
         */
        public void recordEvent() {
            if (isLegal()) {
                // A fresh event is created on each call, so the same builder can record more than
                // once, each time with its current field values.
                FenritraBorrowActionEvent event = new FenritraBorrowActionEvent();
                event.setUserName(userName);
                event.setM(message);
                event.setInnerMedia(innerMedia);
                event.setBankCode(bankCode);
                event.setNewAction(newAction);
                event.setEtype(etype);
                event.setUploadFlurry(isUploadFlurry);
                event.setUploadUmeng(isUploadUmeng);
                event.setTp(timestamp);
                event.setCustom1(custom1);
                event.setPreProductCode(preProductCode);
                event.setNav(nav);
                event.setDfrom(dfrom);
                event.setPartner(partner);
                event.setSdkVersion(sdkVersion);

                // On this path Count posts an insert task that may start an upload right after the
                // insert; the other path tries to send only on test builds with a specific flag
                // set.
                if (sendAsPossible) {
                    Count.addLogEventAfterTrySend(event);
                } else {
                    Count.addLogEvent(event);
                }
            }
        }
    }
}
