package com.didi.safety.god.http;

import com.google.gson.annotations.SerializedName;

/**
 * The safety back end's answer: apiCode 100000 is success; data also comes with failures.
 */
public class SafetyResponse2<T> {
    public static final int API_CODE_SUCCESS = 100000;

    @SerializedName("apiCode")
    public int apiCode;

    @SerializedName("apiMsg")
    public String apiMsg;

    @SerializedName("data")
    public T data;
}
