package com.didi.vdr;

/** Stand-in for the VDR SDK's GNSS raw-measurement listener: each event as text. */
public interface GNSSMeasurementsListener {
    void onGnssMeasurementsReceived(String eventArgs);
}
