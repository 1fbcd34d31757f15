/*
 * Holds one global action in a static field; setting a new one replaces the old, and dispatch does
 * nothing while none is set.
 */
package app.live.shortcut;

public class ShortcutDispatcher {
    public static ShortcutAction callback;

    public static void dispatch() {
        if (callback != null)
            callback.invoke();
    }

    public static void setCallback(ShortcutAction callback) {
        ShortcutDispatcher.callback = callback;
    }

}
