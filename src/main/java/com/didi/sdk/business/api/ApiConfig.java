/*
 * Immutable settings for the business and map APIs, made through the nested Builder. Each setter
 * stores a value and returns the builder for chaining, and build copies the values into a new
 * ApiConfig. Any value that is never set stays null.
 */
package com.didi.sdk.business.api;

import android.content.Context;

import com.didi.map.sug.business.data.SugDriverInfo;
import com.didi.sdk.foundation.protobuf.SourceType;

/** Settings of the business and map APIs. */
public final class ApiConfig {

    /** Builds the driver info that the map SDK sends. */
    public interface DriverInfoProvider {
        /**
         * BusinessApi.getDriverInfo calls this on each request, so every call builds the info
         * anew.
         */
        SugDriverInfo getDriverInfo();
    }

    private final Context context;
    private final SourceType sourceType;
    private final DriverInfoProvider driverInfoProvider;

    /**
     * Copies the builder's fields, so changing the builder after build does not change this
     * config.
     */
    private ApiConfig(Builder builder) {
        context = builder.context;
        sourceType = builder.sourceType;
        driverInfoProvider = builder.driverInfoProvider;
    }

    public Context getContext() {
        return context;
    }

    public SourceType getSourceType() {
        return sourceType;
    }

    public DriverInfoProvider getDriverInfoProvider() {
        return driverInfoProvider;
    }

    public static final class Builder {
        private Context context;
        private SourceType sourceType;
        private DriverInfoProvider driverInfoProvider;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder sourceType(SourceType sourceType) {
            this.sourceType = sourceType;
            return this;
        }

        public Builder driverInfoProvider(DriverInfoProvider driverInfoProvider) {
            this.driverInfoProvider = driverInfoProvider;
            return this;
        }

        public ApiConfig build() {
            return new ApiConfig(this);
        }
    }
}
