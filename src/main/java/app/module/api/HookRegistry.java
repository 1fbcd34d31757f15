/*
 * Holds one global ModuleHook; setHook keeps the first non-null hook given.
 */
package app.module.api;

public class HookRegistry {
    public static volatile ModuleHook hook;

    public static synchronized void setHook(ModuleHook hook2) {
        if (hook == null) {
            hook = hook2;
        }
    }
}
