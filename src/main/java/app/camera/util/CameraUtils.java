/*
 * Turns booleans into ints and back, for carrying them in a Message's int arguments.
 */
package app.camera.util;

/**
 * Booleans carried in a Message's int arguments: true is 1, false is 0.
 */
public class CameraUtils {

    private CameraUtils() {
    }

    public static int toInt(boolean value) {
        return value ? 1 : 0;
    }

    public static boolean toBoolean(int value) {
        // Any nonzero value reads as true, not only 1.
        return value != 0;
    }
}
