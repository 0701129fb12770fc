/*
 * Immutable settings for PermissionManager, filled through a chained Builder: the Application
 * whose lifecycle is watched, an integer type, and the callback run once the permissions are
 * granted.
 */
package com.didi.sdk.business.api;

import android.app.Application;

/** Settings of the permission manager. */
public final class PermissionConfig {

    public interface Callback {
        /** Called once all runtime permissions the app asks for are granted. */
        void onPermissionGranted();
    }

    private final Application application;
    private final int type;
    private final Callback callback;

    private PermissionConfig(Builder builder) {
        application = builder.application;
        type = builder.type;
        callback = builder.callback;
    }

    public Application getApplication() {
        return application;
    }

    public int getType() {
        return type;
    }

    public Callback getCallback() {
        return callback;
    }

    public static final class Builder {
        /**
         * Required: PermissionManager.init calls getApplication on the built config without a null
         * check.
         */
        private Application application;
        private int type;
        /**
         * Optional: PermissionManager checks for null before calling it.
         */
        private Callback callback;

        public Builder setApplication(Application application) {
            this.application = application;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Performs no validation, so a config without an application fails later, inside
         * PermissionManager.init.
         */
        public PermissionConfig build() {
            return new PermissionConfig(this);
        }
    }
}
