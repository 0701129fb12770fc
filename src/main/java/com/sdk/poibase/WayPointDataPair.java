/*
 * Describes one waypoint on a route: its POI, city and address type, whether it has been passed,
 * whether it can be edited and where it came from.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;

import java.io.Serializable;

public class WayPointDataPair implements Serializable{

    private static final long serialVersionUID = 44383079964702234L;

    public static String SUG_SOURCE = "sug";
    public static String REC_SOURCE = "rec";

    public boolean isHasPass = false;
    //是否可以编辑
    public boolean isEnableEdit = true;
    public String sourceType = "";

    public int addressType;
    public RpcCity rpcCity;
    public RpcPoi rpcPoi;

    public WayPointDataPair() {

    }

    /**
     * Leaves sourceType empty, rpcCity null and isEnableEdit true, as the field initialisers set
     * them.
     */
    public WayPointDataPair(int addressType, boolean isHasPass, RpcPoi rpcPoi) {
        this.addressType = addressType;
        this.isHasPass = isHasPass;
        this.rpcPoi = rpcPoi;
    }

    @Override
    public String toString() {
        return "WayPointDataPair{" + "addressType=" + addressType + ", mRpcPoi=" + (rpcPoi == null ? "null" : rpcPoi)
                + '}';
    }
}
