package com.didi.onehybrid;

import com.didi.onehybrid.container.HybridableContainer;

/** Stand-in for the hybrid SDK's JS module base: holds its container. */
public class BaseHybridModule {
    protected final HybridableContainer mHybridContainer;

    public BaseHybridModule(HybridableContainer container) {
        mHybridContainer = container;
    }
}
