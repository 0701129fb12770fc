/*
 * Holds only the PassengerInfoListener interface, and the private constructor prevents instances.
 * Implementers return a list of hundredseventyninebdhql.
 */
package com.didi.nav.sdk.driver.psglocation;

import com.didichuxing.map.maprouter.sdk.base.hundredseventyninebdhql;

import java.util.List;

/** The passengers' locations on the driver's map. */
public final class PsgLocationManager {
    private PsgLocationManager() {
    }

    public interface PassengerInfoListener {
        List<hundredseventyninebdhql> getPassengerInfo();
    }
}
