/*
 * Holds the driver's car model as set by setModel; the field is volatile, so a new value is seen
 * by readers on other threads.
 */
package com.didi.sdk.business.api;

/** The signed-in driver's car. */
public final class CarInfo {
    private static final CarInfo INSTANCE = new CarInfo();
    private volatile String model = "";

    private CarInfo() {
    }

    public static CarInfo getInstance() {
        return INSTANCE;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }
}
