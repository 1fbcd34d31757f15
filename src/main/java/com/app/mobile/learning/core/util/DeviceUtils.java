/*
 * Produces random version-4 UUID strings; each call returns a fresh value and keeps no state.
 */
package com.app.mobile.learning.core.util;

import java.util.UUID;

/**
 * Device-side helpers.
 */
public class DeviceUtils {
    /**
     * A new unique id, e.g. for a STOMP subscription.
     */
    public static String generateId() {
        return UUID.randomUUID().toString();
    }
}
