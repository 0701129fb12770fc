package com.didiglobal.rabbit.bridge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Rabbit HTTP SDK's config: keeps the interceptors (bridges, DNS parts) and the
 * user agent that the app configures.
 */
public final class RabbitConfig {
    private final List<Object> interceptors;
    private final String userAgent;

    private RabbitConfig(Builder builder) {
        interceptors = Collections.unmodifiableList(new ArrayList<>(builder.interceptors));
        userAgent = builder.userAgent;
    }

    public List<Object> getInterceptors() {
        return interceptors;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public static final class Builder {
        private final List<Object> interceptors = new ArrayList<>();
        private String userAgent;

        /** Adds a bridge or interceptor; a String is the user agent; null is left out. */
        public Builder withInterceptor(Object interceptor) {
            if (interceptor instanceof String) {
                userAgent = (String) interceptor;
            } else if (interceptor != null) {
                interceptors.add(interceptor);
            }
            return this;
        }

        public RabbitConfig build() {
            return new RabbitConfig(this);
        }
    }
}
