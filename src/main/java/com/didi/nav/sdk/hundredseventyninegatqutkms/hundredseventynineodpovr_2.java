package com.didi.nav.sdk.hundredseventyninegatqutkms;

import android.content.Context;

/** The context an order presenter works in. */
public interface hundredseventynineodpovr_2 {
    Context getContext();
}
