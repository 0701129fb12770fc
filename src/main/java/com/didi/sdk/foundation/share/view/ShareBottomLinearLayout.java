package com.didi.sdk.foundation.share.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The bottom panel of the share popups that holds the channels. */
public class ShareBottomLinearLayout extends LinearLayout {
    public ShareBottomLinearLayout(Context context) {
        super(context);
    }

    /**
     * Inflating the view from XML calls this two-argument constructor.
     */
    public ShareBottomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
