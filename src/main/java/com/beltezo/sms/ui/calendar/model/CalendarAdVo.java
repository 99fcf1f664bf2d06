package com.beltezo.sms.ui.calendar.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

/**
 * One calendar ad: the top banner or an entry of the flow in CalendarAdDisplayInfo.
 */
@Keep
public class CalendarAdVo implements Parcelable {
    public static final Parcelable.Creator<CalendarAdVo> CREATOR = new Parcelable.Creator<CalendarAdVo>() {
        @Override // android.os.Parcelable.Creator
        public CalendarAdVo createFromParcel(Parcel parcel) {
            return new CalendarAdVo(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public CalendarAdVo[] newArray(int i) {
            return new CalendarAdVo[i];
        }
    };
    private String title;
    private String pic;
    private String url;

    public CalendarAdVo() {
    }

    /**
     * The read order must mirror writeToParcel: title, pic, url.
     */
    protected CalendarAdVo(Parcel in) {
        this.title = in.readString();
        this.pic = in.readString();
        this.url = in.readString();
    }

    @Override // java.lang.Object
    public String toString() {
        return "CalendarAdVo{title='" + this.title + "', pic='" + this.pic + "', url='" + this.url + "'}";
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.pic);
        dest.writeString(this.url);
    }
}
