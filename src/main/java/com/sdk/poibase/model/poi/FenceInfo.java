package com.sdk.poibase.model.poi;

import java.io.Serializable;

/** A geofence a recommendation belongs to. */
public class FenceInfo implements Serializable {
}
