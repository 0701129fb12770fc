package com.didi.sdk.foundation.hybrid;

import androidx.fragment.app.Fragment;

import com.didi.onehybrid.container.HybridWebFragment;

/** Makes the web page fragments of the app. */
public final class HybridWebFactory {
    private HybridWebFactory() {
    }

    public static Fragment getWebFragment(String url) {
        // The url goes to HybridWebFragment.newInstance as given, unchecked here.
        return HybridWebFragment.newInstance(url);
    }
}
