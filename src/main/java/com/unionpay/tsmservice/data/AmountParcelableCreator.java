/*
 * Lets the platform unmarshal Amount values: createFromParcel hands the parcel to the
 * Amount(Parcel) constructor, and newArray allocates a typed Amount array of the requested size.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AmountParcelableCreator implements Parcelable.Creator {
    public final Amount createAmount(Parcel parcel) {
        return new Amount(parcel);
    }

    public final Amount[] newAmountArray(int size) {
        return new Amount[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createAmount(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return newAmountArray(size);
    }
}
