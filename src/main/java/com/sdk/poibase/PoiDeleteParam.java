/*
 * Builds the request parameter map for deleting a saved POI. It starts from the common parameters
 * of the parent class, adds a fixed api version and the POI's name, address, coordinates, id,
 * place type and source tag, and picks the user id from either the inherited userId or
 * passengerId.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

public class PoiDeleteParam extends CommonParam {
    public String passengerId;
    /**
     * 城市ID
     */
    public int cityId;

    /**
     * POI名称
     */
    public String displayName;

    /**
     * POI地址
     */
    public String address;

    /**
     * POI纬度
     */
    public double lat;

    /**
     * POI经度
     */
    public double lng;

    /**
     * 地址类型
     */
    public int placeType;

    /**
     * 来源
     */
    public String srcTag;
    public String poiId;
    /**
     * Starts from getCommonParams(context) and adds to that map; keys set here replace any common
     * value with the same name.
     */
    public Map<String, Object> getParams(Context context) {
        Map<String, Object> map = getCommonParams(context);
        map.put("api_version", "1.0.1");
        map.put("passenger_id", passengerId);
        // The inherited userId takes precedence. passengerId is used only when userId is empty,
        // and if both are empty no user_id key is added, though passenger_id is still put,
        // possibly as null.
        if(!TextUtils.isEmpty(userId)){
            map.put("user_id", userId);
        }else if(!TextUtils.isEmpty(passengerId)){
            map.put("user_id", passengerId);
        }
        map.put("displayname", displayName);
        map.put("address", address);
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("poiid", poiId);
        map.put("place_type", placeType);
        map.put("srctag", srcTag);
        return map;
    }

    /**
     * Includes cityId, which getParams() does not send, so a logged value may not appear in the
     * request.
     */
    @Override
    public String toString() {
        return "PoiDeleteParam{" +
                "passengerId='" + passengerId + '\'' +
                ", cityId='" + cityId + '\'' +
                ", displayName='" + displayName + '\'' +
                ", address='" + address + '\'' +
                ", lat=" + lat +
                ", lng=" + lng +
                ", placeType=" + placeType +
                ", srcTag=" + srcTag +
                ", poiId='" + poiId + '\'' +
                '}';
    }
}
