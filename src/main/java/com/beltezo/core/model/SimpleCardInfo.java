/*
 * Carries a card's name, numeric type and number across process boundaries as a Parcel, with plain
 * getters and setters and no validation.
 */
package com.beltezo.core.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SimpleCardInfo implements Parcelable {

	private String name;
	private int type;
	private String number;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(name);
		dest.writeInt(type);
		dest.writeString(number);
	}

	public SimpleCardInfo() {
	}

	/**
	 * Reads name, type and number in the same order writeToParcel writes them; changing one side
	 * without the other misaligns every value after the change.
	 */
	public SimpleCardInfo(Parcel in) {
		name = in.readString();
		type = in.readInt();
		number = in.readString();
	}

	public static final Creator<SimpleCardInfo> CREATOR = new Creator<SimpleCardInfo>() {
		@Override
		public SimpleCardInfo createFromParcel(Parcel source) {
			return new SimpleCardInfo(source);
		}

		@Override
		public SimpleCardInfo[] newArray(int size) {
			return new SimpleCardInfo[size];
		}
	};
}
