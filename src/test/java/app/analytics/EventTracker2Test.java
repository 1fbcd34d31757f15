/*
 * Robolectric tests that point the app's server address at a local MockWebServer and read the
 * tracking posts it receives. They show that a click sends nothing until TrackingConfig.init has
 * run, and after that arrives as a MixDataCollection message. They also show that the message time
 * is in UTC whatever the device zone, and that a page exit carries its enter time and stay time.
 * EventTracker2 is a shared instance, so every test begins by switching it off.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import app.common.AppHolder;
import app.common.ServerConfig;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Tracking points reach the analytics endpoint as mixed events, only once tracking is on.
 */
@RunWith(RobolectricTestRunner.class)
public class EventTracker2Test {
    /**
     * A fresh server for each test, shut down in tearDown.
     */
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        String url = server.url("/").toString();
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, url.substring(0, url.length() - 1));
        Application app = RuntimeEnvironment.getApplication();
        AppHolder.setApplication(app);
        // The request headers carry the app's version; the merged manifest of this build names none.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        // The singleton keeps its state from earlier tests, which may have called
        // TrackingConfig.init; switching it off here gives each test the same starting point.
        EventTracker2.getInstance().setEnabled(false);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void clickReachesTheEventEndpointOnceTrackingIsOn() throws Exception {
        server.enqueue(new MockResponse().setBody("\"ok\""));
        // A real activity whose content holds the button, so that the click has a page name and a
        // view path to report.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        Button button = new Button(activity);
        root.addView(button);
        activity.setContentView(root);

        EventTracker2.getInstance().trackClick("051102", button);
        // With tracking off, no request may arrive within 300 ms.
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS));

        // Only after this does the same click reach the server.
        TrackingConfig.init(RuntimeEnvironment.getApplication());
        EventTracker2.getInstance().trackClick("051102", button);
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("POST", request.getMethod());
        assertTrue(request.getPath().endsWith("api/message/v1/open/event"));
        JsonObject message = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
        assertEquals("MixDataCollection", message.get("msgType").getAsString());
        JsonObject content = message.getAsJsonObject("msgContent");
        assertEquals("click", content.get("eventType").getAsString());
        assertEquals("051102", content.get("eventSubType").getAsString());
        JsonObject main = content.getAsJsonObject("eventActions").getAsJsonObject("mainAttribute");
        // The page name is the activity's simple class name, here the plain Activity.
        assertEquals("Activity", main.get("pageName").getAsString());
        assertTrue(main.get("viewPath").getAsString().contains("Button"));
    }

    @Test
    public void eventTimeIsSentInUtcWithSeconds() throws Exception {
        server.enqueue(new MockResponse().setBody("\"ok\""));
        TrackingConfig.init(RuntimeEnvironment.getApplication());
        TimeZone before = TimeZone.getDefault();
        // The device zone moves away from UTC only while the event is built, and finally puts it
        // back so that later tests run in the zone they expect.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        long sent = System.currentTimeMillis();
        try {
            EventTracker2.getInstance().trackPage("1006", "PublishActivity");
        } finally {
            TimeZone.setDefault(before);
        }
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(request);
        String msgTime = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject().get("msgTime").getAsString();
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The time is parsed as UTC with a 60-second margin. Had it been written as Shanghai local
        // time with a "Z", it would be 8 hours, or 28,800,000 ms, off and would fail.
        assertTrue(msgTime, Math.abs(utc.parse(msgTime).getTime() - sent) < 60_000);
    }

    @Test
    public void pageExitCarriesItsEnterTime() throws Exception {
        // One canned answer for each of the two posts, the enter and the exit.
        server.enqueue(new MockResponse().setBody("\"ok\""));
        server.enqueue(new MockResponse().setBody("\"ok\""));
        TrackingConfig.init(RuntimeEnvironment.getApplication());

        EventTracker2.getInstance().trackPage("1006", "PublishActivity");
        EventTracker2.getInstance().trackPageExit("1006", "PublishActivity", null);
        // The two posts may reach the server in either order.
        JsonObject content = null;
        for (int i = 0; i < 2; i++) {
            // Both requests are read, and only the exit is kept, whichever of the two arrives
            // first.
            RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
            assertNotNull(request);
            JsonObject c = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject()
                    .getAsJsonObject("msgContent");
            if ("pageExit".equals(c.get("eventType").getAsString())) {
                content = c;
            }
        }
        assertNotNull(content);
        JsonObject assistant = content.getAsJsonObject("eventActions").getAsJsonObject("assistantAttribute");
        assertNotNull(assistant.get("openTime"));
        // The stay time is the exit time minus the enter time, so it can be 0 here but never
        // negative.
        assertTrue(assistant.get("stayTime").getAsLong() >= 0);
    }
}
