/*
 * An in-memory map of key to object, shared through a singleton. Entries stay until they are
 * removed or the process ends.
 */
package app.client.mobile.learning.common.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands data from one screen to the next in memory, under a key the first screen passes on; gone with the process.
 */
public final class TempDataCache {
    private static final TempDataCache INSTANCE = new TempDataCache();

    /**
     * A plain HashMap; it is safe to share only because every access below goes through a
     * synchronized method.
     */
    private final Map<String, Object> values = new HashMap<>();

    private TempDataCache() {
    }

    public static TempDataCache getInstance() {
        return INSTANCE;
    }

    /**
     * Returns null both for a key that was never put and for a key stored with a null value.
     */
    public synchronized Object get(String key) {
        return values.get(key);
    }

    public synchronized void put(String key, Object value) {
        values.put(key, value);
    }

    public synchronized void remove(String key) {
        values.remove(key);
    }
}
