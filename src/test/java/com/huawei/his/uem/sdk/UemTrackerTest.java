/*
 * Runs the tracking SDK end to end under Robolectric against a local HTTPS MockWebServer that
 * serves as both the config endpoint and the collector. startServer builds a self-signed TLS
 * context with keytool. It installs a dispatcher that records config requests and answers them
 * with a callback-wrapped config naming this same server as collector, and that stores or refuses
 * bodies posted to /hwa/p depending on refuseUploads. The first test inits the tracker, uses
 * waitFor to drive the main looper until collection is enabled, feeds it activity and event calls,
 * and then inspects the stored upload bodies through uploaded. The other three tests turn
 * collection off in stored preferences, run one periodic task, check that it re-posted itself to
 * its handler, and turn collection back on in a finally block.
 */
package com.huawei.his.uem.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.huawei.his.uem.sdk.callback.UCallBack;
import com.huawei.his.uem.sdk.config.UemConfig;
import com.huawei.his.uem.sdk.model.UemEventExtra;
import com.huawei.his.uem.sdk.task.CrashTask;
import com.huawei.his.uem.sdk.task.OptEventTask;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Constructor;
import java.security.KeyStore;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The collector pulls its control config from the config address its caller passes, then uploads
 * the page views and custom events it collects to the collector the config names (over https).
 * The SDK runs in a plain application here: the app's own start inits it with the app's config address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UemTrackerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * JUnit builds a new instance for each test method, so each test gets its own server, port and
     * recorded lists.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * Written from MockWebServer's dispatcher threads and read by the test thread, hence the
     * copy-on-write lists.
     */
    private final List<RecordedRequest> configRequests = new CopyOnWriteArrayList<>();
    private final List<String> uploads = new CopyOnWriteArrayList<>();
    /**
     * Flipped by the test thread partway through a test; volatile so the dispatcher thread sees
     * the change on its next /hwa/p request.
     */
    private volatile boolean refuseUploads;

    @Before
    public void startServer() throws Exception {
        // The TLS socket factory must be set before start(), because MockWebServer fixes its
        // protocol when it starts.
        server.useHttps(selfSignedContext().getSocketFactory(), false);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Matched by prefix because the path includes the query string, which carries
                // appId and enterpriseId as the first test checks.
                if (request.getPath().startsWith("/config")) {
                    configRequests.add(request);
                    // The collectorUrl is this server's own host and port without a scheme, so
                    // uploads driven by this config come back to the same dispatcher.
                    return new MockResponse().setBody("getCookies({\"collectorUrl\":\"127.0.0.1:" + server.getPort()
                            + "\",\"enable\":true});");
                }
                // Checked before the accepting branch, so while refuseUploads is set no body is
                // recorded and the sender gets 500.
                if (request.getPath().equals("/hwa/p") && refuseUploads) {
                    return new MockResponse().setResponseCode(500);
                }
                if (request.getPath().equals("/hwa/p")) {
                    uploads.add(request.getBody().readUtf8());
                    return new MockResponse().setBody("ok");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void uploadsPageViewsAndEventsToTheCollectorItsConfigNames() throws Exception {
        UemTracker.init(RuntimeEnvironment.getApplication(), new UemConfig()
                .setAppkey("app-1")
                .setEnv("beta")
                .setEdition("granular")
                .setConfigUrl(server.url("/config").toString())
                .setEnterpriseId("ent-1")
                .setUserId("user-1")
                .setInterval(1));

        // get(0) below relies on at least one config request having been recorded by the time the
        // tracker reports itself enabled.
        waitFor(() -> TrackerCore.isUemEnable());
        RecordedRequest config = configRequests.get(0);
        assertEquals("app-1", config.getRequestUrl().queryParameter("appId"));
        assertEquals("ent-1", config.getRequestUrl().queryParameter("enterpriseId"));

        // setup() takes the activity through create, start and resume, so the tracker calls below
        // receive a live activity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UemTracker.onCreate(activity);
        UemTracker.onResume(activity);
        UemTracker.trackPageView(activity, "course_list");
        // The se record's pageCode is expected to be course_list, the page tracked on the line
        // above, even though a null first argument is passed here.
        UemTracker.trackStructEvent(null, new UemEventExtra().setName("search").setData("{\"keyword\":\"java\"}"));
        // A pick in a spinner whose row holds a text is a selection.
        LinearLayout row = new LinearLayout(activity);
        TextView label = new TextView(activity);
        label.setText("Beginner");
        row.addView(label);
        // Position 0 of a spinner whose row is a LinearLayout holding one TextView; the pp
        // record's co field must then carry clickType select.
        TrackerCore.trackEvent(new Spinner(activity), row, 0);

        // Polls until a record of each type e has appeared in any uploaded body, whichever batch
        // it came in.
        waitFor(() -> uploaded("pv") != null && uploaded("se") != null && uploaded("pp") != null);

        JSONObject pageView = uploaded("pv");
        assertEquals("course_list", pageView.getString("pageCode"));
        assertEquals(Activity.class.getName(), pageView.getString("url"));
        assertEquals("app-1", pageView.getString("aid"));
        // The null fallback makes a missing sid fail assertNotNull instead of throwing.
        assertNotNull(pageView.optString("sid", null));
        JSONObject event = uploaded("se");
        // co is checked as a plain string for the event name and is not parsed.
        assertTrue(event.getString("co").contains("search"));
        assertEquals("course_list", event.getString("pageCode"));
        String pick = uploaded("pp").getString("co");
        // The pick string doubles as the assertion message, so a failure shows the whole co value.
        assertTrue(pick, pick.contains("\"clickType\":\"select\""));

        // An upload the collector refuses reaches the caller's error callback.
        refuseUploads = true;
        AtomicBoolean refused = new AtomicBoolean();
        // Calls the sender directly with a body of {}, so the dispatcher's 500 is the only outcome
        // to wait for; onSuccess stays empty because only the error path is awaited.
        UemOkHttps.getInstance().send2Server("{}", new UCallBack() {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onError() {
                refused.set(true);
            }
        });
        waitFor(refused::get);
    }

    @Test
    public void periodicUploadKeepsItsScheduleWhileCollectionIsOff() throws Exception {
        // Collection is turned off before the task exists, so its very first run sees the disabled
        // config.
        switchCollection(false);
        Handler handler = new Handler(Looper.getMainLooper());
        // The nested UploadTask class is reached by its binary name through reflection; its
        // constructor takes the Handler the task is posted to.
        Constructor<?> make = Class.forName(CtrlUploadTask.class.getName() + "$UploadTask")
                .getDeclaredConstructor(Handler.class);
        make.setAccessible(true);
        Runnable task = (Runnable) make.newInstance(handler);

        try {
            // Runs one tick directly on the test thread, not through the looper.
            task.run();

            // A tick that finds collection off still books the next one, so uploads go on once it is on again.
            assertTrue(handler.hasCallbacks(task));
        } finally {
            // Done in finally so that collection is back on even when the assertion fails.
            switchCollection(true);
        }
    }

    @Test
    public void apmFlushKeepsItsScheduleWhileCollectionIsOff() throws Exception {
        switchCollection(false);
        Handler handler = new Handler(Looper.getMainLooper());
        OptEventTask task = new OptEventTask(handler);
        try {
            task.run();

            // hasCallbacks matches the exact Runnable, so this passes only if run re-posted this
            // same task object.
            assertTrue(handler.hasCallbacks(task));
        } finally {
            switchCollection(true);
        }
    }

    @Test
    public void crashReadKeepsItsScheduleWhileCollectionIsOff() throws Exception {
        switchCollection(false);
        // The crash-handler flag is switched on and saved under app_cfg before the task starts,
        // while collection stays off.
        com.huawei.his.uem.sdk.config.Config cfg = SprefUtils.getAppCfg();
        cfg.getCrashInitParameter().setEnableCrashHandler(true);
        SprefUtils.putValue("app_cfg", cfg);
        Handler handler = new Handler(Looper.getMainLooper());
        CrashTask task = new CrashTask();
        try {
            // This task takes its handler in onTaskStart rather than in its constructor.
            task.onTaskStart(handler);
            // Advances the main looper's clock by one configured interval, so any tick booked
            // within it runs before the check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(cfg.getIntervalMs()));

            assertTrue(handler.hasCallbacks(task));
        } finally {
            // cfg is the object read before the task ran; writing it back restores collection on
            // and the crash handler off.
            cfg.setEnable(true);
            cfg.getCrashInitParameter().setEnableCrashHandler(false);
            SprefUtils.putValue("app_cfg", cfg);
        }
    }

    /** Switches the app's collection on or off in the stored app config. */
    private static void switchCollection(boolean on) {
        // Initialised on each call because the tests that use it never call UemTracker.init.
        SprefUtils.init(RuntimeEnvironment.getApplication());
        com.huawei.his.uem.sdk.config.Config cfg = SprefUtils.getAppCfg();
        cfg.setEnable(on);
        SprefUtils.putAppCfg(cfg);
    }

    /** The first uploaded record of the given type, or null. */
    private JSONObject uploaded(String type) throws Exception {
        for (String body : uploads) {
            // Each body must be a JSON object with a data array; otherwise getJSONArray throws,
            // and waitFor passes that out as a test failure.
            JSONArray records = new JSONObject(body).getJSONArray("data");
            for (int i = 0; i < records.length(); i++) {
                // Bodies are scanned in arrival order, so the first matching record across all
                // uploads is returned.
                if (type.equals(records.getJSONObject(i).getString("e"))) {
                    return records.getJSONObject(i);
                }
            }
        }
        return null;
    }

    private interface Check {
        boolean done() throws Exception;
    }

    private static void waitFor(Check check) throws Exception {
        // 20 s budget in all; each round costs 200 ms of looper time plus about 50 ms of real
        // time.
        long deadline = System.currentTimeMillis() + 20000;
        while (!check.done()) {
            // Reached only after a failed check, so a condition that is already true never times
            // out.
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            // Runs the main looper and moves the clock on, so the collector's timed tasks run too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // The real sleep gives the OkHttp and MockWebServer threads time to run, since the
            // looper's fake clock does not drive them.
            Thread.sleep(50);
        }
    }

    /** A self-signed key for the local https server, made with the JDK's keytool. */
    private SSLContext selfSignedContext() throws Exception {
        File store = new File(tmp.getRoot(), "server.p12");
        // keytool is taken from the bin directory of the running JDK.
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        // The keystore and the key share one password, so the KeyManagerFactory below can open the
        // key with the same password used to load the store.
        List<String> cmd = new ArrayList<>(List.of(keytool, "-genkeypair", "-alias", "server", "-keyalg", "RSA",
                "-keysize", "2048", "-validity", "2", "-dname", "CN=localhost", "-storetype", "PKCS12",
                "-keystore", store.getPath(), "-storepass", "secret", "-keypass", "secret"));
        Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // A non-zero exit from keytool fails setup before the server starts.
        assertEquals(0, process.waitFor());
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(store)) {
            keyStore.load(in, "secret".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, "secret".toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        // Null trust managers and a null random source take the defaults; a server needs only its
        // key managers here.
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }
}
