/*
 * Hooks ChoiceLoginManager reads from LoginCallbackRegistry: login check, token request,
 * login-page navigation.
 */
package app.ui.ids;

public interface LoginCallback {
    boolean isLoggedIn();

    void requestToken(LoginToken callback);

    void gotoLogin(String action);
}
