/*
 * Parcelable message detail that crosses process boundaries as two strings: title, then content.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 消息详情
 */
public class MessageDetail implements Parcelable {
    public static final Parcelable.Creator<MessageDetail> CREATOR = new MessageDetailParcelableCreator();

    private String title;
    private String content;

    /**
     * Reads the fields in the same order writeToParcel writes them. Changing one order without the
     * other swaps the values.
     */
    public MessageDetail(Parcel in) {
        title = in.readString();
        content = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(title);
        out.writeString(content);
    }
}
