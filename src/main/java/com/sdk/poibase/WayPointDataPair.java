/*
 * Describes one waypoint: its POI and city, an address type, whether it has already been passed,
 * whether its search box can be edited, and a source tag that is "rec" for a server recommendation
 * or "sug" for a suggestion.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;

import java.io.Serializable;

public class WayPointDataPair implements Serializable {

    private static final long serialVersionUID = 44383079964702234L;
    public int addressType;

    public boolean isHasPass = false;

    public boolean isEnableEdit = true; // 搜索框是否支持编辑

    public RpcPoi rpcPoi;

    public RpcCity rpcCity;

    /**
     * rec表示服务端推荐，sug表示关联tips
     */
    public String sourceType = "";

    public WayPointDataPair() {
    }

    /**
     * Sets only type, pass state and POI; rpcCity stays null and sourceType stays "".
     */
    public WayPointDataPair(int addressType, boolean isHasPass, RpcPoi rpcPoi) {
        this.addressType = addressType;
        this.isHasPass = isHasPass;
        this.rpcPoi = rpcPoi;
    }

    @Override
    public String toString() {
        // Prints only the address type and POI, leaving out the city, edit flag and source.
        return "WayPointDataPair{" +
                "addressType=" + addressType +
                ", mRpcPoi=" + (rpcPoi == null ? "null" : rpcPoi) +
                '}';
    }

    /**
     * Non-final statics, so any code can reassign them, and a sourceType compared against them
     * would follow that change.
     */
    public static String SOURCE_REC = "rec";

    public static String SOURCE_SUG = "sug";
}
