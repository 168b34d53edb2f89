/*
 * Parcelable app status that crosses process boundaries as two strings: app id, then status.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 应用状态
 */
public class AppStatus implements Parcelable {
    public static final Parcelable.Creator<AppStatus> CREATOR = new AppStatusParcelableCreator();

    private String appId;
    private String status;

    /**
     * Reads the fields in the same order writeToParcel writes them. Changing one order without the
     * other swaps the values.
     */
    public AppStatus(Parcel in) {
        appId = in.readString();
        status = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(appId);
        out.writeString(status);
    }
}
