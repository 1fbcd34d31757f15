/*
 * Checks that SerialCache scopes entries by the signed-in user id (getUserData) or by the school
 * id stored in preferences_klt (getSchoolData). Switching either id hides the other one's entries.
 * putAsync writes in the background, so those tests poll with waitForBackground before asserting.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.common.AppHolder;
import app.login.LoginManager;

/**
 * Cached lists are kept per signed-in user and school: another user does not get them, and a
 * null value clears them.
 */
@RunWith(RobolectricTestRunner.class)
public class SerialCacheTest {

    @Before
    public void setUp() {
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
        // The current school that school-scoped entries are keyed to; a test that switches it sets
        // it back.
        PreferenceUtils.saveStringSync("preferences_klt", "school_id", "school-1");
    }

    @Test
    public void userDataStaysWithItsUser() throws Exception {
        ArrayList<String> pages = new ArrayList<>();
        pages.add("page 1");
        LoginManager.getInstance().saveLoginTokens("token", "refresh", "user-a", "A");
        SerialCache.getInstance().putAsync("home_page_cache_12", pages);
        // putAsync returns before writing, so wait until the entry can be read.
        waitForBackground(() -> SerialCache.getInstance().getUserData("home_page_cache_12") != null);
        assertEquals(pages, SerialCache.getInstance().getUserData("home_page_cache_12"));

        LoginManager.getInstance().saveLoginTokens("token", "refresh", "user-b", "B");
        // Signing in as user-b hides user-a's entry.
        assertNull(SerialCache.getInstance().getUserData("home_page_cache_12"));

        LoginManager.getInstance().saveLoginTokens("token", "refresh", "user-a", "A");
        // Back as user-a, putting null removes the entry.
        SerialCache.getInstance().putAsync("home_page_cache_12", null);
        waitForBackground(() -> SerialCache.getInstance().getUserData("home_page_cache_12") == null);
        assertNull(SerialCache.getInstance().getUserData("home_page_cache_12"));
    }

    @Test
    public void schoolDataIsKeptPerSchool() {
        ArrayList<String> tabs = new ArrayList<>();
        tabs.add("home");
        // put writes at once, so no waiting is needed.
        SerialCache.getInstance().put("main_navigation_list", tabs);
        assertEquals(tabs, SerialCache.getInstance().getSchoolData("main_navigation_list"));

        PreferenceUtils.saveStringSync("preferences_klt", "school_id", "school-2");
        // Another school id sees nothing.
        assertNull(SerialCache.getInstance().getSchoolData("main_navigation_list"));

        PreferenceUtils.saveStringSync("preferences_klt", "school_id", "school-1");
        // Clears the entry for the current school only.
        SerialCache.getInstance().removeSchoolData("main_navigation_list");
        assertNull(SerialCache.getInstance().getSchoolData("main_navigation_list"));
    }

    /**
     * Polls the condition for up to five seconds, running queued main-looper tasks between 20 ms
     * sleeps; on timeout it returns quietly and the next assertion reports the failure.
     */
    private static void waitForBackground(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
