/*
 * Checks the paging rules through GroupMemberViewModel against a MockWebServer that must be fed
 * two replies per load, in order: the member page and then the user lookup that fills in names.
 * awaitNext subscribes only long enough to catch the next value the view model posts. The single
 * test runs in sequence: first page, further page, failed further page, refresh. The cursor
 * carried between the loads is what the request paths check.
 */
package com.huawei.android.klt.core.mvvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Observer;

import com.huawei.android.klt.core.data.WrapListData;
import com.huawei.android.klt.data.bean.member.MemberListData;
import com.huawei.android.klt.manage.viewmodel.GroupMemberViewModel;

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
 * The paged-list rules (ListLiveData's page count, WrapListData's first and further pages),
 * driven through the group member list view model against a local server.
 */
@RunWith(RobolectricTestRunner.class)
public class ListPagingRulesTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
        // The package info is changed in place before any request is built, so the requests can
        // read a version name that Robolectric's default package info leaves empty.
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

    private static WrapListData<MemberListData> awaitNext(GroupMemberViewModel viewModel) throws InterruptedException {
        List<WrapListData<MemberListData>> values = new ArrayList<>();
        Observer<WrapListData<MemberListData>> observer = values::add;
        long end = System.currentTimeMillis() + 10000;
        viewModel.memberListLiveData.observeForever(observer);
        // observeForever hands over the value already held; only a new one counts.
        values.clear();
        while (values.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        viewModel.memberListLiveData.removeObserver(observer);
        // The observer is removed before returning, so the next call sees only values from its own
        // load. The first new value is returned, or null after 10 s.
        return values.isEmpty() ? null : values.get(0);
    }

    private static MockResponse membersPage(String userId, int current) {
        // Each members page holds one record with size 1 and total 3, so at current 2 a next page
        // still exists.
        return new MockResponse().setBody("{\"records\":[{\"member\":{\"userId\":\"" + userId + "\"}}],"
                + "\"total\":3,\"current\":" + current + ",\"size\":1}");
    }

    private static MockResponse users(String userId, String name) {
        // The user lookup reply that supplies the realName shown in the list.
        return new MockResponse().setBody("{\"code\":\"200\",\"data\":[{\"id\":\"" + userId + "\",\"realName\":\"" + name + "\"}]}");
    }

    @Test
    public void firstPageReplacesFurtherPagesAppendAndTheCursorMovesOn() throws Exception {
        GroupMemberViewModel viewModel = new GroupMemberViewModel();

        // Both replies of one load are queued before it starts, because the view model asks for
        // the page and then looks up its user ids.
        server.enqueue(membersPage("u1", 1));
        server.enqueue(users("u1", "Ann"));
        viewModel.loadMembers("g9");
        WrapListData<MemberListData> first = awaitNext(viewModel);
        assertFalse(first.isLoadMore());
        assertTrue(first.isSuccessful());
        assertTrue(first.isDataValid());
        assertEquals("Ann", first.data.getData().get(0).user.realName);
        assertEquals("/api/school/groups/g9/members/?page=1&pageSize=20", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        // The lookup request posts the page's user ids as a JSON array in its body.
        assertEquals("[\"u1\"]", server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8());

        server.enqueue(membersPage("u2", 2));
        server.enqueue(users("u2", "Ben"));
        viewModel.loadMembersMore("g9");
        WrapListData<MemberListData> second = awaitNext(viewModel);
        assertTrue(second.isLoadMore());
        // With current 2, size 1 and total 3, one record is still left.
        assertTrue(second.data.hasNextPage());
        assertEquals("Ben", second.data.getData().get(0).user.realName);
        assertEquals("/api/school/groups/g9/members/?page=2&pageSize=20", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        // This drains the user lookup request, so the next takeRequest reads the page-3 request.
        server.takeRequest(5, TimeUnit.SECONDS);

        // A failed further page still ends in a load-more value, empty, so the list stops loading;
        // the page asked for was the next one.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{\"message\":\"busy\"}"));
        viewModel.loadMembersMore("g9");
        WrapListData<MemberListData> failed = awaitNext(viewModel);
        assertTrue(failed.isLoadMore());
        assertFalse(failed.isSuccessful());
        assertNull(failed.data);
        assertEquals("/api/school/groups/g9/members/?page=3&pageSize=20", server.takeRequest(5, TimeUnit.SECONDS).getPath());

        // A refresh starts again from the first page.
        server.enqueue(membersPage("u1", 1));
        server.enqueue(users("u1", "Ann"));
        viewModel.loadMembers("g9");
        // Even after the failed page-3 attempt, a plain load asks for page 1 and posts a value
        // that is not a load-more.
        assertFalse(awaitNext(viewModel).isLoadMore());
        assertEquals("/api/school/groups/g9/members/?page=1&pageSize=20", server.takeRequest(5, TimeUnit.SECONDS).getPath());
    }
}
