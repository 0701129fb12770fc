/*
 * Extends the base provider with the Android context, map view and navigation config used on the
 * driver side.
 */
package com.didi.nav.sdk.driver;

import android.content.Context;

import com.didi.map.outer.map.MapView;
import com.didi.nav.sdk.NavSdk;
import com.didi.nav.sdk.common.BaseProvider;

public interface DriverProvider<T> extends BaseProvider<T> {

    Context getContext();

    MapView getMapView();

    NavSdk.Config getConfig();
}
