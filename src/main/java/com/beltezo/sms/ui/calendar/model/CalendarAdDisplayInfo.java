/*
 * Holds one top ad entry and a flow list of CalendarAdVo entries, and carries them across a
 * Parcel. writeToParcel writes top and then the list, and the Parcel constructor, which CREATOR
 * calls when unparcelling, reads them back in that same order. The two must stay in step, or
 * fields come back shifted.
 */
package com.beltezo.sms.ui.calendar.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.util.List;

@Keep
public class CalendarAdDisplayInfo implements Parcelable {
    public static final Parcelable.Creator<CalendarAdDisplayInfo> CREATOR = new Parcelable.Creator<CalendarAdDisplayInfo>() {
        public CalendarAdDisplayInfo createFromParcelInternal(Parcel source) {
            return new CalendarAdDisplayInfo(source);
        }

        public CalendarAdDisplayInfo[] newArrayInternal(int size) {
            return new CalendarAdDisplayInfo[size];
        }

        @Override // android.os.Parcelable.Creator
        public CalendarAdDisplayInfo createFromParcel(Parcel parcel) {
            return createFromParcelInternal(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public CalendarAdDisplayInfo[] newArray(int i) {
            return newArrayInternal(i);
        }
    };
    private List<CalendarAdVo> flow;
    private CalendarAdVo top;

    public CalendarAdDisplayInfo() {
    }

    protected CalendarAdDisplayInfo(Parcel in) {
        // Reads with CalendarAdVo's class loader so the nested Parcelable can be rebuilt; this
        // read must come before the list read to match writeToParcel.
        this.top = (CalendarAdVo) in.readParcelable(CalendarAdVo.class.getClassLoader());
        this.flow = in.createTypedArrayList(CalendarAdVo.CREATOR);
    }

    public CalendarAdVo getTop() {
        return this.top;
    }

    public void setTop(CalendarAdVo top) {
        this.top = top;
    }

    public List<CalendarAdVo> getFlow() {
        return this.flow;
    }

    public void setFlow(List<CalendarAdVo> flow) {
        this.flow = flow;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.top, flags);
        // writeTypedList pairs with createTypedArrayList in the Parcel constructor, which rebuilds
        // each element through CalendarAdVo.CREATOR.
        dest.writeTypedList(this.flow);
    }

    @Override // java.lang.Object
    public String toString() {
        return "CalendarAdDisplayInfo{top=" + this.top + ", flow=" + this.flow + '}';
    }
}
