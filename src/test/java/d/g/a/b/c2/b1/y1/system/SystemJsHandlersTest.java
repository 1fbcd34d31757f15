/*
 * Calls JS bridge methods through an ApisManager whose host is a plain activity, and collects the
 * answers the handlers post on the event bus as event_js_callback events. Each call notes how many
 * answers exist, calls callBridgeAsync, then idles the main looper until a new answer appears and
 * parses its callback result. Methods the hosting page handles itself land in hostCalls instead
 * and post no answer. The package version, server address and event bus registration are set
 * before each test and undone after it.
 */
package d.g.a.b.c2.b1.y1.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.widget.notification.CourseService;
import com.huawei.android.klt.widget.web.jsbridge.KltJsCallbackBean;

import app.common.AppHolder;
import app.common.ServerConfig;
import app.web.bridge.api.ApisManager;
import app.web.bridge.api.BridgeHost;
import course.CoursePlaybackManager;
import d.g.a.b.j1.eventbus.EventBusHelper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockWebServer;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/**
 * The system JS handlers a page reaches through the bridge's API manager: the kept values a page may
 * set and read back, the app's own facts, and the screen calls the hosting page answers itself.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemJsHandlersTest {
    /**
     * Copy-on-write so the subscriber can add while the test loop reads the list's size.
     */
    private final List<Bundle> answers = new CopyOnWriteArrayList<>();

    private final List<String> hostCalls = new CopyOnWriteArrayList<>();

    private MockWebServer server;

    private ApisManager apis;

    /**
     * EventBus delivers every EventBusData here once setUp registers this test; only the JS
     * callback action is kept, with its extra bundle.
     */
    @Subscribe
    public void onEvent(EventBusData data) {
        if ("event_js_callback".equals(data.action)) {
            answers.add(data.extra);
        }
    }

    @Before
    public void setUp() throws Exception {
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
        // The package version is set to 9.1.0 through the package manager shadow, and getAppInfo
        // must report it back.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
                .versionName = "9.1.0";
        server = new MockWebServer();
        server.start();
        // Points the app's server URL at the local server; tearDown resets it to null so it does
        // not leak into later tests.
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.url("/").toString());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        apis = new ApisManager(new BridgeHost() {
            @Override
            public Activity getContext() {
                return activity;
            }

            @Override
            public Fragment getFragment() {
                return null;
            }

            @Override
            public void loadPage(String url) {
            }

            @Override
            public boolean handleJsCall(String method, KltJsCallbackBean callback) {
                // Returns true for every call it sees and records the method name for the screen
                // test.
                hostCalls.add(method);
                return true;
            }
        });
        EventBusHelper.register(this);
    }

    @After
    public void tearDown() throws Exception {
        // The registration, the server URL and the server are undone in turn, so no state carries
        // into the next test.
        EventBusHelper.unregister(this);
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        server.shutdown();
    }

    private JSONObject call(String method, String params, String callbackId) throws Exception {
        // The answer count before the call marks where this call's answer starts, and any answer
        // beyond it is taken as this call's.
        int before = answers.size();
        // The callback name, the view id and the last argument are fixed; only the method, params
        // and callbackId vary.
        apis.callBridgeAsync(method, params, "window.answer", callbackId, "view-1", "127.0.0.1");
        long end = System.currentTimeMillis() + 5000;
        // Idling the main looper runs work posted there, and the loop ends on the first new answer
        // or after five seconds.
        while (answers.size() == before && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer to " + method, answers.size() > before);
        // The result is JSON text in the bundle's key_js_callback_result entry, and its callbackId
        // must echo the one passed in, so an answer meant for another call fails here.
        JSONObject result = new JSONObject(answers.get(answers.size() - 1).getString("key_js_callback_result"));
        assertEquals(callbackId, result.getString("callbackId"));
        return result;
    }

    @Test
    public void pageKeepsOnlyTheAllowedValueAndReadsItBack() throws Exception {
        // The code comes back as a string, "0" when accepted and "-1" when refused.
        JSONObject set = call("setObjectWithUserDefaults", "{\"key\":\"kltCertificateHintKey\",\"value\":\"shown\"}", "cb-1");
        assertEquals("0", set.getString("code"));
        JSONObject read = call("getObjectWithUserDefaults", "{\"key\":\"kltCertificateHintKey\"}", "cb-2");
        // A read answers with data keyed by the name asked for, here
        // {"kltCertificateHintKey":"shown"}.
        assertEquals("shown", read.getJSONObject("data").getString("kltCertificateHintKey"));

        // Any other key is refused, for writing and for reading.
        assertEquals("-1", call("setObjectWithUserDefaults", "{\"key\":\"login_access_token\",\"value\":\"x\"}", "cb-3")
                .getString("code"));
        assertEquals("-1", call("getObjectWithUserDefaults", "{\"key\":\"login_access_token\"}", "cb-4")
                .getString("code"));
    }

    @Test
    public void appFactsAreAnsweredAndScreenCallsGoToTheHostingPage() throws Exception {
        JSONObject app = call("getAppInfo", "{}", "cb-5").getJSONObject("data");
        assertEquals("9.1.0", app.getString("appVersion"));
        assertFalse(app.getBoolean("isSDK"));
        JSONObject system = call("getSystemInfo", "{}", "cb-6").getJSONObject("data");
        // Brand and model must equal the Build fields of the running environment.
        assertEquals(android.os.Build.BRAND, system.getString("brand"));
        assertEquals(android.os.Build.MODEL, system.getString("model"));

        int before = answers.size();
        // Called directly rather than through call, since a host-handled method posts no answer
        // for call to wait on.
        apis.callBridgeAsync("ScreenSetting", "{\"orientation\":\"landscape\"}", "window.answer", "cb-7", "view-1", "127.0.0.1");
        long end = System.currentTimeMillis() + 5000;
        // This loop waits on hostCalls instead of answers.
        while (hostCalls.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("ScreenSetting", hostCalls.get(0));
        // The answer count is unchanged, so the handler left the reply to the hosting page.
        assertEquals(before, answers.size());
    }

    @Test
    public void anAudioListPlayedAgainAfterTheAudioWasReleasedStartsItsServiceAgain() throws Exception {
        // The manager's single instance is cleared, so getInstance below and the first play work
        // on one made in this test.
        CoursePlaybackManager.instance = null;
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // No binder stands in for the service's own, so binding connects nothing.
        app.declareComponentUnbindable(new ComponentName(RuntimeEnvironment.getApplication(), CourseService.class));
        String list = "{\"data\":[{\"audioId\":\"a-1\",\"audioUrl\":\"http://127.0.0.1/a-1.mp3\",\"selected\":true}]}";
        call("playAudioList", list, "cb-8");
        CoursePlaybackManager.getInstance().release(RuntimeEnvironment.getApplication());
        // Drains every service start recorded so far, so the next getNextStartedService can only
        // return a start caused by the second play.
        while (app.getNextStartedService() != null) {
        }

        call("playAudioList", list, "cb-9");
        // Null here would mean the second play started no service after the release.
        Intent started = app.getNextStartedService();
        assertNotNull("the released service is not started again", started);
        assertEquals(CourseService.class.getName(), started.getComponent().getClassName());
    }
}
