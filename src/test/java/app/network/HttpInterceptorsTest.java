/*
 * Exercises the interceptors behind RetrofitClient against a MockWebServer whose address is set as
 * the server URL before ServerConfig.init. Each test queues responses in the order the client
 * consumes them: the original call, then the token refresh, then the retry. Effects are seen three
 * ways: headers and bodies the server records, EventBus actions collected by onEvent, and
 * reportEvent calls caught by a proxy put in SchoolBridgeHolder.instance. setUp saves a sign-in,
 * so every request starts with token-1 and refresh-1.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.huawei.android.klt.core.eventbus.EventBusData;

import app.common.AppHolder;
import app.common.ServerConfig;
import app.login.LoginManager;
import app.login.LoginStateListener;
import app.school.bridge.SchoolBridge;
import app.school.bridge.SchoolBridgeHolder;
import d.g.a.b.j1.eventbus.EventBusHelper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;

/**
 * RetrofitClient's requests through HttpInterceptors against a server on this machine, reached
 * through ServerConfig's setting: the user's token goes to the platform's host only, an expired
 * token is refreshed once and the request sent again, and a failed refresh logs the user out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HttpInterceptorsTest {

    /**
     * Its relative path resolves against the configured server URL, giving the recorded path
     * /api/test/ping.
     */
    public interface PingApi {
        @GET("api/test/ping")
        Call<String> ping();
    }

    private MockWebServer server;
    /**
     * Actions seen while registered; tests check them with contains, so unrelated events do not
     * break them.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * reported keeps the first argument of each reportEvent call, and reportedExtras keeps the
     * text of its third.
     */
    private final List<String> reported = new ArrayList<>();
    private final List<String> reportedExtras = new ArrayList<>();
    /**
     * The holder is static, so tearDown puts this original back instead of leaving the proxy for
     * other tests.
     */
    private SchoolBridge savedBridge;

    @Subscribe
    public void onEvent(EventBusData data) {
        events.add(data.action);
    }

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppHolder.setApplication(app);
        // The installed app's version (the manifest of this build names none)
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        // The app's bridge to the school features: only the events it is told are kept here
        savedBridge = SchoolBridgeHolder.instance;
        // The proxy answers false for boolean methods and null for all others, so no real school
        // feature runs.
        SchoolBridgeHolder.instance = (SchoolBridge) Proxy.newProxyInstance(SchoolBridge.class.getClassLoader(),
                new Class<?>[]{SchoolBridge.class}, (proxy, method, args) -> {
                    if ("reportEvent".equals(method.getName())) {
                        reported.add((String) args[0]);
                        reportedExtras.add(String.valueOf(args[2]));
                    }
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                });
        server = new MockWebServer();
        server.start();
        // The URL must be set before init reads it; tearDown clears it so this port does not reach
        // other tests.
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, "http://127.0.0.1:" + server.getPort());
        ServerConfig.init(app);
        // setAuthHandler is static, so this stub replaces any handler installed earlier before the
        // first request is made.
        HttpInterceptors.setAuthHandler(new LoginStateListener() {
            @Override
            public void onLoginEnd() {
            }

            @Override
            public void onLoginStart() {
            }

            @Override
            public boolean isLogged() {
                return false;
            }

            @Override
            public boolean isExpired() {
                return false;
            }
        });
        LoginManager.getInstance().saveLoginTokens("token-1", "refresh-1", "user-1", "Ann");
        // Registered last, so events raised while setting up are not recorded; tearDown
        // unregisters because the bus is shared.
        EventBusHelper.register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBusHelper.unregister(this);
        SchoolBridgeHolder.instance = savedBridge;
        server.shutdown();
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
    }

    private Response<String> ping() throws Exception {
        return RetrofitClient.getInstance().create(PingApi.class).ping().execute();
    }

    @Test
    public void sendsTheTokenToThePlatformOnly() throws Exception {
        // A single response is enough, because without a 401 no refresh is sent.
        server.enqueue(new MockResponse().setBody("{\"code\":200}"));
        Response<String> response = ping();

        assertTrue(response.isSuccessful());
        RecordedRequest request = server.takeRequest();
        assertEquals("/api/test/ping", request.getPath());
        // Besides the bearer token, the interceptor adds the user id and a terminal header.
        assertEquals("Bearer token-1", request.getHeader("Authorization"));
        assertEquals("user-1", request.getHeader("user_id"));
        assertEquals("android", request.getHeader("terminal"));

        // Another host (the same server under another name) never gets the token.
        MockWebServer other = new MockWebServer();
        other.enqueue(new MockResponse().setBody("{}"));
        other.start();
        try {
            String otherUrl = "http://localhost:" + other.getPort() + "/any";
            okhttp3.Response answer = OkHttpClientFactory.getRetrofitClient()
                    .newCall(new okhttp3.Request.Builder().url(otherUrl).build()).execute();
            // Closing the response releases the connection; by then the second server has recorded
            // the request.
            answer.close();
            RecordedRequest foreign = other.takeRequest();
            assertNull(foreign.getHeader("Authorization"));
        } finally {
            // Shut down in finally so a failed assertion does not leave the second server
            // listening.
            other.shutdown();
        }
    }

    @Test
    public void refreshesAnExpiredTokenAndSendsAgain() throws Exception {
        // Queued in order: the first ping gets 401, the interceptor then posts the refresh, and
        // the retried ping gets the 200.
        server.enqueue(new MockResponse().setResponseCode(401).setBody("{\"code\":401}"));
        server.enqueue(new MockResponse().setBody(
                "{\"access_token\":\"token-2\",\"refresh_token\":\"refresh-2\",\"user_id\":\"user-1\",\"user_name\":\"Ann\"}"));
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":\"pong\"}"));

        Response<String> response = ping();

        assertTrue(response.isSuccessful());
        assertTrue(response.body().contains("pong"));
        assertEquals("Bearer token-1", server.takeRequest().getHeader("Authorization"));
        RecordedRequest refresh = server.takeRequest();
        assertEquals("/api/auth/oauth/token", refresh.getPath());
        String form = refresh.getBody().readUtf8();
        // The refresh is a form post using refresh-1 from setUp; the form text is the assertion
        // message, so a mismatch shows it.
        assertTrue(form, form.contains("grant_type=refresh_token"));
        assertTrue(form, form.contains("refresh_token=refresh-1"));
        // The refresh call itself carries no bearer header.
        assertNull(refresh.getHeader("Authorization"));
        assertEquals("Bearer token-2", server.takeRequest().getHeader("Authorization"));
        // The new token is saved, not only used for the retry.
        assertEquals("token-2", LoginManager.getInstance().getAccessToken());
    }

    @Test
    public void logsOutWhenTheRefreshIsRefused() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(401).setBody("{\"code\":401}"));
        // The refresh gets a 400, and only two requests reach the server, so the original call is
        // not retried and its 401 reaches the caller.
        server.enqueue(new MockResponse().setResponseCode(400).setBody("{\"code\":\"901100007\"}"));

        Response<String> response = ping();

        assertEquals(401, response.code());
        assertEquals(2, server.getRequestCount());
        assertEquals("", LoginManager.getInstance().getAccessToken());
        assertFalse(LoginManager.getInstance().isLoggedIn());
        // The failed refresh is posted on the bus as token_overdue and reported to the bridge
        // under refreshToken.
        assertTrue(events.toString(), events.contains("token_overdue"));
        assertTrue(reported.toString(), reported.contains("refreshToken"));
    }

    @Test
    public void aRefusedRefreshIsReportedWithoutTheRefreshToken() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(401).setBody("{\"code\":401}"));
        server.enqueue(new MockResponse().setResponseCode(400).setBody("{\"code\":\"901100007\"}"));

        ping();

        assertFalse(reportedExtras.isEmpty());
        // The joined text of every reported extra is searched, so refresh-1 must be absent from
        // all of them.
        assertFalse(reportedExtras.toString(), reportedExtras.toString().contains("refresh-1"));
    }

    @Test
    public void tellsTheAppOfMaintenanceAndLogin() throws Exception {
        // A 503 with this body code must raise a bus event whose action is 90110000, while the
        // caller still sees the 503.
        server.enqueue(new MockResponse().setResponseCode(503).setBody("{\"code\":\"901100003\"}"));
        assertEquals(503, ping().code());
        assertTrue(events.toString(), events.contains("90110000"));

        // After logout, a 200 whose body code is 901100005 is still returned as successful, and
        // that code is also posted as an event action.
        LoginManager.getInstance().logout();
        server.enqueue(new MockResponse().setBody("{\"code\":\"901100005\",\"message\":\"not logged in\"}"));
        assertTrue(ping().isSuccessful());
        assertTrue(events.toString(), events.contains("901100005"));
    }
}
