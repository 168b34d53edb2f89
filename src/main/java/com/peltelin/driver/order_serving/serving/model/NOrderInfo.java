/*
 * Serializable order model whose fields Gson fills from the JSON names in @SerializedName.
 */
package com.peltelin.driver.order_serving.serving.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 服务中订单
 */
public class NOrderInfo implements Serializable {

    @SerializedName("oid")
    public String mOrderId;

    /** 终点纬度、经度 */
    @SerializedName("to_lat")
    public double mToLat;

    @SerializedName("to_lng")
    public double mToLng;

    /** 1：支持结束计费 */
    @SerializedName("is_support_end_charge")
    public int mIsSupportEndCharge;

    public boolean isSupportEndCharge() {
        // Only exactly 1 means supported. A missing field leaves 0, which reads as unsupported.
        return mIsSupportEndCharge == 1;
    }
}
