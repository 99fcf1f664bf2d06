package com.beltezo.pushlibrary;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 推送消息，随 PushActionNotifier 的广播放在 extra_data 中
 */
public class MessageBundle implements Parcelable {

    private final String clientName;
    private final String msg;

    public MessageBundle(String clientName, String msg) {
        this.clientName = clientName;
        this.msg = msg;
    }

    protected MessageBundle(Parcel in) {
        clientName = in.readString();
        msg = in.readString();
    }

    public String getClientName() {
        return clientName;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(clientName);
        dest.writeString(msg);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MessageBundle> CREATOR = new Creator<MessageBundle>() {
        @Override
        public MessageBundle createFromParcel(Parcel in) {
            return new MessageBundle(in);
        }

        @Override
        public MessageBundle[] newArray(int size) {
            return new MessageBundle[size];
        }
    };

    @Override
    public String toString() {
        return "MessageBundle{clientName='" + clientName + "', msg='" + msg + "'}";
    }
}
