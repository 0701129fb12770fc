/*
 * Marker annotation for types, kept in class files but not retained at runtime.
 */
package com.didi.tools.performance.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface PerformanceMarker {
}
