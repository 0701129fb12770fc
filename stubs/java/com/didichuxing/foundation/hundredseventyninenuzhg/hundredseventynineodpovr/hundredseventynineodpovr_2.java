package com.didichuxing.foundation.hundredseventyninenuzhg.hundredseventynineodpovr;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the SPI SDK's obfuscated @ServiceProvider: marks an implementation of the interface
 * given in {@link #hundredseventynineodpovr()}. The app registers each one in META-INF/services.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface hundredseventynineodpovr_2 {
    Class<?> hundredseventynineodpovr();
}
