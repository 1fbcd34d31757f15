/*
 * Chooses a school while signed out, going through SchoolBridgeHolder and
 * PublicSchoolListActivity, against two MockWebServers. server plays the platform and answers the
 * open-schools list; ownSite plays a school's own domain and has one queued answer. openList opens
 * the list from a plain activity and waits until the last school shows; tap clicks the nearest
 * clickable ancestor of a name. A choice that went through is read from SchoolManager's school id
 * and the list finishing, a refused one from a toast.
 */
package com.huawei.android.klt.school.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.android.klt.R;
import com.huawei.android.klt.core.login.SchoolManager;

import app.common.AppHolder;
import app.common.ServerConfig;
import app.login.LoginManager;
import app.school.bridge.SchoolBridgeHolder;
import app.ui.ids.RouteUtils;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Choosing a school signed out: the school bridge opens the open schools' list (from a local
 * server); a school on the platform is switched to at once and the main page starts anew, one on a
 * domain of its own only when that domain answers.
 */
@RunWith(RobolectricTestRunner.class)
public class SchoolChoiceTest {
    private MockWebServer server;
    private MockWebServer ownSite;

    @Before
    public void setUp() throws Exception {
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
        // Gives the application's package info in the shadow package manager a versionName for
        // this test.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
                .versionName = "9.1.0";
        server = new MockWebServer();
        server.start();
        ownSite = new MockWebServer();
        ownSite.start();
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.url("/").toString());
        // Starting the main page anew then starts a plain Activity, which the first test
        // recognises by class name.
        RouteUtils.mainActivityClass = Activity.class;
        // Starts signed out, whatever an earlier test left in LoginManager.
        LoginManager.getInstance().logout();
        // The open schools: one on the platform, one on a site that answers, one on a site that does not.
        String schools = "{\"code\":\"200\",\"data\":{\"current\":1,\"pages\":1,\"total\":3,\"records\":["
                + "{\"id\":\"s-open\",\"name\":\"Open Academy\",\"domain\":\"" + server.getHostName() + "\"},"
                + "{\"id\":\"s-own\",\"name\":\"Own Site College\",\"domain\":\"127.0.0.1:" + ownSite.getPort() + "\"},"
                + "{\"id\":\"s-gone\",\"name\":\"Gone College\",\"domain\":\"127.0.0.2:1\"}]}}";
        // Only the list path gets the schools; any other request gets a bare {}.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().startsWith("/api/ischool/v1/open/open-schools")
                        ? new MockResponse().setBody(schools) : new MockResponse().setBody("{}");
            }
        });
        // ownSite holds this one answer, for the configuration request that choosing the own-site
        // school sends.
        ownSite.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"data\":{}}"));
    }

    @After
    public void tearDown() throws Exception {
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        server.shutdown();
        ownSite.shutdown();
    }

    /**
     * Checks first, then runs the main looper's queued work and sleeps 20 ms, until the condition
     * holds or 10000 ms pass; a timeout returns quietly and the next assertion fails.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Depth-first search for a TextView whose whole text equals the given one; the first hit is
     * returned, null if none.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The list page as the school bridge opens it for someone signed out, once its schools show.
     */
    private static PublicSchoolListActivity openList() throws InterruptedException {
        // The bridge starts the list from a plain activity, so the started intent can be read from
        // its shadow instead of being launched.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SchoolBridgeHolder.getInstance().openSchoolListPage(from, false);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(PublicSchoolListActivity.class.getName(), intent.getComponent().getClassName());
        // Built from that same intent, so whatever the bridge put on it reaches the list.
        PublicSchoolListActivity list = Robolectric.buildActivity(PublicSchoolListActivity.class, intent).setup().visible().get();
        // Gone College is the last of the three records, so once it shows the whole list is on
        // screen.
        await(() -> findText(list.getWindow().getDecorView(), "Gone College") != null);
        return list;
    }

    /**
     * The row of the school with that name, tapped.
     */
    private static void tap(Activity list, String name) {
        // The name's TextView may have no click listener of its own; the loop climbs parents until
        // one has, which is the row.
        View row = findText(list.getWindow().getDecorView(), name);
        assertNotNull(name, row);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    @Test
    public void schoolOnThePlatformIsChosenAndTheMainPageStartsAnew() throws Exception {
        PublicSchoolListActivity list = openList();

        tap(list, "Open Academy");
        // The list finishing marks the choice as made.
        await(list::isFinishing);

        assertEquals("s-open", SchoolManager.getInstance().getSchoolId());
        // The next started activity has the class set in setUp, so the main page was started anew.
        assertEquals(Activity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void schoolOnItsOwnSiteIsChosenOnlyWhenTheSiteAnswers() throws Exception {
        PublicSchoolListActivity list = openList();

        // The unreachable school is tried first: it must bring the unreachable-domain toast and
        // leave the school id unchanged.
        tap(list, "Gone College");
        await(() -> ShadowToast.getLatestToast() != null);
        View toast = ShadowToast.getLatestToast().getView();
        // The toast's view is searched for the exact resource text.
        assertNotNull(findText(toast, list.getString(R.string.host_school_domain_unreachable)));
        assertNotEquals("s-gone", SchoolManager.getInstance().getSchoolId());

        // The same list is still open after the refusal, so a second school can be chosen from it.
        tap(list, "Own Site College");
        await(list::isFinishing);
        assertEquals("s-own", SchoolManager.getInstance().getSchoolId());
        // takeRequest gives the first request ownSite received, showing the choice asked the
        // school's own domain for its configuration.
        assertEquals("/api/ischool/v1/open/schools/select-school-config", ownSite.takeRequest().getPath());
    }
}
