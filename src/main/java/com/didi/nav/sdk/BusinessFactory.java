package com.didi.nav.sdk;

import android.content.Context;

import com.didi.nav.sdk.common.BasePresenter;
import com.didichuxing.map.maprouter.sdk.base.Scene;

/** Makes the navigation presenter of a scene. */
public interface BusinessFactory {
    /**
     * Each implementation decides which presenter type a scene gets.
     */
    BasePresenter createPresenter(Context context, Scene scene);
}
