/*
 * Holds the live player's constants; RenderRotation maps each quarter turn to its degree value
 * through getRotation.
 */
package com.ixtavik.yaguplayer.live;

/**
 * Live player constants.
 */
public class MuduLiveConstant {

    /** Rotation of the rendered picture, clockwise. */
    public enum RenderRotation {
        ROTATION_0(0),
        ROTATION_90(90),
        ROTATION_180(180),
        ROTATION_270(270);

        /**
         * Fixed per constant, so ROTATION_270 carries 270.
         */
        private final int rotation;

        RenderRotation(int rotation) {
            this.rotation = rotation;
        }

        /** Degrees. */
        public int getRotation() {
            return rotation;
        }
    }
}
