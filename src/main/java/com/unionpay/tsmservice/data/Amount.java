/*
 * Parcelable amount that crosses process boundaries as two strings: currency type, then product
 * price.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 金额
 */
public class Amount implements Parcelable {
    public static final Parcelable.Creator<Amount> CREATOR = new AmountParcelableCreator();

    private String currencyType;
    private String productPrice;

    /**
     * Reads the fields in the same order writeToParcel writes them. Changing one order without the
     * other swaps the values.
     */
    public Amount(Parcel in) {
        currencyType = in.readString();
        productPrice = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(currencyType);
        out.writeString(productPrice);
    }
}
