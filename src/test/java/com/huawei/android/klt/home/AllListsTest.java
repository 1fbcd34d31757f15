/*
 * Opens each home "all" list activity with the same page, card and card-name extras through
 * StartDriver, with ApiStandIn serving the portal replies from its default data and ServerConfig
 * pointed at it. open starts the screen, lets the driver settle, then gathers the texts in the
 * window's view tree. The tests then assert on the names a user would see. The live test also
 * checks the adapter size and the request log.
 */
package com.huawei.android.klt.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.common.ServerConfig;
import com.huawei.android.klt.R;
import com.huawei.android.klt.StartDriver;
import com.huawei.android.klt.home.index.ui.home.activity.AllLiveActivity;
import com.huawei.android.klt.home.index.ui.home.activity.AllPackageActivity;
import com.huawei.android.klt.home.index.ui.home.activity.AllTopicLearningActivity;
import com.huawei.android.klt.home.index.ui.home.activity.AllVideoActivity;
import com.huawei.android.klt.home.index.ui.home.activity.PostAllActivity;
import stubs.server.ApiStandIn;

/**
 * The home portal's "all" lists each show, in the window, the rows the platform returns for their
 * card (the stand-in data under stubs/server/data/api/portal).
 */
@RunWith(RobolectricTestRunner.class)
public class AllListsTest {
    public ApiStandIn server;
    public StartDriver driver;

    @Before
    public void setUp() throws Exception {
        // The server is started before the URL is set, because baseUrl is read from the running
        // instance.
        server = ApiStandIn.start(ApiStandIn.DEFAULT_DATA, 0);
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.baseUrl());
        // A new driver per test, so current never points at a screen from an earlier test.
        driver = new StartDriver();
    }

    @After
    public void tearDown() {
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        server.close();
    }

    public List<String> open(Class<?> screen) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Every screen gets the same extras; cardName "Everything" is expected back as text in the
        // packages test.
        intent.putExtra("pageId", "page1");
        intent.putExtra("cardId", "card1");
        intent.putExtra("cardName", "Everything");
        driver.start(intent);
        // The screens load their rows after start, so settle must come before the texts are read.
        driver.settle();
        // What a user sees: a row pushed out of the window, or a name out of its card, is left out.
        List<String> texts = new ArrayList<>();
        // The final argument is what limits the gathered texts to what is visible.
        StartDriver.collectTexts(driver.current.getWindow().getDecorView(), texts, true);
        return texts;
    }

    @Test
    public void packagesListTheOfferedPackages() throws Exception {
        List<String> texts = open(AllPackageActivity.class);
        assertTrue(texts.toString(), texts.contains("Everything"));
        assertTrue(texts.toString(), texts.contains("Starter package") && texts.contains("Leader package"));
    }

    @Test
    public void topicsListTheTopics() throws Exception {
        List<String> texts = open(AllTopicLearningActivity.class);
        assertTrue(texts.toString(), texts.contains("Safety first") && texts.contains("Quality matters"));
    }

    @Test
    public void videosListTheShortVideos() throws Exception {
        List<String> texts = open(AllVideoActivity.class);
        assertTrue(texts.toString(), texts.contains("Two-minute tip") && texts.contains("Five-minute drill"));
    }

    /** The posts card's "more": each post of the platform's list is a row, with its title and author. */
    @Test
    public void postsListThePosts() throws Exception {
        List<String> texts = open(PostAllActivity.class);
        // Titles and author names come from the same rows, so both must be visible for each post.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Tips for new staff", "Cal", "Where to park on day one", "Eve")));
    }

    @Test
    public void liveListsTheLiveClassesUnderTheirStatusTabs() throws Exception {
        List<String> texts = open(AllLiveActivity.class);
        assertTrue(texts.toString(), texts.contains("Weekly live class"));
        // Each status tab shows its word beside its count
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("All", "Ongoing", "Not started", "(3)", "(0)")));
        RecyclerView lives = driver.current.findViewById(R.id.recycler_boutique_live);
        // Three rows in the adapter agree with the "(3)" count shown on a status tab.
        assertEquals(3, lives.getAdapter().getItemCount());
        // The request log records entries as the method and a path with no leading slash, so the
        // expected string must be written in that form.
        assertTrue(server.requests().toString(), server.requests().contains("GET api/portal/api/v1/portal/boutique-live-resource"));
    }
}
