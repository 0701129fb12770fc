package com.didi.sdk.business.core.assistantwindow.api;

import java.util.Iterator;
import java.util.ServiceLoader;

/** The assistant window API; the implementation is found through its @ServiceProvider registration. */
public interface hundredseventyninenuzhg {

    /** Told when an operation has ended. */
    interface hundredseventynineodpovr_2 {
        void hundredseventynineodpovr(boolean success);
    }

    /** Whether the window shows. */
    boolean hundredseventynineodpovr();

    /** Whether the window may be shown (overlay permission). */
    boolean hundredseventyninenuzhg();

    /** Shows the window. */
    void hundredseventynineodpovr(hundredseventynineodpovr_2 callback);

    /** Hides the window. */
    void hundredseventyninenuzhg(hundredseventynineodpovr_2 callback);

    /** Starts following the driver's state. */
    void hundredseventyninezrbtly();

    /** Whether it follows the driver's state. */
    boolean hundredseventyninegatqutkms();

    /** Stops following the driver's state. */
    void hundredseventyninetytbrbogx();

    /** Asks for the overlay permission. */
    void hundredseventyninezrbtly(hundredseventynineodpovr_2 callback);

    /** Whether the driver is online. */
    boolean hundredseventynineapjkod();

    /** Works out the state again. */
    void hundredseventynineffqdn();

    /** Releases everything. */
    void hundredseventynineedimjij();

    void hundredseventynineodpovr(com.didi.sdk.business.core.assistantwindow.api.hundredseventynineodpovr.hundredseventynineodpovr_2 listener);

    /**
     * Each call makes a new ServiceLoader, which instantiates the provider again. Keep the result
     * if one instance is needed.
     */
    static hundredseventyninenuzhg get() {
        Iterator<hundredseventyninenuzhg> it = ServiceLoader.load(hundredseventyninenuzhg.class, hundredseventyninenuzhg.class.getClassLoader()).iterator();
        // Null when no implementation is registered; with several, the first one found wins.
        return it.hasNext() ? it.next() : null;
    }
}
