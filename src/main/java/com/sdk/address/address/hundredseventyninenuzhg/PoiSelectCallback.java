/*
 * Receives POI-selection events as updates, resets, change notices and refreshes keyed by a
 * PoiSelectParam, some carrying the chosen RpcPoi or an address string with a map-origin flag.
 */
package com.sdk.address.address.hundredseventyninenuzhg;

import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.RpcPoi;

public interface PoiSelectCallback {
    void update(PoiSelectParam param, RpcPoi rpcPoi);

    void reset(PoiSelectParam param, RpcPoi rpcPoi);

    void update(PoiSelectParam param);

    void update(PoiSelectParam param, String address, boolean fromMap);

    void reset(PoiSelectParam param);

    void notifyPoiChanged(PoiSelectParam param, RpcPoi rpcPoi);

    void refreshPoi(PoiSelectParam param, RpcPoi rpcPoi);

    /**
     * Unlike the other members, this overload takes no PoiSelectParam and reports only a loading
     * status as an int.
     */
    void update(int loadingStatus);
}
