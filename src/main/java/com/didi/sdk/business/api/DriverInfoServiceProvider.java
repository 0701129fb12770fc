package com.didi.sdk.business.api;

/** Driver info service types. */
public interface DriverInfoServiceProvider {

    interface LoginStateChangedListener {
        /**
         * True after DriverSession.onLogin, false after onLogout, on that caller's thread.
         */
        void onLoginStateChanged(boolean isLogin);
    }
}
