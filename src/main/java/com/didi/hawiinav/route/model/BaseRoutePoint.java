/*
 * Holds a named route point with a road name, link id, optional position and an inherited tag, and
 * supports a distance check, two copy paths and value equality. The copy constructor and copy()
 * treat a null position and the tag differently, and equals matches points on road name, link id
 * and position only.
 */
package com.didi.hawiinav.route.model;

import com.didi.hawaii.utils.CompareUtil;
import com.didi.hawiinav.common.NavEntity;
import com.didi.map.common.utils.GeoUtils;
import com.didi.map.outer.model.LatLng;

public class BaseRoutePoint extends NavEntity {
    public static final int NONE = 0;
    public String name = "";
    public String roadName = "";
    public String linkId = "";
    public LatLng position;

    public BaseRoutePoint() {
    }

    /**
     * position must be non-null here or the LatLng copy throws.
     */
    public BaseRoutePoint(BaseRoutePoint point) {
        this.name = point.name;
        this.roadName = point.roadName;
        this.linkId = point.linkId;
        this.position = new LatLng(point.position);
        this.tag = point.tag;
    }

    /**
     * Returns false when either position is null. Otherwise it is true only if GeoUtils.distance
     * between the two positions is at most radius, so a distance exactly equal to radius counts as
     * near. The argument itself must be non-null.
     */
    public boolean isNear(BaseRoutePoint point, int radius) {
        return this.position != null && point.position != null && GeoUtils.distance(this.position, point.position) <= radius;
    }

    /**
     * Unlike the copy constructor, this keeps a null position null and leaves tag unset.
     */
    public BaseRoutePoint copy() {
        BaseRoutePoint point = new BaseRoutePoint();
        point.name = this.name;
        point.roadName = this.roadName;
        point.linkId = this.linkId;
        if (this.position != null) {
            point.position = new LatLng(this.position);
        }
        return point;
    }

    @Override
    public boolean equals(Object object) {
        // name and tag are not compared, so two points that differ only in name are equal.
        if (object instanceof BaseRoutePoint) {
            BaseRoutePoint point = (BaseRoutePoint) object;
            if (!CompareUtil.isEqual(point.roadName, this.roadName)) {
                return false;
            }
            if (!CompareUtil.isEqual(point.linkId, this.linkId)) {
                return false;
            }
            if (!CompareUtil.isEqual(point.position, this.position)) {
                return false;
            }
            return true;
        }
        return false;
    }
}
