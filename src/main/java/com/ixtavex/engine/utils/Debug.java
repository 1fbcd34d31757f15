/*
 * Holds a single process-wide boolean that stays false until setDebug changes it.
 */
package com.ixtavex.engine.utils;

/**
 * 录制后处理的调试开关
 */
public class Debug {
    private static boolean sDebug = false;

    public static boolean getDebug() {
        return sDebug;
    }

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }
}
