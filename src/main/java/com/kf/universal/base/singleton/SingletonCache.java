/*
 * Lazily creates and caches one instance per class through its no-argument constructor, which may
 * be private. remove and clear drop cached instances, so the next get builds new ones.
 */
package com.kf.universal.base.singleton;

import java.lang.reflect.Constructor;
import java.util.concurrent.ConcurrentHashMap;

public class SingletonCache {

    private static final ConcurrentHashMap<Class<?>, Object> instances = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> T get(Class<T> key) {
        Object cached = instances.get(key);
        if (cached != null) {
            return (T) cached;
        }
        // Locking on the Class object lets only one thread construct each class; the second lookup
        // returns an instance another thread stored while this one waited.
        synchronized (key) {
            // double check
            cached = instances.get(key);
            if (cached != null) {
                return (T) cached;
            }

            try {
                Constructor<T> ctor = key.getDeclaredConstructor();
                ctor.setAccessible(true);
                cached = ctor.newInstance();
                instances.put(key, cached);
            } catch (Exception ignore) {
                // a class that cannot be created through its no-arg constructor is not cached; null is returned
            }

            return (T) cached;
        }
    }

    public static void remove(Class<?> key) {
        instances.remove(key);
    }

    public static void clear() {
        instances.clear();
    }
}
