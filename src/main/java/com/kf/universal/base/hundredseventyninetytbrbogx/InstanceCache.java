/*
 * Lazily builds and caches one object per class in a static map, using the no-argument
 * constructor, private ones included; removing or clearing entries makes the next request build a
 * fresh object.
 */
package com.kf.universal.base.hundredseventyninetytbrbogx;

import java.lang.reflect.Constructor;
import java.util.concurrent.ConcurrentHashMap;

public class InstanceCache {

    private static final ConcurrentHashMap<Class<?>, Object> instances = new ConcurrentHashMap<>();

    public static <T> T getInstance(Class<T> clazz) {
        Object instance = instances.get(clazz);
        if (instance != null) {
            return (T) instance;
        }

        //double check

        synchronized (clazz) {
            // Checked again under the per-class lock so two racing threads never both construct
            // and store an object.
            instance = instances.get(clazz);
            if(instance != null) {
                return (T)instance;
            }

            try {
                Constructor<T> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                instance = constructor.newInstance();
                instances.put(clazz, instance);
            } catch (Exception e) {

            }
            return (T) instance;
        }
    }

    public static void removeInstance(Class<?> clazz) {
        instances.remove(clazz);
    }

    public static void clear() {
        instances.clear();
    }

}
