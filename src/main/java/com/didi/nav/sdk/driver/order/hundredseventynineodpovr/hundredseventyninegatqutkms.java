package com.didi.nav.sdk.driver.order.hundredseventynineodpovr;

import com.didi.nav.sdk.driver.order.hundredseventynineodpovr.hundredseventyninenuzhg.hundredseventyninenuzhg_2;
import com.didi.nav.sdk.hundredseventyninegatqutkms.hundredseventynineodpovr_2;

/** Base of the order presenters: its context and the listener it is bound to. */
public abstract class hundredseventyninegatqutkms {
    protected final hundredseventynineodpovr_2 context;
    protected hundredseventyninenuzhg_2 listener;

    public hundredseventyninegatqutkms(hundredseventynineodpovr_2 context) {
        this.context = context;
    }

    /** What the presenter's calls go to. */
    protected Object getTarget() {
        // Subclasses may override to redirect calls; by default the bound listener, null before
        // bind.
        return listener;
    }

    public void bind(Object listener) {
        // Casts to hundredseventyninenuzhg_2; any other object throws ClassCastException, null
        // passes.
        bind((hundredseventyninenuzhg_2) listener);
    }

    public void bind(hundredseventyninenuzhg_2 listener) {
        this.listener = listener;
    }

    public hundredseventynineodpovr_2 getContext() {
        return context;
    }
}
