/*
 * Checks the main screen's web-page tabs and manager pages against a local server with per-test
 * overrides. setUp starts the server and points ServerConfig at it. Most tests choose a school
 * through SchoolManager before launch, and tearDown clears that choice with the server. collect
 * and webViews walk the fragment tree and the view tree, so a test can find the visible fragment
 * and its WebView whatever their nesting. openPractice is the shared start for the Practice page
 * tests.
 */
package com.huawei.android.klt.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huawei.android.klt.StartDriver;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.login.bean.SchoolBean;
import com.huawei.android.klt.home.index.ui.home.fragment.CustomWebFragment;
import com.huawei.android.klt.home.index.ui.home.fragment.MainWebFragment;
import d.g.a.b.j1.j.nav.NavigationHost;

import app.common.ServerConfig;
import app.login.LoginManager;
import app.ui.ids.StringIds;
import app.utils.OpenHelper;
import stubs.server.ApiStandIn;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The home module's web pages as the main screen asks for them: a school's tab that links a web
 * page opens HomeModule's mainWebFragment, which shows the page in its CustomWebFragment; a
 * manager's first tab is its mainManagerFragment.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeWebPagesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    public ApiStandIn server;
    public final StartDriver driver = new StartDriver();

    @Before
    public void setUp() throws Exception {
        server = ApiStandIn.start(0, folder.getRoot(), ApiStandIn.DEFAULT_DATA);
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.baseUrl());
    }

    @After
    public void tearDown() {
        SchoolManager.getInstance().clearSchoolInfo();
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        server.close();
    }

    public void serve(String path, String json) throws Exception {
        File file = new File(folder.getRoot(), path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Depth first: each fragment is added, then its children only if it is added, because a
     * fragment that is not attached cannot hand out its child manager.
     */
    public static void collect(List<Fragment> into, List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            into.add(fragment);
            if (fragment.isAdded()) {
                collect(into, fragment.getChildFragmentManager().getFragments());
            }
        }
    }

    /**
     * A WebView is collected and not searched inside; any other ViewGroup is searched child by
     * child; the list passed in is filled and returned.
     */
    public static List<WebView> webViews(android.view.View view, List<WebView> into) {
        if (view instanceof WebView) {
            into.add((WebView) view);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                webViews(((android.view.ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    public static void chooseSchool() {
        // A school with only its id set, saved before launch so the screens started afterwards see
        // a chosen school.
        SchoolBean school = new SchoolBean();
        school.id = "s-1";
        SchoolManager.getInstance().saveSchoolInfo(school);
    }

    @Test
    public void aSchoolTabThatLinksAPageShowsIt() throws Exception {
        chooseSchool();
        // Two templates, with the result code given as a string: a home tab and a custom one whose
        // relateUrl page is shown under "Portal".
        serve("api/portal/api/v1/portal/mobile-template-list", "{\"resultCode\":\"200000\",\"data\":["
                + "{\"enName\":\"Home\",\"relateType\":\"home\"},"
                + "{\"enName\":\"Portal\",\"relateType\":\"custom\",\"relateUrl\":\"https://school.example/portal\"}]}");
        driver.launch();
        Activity main = driver.settle();
        driver.click(main.getString(StringIds.host_statement_tips_agree));
        driver.settle();
        // The message lists the visible texts in case the tab was not found.
        assertTrue(driver.visibleTexts().toString(), driver.click("Portal"));
        driver.settle();

        List<Fragment> fragments = new ArrayList<>();
        collect(fragments, ((FragmentActivity) driver.current).getSupportFragmentManager().getFragments());
        MainWebFragment page = null;
        // If more than one MainWebFragment is visible, the last one in walk order is kept.
        for (Fragment fragment : fragments) {
            if (fragment instanceof MainWebFragment && fragment.isVisible()) {
                page = (MainWebFragment) fragment;
            }
        }
        assertTrue(fragments.toString(), page != null);
        List<WebView> views = webViews(page.getView(), new ArrayList<>());
        assertEquals(1, views.size());
        // The loaded URL is the relateUrl with a query appended, so only its start is checked.
        assertTrue(shadowOf(views.get(0)).getLastLoadedUrl().startsWith("https://school.example/portal?"));
    }

    @Test
    public void aManagerGetsTheManagersPage() throws Exception {
        chooseSchool();
        // Marks the user as a manager before launch, so the first tab is the managers' page.
        OpenHelper.saveMainManagerStatus("1");
        driver.launch();
        Activity main = driver.settle();
        driver.click(main.getString(StringIds.host_statement_tips_agree));
        driver.settle();
        // ManagerNavigation's first tab: HomeModule's mainManagerFragment, with the first group's
        // overview, its figures filled in, and its departments' ranking
        List<String> texts = driver.visibleTexts();
        // Group, department, figures and ranking texts all come from the server's default data.
        assertTrue(texts.toString(), texts.contains("Warehouse team") && texts.contains("Loading dock"));
        assertTrue(texts.toString(), texts.contains("Data as of 2026-06-30") && texts.contains("4 departments")
                && texts.contains("Learning rate 75%"));
        assertTrue(texts.toString(), texts.contains("Manage"));
        assertTrue(texts.toString(), texts.contains("Departments") && texts.contains("Tasks"));
    }

    /** The managers' page's group switch lists the school's departments; the one confirmed is the page's. */
    @Test
    public void aManagerPicksTheGroupThePageShows() throws Exception {
        chooseSchool();
        OpenHelper.saveMainManagerStatus("1");
        driver.launch();
        Activity main = driver.settle();
        driver.click(main.getString(StringIds.host_statement_tips_agree));
        driver.settle();
        // Tapping the shown group's name opens the group switch as one dialog.
        assertTrue(driver.click("Warehouse team"));
        List<String> texts = driver.visibleTexts();
        assertTrue(texts.toString(), driver.shownDialogs().size() == 1 && texts.contains("Front office"));
        driver.click("Front office");
        driver.click("Confirm");
        texts = driver.visibleTexts();
        // The dialog has closed, and the confirmed group has replaced the old one on the page.
        assertTrue(texts.toString(), driver.shownDialogs().isEmpty() && texts.contains("Front office"));
        assertFalse(texts.toString(), texts.contains("Warehouse team"));
    }

    /** Switch identity from the me tab: Manage shows the managers' page, not the trainee's home it replaces. */
    @Test
    public void aTraineeWhoSwitchesToManagerGetsTheManagersPage() throws Exception {
        chooseSchool();
        // The manager check answers true for the signed-in user, so the me tab can offer the
        // switch.
        serve("api/acl/v1/manager/isReportManger", "{\"code\":200,\"data\":true}");
        // Signs in before launch, so the first screen is a trainee's home with its search hint.
        LoginManager.getInstance().saveLoginTokens("at-1", "rt-1", "u-1", "ann");
        driver.launch();
        Activity main = driver.settle();
        driver.click(main.getString(StringIds.host_statement_tips_agree));
        driver.settle();
        assertTrue(driver.visibleTexts().contains("Search courses, exams, lives"));
        ((NavigationHost) driver.current).showTab("me", -1, false);
        driver.settle();
        driver.click("Switch identity");
        driver.settle();
        driver.click("Switch to manager");
        driver.settle();
        List<String> texts = driver.visibleTexts();
        assertTrue(texts.toString(), texts.contains("Manage") && texts.contains("Warehouse team"));
        // The trainee's search hint is gone, so the managers' page replaced the home rather than
        // sitting beside it.
        assertFalse(texts.toString(), texts.contains("Search courses, exams, lives"));
    }

    @Test
    public void thePortalsExerciseAndMemberPagesOpen() throws Exception {
        // Practice is a page with isView 5; Members has pageId "0" and a diyUrl on this server's
        // memberCenter page.
        serve("api/portal/api/v1/portal/navigations", "{\"resultCode\":200000,\"data\":{\"navigationPages\":["
                + "{\"pageId\":\"p1\",\"name\":\"Practice\",\"status\":1,\"isView\":5},"
                + "{\"pageId\":\"0\",\"name\":\"Members\",\"status\":1,"
                + "\"diyUrl\":\"" + server.baseUrl() + "commonUsage/memberCenter.htm\"}]}}");
        driver.launch();
        Activity main = driver.settle();
        driver.click(main.getString(StringIds.host_statement_tips_agree));
        driver.settle();
        driver.click("Practice");
        driver.settle();
        // HomeExerciseFragment: the counts, then the exercises
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("Which gear do you use on a slope?"));
        driver.click("Members");
        driver.settle();

        List<Fragment> fragments = new ArrayList<>();
        collect(fragments, ((FragmentActivity) driver.current).getSupportFragmentManager().getFragments());
        String shown = fragments.toString();
        for (Fragment fragment : fragments) {
            if (fragment instanceof CustomWebFragment) {
                // The first WebView of the first CustomWebFragment found must have loaded the
                // member page; the test returns as soon as it has checked it.
                WebView view = webViews(fragment.getView(), new ArrayList<>()).get(0);
                assertTrue(shadowOf(view).getLastLoadedUrl(), shadowOf(view).getLastLoadedUrl().contains("memberCenter.htm"));
                return;
            }
        }
        // Reached only when the walk found no CustomWebFragment at all.
        throw new AssertionError("no member page in " + shown);
    }
    /**
     * One Practice tab, launched, agreed to and tapped; it returns the activity that is current
     * once the tap has settled.
     */
    public Activity openPractice() throws Exception {
        serve("api/portal/api/v1/portal/navigations", "{\"resultCode\":200000,\"data\":{\"navigationPages\":["
                + "{\"pageId\":\"p1\",\"name\":\"Practice\",\"status\":1,\"isView\":5}]}}");
        driver.launch();
        Activity main = driver.settle();
        driver.click(main.getString(StringIds.host_statement_tips_agree));
        driver.settle();
        driver.click("Practice");
        return driver.settle();
    }

    /** The Practice page's knowledge sheet lists the points; one chosen and confirmed narrows the exercises. */
    @Test
    public void aKnowledgePointChosenOnThePracticePageNarrowsItsExercises() throws Exception {
        Activity main = openPractice();
        // Opens the knowledge sheet as one dialog listing the points from the default data.
        driver.click(main.getString(StringIds.home_exercise_knowledge));
        driver.settle();
        List<String> texts = driver.visibleTexts();
        assertTrue(texts.toString(), driver.shownDialogs().size() == 1 && texts.contains("Driving on slopes"));
        driver.click("Handling loads");
        // Confirm after choosing one point closes the sheet and reloads the exercises for that
        // point only.
        driver.click(main.getString(com.huawei.android.klt.R.string.home_tv_confirm));
        driver.settle();
        texts = driver.visibleTexts();
        assertTrue(texts.toString(), driver.shownDialogs().isEmpty() && texts.contains("When must the forks be lowered?"));
        assertFalse(texts.toString(), texts.contains("Which gear do you use on a slope?"));
    }

    /** A signed-in user's first tap on the wrong answers says what they are, with its words. */
    @Test
    public void theWrongAnswersTipsSayWhatTheyAre() throws Exception {
        // Signed in for this test only; logout in finally keeps the tokens from carrying into
        // later tests even when an assertion fails.
        LoginManager.getInstance().saveLoginTokens("at-1", "rt-1", "u-1", "ann");
        try {
            Activity main = openPractice();
            // No settle here: the tips dialog shows at once on the first tap, with its content and
            // its button text.
            driver.click(main.getString(StringIds.home_exercise_error));
            List<String> texts = driver.visibleTexts();
            assertTrue(texts.toString(), texts.contains(main.getString(StringIds.home_exercise_error_tips_content))
                    && texts.contains(main.getString(StringIds.host_sing_dialog_understand)));
        } finally {
            LoginManager.getInstance().logout();
        }
    }
}
