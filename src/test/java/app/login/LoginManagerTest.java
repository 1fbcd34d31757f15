/*
 * Checks LoginManager's token storage through its shared singleton and the preference files it
 * writes. A saved sign-in must land encrypted under preferences_klt_encrypt. A plain token under
 * preferences_klt must move there on its first read. Logout must empty it.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.common.AppHolder;
import app.util.PreferenceUtils;

/**
 * The sign-in is kept only encrypted on the device; a token an older version left in plain text is
 * still read once, then moved into the encrypted store; signing out forgets it.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginManagerTest {

    @Before
    public void setUp() {
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
        // Starts each test signed out, because the singleton and the preferences outlive a single
        // test and a token saved earlier would leak into the assertions.
        LoginManager.getInstance().clearLoginData(false);
    }

    @Test
    public void signInIsKeptEncryptedAndForgottenOnLogout() {
        LoginManager.getInstance().saveLoginTokens("token-1", "refresh-1", "user-1", "Ann");
        String stored = PreferenceUtils.readString("preferences_klt_encrypt", "login_access_token", "");
        assertFalse(stored.isEmpty());
        // The stored value is non-empty yet does not contain the raw token, so it was not written
        // in plain text.
        assertFalse(stored.contains("token-1"));
        assertEquals("token-1", LoginManager.getInstance().getAccessToken());
        assertEquals("user-1", LoginManager.getInstance().getUserId());
        assertTrue(LoginManager.getInstance().isLoggedIn());

        LoginManager.getInstance().logout();
        assertEquals("", LoginManager.getInstance().getAccessToken());
        assertFalse(LoginManager.getInstance().isLoggedIn());
    }

    @Test
    public void plainTokenOfAnOlderVersionMovesToTheEncryptedStore() {
        // Seeds the plain-text file directly, bypassing LoginManager, so the only token anywhere
        // is the one an older install would have left.
        PreferenceUtils.saveStringSync("preferences_klt", "login_access_token", "old-token");

        assertEquals("old-token", LoginManager.getInstance().getAccessToken());
        // Reading the token must empty the plain entry and leave a non-empty encrypted value that
        // is not the token itself.
        assertEquals("", PreferenceUtils.readString("preferences_klt", "login_access_token", ""));
        String moved = PreferenceUtils.readString("preferences_klt_encrypt", "login_access_token", "");
        assertNotEquals("", moved);
        assertNotEquals("old-token", moved);

        // Dropping the in-memory copy makes the next read go back to the encrypted store, showing
        // that the migrated value persisted.
        LoginManager.getInstance().clearMemoryCache();
        assertEquals("old-token", LoginManager.getInstance().getAccessToken());
    }
}
