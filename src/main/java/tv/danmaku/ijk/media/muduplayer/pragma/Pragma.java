/*
 * Compile-time switches that enable verbose and error-verbose output.
 */
package tv.danmaku.ijk.media.muduplayer.pragma;

public class Pragma {

    public static final boolean ENABLE_VERBOSE = true;
    public static final boolean ENABLE_ERROR_VERBOSE = true;
}
