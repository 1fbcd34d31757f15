/*
 * Acts as the dispatcher of an OkHttp MockWebServer and as a set of static helpers for driving
 * activities under Robolectric. start points the app's server URL at the mock server. dispatch
 * answers each request from the answers map and appends one line per request, which the tests read
 * back with request(). stop clears the URL, signs out and shuts the server down, so it must run
 * after every test. The static helpers open and chain activities, pump the main looper, gather
 * visible texts and read toasts.
 */
package com.huawei.android.klt.me;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.common.AppHolder;
import app.common.ServerConfig;
import app.login.LoginManager;
import app.util.ClickUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The me part's tests' server: answers a path (the first key it contains) with its body, keeps the
 * requests; signs a user in.
 */
public class MeServer extends Dispatcher {
    public final MockWebServer server = new MockWebServer();
    /**
     * Insertion-ordered, so dispatch tries keys in the order they were first registered. Answering
     * a key again keeps its place but swaps the body.
     */
    public final Map<String, String> answers = new LinkedHashMap<>();
    /**
     * Written on the server's thread and read on the test's thread; both sides go through
     * synchronized methods.
     */
    public final List<String> requests = new ArrayList<>();

    public MeServer start() throws Exception {
        // Set before the server URL is stored or any screen is opened.
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
        server.setDispatcher(this);
        server.start();
        // url("/") gives the mock server's base address, port included.
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.url("/").toString());
        // Resets the tap timestamp so the first tap of a test is not measured against a tap from
        // an earlier test.
        ClickUtils.lastActionTime = 0;
        return this;
    }

    public void stop() throws Exception {
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        LoginManager.getInstance().logout();
        server.shutdown();
    }

    public MeServer answer(String path, String body) {
        answers.put(path, body);
        return this;
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        // Joins the method, the path with its query and the body, so request() can match a key
        // found in any of them.
        String line = request.getMethod() + " " + request.getPath() + " " + request.getBody().readUtf8();
        requests.add(line);
        for (Map.Entry<String, String> answer : answers.entrySet()) {
            // The first key that is a substring of the path wins; for example the key logout
            // matches /api/auth/open/logout?accessToken=at-1.
            if (request.getPath().contains(answer.getKey())) {
                return new MockResponse().setBody(answer.getValue());
            }
        }
        // Paths with no registered key get a 404 whose JSON body carries code 404.
        return new MockResponse().setResponseCode(404).setBody("{\"code\":\"404\"}");
    }

    /**
     * Returns the first recorded line containing the text, so for a repeated request the earliest
     * one wins; null if there is none.
     */
    public synchronized String request(String path) {
        for (String line : requests) {
            if (line.contains(path)) {
                return line;
            }
        }
        return null;
    }

    public static void signIn(String userId) {
        // Fixed tokens; the sign-out test expects access token at-1 in the logout query.
        LoginManager.getInstance().saveLoginTokens("at-1", "rt-1", userId, "ann");
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        // Polls for up to ten seconds. On timeout it returns without failing and leaves the next
        // assertion to report the problem.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Idling runs the main thread's posted work; the sleep gives background network
            // threads time to answer.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity through creation to a resumed, visible state before it is
        // returned.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen the given one started last, opened. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Each call takes one started intent off the queue. An absent or different screen fails at
        // once, with the intent in the message.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(screen.getName())) {
            throw new AssertionError("next screen: " + intent);
        }
        return open(screen, intent);
    }

    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Views that are not VISIBLE are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    public static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // A toast with a custom view is read from the texts inside it, joined with spaces;
        // otherwise its plain text is returned.
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast() : String.join(" ", texts(toast.getView()));
    }

    /** A user's tap: the fast-tap guards see the first tap. */
    public static void tap(View view) {
        ClickUtils.lastActionTime = 0;
        ClickUtils.lastPeriodTime = 0;
        view.performClick();
        // Idles so the work the click posted runs before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
