package com.huawei.android.klt.interactive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huawei.android.klt.StartDriver;
import com.huawei.android.klt.interactive.fragement.InteractiveHomeFragment;

import com.huawei.android.klt.interactive.beans.TeamInfoBean;
import com.huawei.android.klt.interactive.viewmodel.InteractiveViewModel;

import android.net.ConnectivityManager;

import app.common.ServerConfig;
import app.util.SerialCache;
import app.route.RouteOptions;
import app.route.RouterHolder;
import stubs.server.ApiStandIn;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/**
 * The team tab (ui://klt.interactive/mainInteractive): the user's teams with their goals and the
 * counts, or the empty tab that offers to start a team.
 */
@RunWith(RobolectricTestRunner.class)
public class InteractiveHomeTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    public ApiStandIn server;
    /**
     * Used here only to idle the main looper and to collect the texts of a view tree.
     */
    public StartDriver driver = new StartDriver();

    @Before
    public void setUp() throws Exception {
        server = ApiStandIn.start(folder.getRoot(), 0);
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.baseUrl());
        // Empties the kept first page. Without this, a page cached by an earlier test could be
        // shown in place of this test's answer, and the offline test could not prove that its own
        // first load filled the cache.
        SerialCache.getInstance().putSerializable(InteractiveViewModel.CACHE_KEY_PAGE_1, null);
    }

    @After
    public void tearDown() {
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        server.close();
    }

    /**
     * The path is relative to the folder root and includes the extension. The parent folders are
     * created because answer paths such as api/team/team/v1 are nested.
     */
    public void write(String path, String json) throws Exception {
        File file = new File(folder.getRoot(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** The tab's page made by the router from its route, shown in a plain screen. */
    public InteractiveHomeFragment showTab() throws Exception {
        RouteOptions options = new RouteOptions();
        options.bundle = new Bundle();
        // The router returns the page object for the route instead of showing it; the empty bundle
        // stands for a route with no arguments.
        Object page = RouterHolder.getInstance().navigateWithOptions(RuntimeEnvironment.getApplication(),
                "ui://klt.interactive/mainInteractive", options);
        // On failure, the message shows what the router returned.
        assertTrue(String.valueOf(page), page instanceof InteractiveHomeFragment);
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, (Fragment) page).commitNow();
        settle();
        return (InteractiveHomeFragment) page;
    }

    /**
     * Twenty 100 ms idles give the request and its callbacks two seconds of idling, in small steps
     * so posted work runs between them.
     */
    public void settle() {
        for (int i = 0; i < 20; i++) {
            driver.idle(Duration.ofMillis(100));
        }
    }

    /**
     * Walks the view tree through StartDriver.collectTexts and returns every text found, so a test
     * can check what is on screen without knowing the view ids.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        StartDriver.collectTexts(view, texts);
        return texts;
    }

    @Test
    public void teamsShowWithTheirGoalsAndCounts() throws Exception {
        // Two teams and the counts 2 teams, 5 members and 1 goal. T1 carries a goal and a last
        // message; T2 has only the basic fields, which shows that a team without goals still gets
        // a row.
        write("api/team/team/v1/getAllTeam.json", "{\"code\":200,\"data\":{\"dataStaticsDto\":{\"teamCount\":2,"
                + "\"memberCount\":5,\"goalCount\":1},\"myTeamDtoList\":[{\"id\":\"T1\",\"name\":\"Reading circle\","
                + "\"role\":2,\"isPublic\":1,\"lastMessage\":\"See you at nine\",\"messageCount\":\"3\","
                + "\"goalListDtos\":[{\"name\":\"Finish the course\",\"teamId\":\"T1\",\"resourceType\":\"course\","
                + "\"resourceTitle\":\"Safety basics\",\"completionRate\":60,\"completed\":3,\"incomplete\":2}]},"
                + "{\"id\":\"T2\",\"name\":\"Night shift\",\"role\":0,\"isPublic\":0}]}}");
        InteractiveHomeFragment tab = showTab();

        // Requests are logged as the method, a space and the path without a leading slash.
        assertTrue(server.requests().toString(), server.requests().contains("GET api/team/team/v1/getAllTeam"));
        assertEquals(2, tab.teamList.size());
        assertEquals(View.VISIBLE, tab.binding.rlTeamList.getVisibility());
        List<String> shown = texts(tab.binding.getRoot());
        assertTrue(shown.toString(), shown.contains("Reading circle"));
        assertTrue(shown.contains("Night shift"));
        assertTrue(shown.contains("See you at nine"));
        assertTrue(shown.contains("Safety basics"));
        // The summary line is built from dataStaticsDto: teamCount 2, memberCount 5 and goalCount
        // 1 give "2 teams, 5 members, 1 goals".
        assertTrue(shown.contains("2 teams, 5 members, 1 goals"));
    }

    @Test
    public void noTeamsOffersToStartOne() throws Exception {
        // An empty team list with zero counts: the case that switches the tab to its start-a-team
        // state.
        write("api/team/team/v1/getAllTeam.json", "{\"code\":200,\"data\":{\"dataStaticsDto\":{\"teamCount\":0,"
                + "\"memberCount\":0,\"goalCount\":0},\"myTeamDtoList\":[]}}");
        InteractiveHomeFragment tab = showTab();

        assertEquals(View.VISIBLE, tab.binding.rlNoneTeam.getVisibility());
        assertEquals(View.GONE, tab.binding.rlTeamList.getVisibility());
        assertEquals(View.VISIBLE, tab.binding.btnCreateTeam.getVisibility());
        assertTrue(texts(tab.binding.getRoot()).contains("0 teams, 0 members, 0 goals so far: start one"));
    }

    @Test
    public void aFailedAnswerShowsTheErrorState() throws Exception {
        // No answer is written for this test, so the team request gets no usable data.
        InteractiveHomeFragment tab = showTab();

        assertEquals(0, tab.teamList.size());
        // With no data, the loading view stays up as the error state and the list never shows.
        assertEquals(View.VISIBLE, tab.binding.loadingView.getVisibility());
        assertEquals(View.GONE, tab.binding.rlTeamList.getVisibility());
    }

    @Test
    public void theFirstPageIsKeptAndShowsOffline() throws Exception {
        write("api/team/team/v1/getAllTeam.json", "{\"code\":200,\"data\":{\"dataStaticsDto\":{\"teamCount\":1,"
                + "\"memberCount\":4,\"goalCount\":0},\"myTeamDtoList\":[{\"id\":\"T7\",\"name\":\"Lab crew\"}]}}");
        showTab();
        settle();
        TeamInfoBean kept = (TeamInfoBean) SerialCache.getInstance().getUserData(InteractiveViewModel.CACHE_KEY_PAGE_1);
        assertEquals("Lab crew", kept.myTeamDtoList.get(0).name);

        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network makes the device look offline to the code that checks
        // connectivity.
        shadowOf(network).setActiveNetworkInfo(null);
        // The request count before the second show; the unchanged count afterwards proves that the
        // offline tab asked the server nothing.
        int asked = server.requests().size();
        // A new page from the router in a new host, so it cannot hold teams from the first one;
        // its "Lab crew" row can only come from the cache.
        InteractiveHomeFragment offline = showTab();

        assertEquals(asked, server.requests().size());
        assertEquals(1, offline.teamList.size());
        assertTrue(texts(offline.binding.getRoot()).contains("Lab crew"));
        assertEquals(View.VISIBLE, offline.binding.layoutNoNetwok.getVisibility());
    }
}
