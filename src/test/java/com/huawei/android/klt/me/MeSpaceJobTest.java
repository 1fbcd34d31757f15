/*
 * Opens a second user's space, the fans-and-follows list and the recent-visitors dialog against
 * canned answers. USER is a format string whose focusType is filled per stage: 0 for the first
 * load and 1 after the follow tap. The header check compares each shown view's on-screen rectangle
 * with every earlier one. The visitor tests host the dialog in a bare FragmentActivity with the
 * host theme and wait on its second page, the visitor list fragment.
 */
package com.huawei.android.klt.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.huawei.android.klt.R;
import com.huawei.android.klt.me.databinding.MeLayoutUserInfoBinding;
import com.huawei.android.klt.me.space.activity.MeFollowAndFanListActivity;
import com.huawei.android.klt.me.space.activity.MeSpaceActivity;
import com.huawei.android.klt.me.space.fragment.MeSpaceVisitorListFragment;
import com.huawei.android.klt.me.widget.MainWorkVisitorDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Another user's space: name, group, fans and follows, each in the window and none over another;
 * the visit is recorded; following the user turns the button to following; the fans open the fans
 * and follows list, whose avatars open a fan's space. The me page's recent visitors list each visitor.
 */
@RunWith(RobolectricTestRunner.class)
public class MeSpaceJobTest {
    /**
     * %d is the only placeholder. String.format(USER, 0) gives the body registered in setUp.
     */
    private static final String USER = "{\"data\":{\"userRes\":{\"id\":\"u-2\",\"nickName\":\"Bob\"},"
        + "\"memberDetail\":{\"department\":{\"name\":\"Sales\"}},"
        + "\"personSpaceVo\":{\"fansCount\":5,\"focusCount\":2,\"focusType\":%d}}}";

    private MeServer server;

    @Before
    public void setUp() throws Exception {
        // Each list answer's rowCount matches the profile's counts: 5 fans and 2 follows.
        server = new MeServer().start()
            .answer("selectUserInfo", String.format(USER, 0))
            .answer("addOrUpdateVisitor", "{\"visitorId\":1}")
            .answer("addFocus", "{\"resultCode\":200}")
            .answer("getFansList", "{\"data\":{\"rowCount\":5,\"records\":[{\"focusUserId\":\"u-3\",\"nickName\":\"Cara\"}]}}")
            .answer("getFocusList", "{\"data\":{\"rowCount\":2,\"records\":[]}}");
        // Signed in as u-1, a user other than the space's owner u-2.
        MeServer.signIn("u-1");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void showsAnotherUsersSpaceAndFollowsTheUser() throws Exception {
        // The user_id extra selects whose space opens.
        Intent intent = new Intent().putExtra("user_id", "u-2");
        MeSpaceActivity space = MeServer.open(MeSpaceActivity.class, intent);
        // Waits for the fan count, the name and the visit record together, since they arrive from
        // separate requests.
        MeServer.await(() -> "5".contentEquals(space.binding.layoutUserInfo.tvUserFans.getText())
            && "Bob".contentEquals(space.binding.layoutUserInfo.tvName.getText())
            && server.request("addOrUpdateVisitor") != null);

        assertEquals("Sales", space.binding.layoutUserInfo.tvDeptInfo.getText().toString());
        assertEquals("2", space.binding.layoutUserInfo.tvUserFocus.getText().toString());
        // As a user sees the header: none of these over another, nor under the tabs and pages; no Edit info.
        MeLayoutUserInfoBinding info = space.binding.layoutUserInfo;
        // Each view's visible rectangle is tested against all earlier ones; for these seven views
        // that is 21 pair checks.
        List<Rect> shown = new ArrayList<>();
        for (View view : Arrays.asList(info.tvName, info.tvDeptInfo, info.tvUserFocus, info.tvUserFans, info.tvFans,
                space.binding.tabLayout, space.binding.viewPager)) {
            Rect rect = new Rect();
            // getGlobalVisibleRect returns false for a view with no visible part, so every listed
            // view must be on screen.
            assertTrue(view.getGlobalVisibleRect(rect));
            for (Rect other : shown) {
                assertFalse(rect + " over " + other, Rect.intersects(rect, other));
            }
            shown.add(rect);
        }
        assertFalse(info.tvEditInfo.isShown());
        // The visit record carries the space owner's id.
        assertTrue(server.request("addOrUpdateVisitor").contains("\"userId\":\"u-2\""));
        assertEquals(View.VISIBLE, space.binding.tvTitleFocus.getVisibility());
        assertEquals("Follow", space.binding.tvTitleFocus.getText().toString());

        // Swapped before the tap, so any profile request after following returns focusType 1.
        server.answer("selectUserInfo", String.format(USER, 1));
        MeServer.tap(space.binding.tvTitleFocus);
        MeServer.await(() -> "Following".contentEquals(space.binding.tvTitleFocus.getText()));
        // The follow request names the space owner as the user to follow.
        assertTrue(server.request("addFocus").contains("\"focusUserId\":\"u-2\""));

        MeServer.tap(space.binding.layoutUserInfo.rlUserFans);
        MeFollowAndFanListActivity fans = MeServer.next(space, MeFollowAndFanListActivity.class);
        assertNotNull(fans.binding);
        // The fans row passes listType 4, the same value the empty-list test opens the list with.
        assertEquals(4, fans.getIntent().getIntExtra("listType", 0));
        MeServer.await(() -> MeServer.texts(fans.binding.getRoot()).contains("Cara"));
        ArrayList<View> avatars = new ArrayList<>();
        // Avatars are found by content description, so the lookup depends on that text staying
        // Avatar.
        fans.binding.getRoot().findViewsWithText(avatars, "Avatar", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        MeServer.tap(avatars.get(0));
        // The opened space's user_id is the focusUserId of the only fan record.
        assertEquals("u-3", MeServer.next(fans, MeSpaceActivity.class).getIntent().getStringExtra("user_id"));
    }

    @Test
    public void aFansListAnsweredWithoutABodySaysNoFans() throws Exception {
        // The body is the JSON literal null, not an empty body; the list is then expected to show
        // its empty-state text.
        server.answer("getFansList", "null");
        // Opens the fans list directly with the extras it reads, without going through a space.
        Intent intent = new Intent().putExtra("listType", 4).putExtra("userId", "u-2").putExtra("userType", true);
        MeFollowAndFanListActivity fans = MeServer.open(MeFollowAndFanListActivity.class, intent);
        MeServer.await(() -> MeServer.texts(fans.binding.getRoot()).contains("No fans yet"));
        assertTrue(MeServer.texts(fans.binding.getRoot()).toString(), MeServer.texts(fans.binding.getRoot()).contains("No fans yet"));
    }

    @Test
    public void recentVisitorsListEveryVisitor() throws Exception {
        server.answer("getVisitorList", "{\"data\":{\"totalPages\":1,\"records\":["
            + "{\"visitorId\":\"u-2\",\"nickName\":\"Bob\",\"focusedUserType\":\"0\"},"
            + "{\"visitorId\":\"u-3\",\"nickName\":\"Cara\",\"focusedUserType\":\"1\"}]}}");
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup so that views inflated during creation use it.
        controller.get().setTheme(R.style.HostAppTheme);
        FragmentActivity me = controller.setup().get();
        MainWorkVisitorDialog dialog = new MainWorkVisitorDialog();
        dialog.showDialog(me.getSupportFragmentManager(), 1);
        // Waits for both fragments and for the last visitor's name in the second one, so both rows
        // have been bound.
        MeServer.await(() -> dialog.fragments.size() == 2
            && MeServer.texts(((MeSpaceVisitorListFragment) dialog.fragments.get(1)).binding.visitorList).contains("Cara"));

        List<String> shown = MeServer.texts(((MeSpaceVisitorListFragment) dialog.fragments.get(1)).binding.visitorList);
        // Following must appear on one of the rows; only the second record has focusedUserType 1.
        assertTrue(shown.toString(), shown.contains("Bob") && shown.contains("Following"));
    }

    @Test
    public void recentVisitorsOpenedAgainShowTwoPagesAndEveryVisitor() throws Exception {
        server.answer("getVisitorList", "{\"data\":{\"totalPages\":1,\"records\":["
            + "{\"visitorId\":\"u-2\",\"nickName\":\"Bob\",\"focusedUserType\":\"0\"}]}}");
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.HostAppTheme);
        FragmentActivity me = controller.setup().get();
        MainWorkVisitorDialog dialog = new MainWorkVisitorDialog();
        dialog.showDialog(me.getSupportFragmentManager(), 1);
        // The first showing is dismissed once its pager has an adapter. The wait until it is no
        // longer added lets the second showDialog add the same instance again.
        MeServer.await(() -> dialog.binding != null && dialog.binding.viewPager.getAdapter() != null);
        dialog.dismiss();
        MeServer.await(() -> !dialog.isAdded());

        dialog.showDialog(me.getSupportFragmentManager(), 1);
        // Read while waiting: a later answer may clear and refill the list before its next layout.
        boolean[] bobShown = new boolean[1];
        // The array lets the lambda store each poll's result, so the assertion uses the value seen
        // when the wait ended.
        MeServer.await(() -> bobShown[0] = dialog.fragments.size() == 2
            && MeServer.texts(((MeSpaceVisitorListFragment) dialog.fragments.get(1)).binding.visitorList).contains("Bob"));
        // The reopened dialog's pager must still have exactly two pages, not more or fewer.
        assertEquals(2, dialog.binding.viewPager.getAdapter().getCount());
        assertTrue(bobShown[0]);
    }
}
