/*
 * Keeps the last location fix and the current city, and refreshes the city from the server in a
 * loop on the main thread. init stores the request and a main-looper Handler; the first
 * updateLocation after that starts the loop, and later fixes only replace the stored location.
 * Each step of the loop sends a city request when the settings are enabled and auto-update is on,
 * then schedules itself again after the update interval. Successful answers overwrite the city id
 * and name.
 */
package com.didi.sdk.business.api;

import android.os.Handler;
import android.os.Looper;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetManager;
import com.didi.sdk.foundation.net.NetRequest;
import com.didi.sdk.foundation.net.NetRequestCallback;

/**
 * The driver's current city and last location. The location layer hands in fixes; from the first
 * fix on, the city is asked of the server (reverse geocoding) every update interval while the
 * request's settings are enabled and its config updates automatically.
 */
public final class CityHelper {
    private static final CityHelper INSTANCE = new CityHelper();
    private volatile GeoReverseRequest mRequest;
    private Handler mHandler;
    /**
     * Set on the first fix so that later fixes do not post a second loop; only init clears it.
     */
    private boolean mUpdating;
    private final Runnable mUpdateTask = this::update;
    private volatile int cityId;
    private volatile String cityName = "";
    private volatile LastLocation lastLocation;

    /** A location fix in degrees. */
    public static final class LastLocation {
        private final double lat;
        private final double lng;

        public LastLocation(double lat, double lng) {
            this.lat = lat;
            this.lng = lng;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }

    private CityHelper() {
    }

    public static CityHelper getInstance() {
        return INSTANCE;
    }

    public static CityHelper currentCity() {
        return INSTANCE;
    }

    /** The answer of the city request. */
    public static final class CityResponse extends BaseNetResponse {
        public City data;

        public static final class City {
            public int city_id;
            public String city_name;
        }
    }

    public void init(GeoReverseRequest request) {
        if (mHandler != null) {
            // Removes the pending step of any earlier loop, so a re-init leaves at most one loop
            // running.
            mHandler.removeCallbacks(mUpdateTask);
        }
        mRequest = request;
        mHandler = new Handler(Looper.getMainLooper());
        // The next location fix restarts the loop with the new request.
        mUpdating = false;
    }

    public GeoReverseRequest getRequest() {
        return mRequest;
    }

    public void updateCity(int cityId, String cityName) {
        this.cityId = cityId;
        this.cityName = cityName;
    }

    public void updateLocation(double lat, double lng) {
        lastLocation = new LastLocation(lat, lng);
        // Before init there is no Handler, so fixes are stored but no request is made.
        if (mHandler != null && !mUpdating) {
            mUpdating = true;
            mHandler.post(mUpdateTask);
        }
    }

    private void update() {
        // The config is read on each step, so changes to the enabled flag, auto-update or interval
        // take effect on the next step.
        GeoReverseRequest.Config config = mRequest.getConfig();
        GeoReverseRequest.Config.Settings settings = config.getSettings();
        if (settings.isEnabled() && config.isAutoUpdate()) {
            requestCity(settings, settings.getMaxRetry());
        }
        // Rescheduled even when requests are off, so the loop keeps running and resumes requests
        // once the settings allow them.
        mHandler.postDelayed(mUpdateTask, settings.getUpdateInterval());
    }

    /**
     * retries is the number of attempts still allowed; update starts it at the max retry count, so
     * a value of 2 allows up to 3 requests per step.
     */
    private void requestCity(GeoReverseRequest.Config.Settings settings, int retries) {
        // lat and lng are read as each attempt is built, so a retry sends the newest fix; with no
        // fix yet, both are 0.
        NetRequest<CityResponse> request = new NetRequest.Builder<CityResponse>()
                .setPath(settings.getPath())
                .addParam("token", settings.getToken())
                .addParam("lat", getLat())
                .addParam("lng", getLng())
                .build();
        NetManager.getInstance().sendRequest(request, new NetRequestCallback<CityResponse>() {
            @Override
            public void onReceiveResponse(String commandId, CityResponse result) {
                // A nonzero errno or missing data is handled as an error, so it uses up a retry
                // just as a network failure does.
                if (result.errno == 0 && result.data != null) {
                    updateCity(result.data.city_id, result.data.city_name);
                } else {
                    onReceiveError(commandId, result);
                }
            }

            @Override
            public void onReceiveError(String commandId, BaseNetResponse errorResponse) {
                // At zero no more attempts are made, and the city keeps its previous value until a
                // later step succeeds.
                if (retries > 0) {
                    requestCity(settings, retries - 1);
                }
            }
        });
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public LastLocation lastLocation() {
        return lastLocation;
    }

    public double getLat() {
        // Read into a local, so the value comes from one fix even if another fix arrives
        // meanwhile.
        LastLocation location = lastLocation;
        return location == null ? 0 : location.lat;
    }

    public double getLng() {
        LastLocation location = lastLocation;
        return location == null ? 0 : location.lng;
    }
}
