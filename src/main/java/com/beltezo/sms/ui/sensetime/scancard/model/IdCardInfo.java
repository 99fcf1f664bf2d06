package com.beltezo.sms.ui.sensetime.scancard.model;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * The fields read from an ID card, each {"text": ...}: the front's name, sex, nation, birth
 * year/month/day, address and ID number, the back's issuing authority and period of validity
 * ("yyyyMMdd-yyyyMMdd").
 */
@Keep
public class IdCardInfo {
    private Item name;
    private Item sex;
    private Item nation;
    private Item year;
    private Item month;
    private Item day;
    private Item address;
    @SerializedName("number")
    private Item idNum;
    private Item authority;
    @SerializedName("timelimit")
    private Item validity;

    public Item getName() {
        return name;
    }

    public Item getSex() {
        return sex;
    }

    public Item getNation() {
        return nation;
    }

    public Item getYear() {
        return year;
    }

    public Item getMonth() {
        return month;
    }

    public Item getDay() {
        return day;
    }

    public Item getAddress() {
        return address;
    }

    public Item getIdNum() {
        return idNum;
    }

    public Item getAuthority() {
        return authority;
    }

    public Item getValidity() {
        return validity;
    }

    @Keep
    public static class Item {
        private String text;

        public String getText() {
            return text;
        }
    }
}
