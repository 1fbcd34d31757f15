/*
 * Checks the response rules the view models share, through MemberListViewModel and MemberService
 * against a MockWebServer. The first test follows a good reply from the request to the LiveData
 * value and checks the paging query the base view model adds. The second follows a failed reply to
 * a null value. It then runs raw Retrofit calls through the service and hands each Response
 * straight to the view model's check, message and throwable methods.
 */
package com.huawei.android.klt.core.mvvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Observer;

import com.huawei.android.klt.data.bean.school.InactiveMembersBean;
import com.huawei.android.klt.manage.viewmodel.MemberListViewModel;

import app.common.AppHolder;
import app.common.ServerConfig;
import app.network.RetrofitClient;
import app.network.api.MemberService;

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

import retrofit2.Response;

/**
 * The response rules the view models rest on (BaseViewModel), driven through the school's
 * member list view model and its API against a local server.
 */
@RunWith(RobolectricTestRunner.class)
public class ResponseRulesTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
        // The requests carry the app's version; the manifest gives none, so the test sets one.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
                .versionName = "9.1.0";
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
     * Waits for the view model's callback, which posts from OkHttp's thread to the main looper.
     */
    private static <T> List<T> awaitValues(KltLiveData<T> liveData, int count) throws InterruptedException {
        List<T> values = new ArrayList<>();
        Observer<T> observer = values::add;
        liveData.observeForever(observer);
        long end = System.currentTimeMillis() + 10000;
        while (values.size() < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        liveData.removeObserver(observer);
        return values;
    }

    @Test
    public void successfulResponseIsPostedAsParsedAndRequestCarriesThePaging() throws Exception {
        // One record wrapped in code and data, the shape the bean is parsed from.
        server.enqueue(new MockResponse().setResponseCode(200).setBody(
                "{\"code\":\"200\",\"data\":{\"records\":[{\"userId\":\"u1\",\"name\":\"Ann\"}],\"total\":1}}"));
        MemberListViewModel viewModel = new MemberListViewModel();

        viewModel.queryInactiveMembers("group-7");
        List<InactiveMembersBean> values = awaitValues(viewModel.inactiveMembersLiveData, 1);

        assertEquals(1, values.size());
        InactiveMembersBean bean = values.get(0);
        assertTrue(bean.isSuccess());
        assertEquals("Ann", bean.data.records.get(0).name);
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        // The page size comes from the base view model: 20.
        assertEquals("/api/school/schools/getUnactivatedMembers/?page=1&pageSize=20&groupId=group-7",
                request.getPath());
    }

    @Test
    public void errorResponseEndsInNullAndItsThrowableCarriesTheServerMessage() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{\"message\":\"member service busy\"}"));
        MemberListViewModel viewModel = new MemberListViewModel();

        viewModel.queryInactiveMembers("group-7");
        List<InactiveMembersBean> values = awaitValues(viewModel.inactiveMembersLiveData, 1);

        assertEquals(1, values.size());
        // A failed request still reaches observers, as a single null value rather than no value at
        // all.
        assertNull(values.get(0));

        // The same rules on responses read directly through the member API.
        MemberService service = RetrofitClient.getInstance().create(MemberService.class);
        server.enqueue(new MockResponse().setResponseCode(403)
                .setBody("{\"code\":\"403001\",\"details\":\"no right to see the members\"}"));
        Response<InactiveMembersBean> forbidden = service.listUnactivatedMembers(1, 20, "g").execute();
        assertFalse(viewModel.isResponseValid(forbidden));
        // For this 403 the message is taken from the body's details field.
        assertEquals("no right to see the members", viewModel.createThrowableFromResponse(forbidden).getMessage());

        server.enqueue(new MockResponse().setResponseCode(502).setBody("<html>Bad gateway</html>"));
        Response<InactiveMembersBean> badGateway = service.listUnactivatedMembers(1, 20, "g").execute();
        // A body that is not JSON leaves only the status, so the message is "error code" followed
        // by 502.
        assertEquals("error code 502", viewModel.getErrorMessage(badGateway));

        // A successful status with an empty body is not a valid response either.
        server.enqueue(new MockResponse().setResponseCode(204));
        // Retrofit gives a null body for a 204 reply.
        Response<InactiveMembersBean> empty = service.listUnactivatedMembers(1, 20, "g").execute();
        assertFalse(viewModel.isResponseValid(empty));
    }
}
