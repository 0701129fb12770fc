/*
 * Immutable settings for the reverse-geocoding city updates, set through a chained Builder whose
 * build copies each field once. Besides plain values such as the application, source type and key,
 * it carries a Config interface. The consumer asks that interface for the update settings and for
 * whether updates run automatically or while serving.
 */
package com.didi.sdk.business.api;

import android.app.Application;

import com.didi.sdk.foundation.protobuf.SourceType;

/** Settings of the city (reverse geocoding) updates. */
public final class GeoReverseRequest {

    /**
     * Its methods are called on the implementer, so its answers may change after build; only the
     * Config reference itself is fixed in the request.
     */
    public interface Config {
        Settings getSettings();

        boolean isAutoUpdate();

        boolean isServing();

        interface Settings {
            boolean isEnabled();

            String getPath();

            /** Milliseconds between updates. */
            long getUpdateInterval();

            /**
             * The retry limit is only reported here; this class does nothing with it.
             */
            int getMaxRetry();

            String getToken();
        }
    }

    /**
     * Final fields set only from the Builder; any setter left uncalled leaves null, or false for
     * debug, in the built request.
     */
    private final Application application;
    private final SourceType sourceType;
    private final String appId;
    private final boolean debug;
    private final String key;
    private final Config config;

    private GeoReverseRequest(Builder builder) {
        application = builder.application;
        sourceType = builder.sourceType;
        appId = builder.appId;
        debug = builder.debug;
        key = builder.key;
        config = builder.config;
    }

    public Application getApplication() {
        return application;
    }

    public SourceType getSourceType() {
        return sourceType;
    }

    public String getAppId() {
        return appId;
    }

    public boolean isDebug() {
        return debug;
    }

    public String getKey() {
        return key;
    }

    public Config getConfig() {
        return config;
    }

    public static final class Builder {
        private Application application;
        private SourceType sourceType;
        private String appId;
        private boolean debug;
        private String key;
        private Config config;

        public Builder setApplication(Application application) {
            this.application = application;
            return this;
        }

        public Builder setSourceType(SourceType sourceType) {
            this.sourceType = sourceType;
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setConfig(Config config) {
            this.config = config;
            return this;
        }

        /**
         * Each build makes a new request from the builder's current fields, so the builder can be
         * changed and reused without affecting requests already built.
         */
        public GeoReverseRequest build() {
            return new GeoReverseRequest(this);
        }
    }
}
