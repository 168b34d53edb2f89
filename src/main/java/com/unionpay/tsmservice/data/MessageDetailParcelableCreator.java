/*
 * Lets the platform unmarshal MessageDetail values: createFromParcel passes the parcel to the
 * MessageDetail(Parcel) constructor, and newArray allocates a typed MessageDetail array of the
 * requested size, with null entries.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class MessageDetailParcelableCreator implements Parcelable.Creator {
    public final MessageDetail createMessageDetail(Parcel parcel) {
        return new MessageDetail(parcel);
    }

    public final MessageDetail[] newMessageDetailArray(int size) {
        return new MessageDetail[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createMessageDetail(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return newMessageDetailArray(size);
    }
}
