/*
 * A presenter for the static order screen that adds no logic of its own. It passes the context to
 * its superclass and stores listeners through the superclass bind method.
 */
package com.didi.nav.sdk.driver.staticorder.hundredseventynineodpovr;

import com.didi.nav.sdk.driver.order.hundredseventynineodpovr.hundredseventyninegatqutkms;
import com.didi.nav.sdk.driver.order.hundredseventynineodpovr.hundredseventyninenuzhg.hundredseventyninenuzhg_2;
import com.didi.nav.sdk.hundredseventyninegatqutkms.hundredseventynineodpovr_2;

public class StaticOrderPresenter extends hundredseventyninegatqutkms
        implements StaticOrderContract.View {

    @Override
    protected Object getTarget() {
        // The target is the bound listener, seen through the contract's Listener type.
        return getListener();
    }

    @Override
    public void bind(Object listener) {
        // Routes the untyped overload to the typed one, so an argument of any other type throws
        // ClassCastException here.
        bind((hundredseventyninenuzhg_2) listener);
    }

    public StaticOrderPresenter(hundredseventynineodpovr_2 context) {
        super(context);
    }

    @Override
    public void bind(hundredseventyninenuzhg_2 listener) {
        super.bind(listener);
    }

    /**
     * Throws ClassCastException if the bound listener implements only the base type and not
     * StaticOrderContract.Listener.
     */
    protected StaticOrderContract.Listener getListener() {
        return (StaticOrderContract.Listener) listener;
    }

    @Override
    public hundredseventynineodpovr_2 getContext() {
        return context;
    }
}
