/*
 * Checks SchoolListViewModel's school loading against a MockWebServer that serves its queued
 * responses in order, one per request, so each test enqueues exactly the replies its calls will
 * consume. A test calls a load method, then awaitValues observes the view model's KltLiveData
 * until the posted values arrive, and server.takeRequest checks the path and query that call
 * produced. The school() helper builds one school's JSON with a chosen number of campuses, so the
 * trimming of campus lists can be seen in the results.
 */
package com.huawei.android.klt.school.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Observer;

import com.huawei.android.klt.core.data.WrapListData;
import com.huawei.android.klt.core.login.bean.SchoolListData;
import com.huawei.android.klt.core.mvvm.KltLiveData;

import app.common.AppHolder;
import app.common.ServerConfig;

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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The school choice: the list of schools a user picks from, page by page, against a local server.
 */
@RunWith(RobolectricTestRunner.class)
public class SchoolListViewModelTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
                .versionName = "9.1.0";
        server = new MockWebServer();
        // No dispatcher is set, so replies come from the enqueue queue strictly in order.
        server.start();
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        server.shutdown();
    }

    /**
     * The values the view model posts from now on (an observer first gets the value it holds).
     */
    private static <T> List<T> awaitValues(KltLiveData<T> liveData, int count) throws InterruptedException {
        List<T> values = new ArrayList<>();
        Observer<T> observer = values::add;
        // observeForever hands over a held value at once; counting it lets the loop wait for count
        // new values and then drop the held one. With one held value and count 1 the loop stops at
        // two values, and subList(1, 2) returns only the new one.
        int held = liveData.getValue() != null ? 1 : 0;
        liveData.observeForever(observer);
        long end = System.currentTimeMillis() + 10000;
        // Ten-second cap; idling the main looper lets values posted from other threads be
        // delivered, and on timeout fewer values come back, so the test's get(0) or size check
        // fails.
        while (values.size() < count + held && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Removing the observer keeps later calls on the same live data from adding to this list.
        liveData.removeObserver(observer);
        return values.subList(held, values.size());
    }

    private static String school(String id, int children) {
        StringBuilder records = new StringBuilder();
        for (int i = 0; i < children; i++) {
            // Campus ids are the school id, -c and an index, so school("s1", 5) gives s1-c0 to
            // s1-c4; only the first record has no leading comma.
            records.append(i == 0 ? "" : ",").append("{\"id\":\"").append(id).append("-c").append(i).append("\"}");
        }
        // Every school is sent with childrenPage.current 2, which the first test expects to read
        // back as 0.
        return "{\"id\":\"" + id + "\",\"name\":\"School " + id + "\",\"childrenPage\":{\"current\":2,\"records\":["
                + records + "]}}";
    }

    @Test
    public void listsSchoolsPageByPageWithThreeCampusesEachAndEmptiesOnError() throws Exception {
        // Three replies for the three loads in order: page 1 with s1 (five campuses) and s2 (one),
        // page 2 with s3, then a 500.
        server.enqueue(new MockResponse().setBody("{\"current\":1,\"pages\":2,\"total\":3,\"records\":["
                + school("s1", 5) + "," + school("s2", 1) + "]}"));
        server.enqueue(new MockResponse().setBody("{\"current\":2,\"pages\":2,\"total\":3,\"records\":["
                + school("s3", 0) + "]}"));
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{\"code\":\"500\"}"));

        SchoolListViewModel viewModel = new SchoolListViewModel();

        // The first page of every open school; a school shows at most three of its campuses.
        viewModel.loadSchools(true);
        List<WrapListData<SchoolListData>> first = awaitValues(viewModel.schools, 1);
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(request.getPath(), request.getPath().startsWith("/api/ischool/v1/schools/first-schools-all-page"));
        // loadSchools(true) asks the all-schools endpoint for page 1.
        assertTrue(request.getPath(), request.getPath().contains("page=1"));
        SchoolListData firstPage = first.get(0).data;
        assertFalse(first.get(0).isLoadMore());
        assertEquals(2, firstPage.getSchoolList().size());
        // Five campuses are cut to three, keeping the first ones, so index 2 is s1-c2; s2's single
        // campus stays as is.
        assertEquals(3, firstPage.getSchoolList().get(0).getChildrenList().size());
        assertEquals("s1-c2", firstPage.getSchoolList().get(0).getChildrenList().get(2).id);
        // The campus page counter reads 0 even though the reply sent 2.
        assertEquals(0, firstPage.getSchoolList().get(0).childrenPage.current);
        assertEquals(1, firstPage.getSchoolList().get(1).getChildrenList().size());

        // The next page is asked for and comes as more of the same list.
        viewModel.loadMoreSchools(true);
        List<WrapListData<SchoolListData>> more = awaitValues(viewModel.schools, 1);
        request = server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(request.getPath(), request.getPath().contains("page=2"));
        // isLoadMore marks this value as a next page to be added, not as a new first page.
        assertTrue(more.get(0).isLoadMore());
        assertEquals("s3", more.get(0).data.getSchoolList().get(0).id);

        // The schools by type (the user's own kinds of school); a server error gives an empty
        // first page, not the old list.
        viewModel.loadSchools(false);
        List<WrapListData<SchoolListData>> failed = awaitValues(viewModel.schools, 1);
        request = server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(request.getPath(), request.getPath().startsWith("/api/school/schools/firstSchoolsApp"));
        // The argument false switches to the firstSchoolsApp endpoint with role codes SYSTEM and
        // SCHOOL, the comma URL-encoded as %2C.
        assertTrue(request.getPath(), request.getPath().contains("roleCodeStrings=SYSTEM%2CSCHOOL"));
        assertFalse(failed.get(0).isLoadMore());
        // The 500 reply yields a first-page value with null data rather than keeping the earlier
        // list.
        assertNull(failed.get(0).data);
    }

    @Test
    public void joinedUnionsWithoutDataComeAsAFailedPage() throws Exception {
        // A 200 body whose only field is code, with no data.
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\"}"));

        SchoolListViewModel viewModel = new SchoolListViewModel();
        viewModel.loadJoinedUnions();
        List<WrapListData<SchoolListData>> values = awaitValues(viewModel.joinedUnions, 1);

        assertEquals(1, values.size());
        // isSuccessful is false although the HTTP status is 200, because the body carries no data.
        assertFalse(values.get(0).isSuccessful());
    }
}
