package com.didi.sdk.business.api;

/** The app-config service types. */
public interface ConfigServiceProvider {

    /** The config service. */
    interface hundredseventyninezrbtly {

        /** Told when a refetch has ended. */
        interface hundredseventyninenuzhg {
            void hundredseventynineodpovr(boolean success);
        }

        /** Refetches the config; {@code callback} may be null. */
        void hundredseventynineodpovr(hundredseventyninenuzhg callback);
    }
}
