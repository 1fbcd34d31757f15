package app.login;

/**
 * Callbacks for login start and end, plus logged and expired checks.
 */
public interface LoginStateListener {

    void onLoginEnd();

    void onLoginStart();

    boolean isLogged();

    boolean isExpired();
}
