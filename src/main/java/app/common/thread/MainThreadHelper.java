/*
 * Runs work on Android's main thread through one shared Handler on the main looper.
 */
package app.common.thread;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHelper {

    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Runs at once when called on the main thread, otherwise posts to it.
     */
    public static void runOnMainThread(Runnable runnable) {
        // A thread with no looper gets null here, so its runnable is posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
