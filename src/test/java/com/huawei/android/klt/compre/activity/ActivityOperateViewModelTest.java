/*
 * Checks how ActivityOperateViewModel.fetchActivityBean settles the activity pop-up. Whichever way
 * the fetch ends, it posts true once to closeLiveData, and the activity code it stores in
 * ActivityOperateUtils' static fields reflects what the server returned. Each test goes through
 * load, which installs a dispatcher, starts the fetch from a freshly set-up FragmentActivity and
 * collects the close values.
 */
package com.huawei.android.klt.compre.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.activity.operate.ActivityOperateUtils;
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

/**
 * The activity pop-up's decision against a local server: nothing to show (a failed request, or an
 * activity not on display) tells the me page to go on, and the activity shown is the one kept.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityOperateViewModelTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
        server = new MockWebServer();
        server.start();
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        server.shutdown();
    }

    /**
     * Only the activities-entrance path gets the given status and body; every other request gets
     * an empty JSON object, so unrelated calls made during the fetch cannot decide the outcome.
     * The helper waits up to 10 seconds for the first close value and returns every value seen.
     */
    private List<Boolean> load(int status, String body) throws InterruptedException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().endsWith("/activities-entrance")
                        ? new MockResponse().setResponseCode(status).setBody(body) : new MockResponse().setBody("{}");
            }
        });
        ActivityOperateViewModel viewModel = new ActivityOperateViewModel();
        List<Boolean> closed = new ArrayList<>();
        // observeForever needs no lifecycle owner, so values arrive as soon as the main looper is
        // idled.
        viewModel.closeLiveData.observeForever(closed::add);
        viewModel.fetchActivityBean(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        long end = System.currentTimeMillis() + 10000;
        while (closed.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return closed;
    }

    @Test
    public void failedRequestClosesWithNoActivity() throws Exception {
        // Exactly one true and no stored code: a 500 closes without keeping any activity.
        assertEquals(List.of(true), load(500, "{}"));
        assertNull(ActivityOperateUtils.activityCode);
    }

    @Test
    public void activityNotOnDisplayIsKeptAndCloses() throws Exception {
        // With display false the pop-up is not shown, yet both the code and the bean are still
        // stored.
        assertEquals(List.of(true), load(200, "{\"data\":{\"code\":\"spring\",\"display\":false,"
                + "\"popWindowUrl\":\"https://pop.example/a\",\"imageUrl\":\"https://pop.example/a.png\"}}"));
        assertEquals("spring", ActivityOperateUtils.activityCode);
        assertEquals("spring", ActivityOperateUtils.getActivityBean().code);
    }
}
