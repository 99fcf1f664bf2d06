/*
 * Carries one bank card's details between Android components by flattening its eight private
 * fields into a Parcel and rebuilding them through CREATOR in the same order.
 */
package com.fenritra.base.model

import android.os.Parcel
import android.os.Parcelable

class BankCardVo(private var bankName: String,
                 private var houseHolder: String,
                 private var cardNum: String,
                 private var cardId: Long,
                 private var isDefault: Boolean,
                 private var phoneNum: String,
                 private var isVerified: Boolean,
                 private var cardName:String) : Parcelable {

    override fun describeContents() = 0

    /**
     * Write order must match the read order in createFromParcel, since Parcel values are
     * positional; the booleans go out as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bankName)
        parcel.writeString(houseHolder)
        parcel.writeString(cardNum)
        parcel.writeLong(cardId)
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeString(phoneNum)
        parcel.writeInt(if (isVerified) 1 else 0)
        parcel.writeString(cardName)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BankCardVo> = BankCardCreator()
    }

    class BankCardCreator : Parcelable.Creator<BankCardVo> {

        /**
         * Reads in constructor order. Any string field that comes back null makes !! throw a
         * NullPointerException, and any nonzero int reads as true.
         */
        override fun createFromParcel(parcel: Parcel): BankCardVo {
            return BankCardVo(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BankCardVo?> {
            return arrayOfNulls(size)
        }
    }
}
