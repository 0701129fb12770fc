/*
 * Declares the View, Listener and Model roles for the static order screen. All three are empty,
 * and Listener only re-declares the listener type it extends.
 */
package com.didi.nav.sdk.driver.staticorder.hundredseventynineodpovr;

import com.didi.nav.sdk.driver.order.hundredseventynineodpovr.hundredseventyninenuzhg.hundredseventyninenuzhg_2;

public interface StaticOrderContract {

    /**
     * Interface for presenter
     */
    interface View {

    }

    /**
     * Interface for listener
     */
    interface Listener extends hundredseventyninenuzhg_2 {

    }

    interface Model {

    }
}
