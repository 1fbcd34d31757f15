/*
 * Passes an enabled flag to one static listener: setting a new listener replaces the old one, and
 * notifying when none is set does nothing.
 */
package app.callback;

public class SwitchNotifier {

    public static Listener listener;

    public interface Listener {
        void onChanged(boolean enabled);
    }

    public static void setListener(Listener listener) {
        SwitchNotifier.listener = listener;
    }

    public static void notifyState(boolean enabled) {
        if (listener != null) {
            listener.onChanged(enabled);
        }
    }
}
