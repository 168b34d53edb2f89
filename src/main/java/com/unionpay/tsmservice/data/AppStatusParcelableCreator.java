/*
 * Lets the platform unmarshal AppStatus values: createFromParcel passes the parcel to the
 * AppStatus(Parcel) constructor, and newArray allocates a typed AppStatus array of the requested
 * size.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AppStatusParcelableCreator implements Parcelable.Creator {
    public final AppStatus createAppStatus(Parcel parcel) {
        return new AppStatus(parcel);
    }

    public final AppStatus[] newAppStatusArray(int size) {
        return new AppStatus[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createAppStatus(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return newAppStatusArray(size);
    }
}
