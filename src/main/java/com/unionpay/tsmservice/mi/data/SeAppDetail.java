/*
 * Carries two strings, appId and appName, through an Android Parcel, with a static CREATOR as the
 * Parcelable contract requires.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * SE 应用详情
 */
public class SeAppDetail implements Parcelable {
    public static final Parcelable.Creator<SeAppDetail> CREATOR = new SeAppDetailCreator();

    private String appId;
    private String appName;

    public SeAppDetail(Parcel in) {
        appId = in.readString();
        appName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Parcel values have no names, so this write order must stay the same as the read order in
        // the constructor.
        out.writeString(appId);
        out.writeString(appName);
    }
}
