/*
 * Pairs a POI with its address type, source type and city for a start or end point; it is
 * serializable and cloneable, with copies made through Object.clone.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;

import java.io.Serializable;

public class PoiSelectPointPair implements Serializable, Cloneable {

    private static final long serialVersionUID = -8924097149589702118L;
    public int addressType;
    public RpcPoi rpcPoi;

    public int sourceType;
    public RpcCity rpcCity;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copyPair();
    }

    public PoiSelectPointPair() {
    }

    public PoiSelectPointPair(RpcPoi rpcPoi) {
        this.rpcPoi = rpcPoi;
    }

    /**
     * False for a missing POI as well as for one whose isValid check fails.
     */
    public boolean hasPoi() {
        return rpcPoi != null && rpcPoi.isValid();
    }

    /**
     * Shallow copy: the new pair shares the same RpcPoi and RpcCity objects, and null is returned
     * rather than thrown if cloning is refused.
     */
    public PoiSelectPointPair copyPair() {

        PoiSelectPointPair newObject = null;
        try {
            newObject = (PoiSelectPointPair) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            newObject = null;
        }
        return newObject;

    }

    @Override
    public String toString() {
        return "PoiSelectPointPair{" + "addressType=" + addressType + ", rpcPoi=" + rpcPoi + ", sourceType="
                + sourceType + ", rpcCity=" + rpcCity + '}';
    }
}
