package com.sdk.poibase.model.common;

import java.io.Serializable;
import java.util.ArrayList;

/** The common addresses of a user. */
public class RpcCommon implements Serializable {
    /**
     * Public and not set here, so it reads 0 until filled.
     */
    public int errno;
    /**
     * Null until filled, so a reader must check before iterating.
     */
    public ArrayList<RpcCommonPoi> commonAddresses;
}
