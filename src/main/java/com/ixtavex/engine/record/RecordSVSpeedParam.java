/*
 * Speed multipliers relative to STANDARD at 1.0; the slow and fast values are powers of two, from
 * 0.25 to 4.0.
 */
package com.ixtavex.engine.record;

public class RecordSVSpeedParam {
    public static final float STANDARD = 1.0f;
    public static final float SLOW = 0.5f;    // 慢速
    public static final float FAST = 2.0f;    // 快速

    public static final float ULTRASLOW = 0.25f; // 极慢速
    public static final float ULTRAFAST = 4.0f;  // 极快速
}
