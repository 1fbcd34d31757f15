/*
 * Under Robolectric, the static initializer of SXZJniLoader is replaced with an empty one so the
 * class loads without its native library, and updateFdsanLevel returns a fixed message instead of
 * calling native code.
 */
package com.huawei.android.klt.core.jni;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric (the app's host here) has no native sxz-lib: this shadow stands in for the JNI
 * class's native side. The library is not loaded, and the fdsan level (a device's file-descriptor
 * sanitizer) is reported as not set.
 */
@Implements(SXZJniLoader.class)
public class ShadowSXZJniLoader {

    /**
     * Robolectric runs this in place of the class's static block, so nothing native is loaded when
     * the class is first used.
     */
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    public static String updateFdsanLevel() {
        return "no native sxz-lib on this host: fdsan level not set";
    }
}
