package com.didichuxing.foundation.spi.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the SPI SDK's annotation: marks an implementation of {@link #api()} (or {@link #value()}). The app registers
 * each one in META-INF/services and loads it with java.util.ServiceLoader.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ServiceProvider {
    Class<?>[] value() default {};

    Class<?>[] api() default {};

    String alias() default "";

    int priority() default 0;
}
