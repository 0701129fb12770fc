package com.didi.onekeyshare;

import com.didi.onekeyshare.view.ISharePopupView;

/** Stand-in for the share SDK's settings: the popup used by the next share. */
public final class ShareConfig {
    private static final ShareConfig INSTANCE = new ShareConfig();
    private volatile ISharePopupView popupView;

    private ShareConfig() {
    }

    public static ShareConfig hundredseventyninenuzhg() {
        return INSTANCE;
    }

    public void hundredseventynineodpovr(ISharePopupView view) {
        popupView = view;
    }

    public ISharePopupView getPopupView() {
        return popupView;
    }
}
