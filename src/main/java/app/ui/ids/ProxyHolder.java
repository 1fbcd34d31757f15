/*
 * Wraps one LoginStateListener so it can travel where a LoginToken is expected.
 */
package app.ui.ids;

import app.login.LoginStateListener;

/**
 * The LoginToken ChoiceLoginManager hands the host with a token request: it carries the listener
 * the host's answer goes back to.
 */
public class ProxyHolder implements LoginToken {
    /**
     * Final and set only in the constructor, so the holder always returns to the listener it was
     * built with.
     */
    public final LoginStateListener listener;

    public ProxyHolder(LoginStateListener listener) {
        this.listener = listener;
    }
}
