/*
 * Immutable settings for the config client, made through the nested Builder: setters store values
 * and return the builder, build copies them into a new ApolloConfig, and unset values stay null.
 * ApolloProvider reads the base URL and namespace at init and asks the params provider again on
 * each refresh.
 */
package com.didi.sdk.business.api;

import android.content.Context;

import java.util.Map;

/** Settings of the config client. */
public final class ApolloConfig {

    /** Gives the request parameters each time the client fetches. */
    public interface ParamsProvider {
        Map<String, Object> getParams();
    }

    private final Context context;
    private final String baseUrl;
    private final String namespace;
    private final ParamsProvider paramsProvider;

    /**
     * Copies the builder's values when build runs, so later builder calls do not reach this
     * instance.
     */
    private ApolloConfig(Builder builder) {
        context = builder.context;
        baseUrl = builder.baseUrl;
        namespace = builder.namespace;
        paramsProvider = builder.paramsProvider;
    }

    public Context getContext() {
        return context;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getNamespace() {
        return namespace;
    }

    public ParamsProvider getParamsProvider() {
        return paramsProvider;
    }

    public static final class Builder {
        private Context context;
        private String baseUrl;
        private String namespace;
        private ParamsProvider paramsProvider;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder namespace(String namespace) {
            this.namespace = namespace;
            return this;
        }

        public Builder paramsProvider(ParamsProvider paramsProvider) {
            this.paramsProvider = paramsProvider;
            return this;
        }

        public ApolloConfig build() {
            return new ApolloConfig(this);
        }
    }
}
