/*
 * Opens the plain browser activity with chosen intents against a MockWebServer. It then acts as
 * the page would, calling the JsBridge registered on its web view and checking the title bar, the
 * next started activity and whether the screen is finishing. The anti-screen-switch module is
 * state held in the SchoolManager singleton, which is why tearDown clears it. The second test
 * covers a missing url and a guarded module, which is expected to make the window secure.
 */
package com.huawei.android.klt.core.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;

import com.huawei.android.klt.core.constants.SCREEN_SWITCH_MODULE;
import com.huawei.android.klt.core.login.SchoolManager;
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

/**
 * The plain browser screen: it opens the page it is given, the page's bridge sets its title and
 * closes it, and a page of a screenshot-guarded module gets a secure window.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
        server = new MockWebServer();
        server.start();
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        // The guarded module lives in a singleton and would otherwise carry over into later tests.
        SchoolManager.getInstance().clearAntiScreenSwitchModule();
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        server.shutdown();
    }

    private static BrowserActivity open(Intent intent) {
        // setup() runs the activity through its start, so webView and titleBar exist when the test
        // reads them.
        return Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
    }

    @Test
    public void opensTheGivenPageWhoseBridgeSetsTheTitleAndClosesTheScreen() {
        String page = server.url("/h5/notes?id=7").toString();
        BrowserActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class)
                .putExtra("url", page + "\n"));
        // A line break the link carries is dropped before loading.
        assertEquals(page, shadowOf(activity.webView).getLastLoadedUrl());

        // The bridge is registered under the name klt; calling its methods directly stands in for
        // the page's script.
        JsBridge bridge = (JsBridge) shadowOf(activity.webView).getJavascriptInterface("klt");
        bridge.setTitle("Course notes");
        // The title change is posted to the main thread, so the looper has to be idled before the
        // text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Course notes", activity.titleBar.getCenterTextView().getText().toString());

        // The page asks for an exam's details: the exam's information page opens in the app's web screen.
        bridge.gotoExamDetail("{\"params\":{\"examId\":\"e-5\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        // The next started activity is read from the application's shadow, where this launch is
        // recorded.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(KltWebViewActivity.class.getName(), next.getComponent().getClassName());
        StringBuilder extras = new StringBuilder();
        // Every extra value is collected, so the check does not depend on which key carries the
        // exam address.
        for (String key : next.getExtras().keySet()) {
            extras.append(next.getExtras().get(key)).append(' ');
        }
        assertTrue(extras.toString(), extras.toString().contains("/h5/weportal/#/examInfo/e-5"));
        // Opening the exam page leaves the browser open; only the bridge's close() finishes it.
        assertFalse(activity.isFinishing());
        bridge.close();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noUrlLoadsNothingAndAGuardedModuleSecuresTheWindow() {
        BrowserActivity empty = open(new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class));
        assertNull(shadowOf(empty.webView).getLastLoadedUrl());

        SchoolManager.getInstance().setAntiScreenSwitchModule("exam");
        BrowserActivity exam = open(new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class)
                .putExtra("url", server.url("/exam/1").toString())
                .putExtra("module", SCREEN_SWITCH_MODULE.EXAM));
        // With exam marked as guarded and the module extra set, FLAG_SECURE is expected in the
        // window flags. It is tested as a bit because other flags are set as well.
        assertTrue((exam.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
    }
}
