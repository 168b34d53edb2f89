/*
 * A named map point with latitude and longitude.
 */
package com.sdk.poibase.model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 地址点
 */
public class RpcPoi implements Serializable {
    public String displayname;
    public double lat;
    public double lng;

    /**
     * A named point with coordinates (not both 0).
     */
    public boolean isValid() {
        // (0, 0) counts as unset. A named point at lat 0, lng 116.4 is valid, but the same name at
        // 0, 0 is not.
        return !TextUtils.isEmpty(displayname) && (lat != 0 || lng != 0);
    }

    @Override
    public String toString() {
        return "RpcPoi{displayname='" + displayname + "', lat=" + lat + ", lng=" + lng + '}';
    }
}
