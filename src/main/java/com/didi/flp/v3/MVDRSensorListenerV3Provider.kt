/*
 * Calling MVDRSensorListenerV3Provider() makes a new MVDRSensorListenerV3 each time.
 */
package com.didi.flp.v3

object MVDRSensorListenerV3Provider {
    operator fun invoke() = MVDRSensorListenerV3()
}
