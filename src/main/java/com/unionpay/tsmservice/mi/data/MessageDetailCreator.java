/*
 * Lets the Android Parcelable framework rebuild MessageDetail objects: createFromParcel passes the
 * Parcel to readFromParcel, which calls the MessageDetail(Parcel) constructor, and newArray
 * returns an all-null typed array through createArray.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class MessageDetailCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    public final MessageDetail readFromParcel(Parcel parcel) {
        return new MessageDetail(parcel);
    }

    public final MessageDetail[] createArray(int size) {
        return new MessageDetail[size];
    }

    @Override
    public final Object[] newArray(int size) {
        return createArray(size);
    }
}
