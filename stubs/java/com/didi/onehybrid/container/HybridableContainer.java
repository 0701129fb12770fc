package com.didi.onehybrid.container;

import android.app.Activity;

/** Stand-in for the hybrid SDK's web container: the page that hosts the web view. */
public interface HybridableContainer {
    Activity getActivity();
}
