/*
 * Picks a display key for the logged-in user: the nickname if non-empty, else the real name, else
 * the user id, else an empty string.
 */
package knowledge.helper;

import android.text.TextUtils;

import app.login.LoginManager;

/**
 * 获取用户标识
 */
public class UserKeyHelper {
    public static String getAvailableUserKey() {
        // Each getter is called twice, once to test and once to return.
        if (!TextUtils.isEmpty(LoginManager.getInstance().getNickName())) {
            return LoginManager.getInstance().getNickName();
        } else if (!TextUtils.isEmpty(LoginManager.getInstance().getRealName())) {
            return LoginManager.getInstance().getRealName();
        }
        return !TextUtils.isEmpty(LoginManager.getInstance().getUserId()) ? LoginManager.getInstance().getUserId() : "";
    }

}
