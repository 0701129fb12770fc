package com.peltelin.driver.order_serving.serving.model;

import java.io.Serializable;

/** A serving order: id, status, destination and its recording and end-charge flags. */
public class NOrderInfo implements Serializable {
    /**
     * Starts as an empty string rather than null.
     */
    public String mOrderId = "";
    public int mStatus;
    public double mToLat;
    public double mToLng;
    /**
     * May be null when the order carries no record info.
     */
    public RecordInfo mRecordInfo;
    /** 1 when the end-charge delay monitor applies to this order. */
    public int mEndChargeMonitor;

    public String getOrderId() {
        return mOrderId;
    }

    public boolean isEndChargeMonitorEnabled() {
        return mEndChargeMonitor == 1;
    }

    /** Whether and how the order is recorded. */
    public static class RecordInfo implements Serializable {
        /**
         * Boxed, so a missing flag is null rather than 0; unboxing a null throws.
         */
        public Integer flag;
    }
}
