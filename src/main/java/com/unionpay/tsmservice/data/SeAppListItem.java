/*
 * Parcelable SE app list entry that crosses process boundaries as two strings: app id, then app
 * name.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * SE 应用列表项
 */
public class SeAppListItem implements Parcelable {
    public static final Parcelable.Creator<SeAppListItem> CREATOR = new SeAppListItemParcelableCreator();

    private String appId;
    private String appName;

    /**
     * Reads the fields in the same order writeToParcel writes them. Changing one order without the
     * other swaps the values.
     */
    public SeAppListItem(Parcel in) {
        appId = in.readString();
        appName = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(appId);
        out.writeString(appName);
    }
}
