/*
 * Declares update and reset operations on a POI selection, each taking a PoiSelectParam plus
 * optional text or a boolean flag.
 */
package com.sdk.address.address.hundredseventyninenuzhg;

import com.sdk.poibase.PoiSelectParam;

public interface PoiSelectActions {
    void update(PoiSelectParam poiSelectParam, String text);

    void update(PoiSelectParam param);

    void update(PoiSelectParam param, boolean flag);

    void reset(PoiSelectParam param);
}
