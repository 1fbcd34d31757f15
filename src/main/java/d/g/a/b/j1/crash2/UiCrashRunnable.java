/*
 * Single shared runnable that enters CrashHandler.loopUiCrash when run.
 */
package d.g.a.b.j1.crash2;

public final class UiCrashRunnable implements Runnable {
    public static final UiCrashRunnable INSTANCE = new UiCrashRunnable();

    @Override
    public final void run() {
        CrashHandler.loopUiCrash();
    }
}
