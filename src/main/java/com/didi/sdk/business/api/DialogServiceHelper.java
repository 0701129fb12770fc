/*
 * Shows a DialogInfo with no click listener, on the given context if that context is an Activity
 * and otherwise on the top tracked page.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.content.Context;

/** Shows a server-described dialog on a page. */
public final class DialogServiceHelper {
    private static final DialogServiceHelper INSTANCE = new DialogServiceHelper();

    private DialogServiceHelper() {
    }

    public static DialogServiceHelper getInstance() {
        return INSTANCE;
    }

    public void showDialog(Context context, DialogServiceProvider.DialogInfo info) {
        Activity activity = context instanceof Activity ? (Activity) context : ActivityStackManager.get().getTopActivity();
        // When there is no such page, nothing is shown.
        if (activity != null) {
            DialogManager.get().show(activity, info, null);
        }
    }
}
