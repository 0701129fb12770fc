/*
 * Plain serializable holder; its lat and lng are floats, not doubles as in RpcPoiBaseInfo.
 */
package com.sdk.poibase.model.city;

import java.io.Serializable;

/** A city. */
public class RpcCity implements Serializable {
    public int cityId;
    public String name;
    public float lat;
    public float lng;
    public String group;
}
