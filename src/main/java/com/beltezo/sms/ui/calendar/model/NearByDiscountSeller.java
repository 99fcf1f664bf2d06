/*
 * Holds four text fields describing a seller entry and moves them across a Parcel. The class
 * exposes no getters or setters, so its state here is filled only by the Parcel constructor and
 * shown by toString. writeToParcel and the Parcel constructor both use the order seller, thumb,
 * url, distance, which differs from the declaration order; that wire order is what must stay
 * fixed.
 */
package com.beltezo.sms.ui.calendar.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

@Keep
public class NearByDiscountSeller implements Parcelable {
    public static final Parcelable.Creator<NearByDiscountSeller> CREATOR = new Parcelable.Creator<NearByDiscountSeller>() {
        public NearByDiscountSeller createFromParcelInternal(Parcel source) {
            return new NearByDiscountSeller(source);
        }

        public NearByDiscountSeller[] newArrayInternal(int size) {
            return new NearByDiscountSeller[size];
        }

        @Override // android.os.Parcelable.Creator
        public NearByDiscountSeller createFromParcel(Parcel parcel) {
            return createFromParcelInternal(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public NearByDiscountSeller[] newArray(int i) {
            return newArrayInternal(i);
        }
    };
    private String distance;
    private String seller;
    private String thumb;
    private String url;

    public NearByDiscountSeller() {
    }

    protected NearByDiscountSeller(Parcel in) {
        this.seller = in.readString();
        this.thumb = in.readString();
        this.url = in.readString();
        // distance is read last, after url, because writeToParcel writes it last; reordering
        // either side alone would swap values between fields.
        this.distance = in.readString();
    }

    @Override // java.lang.Object
    public String toString() {
        return "NearByDiscountSeller{seller='" + this.seller + "', thumb='" + this.thumb + "', url='" + this.url + "', distance='" + this.distance + "'}";
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.seller);
        dest.writeString(this.thumb);
        dest.writeString(this.url);
        dest.writeString(this.distance);
    }
}
