/*
 * Singleton lifecycle observer that tracks whether the app's runtime permissions are granted and
 * fires the configured callback once per init. init swaps in a config and re-registers on its
 * Application. check runs from init and from each onActivityResumed; it asks isAllGranted and sets
 * mGranted the first time that returns true. init and check are synchronized on the instance.
 */
package com.didi.sdk.business.api;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.Arrays;
import java.util.List;

/**
 * Watches the runtime permissions that the manifest asks for: checked at init and whenever a page
 * comes back to the front (the driver may have just granted them); the config's callback runs once
 * all are granted.
 */
public final class PermissionManager extends hundredseventynineodpovr_2 {
    private static final PermissionManager INSTANCE = new PermissionManager();
    /**
     * Only these permissions are checked; a manifest permission not in this list never holds back
     * the callback.
     */
    private static final List<String> RUNTIME_PERMISSIONS = Arrays.asList(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
    private PermissionConfig mConfig;
    private boolean mGranted;

    private PermissionManager() {
    }

    public static PermissionManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(PermissionConfig config) {
        // Unregisters from the previous Application, so a repeated init leaves one registration
        // instead of two.
        if (mConfig != null) {
            mConfig.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
        mConfig = config;
        // Reset so that the new config's callback fires even if an earlier config already saw the
        // grant.
        mGranted = false;
        config.getApplication().registerActivityLifecycleCallbacks(this);
        check();
    }

    /** Whether every runtime permission that the manifest asks for is granted. */
    public boolean isAllGranted() {
        // Requires init first, because mConfig is read here without a null check.
        Application app = mConfig.getApplication();
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
            // A manifest that requests no permissions gives null here, which counts as all
            // granted.
            if (info.requestedPermissions != null) {
                for (String permission : info.requestedPermissions) {
                    if (RUNTIME_PERMISSIONS.contains(permission)
                            && app.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                        return false;
                    }
                }
            }
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package cannot be found, the permissions count as not granted, so the
            // callback keeps waiting.
            return false;
        }
    }

    private synchronized void check() {
        // mGranted makes the callback fire at most once per init; later resumes return early.
        if (mConfig == null || mGranted || !isAllGranted()) {
            return;
        }
        mGranted = true;
        if (mConfig.getCallback() != null) {
            mConfig.getCallback().onPermissionGranted();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        check();
    }
}
