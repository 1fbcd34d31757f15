/*
 * createFragment ignores the host and always returns null.
 */
package app.web.bridge.api;

import androidx.fragment.app.Fragment;

public final class FragmentProvider {
    public static Fragment createFragment(BridgeHost host) {
        return null;
    }
}
