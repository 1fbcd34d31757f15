/*
 * Runs the whole app through StartDriver against an ApiStandIn that serves JSON files from a
 * temporary folder, with ServerConfig pointing the app at it. A test may write a response file
 * with serve and save login tokens first. openMeTab then launches the app, accepts the privacy
 * statement and shows the me tab. Assertions read the driver's visible texts or the server's
 * request log. tearDown logs out and clears the server URL, so each test starts as a guest aimed
 * at its own server.
 */
package com.huawei.android.klt.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.huawei.android.klt.StartDriver;
import com.huawei.android.klt.login.ui.LoginActivity;
import com.huawei.android.klt.me.note.ui.NoteListManegerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import app.common.ServerConfig;
import app.login.LoginManager;
import app.util.ClickUtils;
import com.huawei.android.klt.core.eventbus.EventBusData;
import d.g.a.b.j1.eventbus.EventBusHelper;
import d.g.a.b.j1.j.nav.NavigationHost;
import app.route.RouterHolder;
import app.ui.ids.StringIds;
import stubs.server.ApiStandIn;

/**
 * The me tab as a user opens it from the main screen: a guest's "Log in" leads to the email-code
 * login page; a signed-in user's tab shows the user from the stand-in; a report manager switches to the
 * manager's page (MeManagerFragment, under the manager's tab bar); the notes page (MeModule's
 * NoteListActivity route) lists the user's notes, and with none of the user's own, the public ones.
 */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
    /**
     * Its root is both the server's data folder and the place serve writes to; JUnit deletes it
     * after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    public ApiStandIn server;
    public StartDriver driver = new StartDriver();

    @Before
    public void setUp() throws Exception {
        // Started over the temporary folder with DEFAULT_DATA; the base URL stored next is what
        // routes every app request to it.
        server = ApiStandIn.start(0, folder.getRoot(), ApiStandIn.DEFAULT_DATA);
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.baseUrl());
    }

    @After
    public void tearDown() {
        // Logging out and clearing the URL undo shared singletons. Without this, a later test
        // could begin signed in or aimed at a closed server.
        LoginManager.getInstance().logout();
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        server.close();
    }

    /**
     * Writes json to <root>/<path>.json and creates any missing folders; for example,
     * "api/personal-center/selectUserInfo" becomes api/personal-center/selectUserInfo.json under
     * the root the server was started over.
     */
    public void serve(String path, String json) throws Exception {
        File file = new File(folder.getRoot(), path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** The main screen past the privacy statement, on its me tab. */
    public List<String> openMeTab() throws Exception {
        driver.launch();
        Activity main = driver.settle();
        // Accepts the privacy statement by clicking the button whose text is that string resource
        // as resolved by the main activity.
        driver.click(main.getString(StringIds.host_statement_tips_agree));
        driver.settle();
        ((NavigationHost) driver.current).showTab("me", -1, false);
        // Settling after showTab lets the tab's fragment load before its texts are collected.
        driver.settle();
        return driver.visibleTexts();
    }

    @Test
    public void aGuestsLogInOpensTheLoginPage() throws Exception {
        List<String> texts = openMeTab();
        assertTrue(texts.toString(), texts.contains("Log in / Register"));
        assertFalse(texts.toString(), texts.contains("Ann"));
        driver.click("Log in / Register");
        assertTrue(String.valueOf(driver.current), driver.settle() instanceof LoginActivity);
    }

    @Test
    public void aGuestWhoLogsInReloadsTheTabOnAPull() throws Exception {
        openMeTab();
        // Saving tokens alone does not touch the open tab; posting login_success is how the test
        // tells the app that a login happened.
        LoginManager.getInstance().saveLoginTokens("at-1", "rt-1", "u-1", "ann");
        EventBusHelper.post(new EventBusData("login_success"));
        driver.settle();
        // Counts the selectUserInfo requests made so far, so the check below needs a new one
        // caused by the pull, not one left over from opening.
        long before = server.requests().stream().filter(r -> r.contains("selectUserInfo")).count();
        // Zeroes the shared ClickUtils.lastPeriodTime so the pull is not judged against the time
        // of an earlier action.
        ClickUtils.lastPeriodTime = 0;
        driver.pull();
        driver.settle();
        assertTrue(server.requests().toString(),
                server.requests().stream().filter(r -> r.contains("selectUserInfo")).count() > before);
    }

    @Test
    public void showsTheSignedInUserFromTheStandIn() throws Exception {
        // The answer sets the nick name, the department, and the counts 12, 4 and 9 that the
        // assertions below look for.
        serve("api/personal-center/selectUserInfo", "{\"code\":\"200\",\"data\":{\"userRes\":{\"id\":\"u-1\","
                + "\"nickName\":\"Zoe\"},\"memberDetail\":{\"department\":{\"name\":\"Support\"}},"
                + "\"personSpaceVo\":{\"fansCount\":12,\"focusCount\":4,\"visitorCount\":9}}}");
        // Tokens are saved before openMeTab, so the tab loads as signed in from the start.
        LoginManager.getInstance().saveLoginTokens("at-1", "rt-1", "u-1", "zoe");
        List<String> texts = openMeTab();
        assertTrue(texts.toString(), texts.contains("Zoe") && texts.contains("Support"));
        assertTrue(texts.toString(), texts.contains("12") && texts.contains("4") && texts.contains("9"));
        assertFalse(texts.toString(), texts.contains("Log in / Register"));
    }

    @Test
    public void aReportManagerSwitchesToTheManagersMePage() throws Exception {
        // A true data answer makes the user a report manager, which is what lets the switch
        // entries lead to the manager's page.
        serve("api/acl/v1/manager/isReportManger", "{\"code\":200,\"data\":true}");
        LoginManager.getInstance().saveLoginTokens("at-1", "rt-1", "u-1", "ann");
        openMeTab();
        driver.click("Switch identity");
        driver.settle();
        driver.click("Switch to manager");
        driver.settle();
        ((NavigationHost) driver.current).showTab("me", -1, false);
        driver.settle();
        List<String> texts = driver.visibleTexts();
        assertTrue(texts.toString(), texts.contains("Manage") && texts.contains("Switch to trainee"));
        // The absence of "Home" shows that the trainee tab bar has gone.
        assertFalse(texts.toString(), texts.contains("Home"));
    }

    @Test
    public void theNotesPageListsTheUsersNotes() throws Exception {
        LoginManager.getInstance().saveLoginTokens("at-1", "rt-1", "u-1", "ann");
        openMeTab();
        // Navigates by route string from the current activity; settle then returns the activity
        // that opened.
        RouterHolder.getInstance().navigate(driver.current, "ui://klt.me/NoteListActivity");
        assertTrue(driver.settle() instanceof NoteListManegerActivity);
        List<String> texts = driver.visibleTexts();
        // No note files are served here, so "2 notes" and both note texts come from DEFAULT_DATA.
        assertTrue(texts.toString(), texts.contains("2 notes"));
        assertTrue(texts.toString(), texts.contains("Ask about the safety drill.")
                && texts.contains("Check the mirrors before turning."));
    }

    @Test
    public void withNoNotesOfTheUsersOwnThePageAsksForThePublicOnesThenSaysNone() throws Exception {
        // Both lists answer empty, and the test expects the public list to be requested once the
        // user's own list comes back empty.
        serve("api/universal/v1/experience/personalCenter/myExperienceListNew",
                "{\"resultCode\":20000,\"data\":{\"total\":0,\"pages\":0,\"records\":[]}}");
        serve("api/universal/v1/experience/personalCenter/openExperienceListNew",
                "{\"resultCode\":20000,\"data\":{\"total\":0,\"pages\":0,\"records\":[]}}");
        LoginManager.getInstance().saveLoginTokens("at-1", "rt-1", "u-1", "ann");
        openMeTab();
        RouterHolder.getInstance().navigate(driver.current, "ui://klt.me/NoteListActivity");
        driver.settle();
        assertTrue(server.requests().toString(), server.requests().stream()
                .anyMatch(r -> r.contains("openExperienceListNew")));
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("No notes yet"));
        // pageIndex stays 0 after the empty answers.
        assertEquals(0, ((NoteListManegerActivity) driver.current).pageIndex);
    }

    @Test
    public void aNotesAnswerWithoutDataSaysNoneInsteadOfLoading() throws Exception {
        // The answer has a result code but no data field; the page is expected to show the empty
        // message instead of staying in its loading state.
        serve("api/universal/v1/experience/personalCenter/myExperienceListNew", "{\"resultCode\":20000}");
        LoginManager.getInstance().saveLoginTokens("at-1", "rt-1", "u-1", "ann");
        openMeTab();
        RouterHolder.getInstance().navigate(driver.current, "ui://klt.me/NoteListActivity");
        driver.settle();
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("No notes yet"));
    }
}
