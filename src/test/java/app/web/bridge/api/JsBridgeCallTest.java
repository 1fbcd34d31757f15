/*
 * Tests the JS bridge from the page's call to the answer it gets back, under Robolectric. A stub
 * BridgeHost on a real Activity feeds an ApisManager, and a JsBridgeInterface hands each page call
 * to callBridgeAsync, tagged with view code "view-1". Answers come back as EventBusData with
 * action "event_js_callback", which onEvent collects. call() makes one bridge call, runs the main
 * looper until a new answer arrives, and checks where the answer is addressed. setUp signs in and
 * sets the server URL before building the bridge; tearDown unregisters and clears the URL so that
 * later tests start clean.
 */
package app.web.bridge.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.widget.web.jsbridge.KltJsCallbackBean;

import app.common.AppHolder;
import app.common.ServerConfig;
import app.login.LoginManager;
import d.g.a.b.j1.eventbus.EventBusHelper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A page's call of the JS bridge (window.callBridge(method, params, callback, callbackId)) reaches its
 * handler through ApisManager and comes back as the answer the web view runs in the page:
 * "callback({callbackId, code, msg, data})" for the web view that asked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class JsBridgeCallTest {

    /**
     * Filled by onEvent while the polling loop in call() reads its size; a copy-on-write list
     * keeps those reads consistent if the event is posted from another thread.
     */
    private final List<Bundle> answers = new CopyOnWriteArrayList<>();
    private final List<String> hostCalls = new CopyOnWriteArrayList<>();
    private Activity activity;
    private JsBridgeInterface bridge;

    @Subscribe
    public void onEvent(EventBusData data) {
        // Other bus traffic reaching this subscriber is ignored, so answers holds only bridge
        // answers.
        if ("event_js_callback".equals(data.action)) {
            answers.add(data.extra);
        }
    }

    @Before
    public void setUp() {
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
        // tearDown sets the URL back to null, so this loopback address does not carry over to
        // other tests.
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, "http://127.0.0.1:8080");
        // Signs in as user-1, which getUserInfo reports back as userId and checkLogin reports as
        // status "1".
        LoginManager.getInstance().saveLoginTokens("token-1", "refresh-1", "user-1", "Ann");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        BridgeHost host = new BridgeHost() {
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
                hostCalls.add(method);
                return false;
            }
        };
        ApisManager apis = new ApisManager(host);
        // As the app's web view joins them: the page's calls go to the APIs, tagged with the view
        bridge = new JsBridgeInterface((method, params, callback, callbackId) ->
                apis.callBridgeAsync(method, params, callback, callbackId, "view-1", "127.0.0.1"));
        // Registered last, after the bridge exists, so every answer the tests see comes from a
        // call they made.
        EventBusHelper.register(this);
    }

    @After
    public void tearDown() {
        EventBusHelper.unregister(this);
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
    }

    /**
     * Notes how many answers there were, fires the call, then runs the main looper every 10 ms for
     * up to 5 s until a new one arrives. For call("getUserInfo", "{}", "cb-1") the answer must
     * name window.kltBridgeAnswer and view-1, and its result JSON must carry callbackId "cb-1".
     */
    private JSONObject call(String method, String params, String callbackId) throws Exception {
        int before = answers.size();
        bridge.callBridge(method, params, "window.kltBridgeAnswer", callbackId);
        long end = System.currentTimeMillis() + 5000;
        while (answers.size() == before && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer to " + method, answers.size() > before);
        // The newest answer is taken, which is the one for this call because each call waits for
        // its own before the next starts.
        Bundle answer = answers.get(answers.size() - 1);
        assertEquals("window.kltBridgeAnswer", answer.getString("key_js_callback_method"));
        assertEquals("view-1", answer.getString("key_js_callback_webviewcode"));
        JSONObject result = new JSONObject(answer.getString("key_js_callback_result"));
        assertEquals(callbackId, result.getString("callbackId"));
        return result;
    }

    @Test
    public void aCallReachesItsHandlerAndIsAnswered() throws Exception {
        JSONObject result = call("getUserInfo", "{}", "cb-1");

        assertEquals("0", result.getString("code"));
        JSONObject data = result.getJSONObject("data");
        assertEquals("user-1", data.getString("userId"));
        assertEquals(1, data.getInt("userState"));

        result = call("checkLogin", "{}", "cb-2");
        assertEquals("1", result.getJSONObject("data").getString("status"));
    }

    @Test
    public void theBridgeAnswersWhatItOffersAndRefusesTheRest() throws Exception {
        // jsApiList is a JSON array encoded as a string inside the params JSON; the answer maps
        // each listed name to true if the bridge offers it and false if not.
        JSONObject result = call("checkJsApi", "{\"jsApiList\":\"[\\\"getUserInfo\\\",\\\"noSuchApi\\\"]\"}", "cb-3");
        JSONObject offered = result.getJSONObject("data");
        assertTrue(offered.getBoolean("getUserInfo"));
        assertFalse(offered.getBoolean("noSuchApi"));

        // A method with no handler still gets an answer, with code "-1" and msg "method not
        // found", rather than no answer at all.
        result = call("noSuchApi", "{}", "cb-4");
        assertEquals("-1", result.getString("code"));
        assertEquals("method not found", result.getString("msg"));
    }
}
