/*
 * Drives several learning-center view models against a MockWebServer whose URL is written into
 * ServerConfig before each test and cleared after, so every request they make is answered from the
 * queued responses. Each test enqueues bodies, calls a view model method, then polls with await
 * until the LiveData under test changes, and finally inspects the recorded requests. Responses are
 * handed out first-in first-out, so the order of enqueue calls must match the order in which each
 * view model sends its requests.
 */
package com.huawei.android.klt.center.entry.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.huawei.android.klt.center.ability.viewmodel.PositionViewModel;
import com.huawei.android.klt.center.studymap.viewmodel.MapListViewModel;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import app.common.AppHolder;
import app.common.ServerConfig;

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
 * The rules the learning center's lists and actions rest on: a study tab's course page (its items,
 * count and further pages, an empty page, a failure), a task page asked for again after it failed,
 * the live notices, joining a map, joining a degree and a position's description.
 */
@RunWith(RobolectricTestRunner.class)
public class CenterViewModelsTest {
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
     * Polls for up to 10 seconds. Each round drains pending main-looper tasks so that LiveData
     * posts from background threads are delivered, then sleeps 20 ms to let network threads
     * progress. On timeout it returns silently and leaves the next assertion to fail.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Builds one course record as JSON; course(1) gives resourceId c-1 and the nested resourceName
     * Course 1.
     */
    private static String course(int i) {
        return "{\"resourceId\":\"c-" + i + "\",\"learningResourceCurriculumVO\":{\"resourceName\":\"Course " + i + "\"}}";
    }

    @Test
    public void aCoursePageGivesItsItemsCountAndWhetherMoreFollow() throws Exception {
        // Two pages for a count of 3 at page size 2: the first holds two items and the second the
        // remaining one. The test expects hasMore to be true after the first page and false once 3
        // of 3 are loaded.
        server.enqueue(new MockResponse().setBody("{\"count\":3,\"pageNum\":1,\"pageSize\":2,\"list\":[" + course(1) + ","
            + course(2) + "]}"));
        server.enqueue(new MockResponse().setBody("{\"count\":3,\"pageNum\":2,\"pageSize\":2,\"list\":[" + course(3) + "]}"));
        StudyTabListViewModel viewModel = new StudyTabListViewModel();
        // pageSize is set directly so it matches the server's page size of 2.
        viewModel.pageSize = 2;

        viewModel.refresh(0, 0);
        await(() -> viewModel.listLiveData.getValue() != null);
        assertEquals(2, viewModel.listLiveData.getValue().size());
        assertEquals(3, (int) viewModel.totalCountLiveData.getValue());
        assertTrue(viewModel.hasMoreLiveData.getValue());
        assertEquals(SimpleStateView.State.NORMAL, viewModel.stateLiveData.getValue());

        viewModel.loadMore(0, 0);
        // After loadMore, listLiveData holds only the new page (one item), not all three, so the
        // wait keys on size 1.
        await(() -> viewModel.listLiveData.getValue().size() == 1);
        assertFalse(viewModel.hasMoreLiveData.getValue());
        // The first recorded request is discarded; the second must ask for pageNumber=2.
        server.takeRequest();
        RecordedRequest second = server.takeRequest();
        assertTrue(second.getPath(), second.getPath().contains("pageNumber=2"));
    }

    @Test
    public void anEmptyOrFailedCoursePageShowsItsState() throws Exception {
        // The first answer is an empty page and the second is a 500 failure.
        server.enqueue(new MockResponse().setBody("{\"count\":0,\"list\":[]}"));
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{}"));
        StudyTabListViewModel viewModel = new StudyTabListViewModel();
        viewModel.pageSize = 20;

        viewModel.refresh(0, 0);
        // The wait skips any LOADING value, so it ends only on the outcome of the request.
        await(() -> viewModel.stateLiveData.getValue() != null
            && viewModel.stateLiveData.getValue() != SimpleStateView.State.LOADING);
        assertEquals(SimpleStateView.State.EMPTY, viewModel.stateLiveData.getValue());
        assertEquals(0, (int) viewModel.totalCountLiveData.getValue());

        // Clearing the state first lets the next wait tell the new outcome apart from the EMPTY
        // left by the first refresh.
        viewModel.stateLiveData.setValue(null);
        viewModel.refresh(0, 0);
        await(() -> viewModel.stateLiveData.getValue() != null
            && viewModel.stateLiveData.getValue() != SimpleStateView.State.LOADING);
        assertEquals(SimpleStateView.State.SERVER_ERROR, viewModel.stateLiveData.getValue());
    }

    @Test
    public void aFailedNextTaskPageIsAskedForAgain() throws Exception {
        // Three answers in order: page one with one of two records, a 500 for page two, then page
        // two again.
        server.enqueue(new MockResponse().setBody("{\"resultCode\":200,\"data\":{\"total\":2,\"records\":["
            + "{\"id\":\"t-1\",\"taskName\":\"Fire drill\",\"type\":1}]}}"));
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody("{\"resultCode\":200,\"data\":{\"total\":2,\"records\":["
            + "{\"id\":\"t-2\",\"taskName\":\"First aid\",\"type\":1}]}}"));
        MyTaskViewModel viewModel = new MyTaskViewModel();

        viewModel.refreshTasks(true, 0, 0, 0);
        await(() -> viewModel.myTaskData.getValue() != null);
        viewModel.loadNextPage(0, 0, 0);
        await(() -> viewModel.pageState.getValue() == SimpleStateView.State.ERROR);
        // The user scrolls to the end again.
        viewModel.loadNextPage(0, 0, 0);
        await(() -> viewModel.myTaskData.getValue() != null);

        assertEquals("t-2", viewModel.myTaskData.getValue().records.get(0).id);
        server.takeRequest();
        server.takeRequest();
        // The third request is the retry and must still ask for page 2, so the failed page did not
        // move the page counter on.
        RecordedRequest retry = server.takeRequest();
        assertTrue(retry.getPath(), retry.getPath().contains("pageNum=2"));
    }

    @Test
    public void startedLiveNoticesWithoutAStatusAreStillShown() throws Exception {
        // Both notices are type 6, start before serverCurrTime and end after it, and neither
        // carries a status field.
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":["
            + "{\"id\":\"l-1\",\"taskName\":\"Safety talk\",\"type\":6,\"startedTime\":\"2026-12-14 09:50:00\","
            + "\"endTime\":\"2026-12-14 11:00:00\"},"
            + "{\"id\":\"l-2\",\"taskName\":\"Fire talk\",\"type\":6,\"startedTime\":\"2026-12-14 09:55:00\","
            + "\"endTime\":\"2026-12-14 11:00:00\"}]}"));
        NotifyCardViewModel viewModel = new NotifyCardViewModel();
        // serverCurrTime is set directly so the comparison with the notices' times does not depend
        // on the device clock.
        viewModel.serverCurrTime = "2026-12-14 10:00:00";

        viewModel.requestCardData();
        await(() -> viewModel.cardData.getValue() != null);

        assertNotNull(viewModel.cardData.getValue());
        assertEquals(2, viewModel.cardData.getValue().dataList.size());
    }

    @Test
    public void joiningAMapGivesTheResultOrNothingOnFailure() throws Exception {
        // A success body followed by a 500.
        server.enqueue(new MockResponse().setBody("{\"data\":\"200\"}"));
        server.enqueue(new MockResponse().setResponseCode(500));
        MapListViewModel viewModel = new MapListViewModel();

        viewModel.joinMap("m-1");
        await(() -> viewModel.joinResultLiveData.getValue() != null);
        assertEquals("200", viewModel.joinResultLiveData.getValue().data);
        assertEquals("POST", server.takeRequest().getMethod());

        viewModel.joinMap("m-1");
        // On failure the view model puts null into joinResultLiveData, so the wait ends when the
        // earlier result is replaced.
        await(() -> viewModel.joinResultLiveData.getValue() == null);
        assertNull(viewModel.joinResultLiveData.getValue());
    }

    @Test
    public void aDegreeIsJoinedAndAPositionDescriptionNeedsADocument() throws Exception {
        // Three answers in order: the join result, a description with a docId, and a description
        // without one.
        server.enqueue(new MockResponse().setBody("{\"data\":{\"insertFlag\":1}}"));
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{\"docId\":\"doc-1\",\"docName\":\"Profile.pdf\"}}"));
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{\"docName\":\"No document\"}}"));
        PositionViewModel viewModel = new PositionViewModel();

        viewModel.joinDegree("d-1", "Junior", "p-1", "Engineer");
        await(() -> viewModel.positionLiveData.getValue() != null);
        assertEquals(1, viewModel.positionLiveData.getValue().data.insertFlag);
        String body = server.takeRequest().getBody().readUtf8();
        // The join request body must carry the degree id and position id that were passed in.
        assertTrue(body, body.contains("\"degreeId\":\"d-1\"") && body.contains("\"positionId\":\"p-1\""));

        viewModel.loadPositionDetail("p-1");
        await(() -> viewModel.descriptionLiveData.getValue() != null);
        assertEquals("Profile.pdf", viewModel.descriptionLiveData.getValue().docName);

        viewModel.loadPositionDetail("p-2");
        // A description that lacks docId yields null rather than an object holding only a name.
        await(() -> viewModel.descriptionLiveData.getValue() == null);
        assertNull(viewModel.descriptionLiveData.getValue());
    }
}
