/*
 * Drives SelectGroupActivity under Robolectric. The first level of groups comes in the intent.
 * Sub-groups come from a MockWebServer, whose address is put into ServerConfig. The dispatcher
 * answers every path under /api/school/groups/ with whatever the groups field holds at that moment
 * and records the path, so a test sets groups before tapping a row and afterwards reads
 * groupRequests to see which group was asked for. tapRow acts on the list, and awaitItems pumps
 * the main looper until the adapter's first item carries the expected id, since the reply arrives
 * on another thread.
 */
package com.huawei.android.klt.school.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.android.klt.R;
import com.huawei.android.klt.core.login.bean.GroupBean;
import com.huawei.android.klt.data.bean.group.GroupListData;

import app.common.AppHolder;
import app.common.ServerConfig;
import app.school.adapter.GroupAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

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
import org.robolectric.shadows.ShadowActivity;

/**
 * Choosing a group: the school's groups, a group with sub-groups opened (they come from a local
 * server), one of them chosen and handed back to the page that asked.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectGroupActivityTest {
    private MockWebServer server;
    /**
     * Volatile because the dispatcher reads it on the server's thread while each test writes it on
     * the test thread before the tap that triggers the request.
     */
    private volatile String groups = "{}";
    /**
     * Copy-on-write so the server thread can append while the test thread reads; paths are kept in
     * arrival order, so get(0) is the first group request made.
     */
    private final List<String> groupRequests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        // AppHolder gets the Robolectric application before any request is made or the activity is
        // built.
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
                .versionName = "9.1.0";
        server = new MockWebServer();
        // The group requests get the groups answered; the app's usage events go here too.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only paths with this prefix are recorded and answered with groups; every other
                // request gets an empty JSON object, so groupRequests never fills with unrelated
                // traffic.
                if (request.getPath().startsWith("/api/school/groups/")) {
                    groupRequests.add(request.getPath());
                    return new MockResponse().setBody(groups);
                }
                return new MockResponse().setBody("{}");
            }
        });
        server.start();
        // Every request the app makes goes to the local server from here on; tearDown clears the
        // key again so the URL does not carry into the next test.
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        server.shutdown();
    }

    /**
     * nameEn is set equal to name so the row shows the same text whichever of the two the list
     * displays; childrenCnt is the sub-group count, nonzero only for Research in both tests.
     */
    private static GroupBean group(String id, String name, long children) {
        GroupBean group = new GroupBean();
        group.id = id;
        group.name = name;
        group.nameEn = name;
        group.childrenCnt = children;
        return group;
    }

    /**
     * Taps row i the way the list shows it.
     */
    private static void tapRow(ListView listView, int i) {
        // Builds row i straight from the adapter with no recycled view and clicks it, so the tap
        // goes through the click listener that getView sets on the row itself rather than through
        // ListView item clicks.
        View row = listView.getAdapter().getView(i, null, listView);
        row.performClick();
    }

    private static void awaitItems(GroupAdapter adapter, String firstId) throws InterruptedException {
        // Polls for at most ten seconds, idling the main looper each round so results posted from
        // the network thread get delivered; on timeout it returns quietly and the next assertion
        // reports the failure.
        long end = System.currentTimeMillis() + 10000;
        // Keeps waiting while the list is empty or still shows the old level: after Research is
        // tapped the first item stays g1 until the reply's d1 replaces it.
        while (System.currentTimeMillis() < end
                && (adapter.getItems().isEmpty() || !firstId.equals(adapter.getItems().get(0).id))) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void opensSubGroupsChoosesOneAndHandsItBack() throws Exception {
        // The sub-group reply holds two records, so the second tap on row 1 lands on Docs, id d2.
        groups = "{\"current\":1,\"total\":2,\"records\":["
                + "{\"id\":\"d1\",\"name\":\"Design\"},{\"id\":\"d2\",\"name\":\"Docs\"}]}";
        GroupListData firstLevel = new GroupListData();
        // Sales has no sub-groups and Research has two, so row 1 is the row that opens a level.
        firstLevel.records = new ArrayList<>(Arrays.asList(group("g1", "Sales", 0), group("g2", "Research", 2)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectGroupActivity.class);
        intent.putExtra(SelectGroupActivity.EXTRA_DATA, firstLevel);

        // setup() takes the activity through create, start and resume, so the views exist before
        // findViewById is called.
        ActivityController<SelectGroupActivity> controller =
                Robolectric.buildActivity(SelectGroupActivity.class, intent).setup();
        SelectGroupActivity activity = controller.get();
        ListView listView = activity.findViewById(R.id.lv_content);
        TextView confirm = activity.findViewById(R.id.tv_confirm);
        assertEquals(2, listView.getAdapter().getCount());
        // Nothing is chosen yet, so confirm starts disabled.
        assertFalse(confirm.isEnabled());

        // Research has sub-groups: tapping it asks for them and shows them, with the way there.
        tapRow(listView, 1);
        awaitItems(activity.adapter, "d1");
        // The recorded paths are the failure message; only the start of the path is checked, the
        // part after subGroups/ is left open.
        assertTrue(groupRequests.toString(), groupRequests.get(0).startsWith("/api/school/groups/g2/subGroups/"));
        assertEquals(2, listView.getAdapter().getCount());
        assertEquals("Research", ((TextView) activity.findViewById(R.id.tv_crumb)).getText().toString());

        // Docs is chosen and confirmed: the asking page gets it, with its way from the school.
        tapRow(listView, 1);
        // Docs has no childrenCnt in the reply, so tapping it selects it instead of opening a
        // level, and that enables confirm.
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        GroupBean chosen = (GroupBean) shadow.getResultIntent().getSerializableExtra(SelectGroupActivity.EXTRA_SELECTED);
        assertEquals("d2", chosen.id);
        // The crumb list holds the names of the levels opened on the way, here just Research.
        assertEquals(Arrays.asList("Research"), chosen.getCrumbData());
        // Confirming both sets RESULT_OK with the chosen group under EXTRA_SELECTED and finishes
        // the page.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backGoesUpALevelBeforeLeaving() throws Exception {
        // One sub-group is enough, since the wait only looks at the first item's id.
        groups = "{\"current\":1,\"total\":1,\"records\":[{\"id\":\"d1\",\"name\":\"Design\"}]}";
        GroupListData firstLevel = new GroupListData();
        firstLevel.records = new ArrayList<>(Arrays.asList(group("g1", "Sales", 0), group("g2", "Research", 1)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectGroupActivity.class);
        intent.putExtra(SelectGroupActivity.EXTRA_DATA, firstLevel);
        // EXTRA_SELECTED is the input key here and the result key in the other test.
        intent.putExtra(SelectGroupActivity.EXTRA_SELECTED, group("g1", "Sales", 0));
        SelectGroupActivity activity = Robolectric.buildActivity(SelectGroupActivity.class, intent).setup().get();
        ListView listView = activity.findViewById(R.id.lv_content);
        // The group chosen before is marked, so it can be confirmed at once.
        assertTrue(activity.findViewById(R.id.tv_confirm).isEnabled());

        tapRow(listView, 1);
        awaitItems(activity.adapter, "d1");
        // The first back press returns to the school's level instead of finishing: the list shows
        // g1 again and the crumb text is empty.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals("g1", activity.adapter.getItems().get(0).id);
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_crumb)).getText().toString());
        // Only from the top level does back finish the page.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
