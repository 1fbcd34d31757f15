/*
 * Methods a login screen offers to toggle and query its login control, clear input, read the
 * user's choices and refresh.
 */
package app.school.login.view;

public interface LoginStateView {
    void setLoginEnabled(boolean isEnabled);

    void clearInput();

    boolean isLoginEnabled();

    boolean isSwitchEnabled();

    boolean isVisible();

    boolean isAutoLogin();

    boolean isSchoolSelected();

    boolean isPrivacyAccepted();

    void refreshView();
}
