package com.beltezo.pushlibrary;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 推送注册得到的 token，随 PUSH_REGISTER_TOKEN 广播放在 extra_data 中
 */
public class TokenBundle implements Parcelable {

    private final String clientName;
    private final String token;

    public TokenBundle(String clientName, String token) {
        this.clientName = clientName;
        this.token = token;
    }

    protected TokenBundle(Parcel in) {
        clientName = in.readString();
        token = in.readString();
    }

    public String getClientName() {
        return clientName;
    }

    public String getToken() {
        return token;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(clientName);
        dest.writeString(token);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TokenBundle> CREATOR = new Creator<TokenBundle>() {
        @Override
        public TokenBundle createFromParcel(Parcel in) {
            return new TokenBundle(in);
        }

        @Override
        public TokenBundle[] newArray(int size) {
            return new TokenBundle[size];
        }
    };

    @Override
    public String toString() {
        return "TokenBundle{clientName='" + clientName + "', token='" + token + "'}";
    }
}
