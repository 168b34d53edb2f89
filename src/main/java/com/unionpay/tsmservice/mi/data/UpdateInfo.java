/*
 * Carries two strings, version and url, through an Android Parcel, with a static CREATOR as the
 * Parcelable contract requires.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 更新信息
 */
public class UpdateInfo implements Parcelable {
    public static final Parcelable.Creator<UpdateInfo> CREATOR = new UpdateInfoCreator();

    private String version;
    private String url;

    public UpdateInfo(Parcel in) {
        version = in.readString();
        url = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Parcel values have no names, so this write order must stay the same as the read order in
        // the constructor.
        out.writeString(version);
        out.writeString(url);
    }
}
