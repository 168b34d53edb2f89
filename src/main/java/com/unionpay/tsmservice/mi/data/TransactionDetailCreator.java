/*
 * Rebuilds TransactionDetail objects when Android unmarshals a Parcel: createFromParcel hands off
 * to readFromParcel and the TransactionDetail(Parcel) constructor, and newArray hands off to
 * createArray, which returns a typed array whose slots start null.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class TransactionDetailCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    public final TransactionDetail readFromParcel(Parcel parcel) {
        return new TransactionDetail(parcel);
    }

    public final TransactionDetail[] createArray(int size) {
        return new TransactionDetail[size];
    }

    @Override
    public final Object[] newArray(int size) {
        return createArray(size);
    }
}
