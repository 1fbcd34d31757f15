/*
 * Tests ActivityLifecycleMonitor against Activities that Robolectric drives through their
 * lifecycle. The monitor is registered with the application in setUp. Its foreground state and the
 * app_state events it posts through EventBus are checked after each start and stop. Offline mode
 * is set through ServerConfig and cleared in tearDown.
 */
package d.g.a.b.j1.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.huawei.android.klt.core.eventbus.EventBusData;

import app.common.AppHolder;
import app.common.ServerConfig;
import d.g.a.b.j1.eventbus.EventBusHelper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockWebServer;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The app's foreground and background as the lifecycle monitor follows its screens: the first
 * started screen brings it to the foreground, the last stopped one sends it to the background, and
 * in offline mode only the app's own screens count.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityLifecycleMonitorTest {
    /**
     * Gets no responses queued; it only gives ServerConfig a local base URL.
     */
    private MockWebServer server;

    /**
     * Copy-on-write because EventBus calls onEvent on whatever thread posts the event.
     */
    private final List<Object> appStates = new CopyOnWriteArrayList<>();

    private ActivityLifecycleMonitor monitor;

    /**
     * Keeps only app_state payloads, the foreground flag the monitor posts on each transition.
     */
    @Subscribe
    public void onEvent(EventBusData data) {
        if ("app_state".equals(data.action)) {
            appStates.add(data.data);
        }
    }

    @Before
    public void setUp() throws Exception {
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
        server = new MockWebServer();
        server.start();
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.url("/").toString());
        // Registered before the monitor is attached, so the first transition's event is not
        // missed.
        EventBusHelper.register(this);
        monitor = new ActivityLifecycleMonitor();
        // Registering with the application makes Robolectric's activity controllers call the
        // monitor. tearDown unregisters it so monitors do not pile up across tests.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(monitor);
    }

    @After
    public void tearDown() throws Exception {
        RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(monitor);
        EventBusHelper.unregister(this);
        // Offline mode is process-wide config, so it is cleared here before the next test.
        ServerConfig.set(ServerConfig.KEY_OFFLINE_MODE, null);
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        server.shutdown();
    }

    @Test
    public void firstStartedScreenBringsTheAppForwardAndTheLastStoppedSendsItBack() {
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        assertTrue(monitor.isInForeground());
        assertSame(first.get(), monitor.getCurrentActivity());
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        first.pause().stop();
        // Another screen is still started: no move to the background.
        assertTrue(monitor.isInForeground());
        // Two screens started and one stopped leaves a count of 1.
        assertEquals(1, monitor.startedCount);
        second.pause().stop();
        assertFalse(monitor.isInForeground());
        assertNull(monitor.getCurrentActivity());
        // The stop time is recorded when the app goes to the background.
        assertTrue(monitor.lastStopTime > 0);

        // Restarting the second screen brings the app back. Only transitions post events, so
        // starting the second screen earlier added none: true, false, true.
        second.start().resume();
        assertTrue(monitor.isInForeground());
        assertEquals(java.util.Arrays.asList(true, false, true), appStates);
    }

    @Test
    public void offlineOnlyTheAppsOwnScreensCount() {
        // With offline mode on, a plain Activity is not one of the app's own screens. So nothing
        // is counted and no event is posted.
        ServerConfig.set(ServerConfig.KEY_OFFLINE_MODE, "true");
        Robolectric.buildActivity(Activity.class).setup();
        assertFalse(monitor.isInForeground());
        assertEquals(0, monitor.startedCount);
        assertTrue(appStates.isEmpty());
    }
}
