package com.didi.nav.sdk.driver;

/** The driver navigation's switches. */
public final class DriverNavConfig {
    /**
     * A holder of static switches only; it is never instantiated.
     */
    private DriverNavConfig() {
    }

    /** The passenger-location display. */
    public static final class LocSwitchConfig {
        /** Shows the passenger's location whatever the passengers' own switches say. */
        public static boolean forceEnabled = false;

        private LocSwitchConfig() {
        }
    }
}
