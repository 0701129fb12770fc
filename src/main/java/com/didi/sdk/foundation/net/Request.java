/*
 * Wraps a NetRequest built through NetRequest.Builder and exposes only the path, host and
 * parameters; the HTTP method and callback thread keep their builder defaults, GET and the main
 * thread. NetClient unwraps it through toNetRequest.
 */
package com.didi.sdk.foundation.net;

import java.util.Map;

/** A NetClient request: the operation (API path) on a host, with its parameters. */
public final class Request {
    private final NetRequest<Object> netRequest;

    private Request(NetRequest<Object> netRequest) {
        this.netRequest = netRequest;
    }

    NetRequest<Object> toNetRequest() {
        return netRequest;
    }

    public static final class Builder {
        private final NetRequest.Builder<Object> builder = new NetRequest.Builder<>();

        /**
         * The operation becomes the request path under the host.
         */
        public Builder operation(String operation) {
            builder.setPath(operation);
            return this;
        }

        public Builder host(String host) {
            builder.setHost(host);
            return this;
        }

        public Builder param(String key, Object value) {
            builder.addParam(key, value);
            return this;
        }

        public Builder params(Map<String, ?> values) {
            // A null map adds nothing.
            builder.addParams(values);
            return this;
        }

        public Request build() {
            return new Request(builder.build());
        }
    }
}
