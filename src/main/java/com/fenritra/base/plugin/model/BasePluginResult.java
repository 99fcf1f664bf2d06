package com.fenritra.base.plugin.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base of the results a plugin hands back to the app through an Intent. It carries no fields of
 * its own; subclasses write theirs after super.writeToParcel and read them after super(Parcel).
 */
public abstract class BasePluginResult implements Parcelable {

    protected BasePluginResult() {
    }

    protected BasePluginResult(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
