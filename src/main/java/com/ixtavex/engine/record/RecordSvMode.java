/*
 * Integer codes for the recording sound mode; PostProcess starts with MUSIC.
 */
package com.ixtavex.engine.record;

public class RecordSvMode {
    public static final int MUTE = 0;
    public static final int MUSIC = 1;
    public static final int MIC = 2;
}
