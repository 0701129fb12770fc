/*
 * Calling MVDRSensorListenerProvider() makes a new MVDRSensorListener each time.
 */
package com.didi.flp.v3

object MVDRSensorListenerProvider {
    operator fun invoke() = MVDRSensorListener()
}
