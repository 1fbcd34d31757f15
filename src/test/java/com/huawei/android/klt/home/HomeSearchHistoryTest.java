/*
 * Checks the search page that the home tab's search bar opens. setUp serves a hot-search answer
 * with one history entry and one popular term, launches the app, agrees to the statement dialog
 * and taps the bar. Every test therefore begins on FilterSearchResultActivity with "Forklift"
 * shown. The server and ServerConfig are set up per test and reset in tearDown, and serve writes
 * endpoint overrides as JSON files under the temporary folder.
 */
package com.huawei.android.klt.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.huawei.android.klt.StartDriver;
import com.huawei.android.klt.home.index.ui.home.activity.FilterSearchResultActivity;

import app.common.ServerConfig;
import app.ui.ids.StringIds;
import app.ui.ids.ViewIds;
import stubs.server.ApiStandIn;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The home tab's search bar opens the search page on the user's history and everyone's searches
 * (HomeSearchHistoryFragment); a past search runs again, and the history can be cleared.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeSearchHistoryTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    public ApiStandIn server;
    public final StartDriver driver = new StartDriver();

    @Before
    public void setUp() throws Exception {
        server = ApiStandIn.start(0, folder.getRoot(), ApiStandIn.DEFAULT_DATA);
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.baseUrl());
        // Written before launch, so the page's first request already gets this history and this
        // popular term.
        serve("api/search/v1/search/hotSearch",
                "{\"resultCode\":200000,\"data\":{\"history\":[\"Forklift\"],\"hotSearch\":[\"Safety\"]}}");
        driver.launch();
        Activity main = driver.settle();
        // The statement dialog has to be agreed to before the home screen takes any other taps.
        driver.click(main.getString(StringIds.host_statement_tips_agree));
        driver.settle();
        driver.click(main.getString(com.huawei.android.klt.R.string.home_search_bar_hint));
        driver.settle();
        assertTrue(driver.current instanceof FilterSearchResultActivity);
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("Forklift"));
    }

    @After
    public void tearDown() {
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        server.close();
    }

    public void serve(String path, String json) throws Exception {
        File file = new File(folder.getRoot(), path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void aPastSearchRunsAgain() throws Exception {
        driver.click("Forklift");
        driver.settle();
        // Tapping a history entry runs it again as the posted search term.
        assertTrue(server.postedTo("api/portal/api/v1/portal/search/searchAndCategory").contains("Forklift"));
    }

    @Test
    public void theHistoryGoesOnlyWhenTheServerClearedIt() throws Exception {
        // A non-success result code from clear: the history has to stay on screen.
        serve("api/search/v1/search/clear", "{\"resultCode\":500,\"details\":\"busy\"}");
        driver.current.findViewById(ViewIds.iv_delete).performClick();
        driver.settle();
        assertTrue(driver.visibleTexts().contains("Forklift"));

        // With the override removed, clear gets the default answer, and then the history goes
        // while the popular term stays.
        new File(folder.getRoot(), "api/search/v1/search/clear.json").delete();
        driver.current.findViewById(ViewIds.iv_delete).performClick();
        driver.settle();
        assertFalse(driver.visibleTexts().contains("Forklift"));
        assertTrue(driver.visibleTexts().contains("Safety"));
    }
}
