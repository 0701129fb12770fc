package com.didi.sdk.business.view;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.ActivityStackManager;

/** Base of the app's pages. */
public class BaseRawActivity extends FragmentActivity {
    /** The page in front, or null when none is open. */
    public static Activity getTopActivity() {
        // Static, so code without a page of its own can reach the one in front through
        // ActivityStackManager.
        return ActivityStackManager.get().getTopActivity();
    }
}
