/*
 * Carries two strings, amount and time, through an Android Parcel, with a static CREATOR as the
 * Parcelable contract requires.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 交易明细
 */
public class TransactionDetail implements Parcelable {
    public static final Parcelable.Creator<TransactionDetail> CREATOR = new TransactionDetailCreator();

    private String amount;
    private String time;

    public TransactionDetail(Parcel in) {
        amount = in.readString();
        time = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Parcel values have no names, so this write order must stay the same as the read order in
        // the constructor.
        out.writeString(amount);
        out.writeString(time);
    }
}
