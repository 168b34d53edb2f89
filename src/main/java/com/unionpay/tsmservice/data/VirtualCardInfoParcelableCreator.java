/*
 * Lets the platform unmarshal VirtualCardInfo values: createFromParcel passes the parcel to the
 * VirtualCardInfo(Parcel) constructor, and newArray allocates a typed VirtualCardInfo array of the
 * requested size, with null entries.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class VirtualCardInfoParcelableCreator implements Parcelable.Creator {
    public final VirtualCardInfo createVirtualCardInfo(Parcel parcel) {
        return new VirtualCardInfo(parcel);
    }

    public final VirtualCardInfo[] newVirtualCardInfoArray(int size) {
        return new VirtualCardInfo[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createVirtualCardInfo(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return newVirtualCardInfoArray(size);
    }
}
