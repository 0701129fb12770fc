package com.didi.sdk.business.api;

/**
 * The driver's current city and last location. The location layer hands in fixes and the city that
 * reverse geocoding gives.
 */
public final class CityHelper {
    private static final CityHelper INSTANCE = new CityHelper();
    private volatile GeoReverseRequest mRequest;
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

    public void init(GeoReverseRequest request) {
        mRequest = request;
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
        LastLocation location = lastLocation;
        return location == null ? 0 : location.lat;
    }

    public double getLng() {
        LastLocation location = lastLocation;
        return location == null ? 0 : location.lng;
    }
}
