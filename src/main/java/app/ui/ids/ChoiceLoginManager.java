/*
 * Implements LoginStateListener by delegating to whatever LoginCallback is set in
 * LoginCallbackRegistry. When none is set, each delegating method logs an error and falls back:
 * isLogged returns false and the other calls do nothing. A token is requested only for a user the
 * callback reports as logged in, and login-page navigation goes through gotoLoginPage.
 */
package app.ui.ids;

import com.huawei.android.klt.core.log.LogTool;

import app.common.ServerConfig;
import app.login.LoginStateListener;

public final class ChoiceLoginManager implements LoginStateListener {

    private static final String TAG = "KltChoiceLogin";

    /**
     * Holder class whose INSTANCE is created when the JVM first initializes it, which getInstance
     * triggers on its first call.
     */
    public static class InstanceHolder {
        public static final ChoiceLoginManager INSTANCE = new ChoiceLoginManager();

        public static ChoiceLoginManager getInstance() {
            return INSTANCE;
        }
    }

    public static ChoiceLoginManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public ChoiceLoginManager() {

    }

    @Override
    public boolean isLogged() {
        LoginCallback callback = LoginCallbackRegistry.getCallback();
        if (callback == null) {
            LogTool.errorWithTag(TAG, "hasAppLogin ERROR, IAppLoginCallback must inited first!");
            return false;
        } else {
            boolean isLogged = callback.isLoggedIn();
            LogTool.infoWithTag(TAG, "hasAppLogin : " + isLogged);
            return isLogged;
        }
    }

    @Override
    public boolean isExpired() {
        // Sessions are never reported as expired.
        return false;
    }


    @Override
    public void onLoginStart() {
        LoginCallback callback = LoginCallbackRegistry.getCallback();
        if (callback == null) {
            LogTool.errorWithTag(TAG, "onGetToken ERROR, IAppLoginCallback must inited first!");
        } else {
            boolean loggedIn = callback.isLoggedIn();
            LogTool.infoWithTag(TAG, "onGetToken : " + loggedIn);
            if (loggedIn) {
                // The token request receives a ProxyHolder built around this manager.
                callback.requestToken(new ProxyHolder(this));
            }
        }
    }

    @Override
    public void onLoginEnd() {
        // An empty action string is passed through to the callback's gotoLogin.
        gotoLoginPage("");
    }

    public void gotoLoginPage(String action) {
        LoginCallback callback = LoginCallbackRegistry.getCallback();
        if (callback == null) {
            LogTool.errorWithTag(TAG, "gotoLogin ERROR, IAppLoginCallback must inited first!");
        } else {
            LogTool.infoWithTag(TAG, "gotoLogin : " + action);
            callback.gotoLogin(action);
        }
    }

    /**
     * Only offline mode can require login, and then only when isLogged is false, which includes
     * the case of no registered callback; online mode always returns false.
     */
    public boolean shouldGoLogin() {
        if (ServerConfig.isOfflineMode()) {
            boolean loggedIn = isLogged();
            LogTool.infoWithTag(TAG, "isGoLogin : " + loggedIn);
            return !loggedIn;
        }
        return false;
    }
}
