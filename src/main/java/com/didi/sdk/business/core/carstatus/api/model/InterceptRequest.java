/*
 * Fluent builder for InterceptParam: the setters store the callback and listener on one param
 * object, and build attaches the model and returns that same object. Calling build twice returns
 * the same param carrying the later model.
 */
package com.didi.sdk.business.core.carstatus.api.model;

import com.didi.sdk.business.api.DialogManager;
import com.didi.sdk.business.core.carstatus.api.interfaces.IDiFaceVerifyResultCallback;

/** Builds the intercept to hand to CarStatusManager.intercept. */
public final class InterceptRequest {
    private InterceptRequest() {
    }

    public static final class Builder {
        private final InterceptParam param = new InterceptParam();

        public Builder setCallback(IDiFaceVerifyResultCallback callback) {
            param.setCallback(callback);
            return this;
        }

        public Builder setListener(DialogManager.OnButtonClickListener listener) {
            param.setListener(listener);
            return this;
        }

        public InterceptParam build(InterceptModel model) {
            param.setModel(model);
            return param;
        }
    }
}
