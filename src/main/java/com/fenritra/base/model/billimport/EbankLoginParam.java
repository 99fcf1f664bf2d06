package com.fenritra.base.model.billimport;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The online-banking login a bill import ran with: the bank's code and the login name. Passed
 * between screens as the extra "com.beltezo.extra.ebankLoginParam".
 */
public class EbankLoginParam implements Parcelable {
    private String bankCode;
    private String userName;

    public EbankLoginParam() {
    }

    protected EbankLoginParam(Parcel in) {
        bankCode = in.readString();
        userName = in.readString();
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bankCode);
        dest.writeString(userName);
    }

    public static final Creator<EbankLoginParam> CREATOR = new Creator<EbankLoginParam>() {
        @Override
        public EbankLoginParam createFromParcel(Parcel in) {
            return new EbankLoginParam(in);
        }

        @Override
        public EbankLoginParam[] newArray(int size) {
            return new EbankLoginParam[size];
        }
    };
}
