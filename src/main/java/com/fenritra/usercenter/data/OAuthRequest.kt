/*
 * Bundles the redirect URL and client key of an OAuth request as a Parcelable; OAuthActivity
 * passes it in a fragment's arguments.
 */
package com.fenritra.usercenter.data

import android.os.Parcel
import android.os.Parcelable

data class OAuthRequest(
        val redirectUrl: String?,
        val clientKey: String?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(redirectUrl)
        parcel.writeString(clientKey)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OAuthRequest> = OAuthRequestCreator()
    }

    class OAuthRequestCreator: Parcelable.Creator<OAuthRequest> {
        override fun createFromParcel(parcel: Parcel): OAuthRequest {
            // Reads redirectUrl before clientKey to mirror writeToParcel; both may be null, and a
            // written null reads back as null.
            return OAuthRequest(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<OAuthRequest?> {
            return arrayOfNulls<OAuthRequest>(size)
        }

    }
}
