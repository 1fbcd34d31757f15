/*
 * Checks that ExamTeamViewModel.createTeam posts one team goal to the team endpoint and reports
 * the reply through its two LiveData fields. The exact request body is compared as text, so field
 * order and presence matter: with an application type of 2 the goal carries applicationId e-7 and
 * applicationType "2" as a string, and with -1 both application fields are left out. A 500 reply
 * must turn the state LiveData to ERROR. waitFor pumps the main looper and does not assert, so
 * each wait is followed by an assert.
 */
package com.huawei.android.klt.exam.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.huawei.android.klt.widget.loading.SimpleStateView;

import app.common.AppHolder;
import app.common.ServerConfig;

import java.util.concurrent.TimeUnit;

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
 * Forming a study team for an exam task through the exam team API, against a local server: the goal sent, the
 * team answered, an HTTP error shown as the error state.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamTeamViewModelTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
        server = new MockWebServer();
        server.start();
        // Every request of the view model goes to this local server for the length of the test.
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        server.shutdown();
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void teamIsFormedForTheGoalAndAnErrorShowsTheErrorState() throws Exception {
        ExamTeamViewModel viewModel = new ExamTeamViewModel();
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{\"teamId\":\"t-3\"}}"));
        // The arguments are the application id, the application type, then the resource id and
        // type, as the expected body below shows.
        viewModel.createTeam("e-7", 2, "course-1", "course");
        waitFor(() -> viewModel.teamResultLiveData.getValue() != null);
        assertEquals("t-3", viewModel.teamResultLiveData.getValue().data.teamId);
        assertEquals(SimpleStateView.State.NORMAL, viewModel.stateLiveData.getValue());
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/api/team/team/v1/createTeam", request.getPath());
        assertEquals("{\"teamGoalDtoList\":[{\"resourceId\":\"course-1\",\"resourceType\":\"course\","
            + "\"applicationId\":\"e-7\",\"applicationType\":\"2\"}]}", request.getBody().readUtf8());

        server.enqueue(new MockResponse().setResponseCode(500));
        // With -1 as the type, the expected body below keeps only the resource fields.
        viewModel.createTeam("e-7", -1, "course-1", "course");
        waitFor(() -> viewModel.stateLiveData.getValue() == SimpleStateView.State.ERROR);
        assertEquals(SimpleStateView.State.ERROR, viewModel.stateLiveData.getValue());
        assertEquals("{\"teamGoalDtoList\":[{\"resourceId\":\"course-1\",\"resourceType\":\"course\"}]}",
            server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8());
    }
}
