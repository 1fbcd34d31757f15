/*
 * Signs in through LoginActivity under Robolectric against a MockWebServer, which each test gives
 * its own Dispatcher. signIn fills the email page, accepts the statement and taps Sign in; the
 * phone test switches pages and asks for an SMS code first. await drains the main looper until the
 * activity finishes or a toast appears. The recorded requests are then read back to check their
 * URL-encoded forms. latestToast reads a toast's text whether it has a custom view or only text,
 * so assertions can compare it with the app's own strings.
 */
package com.huawei.android.klt.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.android.klt.R;

import app.common.AppHolder;
import app.common.ServerConfig;
import app.login.LoginManager;
import app.util.ClickUtils;
import app.ui.ids.RouteUtils;
import app.ui.ids.StringIds;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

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
 * The login: a user signs in with an email and its code, or with a phone number and its SMS code,
 * against a local server and the session is kept; a wrong code shows the server's error and keeps
 * nobody signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {
    /**
     * Created per test; requests go to the Dispatcher each test installs, and their bodies are
     * read back after sign-in.
     */
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        // The application goes into AppHolder before setUp runs app code such as ServerConfig and
        // LoginManager.
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
        // Gives Robolectric's package info a versionName, so app code that reads the installed
        // version finds one.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
                .versionName = "9.1.0";
        server = new MockWebServer();
        server.start();
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.url("/").toString());
        // AppBootstrap.registerActivities names the main screen in the app; here any screen will do.
        RouteUtils.mainActivityClass = Activity.class;
        // Each test starts with no session, so isLoggedIn and the user id checked later reflect
        // only this test's sign-in.
        LoginManager.getInstance().logout();
        // Each test's tap is a first tap, not a repeat of another test's within the fast-click window.
        ClickUtils.lastActionTime = 0;
    }

    @After
    public void tearDown() throws Exception {
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        server.shutdown();
    }

    /**
     * Checks done, idles the main looper and sleeps 20 ms, for at most 10000 ms. It returns
     * quietly on timeout, leaving the failure to the next assertion.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Collects the text of every TextView under view depth-first, a parent's text before its
     * children's.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // A toast without a view is read through Robolectric's recorded text. A custom-layout
        // toast has its TextViews' texts joined with single spaces, so a layout with one TextView
        // yields just that text.
        if (toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        List<String> out = new ArrayList<>();
        texts(toast.getView(), out);
        return String.join(" ", out);
    }

    /**
     * Builds a fresh LoginActivity each call and taps Sign in. The request runs in the background,
     * so callers wait with await.
     */
    private static LoginActivity signIn(String email, String code) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_email)).setText(email);
        ((EditText) activity.findViewById(R.id.et_code)).setText(code);
        ((CheckBox) activity.findViewById(R.id.cb_privacy)).setChecked(true);
        activity.findViewById(R.id.sl_submit).performClick();
        return activity;
    }

    @Test
    public void signsInWithEmailCodeAndKeepsTheSession() throws Exception {
        server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/api/auth/oauth/token")) {
                    // The token reply carries the access token, the refresh token and the user id
                    // that LoginManager is expected to keep.
                    return new MockResponse().setBody("{\"access_token\":\"at-1\",\"refresh_token\":\"rt-1\","
                            + "\"user_id\":\"u-1\",\"user_name\":\"ann\"}");
                }
                if (path.startsWith("/api/accounts/users/me")) {
                    // The profile request after the token gets a user whose id matches the token's
                    // user_id.
                    return new MockResponse().setBody("{\"code\":\"200\",\"data\":{\"id\":\"u-1\",\"email\":\"ann@school.example\","
                            + "\"nickName\":\"Ann\"}}");
                }
                // Any path not handled above is answered with 404.
                return new MockResponse().setResponseCode(404).setBody("{\"code\":\"404\"}");
            }
        });

        LoginActivity activity = signIn("ann@school.example", "123456");
        // The activity finishing marks the end of the sign-in flow.
        await(activity::isFinishing);

        assertTrue(LoginManager.getInstance().isLoggedIn());
        assertEquals("at-1", LoginManager.getInstance().getAccessToken());
        assertEquals("u-1", LoginManager.getInstance().getUserId());
        String form = null;
        // getRequestCount counts every request made so far. Each is taken in arrival order and the
        // body of the last token request is kept; takeRequest gives null if none arrives within
        // one second.
        for (int i = 0; i < server.getRequestCount(); i++) {
            RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
            if (request != null && request.getPath().startsWith("/api/auth/oauth/token")) {
                form = request.getBody().readUtf8();
            }
        }
        // The form is URL-encoded, so the '@' of the email is sent as %40. The form itself is the
        // failure message.
        assertTrue(form, form.contains("email=ann%40school.example") && form.contains("verification_code=123456"));
        // The main screen comes next.
        assertEquals(Activity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signsInWithPhoneCodeFromTheEmailPagesSwitch() throws Exception {
        server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/api/accounts/open/login/account/open/code/imagevalid")) {
                    // The image check replies with null data; the SMS request asserted below is
                    // still sent after it.
                    return new MockResponse().setBody("{\"code\":\"000000\",\"data\":null}");
                }
                if (path.startsWith("/api/auth/open/login/sms/code")) {
                    return new MockResponse().setBody("{\"code\":\"200\"}");
                }
                if (path.startsWith("/api/auth/oauth/token")) {
                    // This token reply has no refresh token, and sign-in still completes with user
                    // u-2.
                    return new MockResponse().setBody("{\"access_token\":\"at-2\",\"user_id\":\"u-2\"}");
                }
                return new MockResponse().setResponseCode(404).setBody("{\"code\":\"404\"}");
            }
        });
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View switchPhone = activity.findViewById(R.id.iv_switch_phone);
        assertEquals(View.VISIBLE, switchPhone.getVisibility());
        switchPhone.performClick();
        // The idle lets the switch to the phone page finish before that page's views are used.
        shadowOf(Looper.getMainLooper()).idle();
        ((CheckBox) activity.findViewById(R.id.cb_privacy)).setChecked(true);
        View submit = activity.findViewById(R.id.sl_submit);
        // With no number Sign in stays inactive and Get code is off.
        assertFalse(submit.isClickable());
        // Sign in is checked through isClickable and Get code through isEnabled, the states the
        // page sets for each.
        assertFalse(activity.findViewById(R.id.tv_send_code).isEnabled());

        ((EditText) activity.findViewById(R.id.et_phone)).setText("13812345678");
        activity.findViewById(R.id.tv_send_code).performClick();
        await(() -> latestToast() != null);
        // The toast confirms the code was sent and must show the app's host_sms_code_has_send
        // string.
        assertEquals(activity.getString(StringIds.host_sms_code_has_send), latestToast());
        ((EditText) activity.findViewById(R.id.et_code)).setText("654321");
        submit.performClick();
        await(activity::isFinishing);

        assertEquals("u-2", LoginManager.getInstance().getUserId());
        String sms = null;
        String form = null;
        // The SMS and token request bodies are told apart by path as the requests are taken in
        // order.
        for (int i = 0; i < server.getRequestCount(); i++) {
            RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
            if (request != null && request.getPath().startsWith("/api/auth/open/login/sms/code")) {
                sms = request.getBody().readUtf8();
            } else if (request != null && request.getPath().startsWith("/api/auth/oauth/token")) {
                form = request.getBody().readUtf8();
            }
        }
        // %2B is the URL-encoded '+', so the country code goes out with its plus sign.
        assertTrue(sms, sms.contains("phone_number=13812345678") && sms.contains("country_code=%2B86"));
        assertTrue(form, form.contains("phone_number=13812345678") && form.contains("verification_code=654321"));
    }

    @Test
    public void wrongCodeShowsTheErrorAndKeepsNobodySignedIn() throws Exception {
        server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/api/auth/oauth/token")) {
                    // Only the token request is answered, with 400 and an error body; all else
                    // gets 404.
                    return new MockResponse().setResponseCode(400).setBody("{\"code\":\"030001\","
                            + "\"error_description\":\"\u90ae\u7bb1\u9a8c\u8bc1\u7801\u9519\u8bef\u6216\u5df2\u5931\u6548\"}");
                }
                return new MockResponse().setResponseCode(404).setBody("{\"code\":\"404\"}");
            }
        });
        LoginActivity activity = signIn("ann@school.example", "000000");
        await(() -> latestToast() != null);

        // The toast shows the app's host_code_incorrect_or_invalid string rather than the
        // description from the server's body.
        assertEquals(activity.getString(StringIds.host_code_incorrect_or_invalid), latestToast());
        assertFalse(LoginManager.getInstance().isLoggedIn());
        // The page stays open for another try.
        assertFalse(activity.isFinishing());
        // The page takes another try.
        assertTrue(activity.findViewById(R.id.sl_submit).isClickable());
    }
}
