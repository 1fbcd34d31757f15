/*
 * Robolectric tests of LoginChecker with the platform's address pointing at a local MockWebServer.
 * A login_success event sends login/init at once. A restart sends it again and moves the single
 * ten-minute chain rather than adding a second one, and the chain then repeats every ten minutes
 * of looper time. checkLogin with a host:port prefix posts there and calls back once, and it also
 * calls back once when the server cannot be reached. The checker is a singleton, so tearDown
 * removes its pending timer.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.huawei.android.klt.core.eventbus.EventBusData;

import app.common.AppHolder;
import app.common.ServerConfig;
import d.g.a.b.j1.eventbus.EventBusHelper;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The login keep-alive (LoginChecker): a login, or the app coming back, sends the platform's
 * login/init at once and again every ten minutes, one chain only however often it restarts; a
 * check against another portal goes to that portal's address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LoginKeepAliveTest {

    /**
     * Started in setUp and shut down in tearDown; the second test also shuts it down early to make
     * requests fail.
     */
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppHolder.setApplication(app);
        // The installed app's version (the manifest of this build names none)
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        server = new MockWebServer();
        // Six answers are queued before start, which is more than either test sends; the first
        // test makes four requests.
        for (int i = 0; i < 6; i++) {
            server.enqueue(new MockResponse().setBody("{\"code\":200}"));
        }
        server.start();
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, "http://127.0.0.1:" + server.getPort());
    }

    @After
    public void tearDown() throws Exception {
        // The singleton outlives the test, so its pending ten-minute runnable is removed;
        // otherwise it could fire in a later test.
        LoginChecker.getInstance().handler.removeCallbacks(LoginChecker.getInstance().timeoutRunnable);
        server.shutdown();
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
    }

    private RecordedRequest next() throws InterruptedException {
        // Waits up to 5 s for the next request, returning null if none comes.
        return server.takeRequest(5, TimeUnit.SECONDS);
    }

    @Test
    public void aLoginStartsOneTenMinuteChain() throws Exception {
        // The instance is created before the event is posted, so it is there to receive the login
        // event.
        LoginChecker.getInstance();
        EventBusHelper.post(new EventBusData("login_success", null));
        RecordedRequest first = next();
        assertNotNull(first);
        assertEquals("POST", first.getMethod());
        assertEquals("/api/auth/login/init", first.getPath());

        // the app comes back before the ten minutes are up: the chain starts again, not twice
        LoginChecker.getInstance().restartCheck(null);
        // The restart sends a request at once as well.
        assertNotNull(next());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(9));
        // At nine minutes nothing has been sent, so the timer counts from the restart.
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals("/api/auth/login/init", next().getPath());
        // Only one request at ten minutes: the restart replaced the first chain instead of running
        // beside it.
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        // The next request comes a full ten minutes later, so the chain keeps going.
        assertNotNull(next());
    }

    @Test
    public void aCheckAgainstAPortalAnswersWhenDone() throws Exception {
        AtomicInteger answers = new AtomicInteger();
        // the portal prefix is a host[:port]; the platform's scheme goes in front
        LoginChecker.getInstance().checkLogin("127.0.0.1:" + server.getPort(), answers::incrementAndGet);
        assertEquals("/api/auth/login/init", next().getPath());
        long end = System.currentTimeMillis() + 5000;
        // The callback arrives through the main looper, so the loop drains it every 10 ms for up
        // to 5 s.
        while (answers.get() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(1, answers.get());

        // no answer from the server is an answer too
        server.shutdown();
        // The server is down and the request cannot connect; the callback must still run, bringing
        // the count to 2.
        LoginChecker.getInstance().checkLogin(null, answers::incrementAndGet);
        end = System.currentTimeMillis() + 5000;
        while (answers.get() == 1 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(2, answers.get());
    }
}
