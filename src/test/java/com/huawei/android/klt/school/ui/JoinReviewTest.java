/*
 * Opens JoinReviewActivity against a MockWebServer whose dispatcher answers the invitation list
 * with two pending requests and records every validates body in reviews. setUp sets the server URL
 * before any activity is built, so the screen's first load reaches this server. await runs the
 * main looper until a condition holds or ten seconds pass, and shows searches the view tree for
 * visible text. One test refuses all pending requests at once; the other checks that a recreated
 * screen holds a single list.
 */
package com.huawei.android.klt.school.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.android.klt.R;

import app.common.AppHolder;
import app.common.ServerConfig;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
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
import org.robolectric.android.controller.ActivityController;

/**
 * Join requests: the pending ones come from a local server with their count in the title; all of
 * them chosen and refused go back to the server by their ids.
 */
@RunWith(RobolectricTestRunner.class)
public class JoinReviewTest {
    private MockWebServer server;
    /**
     * One entry per validates request, in the order they arrive; the dispatcher adds and the test
     * reads.
     */
    private final List<String> reviews = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The holder gets the Robolectric application before any screen code asks it for a
        // context.
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
        server = new MockWebServer();
        server.start();
        // url("/") gives the server's base address with a trailing slash, which the app's API
        // paths follow.
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.url("/").toString());
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Matched by path prefix, so any query on the list request still gets the two
                // records; total 2 is what the title's "(2)" reflects.
                if (request.getPath().startsWith("/api/school/Invitation/select")) {
                    return new MockResponse().setBody("{\"code\":\"200\",\"data\":{\"total\":2,\"current\":1,\"pages\":1,"
                            + "\"records\":[{\"id\":\"inv-1\",\"userName\":\"Ann Lee\"},{\"id\":\"inv-2\",\"userName\":\"Bo Chen\"}]}}");
                }
                if (request.getPath().startsWith("/api/school/Invitation/validates")) {
                    // The body is read as UTF-8 text, the JSON the screen sent.
                    reviews.add(request.getBody().readUtf8());
                }
                // Every other path, validates included, gets a plain success.
                return new MockResponse().setBody("{\"code\":\"200\"}");
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        server.shutdown();
    }

    /**
     * Each round checks first, then runs what is queued on the main looper, where network results
     * land, and sleeps 20 ms; after 10000 ms it returns quietly and the next assertion reports the
     * failure.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Depth-first: a TextView holding the text anywhere in it counts only if isShown, which needs
     * its ancestors visible too; groups search their children; anything else gives false.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void pendingRequestsShowAndAreRefusedTogether() throws Exception {
        JoinReviewActivity activity = Robolectric.buildActivity(JoinReviewActivity.class).setup().visible().get();
        View page = activity.getWindow().getDecorView();
        // Waits for the second name, so both rows have been drawn.
        await(() -> shows(page, "Bo Chen"));

        assertTrue(shows(page, "Ann Lee"));
        assertTrue(activity.titleBar.getCenterTextView().getText().toString().endsWith("(2)"));

        // The clicks go to the pending tab's own views: the check toggle first, then the
        // refuse-all button, which sends one validates request.
        View pending = activity.tabs[JoinReviewActivity.TAB_PENDING].getView();
        pending.findViewById(R.id.fl_review_checked).performClick();
        pending.findViewById(R.id.tv_all_rejected).performClick();
        await(() -> !reviews.isEmpty());

        // Fails with a plain assertion instead of an index error if await ran out of time.
        assertNotNull(reviews.isEmpty() ? null : reviews.get(0));
        // Exact text: both ids in list order and validates false for a refusal.
        assertEquals("{\"invitationIds\":[\"inv-1\",\"inv-2\"],\"validates\":false}", reviews.get(0));
    }

    @Test
    public void recreatedScreenShowsOneList() throws Exception {
        ActivityController<JoinReviewActivity> controller =
                Robolectric.buildActivity(JoinReviewActivity.class).setup().visible();
        await(() -> shows(controller.get().getWindow().getDecorView(), "Bo Chen"));

        // recreate tears the activity down and rebuilds it as on a configuration change;
        // controller.get() then returns the new instance.
        controller.recreate();
        JoinReviewActivity activity = controller.get();
        ViewGroup container = activity.findViewById(R.id.fl_container);
        await(() -> shows(container, "Bo Chen"));

        // A single child shows the rebuilt screen did not add a second list over the one restored
        // with it.
        assertEquals(1, container.getChildCount());
    }
}
