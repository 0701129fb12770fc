/*
 * Holds one immutable request made by the nested Builder. build copies the builder's parameters
 * into an unmodifiable map that keeps insertion order, so later builder changes don't reach a
 * built request. The builder defaults are an empty path, GET, no host (NetEngine then uses the
 * environment's host) and the main thread for callbacks. Several builder methods are aliases that
 * set the same field, and the last call wins.
 */
package com.didi.sdk.foundation.net;

import com.didi.sdk.foundation.net.core.NetRequestType;
import com.didichuxing.foundation.rpc.annotation.ThreadType;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** One API request: host (the API host when none), path, parameters, HTTP method and callback thread. */
public class NetRequest<T> {
    private final String host;
    private final String path;
    private final NetRequestType method;
    private final Map<String, Object> params;
    private final ThreadType threadType;

    private NetRequest(Builder<T> builder) {
        host = builder.host;
        path = builder.path;
        method = builder.method;
        // Copy, then wrap: the LinkedHashMap keeps the order the parameters are encoded in, and
        // the wrapper makes getParams read-only.
        params = Collections.unmodifiableMap(new LinkedHashMap<>(builder.params));
        threadType = builder.threadType;
    }

    /**
     * Returns an Object-typed builder; NetEngine reads the response type from the callback, not
     * from this type parameter.
     */
    public static Builder<Object> Builder() {
        return new Builder<>();
    }

    public String getHost() {
        return host;
    }

    public String getPath() {
        return path;
    }

    public NetRequestType getMethod() {
        return method;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public ThreadType getThreadType() {
        return threadType;
    }

    public static class Builder<T> {
        private String host;
        /**
         * With an empty path NetEngine sends the request to the host alone.
         */
        private String path = "";
        private NetRequestType method = NetRequestType.GET;
        private final Map<String, Object> params = new LinkedHashMap<>();
        private ThreadType threadType = ThreadType.MAIN;

        public Builder<T> setHost(String host) {
            this.host = host;
            return this;
        }

        public Builder<T> host(String host) {
            return setHost(host);
        }

        public Builder<T> setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder<T> url(String path) {
            return setPath(path);
        }

        public Builder<T> setApi(String api) {
            return setPath(api);
        }

        /** The API name, which is the path under the host. */
        public Builder<T> method(String api) {
            // setMethod, not this method, chooses GET or POST.
            return setPath(api);
        }

        public Builder<T> setMethod(NetRequestType method) {
            this.method = method;
            return this;
        }

        public Builder<T> addParam(String key, Object value) {
            // A repeated key replaces the earlier value but keeps its first position.
            params.put(key, value);
            return this;
        }

        public Builder<T> param(String key, Object value) {
            return addParam(key, value);
        }

        public Builder<T> addParams(Map<String, ?> values) {
            // A null map is ignored; entries with null values are kept and later encoded as empty
            // values.
            if (values != null) {
                params.putAll(values);
            }
            return this;
        }

        public Builder<T> params(Map<String, ?> values) {
            return addParams(values);
        }

        public Builder<T> threadType(ThreadType threadType) {
            this.threadType = threadType;
            return this;
        }

        public NetRequest<T> build() {
            return new NetRequest<>(this);
        }
    }
}
