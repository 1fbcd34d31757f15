/*
 * Robolectric tests build BrowserActivity from an Intent and check it through the shadows of its
 * WebView, window and the Toast class. setUp registers the application with AppHolder and points
 * ServerConfig's server URL at a fresh local MockWebServer. tearDown clears the guarded module,
 * the school and that URL, so that no test inherits another's screenshot guard. Each test opens
 * the screen with open and then reads the last loaded URL or the "klt" bridge from the WebView's
 * shadow. After each bridge call the test idles the main looper so that any work queued on it runs
 * before the checks.
 */
package com.huawei.android.klt.core.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.huawei.android.klt.core.constants.SCREEN_SWITCH_MODULE;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.login.bean.SchoolBean;
import com.huawei.android.klt.widget.web.KltWebViewActivity;

import app.common.AppHolder;
import app.common.ServerConfig;
import app.web.bridge2.JsBridge;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The plain browser screen: it opens the page it is given, the page's bridge sets its title and
 * closes it, and a page of a screenshot-guarded module gets a secure window, where a two-finger
 * long press shows the screenshot tip.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {
    /**
     * Local HTTP server started fresh for each test; its root URL is the server address the app
     * uses.
     */
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        // The app code reaches the Application through AppHolder, so it must be set before any
        // activity is built.
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
        server = new MockWebServer();
        server.start();
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        // SchoolManager is a singleton, so state set by one test would otherwise carry into the
        // next.
        SchoolManager.getInstance().clearAntiScreenSwitchModule();
        SchoolManager.getInstance().clearSchoolInfo();
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        server.shutdown();
    }

    /**
     * Runs the full create, start and resume sequence through setup, so the page is loaded and the
     * window configured before the test inspects them.
     */
    private static BrowserActivity open(Intent intent) {
        return Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
    }

    @Test
    public void opensTheGivenPageWhoseBridgeSetsTheTitleAndClosesTheScreen() {
        // The URL includes a query string, so the equality check below also shows the query is
        // loaded unchanged.
        String page = server.url("/h5/notes?id=7").toString();
        BrowserActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class)
                .putExtra("url", page + "\n"));
        // A line break the link carries is dropped before loading.
        assertEquals(page, shadowOf(activity.webView).getLastLoadedUrl());

        // The page's bridge is the object registered on the WebView under the name "klt"; the test
        // calls its methods as page script would.
        JsBridge bridge = (JsBridge) shadowOf(activity.webView).getJavascriptInterface("klt");
        bridge.setTitle("Course notes");
        // Idling here lets any title update the bridge queued on the main looper take effect
        // before the title bar is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Course notes", activity.titleBar.getCenterTextView().getText().toString());

        // The page asks for an exam's details: the exam's information page opens in the app's web screen.
        bridge.gotoExamDetail("{\"params\":{\"examId\":\"e-5\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        // Pops the Intent the application last recorded as started, which here is the one the exam
        // request produced.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(KltWebViewActivity.class.getName(), next.getComponent().getClassName());
        // The extra's key is not fixed by the test, so every extra value is joined and the exam
        // link is searched for in that text.
        StringBuilder extras = new StringBuilder();
        for (String key : next.getExtras().keySet()) {
            extras.append(next.getExtras().get(key)).append(' ');
        }
        assertTrue(extras.toString(), extras.toString().contains("/h5/weportal/#/examInfo/e-5"));
        // Opening the exam page leaves this screen running; only the bridge's close call below
        // finishes it.
        assertFalse(activity.isFinishing());
        bridge.close();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noUrlLoadsNothingAndAGuardedModuleSecuresTheWindow() {
        // Without a "url" extra nothing is loaded, so the shadow reports no last URL.
        BrowserActivity empty = open(new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class));
        assertNull(shadowOf(empty.webView).getLastLoadedUrl());

        // The guarded module must be set before the screen is built, because the window flags are
        // checked right after setup.
        SchoolManager.getInstance().setAntiScreenSwitchModule("exam");
        BrowserActivity exam = open(new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class)
                .putExtra("url", server.url("/exam/1").toString())
                .putExtra("module", SCREEN_SWITCH_MODULE.EXAM));
        // FLAG_SECURE set on the window is what marks the screen as guarded against screenshots.
        assertTrue((exam.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
    }

    @Test
    public void aTwoFingerLongPressOnAGuardedPageShowsTheScreenshotTip() {
        // With a school chosen the screenshot guard wraps the page to watch for the gesture.
        SchoolBean school = new SchoolBean();
        school.id = "s-1";
        // A saved school with an id is the condition under which the guard wraps the page, as the
        // comment above states.
        SchoolManager.getInstance().saveSchoolInfo(school);
        SchoolManager.getInstance().setAntiScreenSwitchModule("exam");
        BrowserActivity exam = open(new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class)
                .putExtra("url", server.url("/exam/1").toString())
                .putExtra("module", SCREEN_SWITCH_MODULE.EXAM));
        // A first finger, then a second one held past the long-press timeout.
        long now = SystemClock.uptimeMillis();
        // Two pointers with ids 0 and 1, the second 200 pixels to the right of the first on the
        // same row.
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[0].id = 0;
        ids[1].id = 1;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        at[0].x = 100;
        at[0].y = 100;
        at[1].x = 300;
        at[1].y = 100;
        // The first finger goes down alone at (100, 100).
        exam.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // ACTION_POINTER_DOWN for pointer index 1: the index is shifted into the action bits, so
        // the event reads as the second finger landing while two pointers are down.
        exam.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_POINTER_DOWN
                | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        // Advancing the clock one millisecond past the system long-press timeout fires the delayed
        // long-press check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 1));
        // A toast having been shown is taken as the screenshot tip appearing.
        assertNotNull(ShadowToast.getLatestToast());
    }
}
