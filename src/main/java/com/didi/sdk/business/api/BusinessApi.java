/*
 * Process-wide holder of the API config and of a single loading dialog. It reads the current top
 * page from ActivityStackManager, both to return a FragmentActivity and to attach the dialog. init
 * must set the config before getDriverInfo returns anything.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;

import androidx.fragment.app.FragmentActivity;

import com.didi.map.sug.business.data.SugDriverInfo;

/** The business and map API: its settings and the page on top. */
public final class BusinessApi {
    private static final BusinessApi INSTANCE = new BusinessApi();
    private volatile ApiConfig mConfig;

    private BusinessApi() {
    }

    public static BusinessApi getInstance() {
        return INSTANCE;
    }

    public static BusinessApi instance() {
        return INSTANCE;
    }

    public void init(ApiConfig config) {
        mConfig = config;
    }

    public ApiConfig getConfig() {
        return mConfig;
    }

    /** The driver info the map SDK sends, freshly built by the configured provider. */
    public SugDriverInfo getDriverInfo() {
        // Read once into a local, so a concurrent init cannot swap the config between the null
        // check and the call.
        ApiConfig config = mConfig;
        return config == null || config.getDriverInfoProvider() == null ? null : config.getDriverInfoProvider().getDriverInfo();
    }

    public FragmentActivity getTopActivity() {
        Activity top = ActivityStackManager.get().getTopActivity();
        // Null when no page is tracked or when the top page is not a FragmentActivity.
        return top instanceof FragmentActivity ? (FragmentActivity) top : null;
    }

    public FragmentActivity topActivity() {
        return getTopActivity();
    }

    private Dialog mLoading;

    /** Shows the loading dialog on the page in front. */
    public void showLoading() {
        // Dismisses any earlier dialog first, so at most one loading dialog is tracked at a time.
        hideLoading();
        Activity top = ActivityStackManager.get().getTopActivity();
        // A dialog needs a live window, so nothing is shown when no page is on top or when the top
        // page is finishing.
        if (top != null && !top.isFinishing()) {
            ProgressDialog dialog = new ProgressDialog(top);
            // Not cancelable, so the back key cannot close it and only hideLoading ends it.
            dialog.setCancelable(false);
            dialog.show();
            mLoading = dialog;
        }
    }

    public void hideLoading() {
        if (mLoading != null) {
            mLoading.dismiss();
            mLoading = null;
        }
    }

    public boolean isLoading() {
        // Also checks isShowing, so a dialog dismissed some other way reads as not loading even
        // while it is still referenced.
        return mLoading != null && mLoading.isShowing();
    }
}
