package com.kf.universal.open.param;

import java.io.Serializable;

/** The order a payment is for. */
public class UniversalPayParams implements Serializable {
    /**
     * The class is Serializable, so every field added must be serializable too.
     */
    public int bid;
    public String oid;
    public int orderStatus;
    public String carLevel;
    public boolean isPrepay;
    public int source;
}
