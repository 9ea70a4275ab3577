/*
 * Stand-in for the Spdt flavor framework (see the README): keeps the first instance that
 * Spdt.getImpl gives for a type; a type with none is looked up again on the next call.
 */
package com.unionyy.mobile.spdt;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ServiceLocator {

    private static final Map<Class<?>, Object> INSTANCES = new ConcurrentHashMap<>();

    private ServiceLocator() {
    }

    public static <T> T getInstance(Class<T> type) {
        Object instance = INSTANCES.get(type);
        if (instance == null) {
            T created = Spdt.getImpl(type);
            if (created == null) {
                return null;
            }
            INSTANCES.putIfAbsent(type, created);
            instance = INSTANCES.get(type);
        }
        return type.cast(instance);
    }
}
