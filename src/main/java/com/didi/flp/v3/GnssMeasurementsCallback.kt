/*
 * Receives measurement strings and, on LocationExecutor's thread, passes each non-null one to
 * JniUtils.setGNSSMeasurements; null strings are dropped.
 */
package com.didi.flp.v3

import com.didi.flp.v3.jni.JniUtils
import com.didi.vdr.GNSSMeasurementsListener

class GnssMeasurementsCallback : GNSSMeasurementsListener {

    override fun onGnssMeasurementsReceived(eventArgs: String?) {
        LocationExecutor.get().post {
            if (eventArgs != null) {
                JniUtils.setGNSSMeasurements(eventArgs)
            }
        }
    }
}
