package com.fenritra.base.analytis.count.dataevent;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DataEvent;
import unnamed.Logger;

/**
 * 借款行为事件（RuiLoanActionLogEvent 记录）
 */
public class FenritraBorrowActionEvent extends DataEvent {

    private String userName = "";
    private String m = "";
    private String innerMedia = "";
    private String bankCode = "";
    private String newAction = "";
    private String etype = "";
    private boolean uploadFlurry;
    private boolean uploadUmeng;
    private String tp = "";
    private String custom1 = "";
    private String preProductCode = "";
    private String nav = "";
    private String dfrom = "";
    private String partner = "";
    private String sdkVersion = "";

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setM(String m) {
        this.m = m;
    }

    public void setInnerMedia(String innerMedia) {
        this.innerMedia = innerMedia;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setNewAction(String newAction) {
        this.newAction = newAction;
    }

    public void setEtype(String etype) {
        this.etype = etype;
    }

    public void setUploadFlurry(boolean uploadFlurry) {
        this.uploadFlurry = uploadFlurry;
    }

    public void setUploadUmeng(boolean uploadUmeng) {
        this.uploadUmeng = uploadUmeng;
    }

    public void setTp(String tp) {
        this.tp = tp;
    }

    public void setCustom1(String custom1) {
        this.custom1 = custom1;
    }

    public void setPreProductCode(String preProductCode) {
        this.preProductCode = preProductCode;
    }

    public void setNav(String nav) {
        this.nav = nav;
    }

    public void setDfrom(String dfrom) {
        this.dfrom = dfrom;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    /** An event names an action, in m or in newAction. */
    @Override
    public boolean isLegal() {
        return !TextUtils.isEmpty(m) || !TextUtils.isEmpty(newAction);
    }

    /** The uploaded fields; the Flurry and Umeng flags stay on the device. */
    @Override
    public JSONObject toJSON() {
        JSONObject json = new JSONObject();
        try {
            json.put("userName", userName);
            json.put("m", m);
            json.put("innerMedia", innerMedia);
            json.put("bankCode", bankCode);
            json.put("newAction", newAction);
            json.put("etype", etype);
            json.put("tp", tp);
            json.put("custom1", custom1);
            json.put("pre_product_code", preProductCode);
            json.put("nav", nav);
            json.put("dfrom", dfrom);
            json.put("partner", partner);
            json.put("sdk_version", sdkVersion);
        } catch (JSONException e) {
            Logger.error("FenritraBorrowActionEvent", e);
        }
        return json;
    }
}
