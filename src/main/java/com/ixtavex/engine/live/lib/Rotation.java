/*
 * Four quarter-turn rotations. asInt and fromInt convert between the enum and degrees, and
 * fromInt(r.asInt()) gives back r for every value.
 */
package com.ixtavex.engine.live.lib;

/**
 * 画面旋转角度
 */
public enum Rotation {
    NORMAL, ROTATION_90, ROTATION_180, ROTATION_270;

    public int asInt() {
        switch (this) {
            case ROTATION_90:
                return 90;
            case ROTATION_180:
                return 180;
            case ROTATION_270:
                return 270;
            // Only NORMAL reaches the default, which gives 0.
            default:
                return 0;
        }
    }

    /**
     * 角度转为旋转值，0/90/180/270 以外（含 360）按 0 度处理
     */
    public static Rotation fromInt(int rotation) {
        switch (rotation) {
            case 90:
                return ROTATION_90;
            case 180:
                return ROTATION_180;
            case 270:
                return ROTATION_270;
            default:
                return NORMAL;
        }
    }
}
