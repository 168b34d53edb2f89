/*
 * Subclasses add their own Gson fields; the two-argument constructor lets NetManager report
 * failures when there is no server answer to parse.
 */
package com.didi.sdk.foundation.net;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The common part of every answer: errno 0 is success. Transport errors carry a negative errno.
 */
public class BaseNetResponse implements Serializable {

    @SerializedName("errno")
    public int errno;

    @SerializedName("errmsg")
    public String errmsg;

    public BaseNetResponse() {
    }

    public BaseNetResponse(int errno, String errmsg) {
        this.errno = errno;
        this.errmsg = errmsg;
    }
}
