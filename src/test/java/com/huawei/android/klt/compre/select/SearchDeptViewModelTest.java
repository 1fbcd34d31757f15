/*
 * Drives the department and member search view model against a MockWebServer whose replies are
 * queued in call order. await subscribes to one LiveData, runs the call, and pumps the main looper
 * until enough values arrive. page builds reply bodies with a fixed total of 3. That total decides
 * whether more pages remain, and an empty page is turned into an error code with the page cursor
 * left in place. A single test runs the first page, the next page, an empty page and a failed
 * fresh search in sequence, so each step depends on the replies queued before it.
 */
package com.huawei.android.klt.compre.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.huawei.android.klt.compre.select.viewmodel.SearchDeptViewModel;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import app.common.AppHolder;
import app.common.ServerConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The picker's search paging against a local server: the first page, then the next one; an empty
 * or failed next page is reported without moving on; a failed search shows the error state.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchDeptViewModelTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
        server = new MockWebServer();
        server.start();
        // server.url("/") ends in a slash, so every request path read back below starts at /api.
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        server.shutdown();
    }

    private static <T> T await(LiveData<T> data, Runnable call) throws InterruptedException {
        return await(data, call, 1);
    }

    /** The last of the first n values the call gives. */
    private static <T> T await(LiveData<T> data, Runnable call, int n) throws InterruptedException {
        List<T> values = new ArrayList<>();
        // observeForever hands over any value the LiveData already holds; clearing the list
        // afterwards means only values caused by call are counted.
        data.observeForever(values::add);
        values.clear();
        call.run();
        // Polls for up to 10 s, idling the main looper each round so values posted from the
        // network thread are delivered. On timeout it returns whatever arrived, or null.
        long end = System.currentTimeMillis() + 10000;
        while (values.size() < n && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return values.isEmpty() ? null : values.get(values.size() - 1);
    }

    private static String page(String... names) {
        StringBuilder records = new StringBuilder();
        for (String name : names) {
            // Each name becomes one record with the name as both id and userName. The comma goes
            // before every record but the first, so page("Ann", "Bo") yields two records.
            records.append(records.length() == 0 ? "" : ",").append("{\"id\":\"").append(name).append("\",\"userName\":\"").append(name).append("\"}");
        }
        // total is always 3, so two records on the first page still leave more to load, and page()
        // with no names gives an empty records array.
        return "{\"data\":{\"total\":3,\"records\":[" + records + "]}}";
    }

    @Test
    public void searchPagesOnAndAnEmptyPageStopsWithoutMovingOn() throws Exception {
        SearchDeptViewModel viewModel = new SearchDeptViewModel();
        server.enqueue(new MockResponse().setBody(page("Ann", "Bo")));
        assertEquals(2, await(viewModel.firstPageLiveData, () -> viewModel.searchDepts("a", "s-1")).size());
        assertTrue(viewModel.hasMoreLiveData.getValue());
        String first = server.takeRequest(5, TimeUnit.SECONDS).getPath();
        // The school id goes in the path and the search word and page number in the query.
        assertTrue(first, first.startsWith("/api/school/choosePerson/findMemberOrDep/s-1?searchWord=a&page=1"));

        server.enqueue(new MockResponse().setBody(page("Cai")));
        assertEquals("Cai", await(viewModel.moreListLiveData, () -> viewModel.loadNextPage("a", "s-1")).get(0).userName);
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS).getPath().contains("page=2"));

        server.enqueue(new MockResponse().setBody(page()));
        // An empty next page posts error code 4 instead of an empty list. The cursor is then
        // checked to read 3, showing it did not advance past the empty page.
        assertEquals(Integer.valueOf(4), await(viewModel.errorCodeLiveData, () -> viewModel.loadNextPage("a", "s-1")));
        assertEquals(3, viewModel.pageNum);

        server.enqueue(new MockResponse().setResponseCode(500));
        // n is 2 here because the fresh search posts more than one state value and the error
        // arrives as the second.
        assertEquals(SimpleStateView.State.ERROR, await(viewModel.stateLiveData, () -> viewModel.searchDepts("a", "s-1"), 2));
    }
}
