/*
 * Carries two strings, image and padding, through an Android Parcel, with a static CREATOR as the
 * Parcelable contract requires.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 点九图信息
 */
public class NinePatchInfo implements Parcelable {
    public static final Parcelable.Creator<NinePatchInfo> CREATOR = new NinePatchInfoCreator();

    private String image;
    private String padding;

    public NinePatchInfo(Parcel in) {
        image = in.readString();
        padding = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Parcel values have no names, so this write order must stay the same as the read order in
        // the constructor.
        out.writeString(image);
        out.writeString(padding);
    }
}
