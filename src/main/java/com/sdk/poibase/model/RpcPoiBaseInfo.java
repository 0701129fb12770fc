/*
 * A serializable holder of public fields with no logic.
 */
package com.sdk.poibase.model;

import java.io.Serializable;

/** A POI's base facts. */
public class RpcPoiBaseInfo implements Serializable {
    public String poi_id;
    public String displayname;
    public String address;
    public String addressAll;
    /**
     * lat and lng default to 0; RpcPoi.isValid treats both being 0 as having no location.
     */
    public double lat;
    public double lng;
    public int city_id;
    public String city_name;
    public String srctag;
    public String coordinate_type;
    public String searchId;
    public String countryCode;
    public int countryId;
    public int walkDistance;
    public int walkTime;
    public String confirmPopReason;
    public int confirmPop;
    public int textType;
    public int countDownTime;
}
