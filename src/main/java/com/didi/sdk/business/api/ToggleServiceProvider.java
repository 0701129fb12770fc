/*
 * Callback interface that receives the IToggle whose state changed.
 */
package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.IToggle;

/** Toggle service types. */
public interface ToggleServiceProvider {

    interface OnToggleChangedListener {
        void onToggleChanged(IToggle toggle);
    }
}
