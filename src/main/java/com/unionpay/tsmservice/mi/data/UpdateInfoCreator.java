package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Builds UpdateInfo from a Parcel. UpdateInfo(Parcel) must read the fields in the same order they
 * were written.
 */
final class UpdateInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    public final UpdateInfo readFromParcel(Parcel parcel) {
        return new UpdateInfo(parcel);
    }

    public final UpdateInfo[] createArray(int size) {
        return new UpdateInfo[size];
    }

    @Override
    public final Object[] newArray(int size) {
        return createArray(size);
    }
}
