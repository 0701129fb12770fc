/*
 * Holds one saved place of a user as plain public fields: display text, address parts, city and
 * country codes, coordinates, search tags and an integer type.
 */
package com.sdk.poibase.model.common;

import java.io.Serializable;

/** A common address (home, company). */
public class RpcCommonPoi implements Serializable {
    public String displayName;
    public String address;
    public String addressDetail;
    public String cityName;
    public String poi_id;
    public String countryCode;
    public String searchId;
    public String srcTag;
    public String name;
    public double latitude;
    public double longitude;
    public int cityId;
    public int countryID;
    public int type;
}
