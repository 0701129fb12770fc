/*
 * Immutable analytics settings filled through a chained Builder: the context that OmegaSdk uses to
 * start the SDK, two host strings, and an InfoProvider. OmegaSdk.setConfig starts the SDK only
 * when both the config and its context are non-null.
 */
package com.didi.sdk.business.api;

import android.content.Context;

/** Settings of the analytics SDK. */
public final class OmegaConfig {

    /**
     * Its answers come from the implementer on each call, so they can change after the config is
     * built.
     */
    public interface InfoProvider {
        String companyId();

        String packageName();

        String channel();

        String virtualPackageName();
    }

    /**
     * Read by OmegaSdk.setConfig; when this is null, that method stores the config but does not
     * start the SDK.
     */
    private final Context context;
    private final String masHost;
    private final String omegaHost;
    private final InfoProvider infoProvider;

    private OmegaConfig(Builder builder) {
        context = builder.context;
        masHost = builder.masHost;
        omegaHost = builder.omegaHost;
        infoProvider = builder.infoProvider;
    }

    public Context getContext() {
        return context;
    }

    public String getMasHost() {
        return masHost;
    }

    public String getOmegaHost() {
        return omegaHost;
    }

    public InfoProvider getInfoProvider() {
        return infoProvider;
    }

    public static final class Builder {
        private Context context;
        private String masHost;
        private String omegaHost;
        private InfoProvider infoProvider;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder masHost(String masHost) {
            this.masHost = masHost;
            return this;
        }

        public Builder omegaHost(String omegaHost) {
            this.omegaHost = omegaHost;
            return this;
        }

        public Builder infoProvider(InfoProvider infoProvider) {
            this.infoProvider = infoProvider;
            return this;
        }

        /**
         * Builds from the current builder fields with no checks, so any field left unset comes
         * back null from its getter.
         */
        public OmegaConfig build() {
            return new OmegaConfig(this);
        }
    }
}
