/*
 * Base value for a horizontal navigation group. It holds title texts, a source type, a month's
 * begin and end times, an enabled flag and a remark. The class is both Parcelable and
 * Serializable. The parcel constructor must read the fields in exactly the order writeToParcel
 * writes them, and subclasses append their own fields after these. toString reports only the month
 * range.
 */
package com.fenritra.base.dao.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import unnamed.DateUtils;

public class NavTransGroupVo implements Parcelable, Serializable {
    /**
     * Subclasses assign these values to sourceType. The value -1 remains when no source type has
     * been set.
     */
    public static int SOURCE_SMS = 1;
    public static int SOURCE_MAIL_OR_EBANK = 2;
    public static String NOT_BILLED_LABEL = "(未出单)";
    // 来源类型
    private int sourceType = -1;
    // 总标题
    private String titleText;
    // 子标题
    private String subtitleText;
    // 本月起始时间
    private long monthBeginTime;
    // 本月结束时间
    private long monthEndTime;
    // 是否可用,默认可用
    private boolean enabled;
    // 备注
    private String remark;

    {
        // Field initializers and this block run before either constructor body, so the parcel
        // constructor replaces these defaults with the parceled values.
        enabled = true;
        remark = "";
    }

    public NavTransGroupVo() {
    }

    public void setSourceType(int type) {
        this.sourceType = type;
    }

    public long getMonthBeginTime() {
        return monthBeginTime;
    }

    public long getMonthEndTime() {
        return monthEndTime;
    }

    /**
     * Reads back every field in the order writeToParcel writes them.
     */
    protected NavTransGroupVo(Parcel in) {
        this.titleText = in.readString();
        this.subtitleText = in.readString();
        this.sourceType = in.readInt();
        this.monthBeginTime = in.readLong();
        this.monthEndTime = in.readLong();
        // The flag travels as a single byte, and any nonzero byte reads back as true.
        this.enabled = in.readByte() != 0;
        this.remark = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The string fields may be null; writeString and readString carry null through unchanged.
        dest.writeString(this.titleText);
        dest.writeString(this.subtitleText);
        dest.writeInt(this.sourceType);
        dest.writeLong(this.monthBeginTime);
        dest.writeLong(this.monthEndTime);
        dest.writeByte((byte) (this.enabled ? 1 : 0));
        dest.writeString(this.remark);
    }

    public static final Parcelable.Creator<NavTransGroupVo> CREATOR = new Parcelable.Creator<NavTransGroupVo>() {
        @Override
        public NavTransGroupVo createFromParcel(Parcel source) {
            return new NavTransGroupVo(source);
        }

        @Override
        public NavTransGroupVo[] newArray(int size) {
            return new NavTransGroupVo[size];
        }
    };

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The times are raw long values, and a time that was never set is 0.
        String monthBeginTime = "MonthBeginTime:" + DateUtils.formatTime(getMonthBeginTime());
        String monthEndTime = "MonthEndTime:" + DateUtils.formatTime(getMonthEndTime());
        stringBuilder.append("[").append(monthBeginTime).append(",")
                .append(monthEndTime).append("]");
        return stringBuilder.toString();
    }
}
