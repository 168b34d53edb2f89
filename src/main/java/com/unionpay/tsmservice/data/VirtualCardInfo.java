/*
 * Carries two strings, cardNo and cardType, through an Android Parcel, with a static CREATOR as
 * the Parcelable contract requires.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 虚拟卡信息
 */
public class VirtualCardInfo implements Parcelable {
    public static final Parcelable.Creator<VirtualCardInfo> CREATOR = new VirtualCardInfoParcelableCreator();

    private String cardNo;
    private String cardType;

    public VirtualCardInfo(Parcel in) {
        cardNo = in.readString();
        cardType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Parcel values have no names, so this write order must stay the same as the read order in
        // the constructor.
        out.writeString(cardNo);
        out.writeString(cardType);
    }
}
