/*
 * Robolectric shadow for CrashHandler: registerUiCrashCallback becomes an empty static method, so
 * under tests nothing is posted to the main looper by it.
 */
package d.g.a.b.j1.crash2;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Under Robolectric (the app's host here) the main looper is driven by the test or the start
 * command, so the UI crash guard (a Looper.loop() that never returns, posted to the main thread)
 * would hold the main thread for good. The guard is not posted; an uncaught UI exception reaches
 * the test or the command that runs the app, which reports it.
 */
@Implements(CrashHandler.class)
public class ShadowCrashHandler {

    /**
     * The empty body stands in for the real registration. It stays static to match the shadowed
     * method.
     */
    @Implementation
    public static void registerUiCrashCallback() {
    }
}
