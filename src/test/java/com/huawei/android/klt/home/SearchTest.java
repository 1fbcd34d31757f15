/*
 * Drives the two search pages against ApiStandIn, a local server that answers each API path from a
 * JSON file. setUp writes a hot-search answer and a one-result search answer into a per-test
 * folder, starts the server on that folder and DEFAULT_DATA, then points ServerConfig at it. Tests
 * may overwrite those files after the server has started. Each test opens a page, types a keyword
 * into et_search, fires the keyboard action through StartDriver and settles. It then checks both
 * the body posted to searchAndCategory and the texts on screen.
 */
package com.huawei.android.klt.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.common.ServerConfig;
import app.route.RouterHolder;
import app.ui.ids.ViewIds;
import com.huawei.android.klt.StartDriver;
import com.huawei.android.klt.home.index.ui.home.activity.FilterSearchResultActivity;
import com.huawei.android.klt.home.index.ui.home.activity.SearchActivity;
import stubs.server.ApiStandIn;

/**
 * The home tab's search (HomeModule's filterSearchResultActivity): the page shows the hot
 * searches, and a typed keyword searched with the keyboard's action key (the search action its
 * field asks for) lists the platform's results for it.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * A fresh empty folder for each test, removed afterwards, so answers written by one test never
     * reach another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    public ApiStandIn server;

    @Before
    public void setUp() throws Exception {
        // Paths are given without the .json suffix, which write adds. This default answer has no
        // history list, so only the FilterSearchResultActivity test can rely on it.
        write("api/search/v1/search/hotSearch", "{\"resultCode\":200000,\"data\":{\"hotSearch\":[\"Forklifts\"]}}");
        write("api/portal/api/v1/portal/search/searchAndCategory",
                "{\"resultCode\":200000,\"data\":{\"count\":1,\"list\":[{\"id\":\"k9\",\"name\":\"Forklift basics\",\"type\":1}]}}");
        // The test's folder is passed before DEFAULT_DATA, and the files written into it are what
        // the tests get for these two paths.
        server = ApiStandIn.start(0, folder.getRoot(), ApiStandIn.DEFAULT_DATA);
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.baseUrl());
    }

    @After
    public void tearDown() {
        // Clears the URL before closing, so nothing later is pointed at a server that is gone.
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        server.close();
    }

    /**
     * Parent folders are made first because each API path nests several levels deep. An existing
     * file is replaced, which is how a test swaps in its own answer.
     */
    public void write(String path, String json) throws Exception {
        File file = new File(folder.getRoot(), path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void aKeywordSearchedListsItsResults() throws Exception {
        StartDriver driver = new StartDriver();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens the page by its route from a bare host activity, so the check below also proves
        // the route leads to FilterSearchResultActivity.
        RouterHolder.getInstance().navigate(host, "ui://klt.home/filterSearchResultActivity");
        driver.settle();
        assertTrue(driver.current instanceof FilterSearchResultActivity);
        // The hot searches come from setUp's hotSearch answer, before anything is typed.
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("Forklifts"));

        EditText input = driver.current.findViewById(ViewIds.et_search);
        input.setText("fork");
        // enter reports whether et_search took the action; false means the keyboard's search
        // action never reached the page.
        assertTrue(driver.enter("et_search"));
        driver.settle();
        // postedTo gives the body posted to that path, so the keyword must have gone into the
        // request and not only into the field.
        assertTrue(server.postedTo("api/portal/api/v1/portal/search/searchAndCategory").contains("fork"));
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("Forklift basics"));

        // The sort popup's Most popular searches again by popularity.
        assertTrue(driver.click("Newest"));
        driver.settle();
        assertTrue(driver.click("Most popular"));
        driver.settle();
        // Popularity goes out as sort 1 in the new request body, and afterwards the control's
        // label reads Most popular.
        assertTrue(server.postedTo("api/portal/api/v1/portal/search/searchAndCategory").contains("\"sort\":1"));
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("Most popular"));
    }

    /** Opens SearchActivity (by class: nothing in the app opens it) and searches "fork" from the keyboard. */
    public StartDriver searchOnTheSearchScreen() throws Exception {
        StartDriver driver = new StartDriver();
        // Cranes and Forklifts below come from the history and hotSearch lists. Every caller must
        // therefore first write a hotSearch answer that has both lists.
        driver.open("SearchActivity");
        driver.settle();
        assertTrue(driver.current instanceof SearchActivity);
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("Cranes"));
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("Forklifts"));
        EditText input = driver.current.findViewById(ViewIds.et_search);
        input.setText("fork");
        assertTrue(driver.enter("et_search"));
        driver.settle();
        return driver;
    }

    @Test
    public void theSearchScreenShowsHistoryAndHotAndListsAKeywordsResults() throws Exception {
        // Adds a history list to the hot-search answer, without which searchOnTheSearchScreen
        // fails.
        write("api/search/v1/search/hotSearch",
                "{\"resultCode\":200000,\"data\":{\"history\":[\"Cranes\"],\"hotSearch\":[\"Forklifts\"]}}");
        StartDriver driver = searchOnTheSearchScreen();
        assertTrue(server.postedTo("api/portal/api/v1/portal/search/searchAndCategory").contains("fork"));
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("Forklift basics"));
        // Once the results are listed, the history entry is no longer shown.
        assertFalse(driver.visibleTexts().contains("Cranes"));
    }

    @Test
    public void aLiveResultWithoutAStatusIsListed() throws Exception {
        write("api/search/v1/search/hotSearch",
                "{\"resultCode\":200000,\"data\":{\"history\":[\"Cranes\"],\"hotSearch\":[\"Forklifts\"]}}");
        write("api/portal/api/v1/portal/search/searchAndCategory",
                "{\"resultCode\":200000,\"data\":{\"count\":1,\"list\":[{\"id\":\"l9\",\"name\":\"Forklift live\",\"type\":4}]}}");
        StartDriver driver = searchOnTheSearchScreen();
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("Forklift live"));
    }

    @Test
    public void aFailedSearchOnTheSearchScreenShowsTheServiceError() throws Exception {
        write("api/search/v1/search/hotSearch",
                "{\"resultCode\":200000,\"data\":{\"history\":[\"Cranes\"],\"hotSearch\":[\"Forklifts\"]}}");
        // A resultCode other than 200000 with only details; the page shows its generic service
        // error and lists no results.
        write("api/portal/api/v1/portal/search/searchAndCategory", "{\"resultCode\":500000,\"details\":\"busy\"}");
        StartDriver driver = searchOnTheSearchScreen();
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("Service error. Try again later."));
        assertFalse(driver.visibleTexts().contains("Forklift basics"));
    }
}
