/*
 * Singleton front over the Apollo client. init stores the config and starts the client with its
 * base URL and namespace, and refresh refetches toggles with parameters taken from the config's
 * provider. The getToggle overloads read toggles, some of them first registering a change
 * listener. refresh does nothing until init has run.
 */
package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;
import com.didichuxing.apollo.sdk.Toggle;

import java.util.Map;

/**
 * Remote toggles and configs: the app's front over the config client.
 */
public final class ApolloProvider {
    private static final ApolloProvider INSTANCE = new ApolloProvider();
    /**
     * Volatile, so a config set by init on one thread is seen by refresh on another.
     */
    private volatile ApolloConfig mConfig;

    private ApolloProvider() {
    }

    public static ApolloProvider get() {
        return INSTANCE;
    }

    public static ApolloProvider getInstance() {
        return INSTANCE;
    }

    public void init(ApolloConfig config) {
        mConfig = config;
        Apollo.init(config.getBaseUrl(), config.getNamespace());
    }

    /** Refetches toggles with the request parameters that the config's provider gives now. */
    public void refresh() {
        // Copied to a local, so the null check and the use see the same config.
        ApolloConfig config = mConfig;
        if (config == null) {
            return;
        }
        // The parameters are asked for on every refresh; with no provider, the client gets null.
        Map<String, Object> params = config.getParamsProvider() == null ? null : config.getParamsProvider().getParams();
        Apollo.refresh(params);
    }

    public IToggle getToggle(String name) {
        return Apollo.getToggle(name);
    }

    /** The toggle, or one with the given state when the server has not sent it. */
    public IToggle getToggle(String name, boolean defaultAllow) {
        // Example: if the server never sent "x", getToggle("x", true) returns a local toggle that
        // allows; the client does not hold it.
        return Apollo.has(name) ? Apollo.getToggle(name) : new Toggle(name, defaultAllow, null);
    }

    /**
     * Registers the listener before reading, so a change that arrives right after the read still
     * reaches it.
     */
    public IToggle getToggle(String name, ToggleServiceProvider.OnToggleChangedListener listener) {
        Apollo.addToggleListener(name, listener::onToggleChanged);
        return getToggle(name);
    }

    public IToggle getToggle(String name, boolean defaultAllow, ToggleServiceProvider.OnToggleChangedListener listener) {
        Apollo.addToggleListener(name, listener::onToggleChanged);
        return getToggle(name, defaultAllow);
    }

    public void addToggleListener(String name, Apollo.ToggleListener listener) {
        Apollo.addToggleListener(name, listener);
    }

    /**
     * Same as getToggle(name); configs are read as toggles.
     */
    public IToggle getConfig(String name) {
        return getToggle(name);
    }
}
