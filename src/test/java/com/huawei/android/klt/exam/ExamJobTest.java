package com.huawei.android.klt.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.huawei.android.klt.exam.ui.activity.ExamDetailPageActivity;
import com.huawei.android.klt.exam.ui.fragment.ExamDetailPageFragmentNew;

import app.common.AppHolder;
import app.common.ServerConfig;
import app.module.ModuleMaster;
import app.route.RouterBootstrap;
import app.route.RouterHolder;

import java.time.Duration;
import java.util.function.BooleanSupplier;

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
 * The exam jobs from the exam module's link (ui://klt.exam/detail), against a local server: the detail page shows
 * the exam.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamJobTest {
    private MockWebServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppHolder.setApplication(app);
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/api/exam/v1/exam/detail/e-7")) {
                    return new MockResponse().setBody("{\"code\":\"200\",\"data\":{\"examId\":\"e-7\","
                        + "\"examName\":\"Safety basics\",\"beginTime\":\"2026-01-01 08:00:00\","
                        + "\"endTime\":\"2030-01-01 08:00:00\",\"paperScore\":100,\"passScore\":60,"
                        + "\"examRuleList\":[{\"ruleType\":1,\"ruleValue\":3,\"actualValue\":1}]}}");
                }
                return new MockResponse().setResponseCode(404).setBody("{}");
            }
        });
        server.start();
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.url("/").toString());
        ModuleMaster.instance = null;
        ModuleMaster.init(app);
        RouterBootstrap.init();
    }

    @After
    public void tearDown() throws Exception {
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void detailLinkShowsTheExam() throws Exception {
        RouterHolder.getInstance().navigate(app, "ui://klt.exam/detail?examId=e-7");
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(ExamDetailPageActivity.class.getName(), opened.getComponent().getClassName());
        ExamDetailPageActivity activity = Robolectric.buildActivity(ExamDetailPageActivity.class, opened).setup().get();
        ExamDetailPageFragmentNew page = (ExamDetailPageFragmentNew) activity.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> page.examData != null);
        assertEquals("Safety basics", page.binding.examNameTv.getText().toString());
    }
}
