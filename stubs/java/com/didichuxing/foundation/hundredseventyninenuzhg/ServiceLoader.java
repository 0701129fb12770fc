package com.didichuxing.foundation.hundredseventyninenuzhg;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;

/**
 * Stand-in for the SPI SDK's loader: finds the implementation of a service with a given alias among
 * those listed in META-INF/services, reading the alias from either @ServiceProvider annotation, and
 * hands back its singleton ({@code getInstance()}, static or on the Kotlin companion) or a new instance.
 */
public final class ServiceLoader<T> {
    private final T service;

    private ServiceLoader(T service) {
        this.service = service;
    }

    public static <T> ServiceLoader<T> load(Class<T> type, String alias) {
        ClassLoader loader = type.getClassLoader();
        try {
            Enumeration<URL> lists = loader.getResources("META-INF/services/" + type.getName());
            while (lists.hasMoreElements()) {
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(lists.nextElement().openStream(), StandardCharsets.UTF_8))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        line = line.trim();
                        if (line.isEmpty() || line.startsWith("#")) {
                            continue;
                        }
                        Class<?> impl = Class.forName(line, true, loader);
                        if (type.isAssignableFrom(impl) && alias.equals(aliasOf(impl))) {
                            return new ServiceLoader<>(type.cast(instance(impl)));
                        }
                    }
                }
            }
        } catch (IOException | ReflectiveOperationException e) {
            return new ServiceLoader<>(null);
        }
        return new ServiceLoader<>(null);
    }

    /** The implementation, or null when none has the alias. */
    public T get() {
        return service;
    }

    private static String aliasOf(Class<?> impl) {
        com.didichuxing.foundation.hundredseventyninenuzhg.hundredseventynineodpovr.ServiceProvider provider =
                impl.getAnnotation(com.didichuxing.foundation.hundredseventyninenuzhg.hundredseventynineodpovr.ServiceProvider.class);
        if (provider != null) {
            return provider.alias();
        }
        com.didichuxing.foundation.spi.annotation.ServiceProvider spi =
                impl.getAnnotation(com.didichuxing.foundation.spi.annotation.ServiceProvider.class);
        return spi != null ? spi.alias() : null;
    }

    private static Object instance(Class<?> impl) throws ReflectiveOperationException {
        try {
            Method getInstance = impl.getMethod("getInstance");
            if (java.lang.reflect.Modifier.isStatic(getInstance.getModifiers())) {
                return getInstance.invoke(null);
            }
        } catch (NoSuchMethodException ignored) {
            // no static accessor
        }
        try {
            Object companion = impl.getField("Companion").get(null);
            return companion.getClass().getMethod("getInstance").invoke(companion);
        } catch (NoSuchFieldException | NoSuchMethodException ignored) {
            return impl.getDeclaredConstructor().newInstance();
        }
    }
}
