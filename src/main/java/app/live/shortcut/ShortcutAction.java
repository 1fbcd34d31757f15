/*
 * Single no-argument action run by ShortcutDispatcher.
 */
package app.live.shortcut;

public interface ShortcutAction {
    void invoke();
}
