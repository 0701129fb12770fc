/*
 * Singleton that stores the driver's pid, car level and registered city, and keeps the listeners
 * that are told of sign-in changes. setDriverInfo writes the three profile fields. The
 * package-private notifyLoginStateChanged is called by DriverSession on login and logout, and
 * calls each registered listener on the calling thread.
 */
package com.didi.sdk.business.api;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The signed-in driver's profile, and who is told when the sign-in state changes. */
public final class DriverInfoService {
    private static final DriverInfoService INSTANCE = new DriverInfoService();
    /**
     * Copy-on-write, so a listener added during a notification does not disturb the loop; the loop
     * sees the list as it was when it began.
     */
    private final List<DriverInfoServiceProvider.LoginStateChangedListener> mListeners = new CopyOnWriteArrayList<>();
    private volatile String pid;
    private volatile String carLevel;
    private volatile String registeredCity;

    private DriverInfoService() {
    }

    public static DriverInfoService getInstance() {
        return INSTANCE;
    }

    public void addLoginStateChangedListener(DriverInfoServiceProvider.LoginStateChangedListener listener) {
        // Skips a listener already present (by equals), so adding it twice still gives one call
        // per change.
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void setDriverInfo(String pid, String carLevel, String registeredCity) {
        this.pid = pid;
        this.carLevel = carLevel;
        this.registeredCity = registeredCity;
    }

    void notifyLoginStateChanged(boolean isLogin) {
        for (DriverInfoServiceProvider.LoginStateChangedListener listener : mListeners) {
            listener.onLoginStateChanged(isLogin);
        }
    }

    public String getPid() {
        return pid;
    }

    public String getCarLevel() {
        return carLevel;
    }

    public String getRegisteredCity() {
        return registeredCity;
    }
}
