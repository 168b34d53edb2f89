/*
 * Pairs a selected POI with its city, an address type and a source type. It is treated as valid
 * only when the POI is present and passes its own check, and clone() and copy() both return a
 * superclass clone, or null on failure.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;

import java.io.Serializable;

public class PoiSelectPointPair implements Serializable, Cloneable {

    private static final long serialVersionUID = -8924097149589702118L;

    public int addressType;

    public RpcPoi rpcPoi;

    public RpcCity rpcCity;

    public int sourceType;

    public PoiSelectPointPair() {
    }

    public PoiSelectPointPair(RpcPoi rpcPoi) {
        this.rpcPoi = rpcPoi;
    }

    /**
     * Delegates to copy(), so it never throws despite its signature and returns null if cloning
     * fails.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public boolean isValid() {
        return rpcPoi != null && rpcPoi.isValid();
    }

    /**
     * The superclass clone copies only the references, so the copy shares the same RpcPoi and
     * RpcCity objects with the original.
     */
    public PoiSelectPointPair copy() {
        try {
            return (PoiSelectPointPair) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String toString() {
        return "PoiSelectPointPair{" +
                "addressType=" + addressType +
                ", rpcPoi=" + rpcPoi +
                ", sourceType=" + sourceType +
                ", rpcCity=" + rpcCity +
                '}';
    }
}
