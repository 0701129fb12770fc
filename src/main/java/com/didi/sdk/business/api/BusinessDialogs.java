/*
 * Forwards show and hide to BusinessApi, so both classes control the same single loading dialog
 * and either one can hide a dialog the other showed.
 */
package com.didi.sdk.business.api;

/** The business dialogs: the loading dialog is BusinessApi's. */
public final class BusinessDialogs {
    private static final BusinessDialogs INSTANCE = new BusinessDialogs();

    private BusinessDialogs() {
    }

    public static BusinessDialogs getInstance() {
        return INSTANCE;
    }

    public void showLoading() {
        BusinessApi.getInstance().showLoading();
    }

    public void hideLoading() {
        BusinessApi.getInstance().hideLoading();
    }
}
