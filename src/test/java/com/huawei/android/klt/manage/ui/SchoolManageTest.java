/*
 * Tests school management through SchoolBridgeHolder and RouterHolder, with a MockWebServer that
 * answers the school counts and the inactive member list by path prefix and sends {} to everything
 * else. setUp saves login tokens and a school with a group id, so the page has a signed-in user
 * and a current school; tearDown logs out again. Each test starts from a bare Activity and takes
 * the intent that activity launched. It builds the target activity from that intent, then uses
 * await for the replies before reading views.
 */
package com.huawei.android.klt.manage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.android.klt.R;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.login.bean.SchoolBean;
import com.huawei.android.klt.school.ui.SchoolOpenActivity;

import app.common.AppHolder;
import app.common.ServerConfig;
import app.login.LoginManager;
import app.route.RouterHolder;
import app.school.bridge.SchoolBridgeHolder;

import java.util.concurrent.TimeUnit;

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
 * School management, as the school bridge opens it for a main school's manager: the school's
 * counts from a local server, and the inactive members it leads to; the school module's links to
 * the page and to a group's inactive members.
 */
@RunWith(RobolectricTestRunner.class)
public class SchoolManageTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
        server = new MockWebServer();
        // Set before start, so every request of every test reaches this one dispatcher.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // Matching on the path's start lets query parameters such as groupId vary without
                // changing the reply.
                if (path.startsWith("/api/school/getSchoolOnPremises")) {
                    return new MockResponse().setBody("{\"code\":\"20000\",\"data\":{\"memberCount\":42,\"groupCount\":3,"
                            + "\"inactiveCount\":5,\"curriculumQty\":12}}");
                }
                // The same one-member page is served for any group; the last test tells groups
                // apart only by the recorded request path.
                if (path.startsWith("/api/school/schools/getUnactivatedMembers/")) {
                    return new MockResponse().setBody("{\"code\":\"200\",\"data\":{\"total\":1,\"records\":"
                            + "[{\"id\":\"m-1\",\"name\":\"Lee Quiet\",\"departmentName\":\"Teachers\"}]}}");
                }
                return new MockResponse().setBody("{}");
            }
        });
        server.start();
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.url("/").toString());
        // Tokens for user u-1 make the page's requests run as a signed-in user.
        LoginManager.getInstance().saveLoginTokens("at-1", "rt-1", "u-1", "ann");
        SchoolBean school = new SchoolBean();
        school.id = "s-1";
        school.name = "North Academy";
        school.groupId = "g-1";
        SchoolManager.getInstance().saveSchoolInfo(school);
    }

    @After
    public void tearDown() throws Exception {
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        // Logs out so the tokens saved in setUp don't outlive this test.
        LoginManager.getInstance().logout();
        server.shutdown();
    }

    /**
     * Checks done, idles the main looper and sleeps 20 ms, for at most 10000 ms. It returns
     * quietly on timeout, leaving the failure to the next assertion.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Searches the tree depth-first for a TextView whose text equals text, and returns false if
     * none does. contentEquals compares against any CharSequence, so styled text matches too.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void countsShowAndTheInactiveMembersOpen() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SchoolBridgeHolder.getInstance().openSchoolManage(from);
        // Robolectric records the intent started from the bare activity without running it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(SchoolManageActivity.class.getName(), intent.getComponent().getClassName());
        // The page is built from the bridge's own intent, so it gets the extras the bridge set.
        SchoolManageActivity manage = Robolectric.buildActivity(SchoolManageActivity.class, intent).setup().get();
        // The member count 42 is awaited first; the other counts come in the same reply, so they
        // are read right after.
        await(() -> "42".contentEquals(manage.memberCountText.getText()));

        assertEquals("5", manage.inactiveCountText.getText().toString());
        assertEquals("3", manage.groupCountText.getText().toString());
        // curriculumQty 12 from the reply shows in the course count field.
        assertEquals("12", manage.courseCountText.getText().toString());
        // The course count label is looked for in the same parent view as its number.
        assertTrue(shows((View) manage.courseCountText.getParent(), manage.getString(R.string.host_school_manage_course_count)));

        // The entry first asks how many users are online (the member limit), then opens.
        manage.findViewById(R.id.rl_inactive_count).performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // returns it.
        await(() -> shadowOf(manage).peekNextStartedActivity() != null);
        Intent inactive = shadowOf(manage).getNextStartedActivity();
        assertEquals(InactiveMemberActivity.class.getName(), inactive.getComponent().getClassName());
        // visible() attaches the window so that the list's items are laid out and shows can find
        // them.
        InactiveMemberActivity list = Robolectric.buildActivity(InactiveMemberActivity.class, inactive).setup().visible().get();
        await(() -> shows(list.getWindow().getDecorView(), "Lee Quiet"));
        assertTrue(shows(list.getWindow().getDecorView(), "Lee Quiet"));
    }

    @Test
    public void theAdministrationLinksOpenTheSchoolsPage() throws Exception {
        // Both links must end at SchoolManageActivity, either directly or through
        // SchoolOpenActivity.
        for (String link : new String[]{"ui://klt.school/manage", "ui://klt.school/open?openPage=manageBench"}) {
            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            RouterHolder.getInstance().navigate(from, link);
            Intent intent = shadowOf(from).getNextStartedActivity();
            // A link that first opens SchoolOpenActivity is followed one step further: creating
            // that activity is enough for it to start the next page.
            if (SchoolOpenActivity.class.getName().equals(intent.getComponent().getClassName())) {
                // The page named by openPage opens from the link's own screen.
                intent = shadowOf(Robolectric.buildActivity(SchoolOpenActivity.class, intent).create().get()).getNextStartedActivity();
            }
            // The link is the failure message, so a failure says which link went astray.
            assertEquals(link, SchoolManageActivity.class.getName(), intent.getComponent().getClassName());
        }
    }

    @Test
    public void aGroupsInactiveMembersOpenByItsLink() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouterHolder.getInstance().navigate(from, "ui://klt.school/inactiveMember?groupId=g-7");
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(InactiveMemberActivity.class.getName(), intent.getComponent().getClassName());
        InactiveMemberActivity list = Robolectric.buildActivity(InactiveMemberActivity.class, intent).setup().visible().get();
        await(() -> shows(list.getWindow().getDecorView(), "Lee Quiet"));

        // Requests are taken in arrival order, skipping any that are not for inactive members.
        // takeRequest gives null after 5 s with nothing left, which ends the loop.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        while (request != null && !request.getPath().contains("getUnactivatedMembers")) {
            request = server.takeRequest(5, TimeUnit.SECONDS);
        }
        // The group id from the link's query must reach the inactive member request.
        assertTrue(String.valueOf(request), request != null && request.getPath().contains("groupId=g-7"));
    }
}
