package com.fenritra.base.plugin.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Describe 登录结果数据
 */
public class AlipayResult extends BasePluginResult {

    /**
     * 登录结果码
     */
    private int resultCode = -100;

    /**
     * 是否登录成功
     */
    private boolean success;

    /**
     * 登录时的用户名
     */
    private String userName = "";

    /**
     * 登录时的密码
     */
    private String password = "";

    /**
     * 登录成功时获取的SessionId
     */
    private String sessionId = "";

    /**
     * 来自某个Activity
     */
    private String fromActivity = "";

    public AlipayResult() {}

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setFromActivity(String fromActivity) {
        this.fromActivity = fromActivity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.resultCode);
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeString(this.userName);
        dest.writeString(this.password);
        dest.writeString(this.sessionId);
        dest.writeString(this.fromActivity);
    }

    @SuppressWarnings("WeakerAccess")
    protected AlipayResult(Parcel in) {
        super(in);
        this.resultCode = in.readInt();
        this.success = in.readByte() != 0;
        this.userName = in.readString();
        this.password = in.readString();
        this.sessionId = in.readString();
        this.fromActivity = in.readString();
    }

    public static final Parcelable.Creator<AlipayResult> CREATOR = new Parcelable.Creator<AlipayResult>() {
        @Override
        public AlipayResult createFromParcel(Parcel source) {
            return new AlipayResult(source);
        }

        @Override
        public AlipayResult[] newArray(int size) {
            return new AlipayResult[size];
        }
    };

    @Override
    public String toString() {
        return "AlipayResult{" +
                "resultCode=" + resultCode +
                ", isSuccess=" + success +
                ", userName='" + userName + '\'' +
                ", password='" + password + '\'' +
                ", sessionId='" + sessionId + '\'' +
                ", fromActivity='" + fromActivity + '\'' +
                '}';
    }
}
