/*
 * Holds settings for a launch. The args and verbose values are fixed when the object is built, and
 * the other fields are public and can change. Each setter returns the same instance so calls can
 * be chained, as in create(args, false).setLimit(5).setReverse(true).
 */
package d.g.a.b.j1.i.options;

import com.huawei.android.klt.core.constants.SCREEN_SWITCH_MODULE;

public class LaunchOptions {
    public String prefix;
    public final String[] args;
    public boolean enabled;
    public int limit;
    public boolean reverse;
    public final boolean verbose;
    public SCREEN_SWITCH_MODULE screenModule;

    /**
     * Defaults are enabled, limit 0, not reversed and an empty prefix; screenModule stays null
     * until setScreenModule is called.
     */
    public LaunchOptions(String[] args, boolean verbose) {
        this.limit = 0;
        this.enabled = true;
        this.reverse = false;
        this.args = args;
        this.verbose = verbose;
        this.prefix = "";
    }

    public static LaunchOptions create(String[] args, boolean verbose) {
        return new LaunchOptions(args, verbose);
    }

    public LaunchOptions setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public LaunchOptions setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public LaunchOptions setReverse(boolean reverse) {
        this.reverse = reverse;
        return this;
    }

    public LaunchOptions setScreenModule(SCREEN_SWITCH_MODULE screenModule) {
        this.screenModule = screenModule;
        return this;
    }
}
