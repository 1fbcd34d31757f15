/*
 * Checks DetailPageViewModel's LiveData outputs against a MockWebServer, where each test queues
 * its replies in the order the calls will consume them. Each call is made on the test thread, and
 * waitFor pumps the main looper until the LiveData holds a value. Afterwards the test reads the
 * recorded request back with takeRequest to check its path or body. A fresh view model per test
 * keeps values from leaking between tests.
 */
package com.huawei.android.klt.exam.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.huawei.android.klt.exam.bean.BeginExamRequestBean;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import app.common.AppHolder;
import app.common.ServerConfig;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The exam detail page's view model against a local server: the detail and its page state, the handed-in
 * records newest first, and a start of the exam (an answer, an error page, a refused sign-in that keeps the page).
 */
@RunWith(RobolectricTestRunner.class)
public class DetailPageViewModelTest {
    private MockWebServer server;
    private DetailPageViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
        server = new MockWebServer();
        server.start();
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.url("/").toString());
        viewModel = new DetailPageViewModel();
    }

    @After
    public void tearDown() throws Exception {
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        server.shutdown();
    }

    /**
     * Unlike the wait used in the journey tests, this one returns silently after 10 seconds, so
     * each caller asserts the outcome itself; idle runs only tasks already due and does not move
     * the clock.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void detailShowsTheExamAndAFailureTheErrorState() throws Exception {
        server.enqueue(new MockResponse().setBody(
            "{\"code\":\"200\",\"data\":{\"examId\":\"e-7\",\"examName\":\"Safety basics\"}}"));
        viewModel.refreshDetailPage(false, "e-7");
        // LOADING is set before the call returns, while the reply is still pending.
        assertEquals(SimpleStateView.State.LOADING, viewModel.pageState.getValue());
        waitFor(() -> viewModel.detailPage.getValue() != null);
        assertEquals("Safety basics", viewModel.detailPage.getValue().data.examName);
        assertEquals(SimpleStateView.State.NORMAL, viewModel.pageState.getValue());
        assertEquals("/api/exam/v1/exam/detail/e-7", server.takeRequest(5, TimeUnit.SECONDS).getPath());

        // A 500 with no body must turn the page state to ERROR, after the earlier NORMAL.
        server.enqueue(new MockResponse().setResponseCode(500));
        viewModel.refreshDetailPage(false, "e-7");
        waitFor(() -> viewModel.pageState.getValue() == SimpleStateView.State.ERROR);
        assertEquals(SimpleStateView.State.ERROR, viewModel.pageState.getValue());
    }

    @Test
    public void aMissingExamShowsTheEmptyState() throws Exception {
        // code 200 without data still sets detailPage to non-null, but the page state becomes
        // EMPTY instead of NORMAL.
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\"}"));
        viewModel.refreshDetailPage(false, "e-9");
        waitFor(() -> viewModel.detailPage.getValue() != null);
        assertEquals(SimpleStateView.State.EMPTY, viewModel.pageState.getValue());
    }

    @Test
    public void recordsComeNewestFirst() throws Exception {
        // The records arrive oldest first, so the score of 90 can come first only if the view
        // model reorders them by start time.
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{\"records\":["
            + "{\"startAnswerTime\":\"2026-01-02 10:00:00\",\"score\":60},"
            + "{\"startAnswerTime\":\"2026-03-01 09:00:00\",\"score\":90}]}}"));
        viewModel.fetchExamResults("e-7");
        waitFor(() -> viewModel.examResults.getValue() != null);
        assertEquals(90, viewModel.examResults.getValue().data.records.get(0).score, 0.001);
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        // The paging and status query values are fixed by the view model; only examId comes from
        // the caller.
        assertEquals("/api/exam/v1/answer/records?pageNum=1&pageSize=10&status=2&examId=e-7", request.getPath());
    }

    @Test
    public void startingTheExamAnswersOrShowsTheError() throws Exception {
        BeginExamRequestBean request = new BeginExamRequestBean();
        request.examId = "e-7";
        request.paperId = "p-1";
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{\"examResultId\":55,\"subjectList\":[]}}"));
        viewModel.beginExam(request);
        waitFor(() -> viewModel.beginExamResult.getValue() != null);
        assertEquals(55, viewModel.beginExamResult.getValue().data.examResultId);
        RecordedRequest sent = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/api/exam/v1/answer/begin", sent.getPath());
        assertEquals(true, sent.getBody().readUtf8().contains("\"paperId\":\"p-1\""));

        // A refused sign-in (401) leaves the page as it is; another failure shows the error.
        server.enqueue(new MockResponse().setResponseCode(401));
        viewModel.continueExam(request);
        server.takeRequest(5, TimeUnit.SECONDS);
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNull(viewModel.pageState.getValue());
        // Any failure other than 401, such as this 503, must still set ERROR.
        server.enqueue(new MockResponse().setResponseCode(503));
        viewModel.continueExam(request);
        waitFor(() -> viewModel.pageState.getValue() == SimpleStateView.State.ERROR);
        assertEquals(SimpleStateView.State.ERROR, viewModel.pageState.getValue());
    }
}
