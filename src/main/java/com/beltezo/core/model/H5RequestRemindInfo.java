/*
 * Holds one scheduled reminder for a web request: a business type and per-request id that together
 * identify it, the title, text and address to show, the trigger timestamp and a flag for whether
 * it has already fired. It can travel between processes as a Parcel and also through Java
 * serialization. Identity is narrow: equals, hashCode and getKey all use only businessType and
 * uniqueId, so two reminders with different text or times but the same pair count as the same
 * entry in a hash set or map.
 */
package com.beltezo.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * <p>
 * 请求提醒实体类
 * </p>
 */
public class H5RequestRemindInfo implements Parcelable, Serializable {
    /**
     * Pinned explicitly so Java serialization does not derive a value from the class shape;
     * changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = -311362086739676879L;

    /**
     * 业务类型
     */
    private int businessType;
    /**
     * 请求唯一标识符ID
     */
    private int uniqueId;
    /**
     * 提醒内容
     */
    private String notifyContent = "";
    /**
     * 提醒标题
     */
    private String notifyTitle = "";
    /**
     * 请求的地址
     */
    private String url = "";
    /**
     * 提醒时刻（时间戳）
     */
    private long triggerTime;
    /**
     * 是否提醒过
     */
    private boolean remind;


    public H5RequestRemindInfo() {
    }

    /**
     * Parcelable协议实现类,保证此类实例在IPC间可传输
     */
    public static final Creator<H5RequestRemindInfo> CREATOR = new Creator<H5RequestRemindInfo>() {

        @Override
        public H5RequestRemindInfo createFromParcel(Parcel source) {
            return new H5RequestRemindInfo(source);
        }

        @Override
        public H5RequestRemindInfo[] newArray(int size) {
            return new H5RequestRemindInfo[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them, so reordering either side
     * shifts every later value. A string set to null before writing comes back as null here,
     * replacing the empty-string defaults.
     */
    protected H5RequestRemindInfo(Parcel in) {
        this.businessType = in.readInt();
        this.uniqueId = in.readInt();
        this.notifyContent = in.readString();
        this.notifyTitle = in.readString();
        this.url = in.readString();
        this.triggerTime = in.readLong();
        this.remind = in.readByte() != 0;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setUniqueId(int uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setNotifyContent(String notifyContent) {
        this.notifyContent = notifyContent;
    }

    public void setNotifyTitle(String notifyTitle) {
        this.notifyTitle = notifyTitle;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * 获取提醒时刻（时间戳)
     */
    public long getTriggerTime() {
        return triggerTime;
    }

    /**
     * 设置提醒时刻（时间戳)
     */
    public void setTriggerTime(long triggerTime) {
        this.triggerTime = triggerTime;
    }

    /**
     * 获取请求唯一KEY
     */
    public String getKey() {
        // Example: businessType 3 and uniqueId 42 give "3-42". The same two fields drive equals
        // and hashCode, so equal objects always share a key.
        return String.valueOf(businessType) + "-" + uniqueId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        H5RequestRemindInfo that = (H5RequestRemindInfo) o;

        return new EqualsBuilder()
                .append(this.businessType, that.businessType)
                .append(this.uniqueId, that.uniqueId)
                .isEquals();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();

        builder.append(this.businessType);
        builder.append(this.uniqueId);

        return builder.toHashCode();
    }

    @Override
    public String toString() {
        return "H5RequestRemindInfo{" +
                "businessType=" + businessType +
                ", uniqueId=" + uniqueId +
                ", notifyContent='" + notifyContent + '\'' +
                ", notifyTitle='" + notifyTitle + '\'' +
                ", url='" + url + '\'' +
                ", triggerTime=" + triggerTime +
                ", remind=" + remind +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.businessType);
        dest.writeInt(this.uniqueId);
        dest.writeString(this.notifyContent);
        dest.writeString(this.notifyTitle);
        dest.writeString(this.url);
        dest.writeLong(this.triggerTime);
        // The boolean is stored as one byte, 1 or 0, and the reading constructor treats any
        // nonzero byte as true.
        dest.writeByte(this.remind ? (byte) 1 : (byte) 0);
    }
}
