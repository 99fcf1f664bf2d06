package com.beltezo.cloudsoft.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Who is chatting with the customer service: the id the service knows the user by, and the name,
 * avatar and address shown to the service. It travels to the chat page as an Intent extra.
 */
public class PropertyInfo implements Parcelable {

    private final String id;
    private String userName;
    private String userAvatar;
    private String ipAddress;

    public PropertyInfo(String id) {
        this.id = id;
    }

    protected PropertyInfo(Parcel in) {
        id = in.readString();
        userName = in.readString();
        userAvatar = in.readString();
        ipAddress = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(userName);
        dest.writeString(userAvatar);
        dest.writeString(ipAddress);
    }

    public static final Creator<PropertyInfo> CREATOR = new Creator<PropertyInfo>() {
        @Override
        public PropertyInfo createFromParcel(Parcel in) {
            return new PropertyInfo(in);
        }

        @Override
        public PropertyInfo[] newArray(int size) {
            return new PropertyInfo[size];
        }
    };
}
