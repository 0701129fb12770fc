package com.sdk.poibase.model.recsug;

import com.sdk.poibase.model.RpcPoi;

import java.io.Serializable;

/** A recommendation answer with the user's home and company. */
public class RpcRecSug implements Serializable {
    /**
     * Both stay null until set, so a reader must not assume either address exists.
     */
    public RpcPoi home_poi;
    public RpcPoi company_poi;
    public String search_id;
}
