package com.didichuxing.upgrade.common;

import java.lang.reflect.Method;

/** Reflection helpers. */
public final class ReflectUtils {
    private ReflectUtils() {
    }

    /** Calls a static method; null when it is missing or fails. Null arrays mean no arguments. */
    public static Object invokeStaticMethod(Class<?> clazz, String name, Class<?>[] types, Object[] args) {
        try {
            // getMethod finds public methods only, inherited ones included, and the parameter
            // types must match.
            Method method = clazz.getMethod(name, types == null ? new Class<?>[0] : types);
            // The receiver is null because the method is static. An exception thrown inside it
            // also yields null.
            return method.invoke(null, args == null ? new Object[0] : args);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
