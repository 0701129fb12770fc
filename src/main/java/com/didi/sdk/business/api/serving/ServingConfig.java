package com.didi.sdk.business.api.serving;

/** Which order is being served, if any. */
public class ServingConfig {
    /**
     * Volatile, so a value set on one thread is seen on others.
     */
    private volatile ServingInfo current;

    public ServingInfo getCurrent() {
        return current;
    }

    public void setCurrent(ServingInfo current) {
        this.current = current;
    }

    /** The order being served, or null. */
    public ServingInfo hundredseventynineodpovr() {
        return current;
    }
}
