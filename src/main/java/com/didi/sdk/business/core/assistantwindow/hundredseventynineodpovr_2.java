/*
 * Implements the assistant-window API interface by forwarding every call unchanged to the object
 * returned by hundredseventyninezrbtly_2.hundredseventynineodpovr(). It fetches that object again
 * on each call and keeps no state of its own. Method names on the two sides do not match one to
 * one, so any change must keep the pairings noted below.
 */
package com.didi.sdk.business.core.assistantwindow;

import com.didi.sdk.business.core.assistantwindow.api.hundredseventyninenuzhg;

@com.didichuxing.foundation.hundredseventyninenuzhg.hundredseventynineodpovr.hundredseventynineodpovr_2(hundredseventynineodpovr = hundredseventyninenuzhg.class)
public class hundredseventynineodpovr_2 implements hundredseventyninenuzhg {


    @Override
    public boolean hundredseventynineodpovr() {
        return hundredseventyninezrbtly_2.hundredseventynineodpovr().hundredseventyninenuzhg();
    }

    /**
     * Maps to hundredseventyninegatqutkms() on the delegate, not to a method of the same name.
     */
    @Override
    public boolean hundredseventyninenuzhg() {
        return hundredseventyninezrbtly_2.hundredseventynineodpovr().hundredseventyninegatqutkms();
    }

    @Override
    public void hundredseventynineodpovr(hundredseventyninenuzhg.hundredseventynineodpovr_2 callback) {
        hundredseventyninezrbtly_2.hundredseventynineodpovr().hundredseventyninenuzhg(callback);
    }

    @Override
    public void hundredseventyninenuzhg(hundredseventyninenuzhg.hundredseventynineodpovr_2 callback) {
        hundredseventyninezrbtly_2.hundredseventynineodpovr().hundredseventyninezrbtly(callback);
    }


    @Override
    public void hundredseventyninezrbtly() {
        hundredseventyninezrbtly_2.hundredseventynineodpovr().hundredseventynineapjkod();
    }

    @Override
    public boolean hundredseventyninegatqutkms() {
        return hundredseventyninezrbtly_2.hundredseventynineodpovr().hundredseventyninetytbrbogx();
    }

    @Override
    public void hundredseventyninetytbrbogx() {
        hundredseventyninezrbtly_2.hundredseventynineodpovr().hundredseventyninelmgornde();
    }

    @Override
    public void hundredseventyninezrbtly(hundredseventyninenuzhg.hundredseventynineodpovr_2 callback) {
        hundredseventyninezrbtly_2.hundredseventynineodpovr().hundredseventynineodpovr(callback);

    }

    @Override
    public boolean hundredseventynineapjkod() {
        return hundredseventyninezrbtly_2.hundredseventynineodpovr().hundredseventyninezrbtly();
    }

    /**
     * Names cross over here: this method calls the delegate's hundredseventynineedimjij(), and
     * hundredseventynineedimjij() below calls hundredseventynineffqdn().
     */
    @Override
    public void hundredseventynineffqdn() {
        hundredseventyninezrbtly_2.hundredseventynineodpovr().hundredseventynineedimjij();
    }

    @Override
    public void hundredseventynineedimjij() {
        hundredseventyninezrbtly_2.hundredseventynineodpovr().hundredseventynineffqdn();
    }

    @Override
    public void hundredseventynineodpovr(com.didi.sdk.business.core.assistantwindow.api.hundredseventynineodpovr.hundredseventynineodpovr_2 callback) {
        hundredseventyninezrbtly_2.hundredseventynineodpovr().hundredseventynineodpovr(callback);
    }
}
