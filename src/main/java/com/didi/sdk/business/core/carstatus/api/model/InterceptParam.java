/*
 * Mutable holder that groups an intercept model with the dialog button listener and the face-check
 * callback, so CarStatusManager.intercept receives them as one object. Each field starts null and
 * the setters overwrite it without checks, so any of them may be absent.
 */
package com.didi.sdk.business.core.carstatus.api.model;

import com.didi.sdk.business.api.DialogManager;
import com.didi.sdk.business.core.carstatus.api.interfaces.IDiFaceVerifyResultCallback;

/** An intercept to handle: its model, the dialog button listener and the face-check callback. */
public class InterceptParam {
    private InterceptModel model;
    private DialogManager.OnButtonClickListener listener;
    private IDiFaceVerifyResultCallback callback;

    public InterceptModel getModel() {
        return model;
    }

    public void setModel(InterceptModel model) {
        this.model = model;
    }

    public DialogManager.OnButtonClickListener getListener() {
        return listener;
    }

    public void setListener(DialogManager.OnButtonClickListener listener) {
        this.listener = listener;
    }

    public IDiFaceVerifyResultCallback getCallback() {
        return callback;
    }

    public void setCallback(IDiFaceVerifyResultCallback callback) {
        this.callback = callback;
    }
}
