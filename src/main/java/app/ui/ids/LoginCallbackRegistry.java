/*
 * Holds one LoginCallback in a public static field; ChoiceLoginManager logs an error and skips
 * work while it is null.
 */
package app.ui.ids;

public final class LoginCallbackRegistry {

    public static LoginCallback callback;

    public static LoginCallback getCallback() {
        return callback;
    }
}
