/*
 * Reports the SDK's version name as a fixed string.
 */
package tv.ixtavik;

/**
 * MRTC sdk
 */
public class MRTC {

    public static String getVersionName() {
        return "1.1.168620505";
    }

}
