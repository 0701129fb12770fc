/*
 * Declares the display side of POI selection: update, reset and refreshPoi methods keyed by a
 * PoiSelectParam, optionally with an RpcPoi, text and a flag.
 */
package com.sdk.address.address.hundredseventyninenuzhg;

import com.sdk.address.address.confirm.search.widget.SearchRecordSwitchView;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.RpcPoi;

public interface PoiSelectView {
    /**
     * The only member that receives a SearchRecordSwitchView, passed alongside the param and a
     * boolean flag.
     */
    void update(PoiSelectParam param, boolean flag, SearchRecordSwitchView searchRecordSwitchView);

    void refreshPoi(PoiSelectParam poiSelectParam, RpcPoi rpcPoi);

    void update(PoiSelectParam poiSelectParam);

    void reset(PoiSelectParam poiSelectParam, RpcPoi rpcPoi);

    void update(PoiSelectParam poiSelectParam, String text, boolean flag);

    void reset(PoiSelectParam param);

    void update(PoiSelectParam poiSelectParam, RpcPoi rpcPoi);
}
