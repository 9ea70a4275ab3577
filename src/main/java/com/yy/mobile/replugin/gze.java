package com.yy.mobile.replugin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The actions a host app registers for the plugin, one per interface.
 */
public final class gze {
    public static final gze bnet = new gze();

    private final Map<Class<?>, Object> actions = new ConcurrentHashMap<>();

    private gze() {
    }

    /** Registers the host's action for the interface; null takes it back. */
    public <T> void register(Class<T> type, T action) {
        if (action == null) {
            actions.remove(type);
        } else {
            actions.put(type, action);
        }
    }

    /** The action registered for the interface, or null. */
    public <T> T bnev(Class<T> type) {
        return type.cast(actions.get(type));
    }
}
