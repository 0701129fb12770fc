package com.sdk.address.address.confirm.search.widget;

import android.content.Context;
import android.widget.FrameLayout;

/** The switch between search results and the search record. */
public class SearchRecordSwitchView extends FrameLayout {
    /**
     * A plain container with no content of its own.
     */
    public SearchRecordSwitchView(Context context) {
        super(context);
    }
}
