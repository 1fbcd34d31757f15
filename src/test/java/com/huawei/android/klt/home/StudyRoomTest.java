/*
 * Opens the home tab's second floor through the real start flow and checks what its study room
 * shows and sends. Each test launches through StartDriver and accepts the statement dialog. It
 * then finds MainFragment in the fragment tree with findHome, opens the two-level header and
 * settles. The server answers from DEFAULT_DATA only, and requests() records each call as method
 * and path, so tests can check both that a call was made and in which order. Login and school
 * state live in singletons, so the tests undo them in tearDown or in finally.
 */
package com.huawei.android.klt.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.common.ServerConfig;
import app.host.dialog.ConfirmDialog;
import app.login.LoginManager;
import app.ui.ids.StringIds;
import app.ui.ids.ViewIds;
import com.huawei.android.klt.StartDriver;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.login.bean.SchoolBean;
import com.huawei.android.klt.home.index.ui.home.fragment.HomeStudyRoomFragment;
import com.huawei.android.klt.home.index.ui.home.fragment.MainFragment;
import stubs.server.ApiStandIn;

/**
 * The home tab's second floor: pulled open, the header shows the study room with the user's
 * learning tasks from the server (the stand-in's course and exam task), the first task's
 * learner counts and position; the back arrow closes the floor. A task's Team asks the school
 * whether the user is a member, then whether the task has a team.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class StudyRoomTest {
    /**
     * Started fresh for each test and closed in tearDown.
     */
    public ApiStandIn server;
    public StartDriver driver;

    @Before
    public void setUp() throws Exception {
        server = ApiStandIn.start(ApiStandIn.DEFAULT_DATA, 0);
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.baseUrl());
        driver = new StartDriver();
    }

    @After
    public void tearDown() {
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        // LoginManager keeps its state between tests; logging out here stops the tokens saved by
        // the Team test from reaching the next test.
        LoginManager.getInstance().logout();
        server.close();
    }

    /**
     * Searches depth-first, checking each fragment and then its child fragments, and returns the
     * first MainFragment found, or null if there is none. The home page sits inside the host's
     * fragments, not at the top level.
     */
    public static MainFragment findHome(List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            if (fragment instanceof MainFragment) {
                return (MainFragment) fragment;
            }
            MainFragment inner = findHome(fragment.getChildFragmentManager().getFragments());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    @Test
    public void theSecondFloorShowsTheLearningTasks() throws Exception {
        driver.launch();
        Activity main = driver.settle();
        // The statement dialog must be accepted before the main page can be used.
        driver.click(main.getString(StringIds.host_statement_tips_agree));
        driver.settle();
        MainFragment home = findHome(new ArrayList<>(((FragmentActivity) driver.current).getSupportFragmentManager().getFragments()));
        assertNotNull(home);

        // Opens the floor by calling the header directly, not by dragging, so the test does not
        // depend on a gesture.
        home.binding.twoLevelHeader.openTwoLevel(true);
        driver.settle();
        // The learning task list must be fetched once the floor opens.
        assertTrue(server.requests().toString(),
                server.requests().contains("GET api/personal-center/portal/learningTask/getLearningTaskList"));
        HomeStudyRoomFragment room = home.studyRoom;
        assertNotNull(room);
        View roomView = room.getView();
        // isShown holds only when the view and all of its parents are visible, so this proves the
        // floor is really open.
        assertTrue(roomView.isShown());
        List<String> texts = new ArrayList<>();
        StartDriver.collectTexts(roomView, texts);
        assertTrue(texts.toString(), texts.contains("Forklift safety course"));
        // Position 1/2 and the count of 12 come from the first of the two tasks in DEFAULT_DATA.
        assertEquals("1/2", ((android.widget.TextView) roomView.findViewById(ViewIds.tv_card_position)).getText().toString());
        assertEquals("12", ((android.widget.TextView) roomView.findViewById(ViewIds.tv_all_num)).getText().toString());

        roomView.findViewById(ViewIds.iv_back).performClick();
        driver.settle();
        // After the back arrow the refresh layout is back to None, which means the floor has
        // closed.
        assertEquals(com.scwang.smart.refresh.layout.constant.RefreshState.None, home.binding.refreshLayout.getState());
    }

    @Test
    public void aMembersTeamTapAsksTheSchoolThenOffersToStartATeam() throws Exception {
        // The Team path needs a signed-in user who has a school.
        LoginManager.getInstance().saveLoginTokens("token-1", "refresh-1", "u-1", "Ann");
        SchoolBean school = new SchoolBean();
        school.id = "school-1";
        SchoolManager.getInstance().saveSchoolInfo(school);
        // The member flag starts empty, and the assertions below expect the tap to have set it to
        // 1 after asking the school.
        SchoolManager.getInstance().setUserIsMember("");
        StartDriver.validateNetwork();
        try {
            driver.launch();
            driver.click(driver.settle().getString(StringIds.host_statement_tips_agree));
            driver.settle();
            MainFragment home = findHome(new ArrayList<>(((FragmentActivity) driver.current).getSupportFragmentManager().getFragments()));
            home.binding.twoLevelHeader.openTwoLevel(true);
            driver.settle();

            home.studyRoom.getView().findViewById(ViewIds.tv_team).performClick();
            driver.settle();
            // Settled twice because isThereTeam is sent only after the member check has answered.
            driver.settle();

            List<String> requests = server.requests();
            int memberCheck = requests.indexOf("GET api/ischool/v1/members/get-member-is-valid");
            // indexOf finds the first occurrence of each call. A missing member check gives -1 and
            // fails the first test. A missing team call gives -1 and fails the comparison.
            assertTrue(requests.toString(), memberCheck >= 0 && requests.indexOf("POST api/team/team/v1/isThereTeam") > memberCheck);
            assertEquals("1", SchoolManager.getInstance().getUserIsMember());
            // The offer to start a team is a ConfirmDialog that is still open.
            assertTrue(ShadowDialog.getLatestDialog() instanceof ConfirmDialog && ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // SchoolManager keeps the school between tests, so it is cleared even when an
            // assertion fails.
            SchoolManager.getInstance().clearSchoolInfo();
        }
    }
}
