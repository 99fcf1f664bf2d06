/*
 * Pairs a display name with an integer cid and can be passed through a Parcel. The Parcel
 * constructor, reached through CREATOR, reads name then cid, matching the order writeToParcel
 * uses, so any new field has to be added at the same position in both.
 */
package com.beltezo.sms.ui.calendar.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

@Keep
public class CalendarSpinnerVo implements Parcelable {
    public static final Parcelable.Creator<CalendarSpinnerVo> CREATOR = new Parcelable.Creator<CalendarSpinnerVo>() {
        public CalendarSpinnerVo createFromParcelInternal(Parcel source) {
            return new CalendarSpinnerVo(source);
        }

        public CalendarSpinnerVo[] newArrayInternal(int size) {
            return new CalendarSpinnerVo[size];
        }

        @Override // android.os.Parcelable.Creator
        public CalendarSpinnerVo createFromParcel(Parcel parcel) {
            return createFromParcelInternal(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public CalendarSpinnerVo[] newArray(int i) {
            return newArrayInternal(i);
        }
    };
    private int cid;
    private String name;

    /**
     * Takes name first and cid second, the reverse of the order in which the fields are declared.
     */
    public CalendarSpinnerVo(String name, int cid) {
        this.name = name;
        this.cid = cid;
    }

    /**
     * Leaves name null and cid 0 until the setters are called.
     */
    public CalendarSpinnerVo() {
    }

    protected CalendarSpinnerVo(Parcel in) {
        this.name = in.readString();
        // cid is read after name because writeToParcel writes it second; swapping only one side
        // would misread the Parcel.
        this.cid = in.readInt();
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCid() {
        return this.cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    @Override // java.lang.Object
    public String toString() {
        return "CalendarSpinnerVo{name='" + this.name + "', cid=" + this.cid + '}';
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.cid);
    }
}
