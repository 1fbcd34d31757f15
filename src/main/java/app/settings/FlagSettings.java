/*
 * Lazily created singleton carrying one boolean flag, false until setEnabled; getInstance creates
 * it under a class-wide lock.
 */
package app.settings;

public class FlagSettings {

    public static FlagSettings _instance;

    public boolean enabled;

    public static synchronized FlagSettings getInstance() {
        if(_instance == null) {
            _instance = new FlagSettings();
        }
        return _instance;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean v) {
        enabled = v;
    }
}
