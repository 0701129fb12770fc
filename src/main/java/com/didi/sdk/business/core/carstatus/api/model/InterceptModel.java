/*
 * Plain holder for a server intercept: a type number, the dialog to show, and extra data with a
 * page URL, a business code and a face session. The fields are public and mutable, and each getter
 * returns its field as set, null included.
 */
package com.didi.sdk.business.core.carstatus.api.model;

import com.didi.sdk.business.api.DialogServiceProvider;

/** How the server intercepts a car-status change: 1-3 dialog, 4 H5 page, 5 face check, 7 microphone permission. */
public class InterceptModel {
    public int type;
    public DialogServiceProvider.DialogInfo dialogInfo;
    public OtherData otherData;

    public int getType() {
        return type;
    }

    public DialogServiceProvider.DialogInfo getDialogInfo() {
        return dialogInfo;
    }

    public OtherData getOtherData() {
        return otherData;
    }

    public static class OtherData {
        public String interruptUrl;
        public int bizCode;
        public String faceSession;

        public String getInterruptUrl() {
            return interruptUrl;
        }

        public int getBizCode() {
            return bizCode;
        }

        public String getFaceSession() {
            return faceSession;
        }
    }
}
