package com.didichuxing.foundation.hundredseventyninenuzhg.hundredseventynineodpovr;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Stand-in for the SPI SDK's @ServiceProvider with an alias: marks an implementation of {@link #service()}. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ServiceProvider {
    Class<?> service();

    String alias() default "";

    /** A display name of the implementation. */
    String value() default "";
}
