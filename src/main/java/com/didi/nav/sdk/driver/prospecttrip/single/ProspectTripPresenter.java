/*
 * A presenter that holds the ProspectTrip callback, whose config supplies map margins, next to the
 * order id and stage BasePresenter keeps.
 */
package com.didi.nav.sdk.driver.prospecttrip.single;

import com.didi.nav.sdk.common.BasePresenter;

/** The presenter of the ProspectTrip navigation page. */
public class ProspectTripPresenter extends BasePresenter {
    public final ProspectTripCallback callback;
    public ProspectTripPresenter(ProspectTripCallback callback, String orderId, int orderStage) {
        super(orderId, orderStage);
        this.callback = callback;
    }
}
