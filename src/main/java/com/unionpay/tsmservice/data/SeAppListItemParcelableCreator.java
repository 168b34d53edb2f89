/*
 * Lets the platform unmarshal SeAppListItem values: createFromParcel passes the parcel to the
 * SeAppListItem(Parcel) constructor, and newArray allocates a typed SeAppListItem array of the
 * requested size.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class SeAppListItemParcelableCreator implements Parcelable.Creator {
    public final SeAppListItem createSeAppListItem(Parcel parcel) {
        return new SeAppListItem(parcel);
    }

    public final SeAppListItem[] newSeAppListItemArray(int size) {
        return new SeAppListItem[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createSeAppListItem(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return newSeAppListItemArray(size);
    }
}
