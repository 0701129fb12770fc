package com.sdk.poibase.model;

/** A POI's base facts. */
public class RpcPoiBaseInfo {
    public double lat;
    public double lng;
}
