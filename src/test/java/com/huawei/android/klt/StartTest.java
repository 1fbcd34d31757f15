/*
 * Each test starts an ApiStandIn, points ServerConfig's server URL at its baseUrl(), and drives a
 * fresh StartDriver through launch() and settle(). It then checks the activity the start ends on,
 * the texts on screen and the requests the server recorded. ServerConfig is set through static
 * calls and so outlives a test, which is why tearDown clears every key a test sets and closes the
 * server. The brochure test replaces the server mid-test, so the field is reassigned and tearDown
 * closes the one in use last.
 */
package com.huawei.android.klt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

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
import java.util.ArrayList;
import java.util.List;

import app.common.ServerConfig;
import app.navigation.tab.NavigationManager;
import app.statement.PrivacyStatementHelper;
import app.ui.ids.StringIds;
import com.huawei.android.klt.login.SplashActivity;
import com.huawei.android.klt.manage.ui.BrochureActivity;
import com.huawei.android.klt.view.navigation.NavBean;
import stubs.server.ApiStandIn;

/**
 * The program as a user starts it: the launcher's intent opens the splash (KltApplication has run
 * AppBootstrap), which goes on to the main screen against the API stand-in. A first start shows the
 * privacy statement there; agreeing opens the five tabs, declining twice keeps the user out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Each test gets its own directory, removed afterwards; only the brochure test writes data
     * into it.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    public ApiStandIn server;
    public StartDriver driver;

    @Before
    public void setUp() throws Exception {
        // The address is read back from baseUrl() and not built here, so the URL stays right for
        // whatever port the server ends up on.
        server = ApiStandIn.start(ApiStandIn.DEFAULT_DATA, 0);
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.baseUrl());
        driver = new StartDriver();
    }

    @After
    public void tearDown() {
        // Both keys are cleared here because the brochure test sets KEY_SKIP_CN_REWRITE, and a
        // value left behind would carry into later tests.
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        ServerConfig.set(ServerConfig.KEY_SKIP_CN_REWRITE, null);
        server.close();
    }

    @Test
    public void firstStartFromLauncherAgreedReachesMainScreenWithItsTabs() throws Exception {
        assertTrue(driver.launch() instanceof SplashActivity);
        // settle() returns the activity the start comes to rest on; by now the splash has handed
        // over to MainActivity.
        Activity main = driver.settle();
        assertTrue(main instanceof MainActivity);

        // The button text is read from resources, so the check follows whatever language the
        // resources resolve to.
        String agree = main.getString(StringIds.host_statement_tips_agree);
        assertTrue("the statement step shows first: " + driver.visibleTexts(), driver.visibleTexts().contains(agree));
        // Before the statement is agreed to, the main content has not been built.
        assertFalse(((MainActivity) main).mainShown);
        assertTrue(driver.click(agree));
        // The click only queues work; settling again lets the main screen build before its fields
        // are read.
        driver.settle();

        assertTrue(((MainActivity) main).mainShown);
        // Agreeing also makes the first guide due; the decline test checks that this stays false.
        assertTrue(PrivacyStatementHelper.shouldShowFirstGuide());
        NavigationManager tabs = ((MainActivity) main).navigationManager;
        List<String> names = new ArrayList<>();
        for (NavBean tab : tabs.navigation.getTabs()) {
            names.add(tab.getTabModule());
        }
        // Module keys in tab order; the loop below checks the matching titles as the user sees
        // them.
        assertEquals(List.of("home", "knowledge", "video", "center", "me"), names);
        List<String> texts = driver.visibleTexts();
        for (String title : List.of("Home", "Knowledge", "Video", "Learning", "Me")) {
            assertTrue(title + " in " + texts, texts.contains(title));
        }
        // The splash asked the stand-in for the tenant configuration (ServerConfig's address).
        assertTrue(server.requests().toString(),
                server.requests().contains("GET api/foundation/configProperty/open/value/sxz.learning.tenants"));
    }

    @Test
    public void declinedStatementKeepsTheUserOut() throws Exception {
        driver.launch();
        Activity main = driver.settle();
        assertTrue(driver.click(main.getString(StringIds.host_statement_tips_notagree)));
        // Declining asks once more; declining again leaves the app.
        assertTrue(driver.visibleTexts().toString(), driver.click(main.getString(StringIds.host_agreement_exit)));

        // The exit button finishes the activity without the main content ever being shown.
        assertTrue(main.isFinishing());
        assertFalse(((MainActivity) main).mainShown);
        assertFalse(PrivacyStatementHelper.shouldShowFirstGuide());
        assertTrue(driver.shownDialogs().isEmpty());

        // Nothing was saved: the next start asks again.
        StartDriver again = new StartDriver();
        // A second driver launches again; seeing the agree text shows the decline stored nothing.
        again.launch();
        Activity next = again.settle();
        assertTrue(again.visibleTexts().contains(next.getString(StringIds.host_statement_tips_agree)));
    }

    @Test
    public void brochureBuildShowsThePlatformsPublicationThenTheMainScreen() throws Exception {
        // This run's data folder: the platform's login config names a publication for the splash.
        File config = new File(folder.getRoot(), "api/portal/api/v1/portal/login-config.json");
        // The nested path mirrors the login-config request asserted below, so its parent
        // directories must exist before the write.
        config.getParentFile().mkdirs();
        // isShowPublication true, with leaflet URLs for both languages, is what sends the splash
        // to BrochureActivity rather than straight to the main screen.
        Files.write(config.toPath(), ("{\"code\":\"200\",\"data\":{\"app\":[{\"isShowPublication\":true,"
                + "\"leafletUrlCn\":\"${stand-in}/leaflet.png\",\"leafletUrlEn\":\"${stand-in}/leaflet.png\"}]}}")
                .getBytes(StandardCharsets.UTF_8));
        // The default server is closed before a new one is started over this folder, and its
        // address is set again because the new server has its own baseUrl().
        server.close();
        server = ApiStandIn.start(folder.getRoot(), 0);
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.baseUrl());
        // Only this test sets the key; tearDown clears it.
        ServerConfig.set(ServerConfig.KEY_SKIP_CN_REWRITE, "true");

        driver.launch();
        Activity shown = driver.settle();
        // The message carries the recorded requests, so a failure shows what the splash asked for.
        assertTrue(shown + " " + server.requests(), shown instanceof BrochureActivity);
        assertTrue(server.requests().toString(), server.requests().contains("POST api/portal/api/v1/portal/login-config"));
        // The countdown runs out and the main screen follows.
        assertTrue(driver.settle() instanceof MainActivity);
    }
}
