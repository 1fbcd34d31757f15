/*
 * Opens the short-video screens through the app's router links and intents. StartDriver runs the
 * app from launch, and ApiStandIn answers from JSON files written under the temporary folder.
 * setUp starts the server, points ServerConfig at it, launches the app and taps agree on the
 * statement tips, so every test begins on the main screen with main as the activity to navigate
 * from. Each test then writes the replies it needs, opens a screen, and checks what
 * driver.visibleTexts reports, the bodies and requests ApiStandIn recorded, or the screen's own
 * fields.
 */
package com.huawei.android.klt.video.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huawei.android.klt.StartDriver;
import com.huawei.android.klt.video.home.series.SeriesActivity;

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
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import app.common.ServerConfig;
import app.knowledge.video.router.SmallVideoRouter;
import app.route.RouterHolder;
import app.ui.ids.StringIds;
import stubs.server.ApiStandIn;

/**
 * The short-video screens other pages open: one video from a link (ui://klt.video/play), a series
 * (ui://klt.video/SeriesActivity), a topic's videos, the list page the knowledge tab embeds, and the
 * shooting page (ui://klt.video/ShotActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class VideoScreensTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    public ApiStandIn server;
    public StartDriver driver;
    public Activity main;

    /**
     * One video shared by several tests; its title is the text the screens are expected to show.
     */
    public static final String VIDEO = "{\"id\":\"9\",\"title\":\"Knots for climbers\",\"author\":\"Kim\",\"authorId\":\"u-9\","
        + "\"videoUrl\":\"${stand-in}/m/9.mp4\",\"viewCount\":30}";

    public void write(String path, String json) throws Exception {
        File file = new File(folder.getRoot(), path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    @Before
    public void setUp() throws Exception {
        server = ApiStandIn.start(folder.getRoot(), 0);
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.baseUrl());
        driver = new StartDriver();
        driver.launch();
        main = driver.settle();
        // The statement tips must be agreed to before any test navigates; the second settle lets
        // the tap take effect first.
        driver.click(main.getString(StringIds.host_statement_tips_agree));
        driver.settle();
    }

    @After
    public void tearDown() {
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        server.close();
    }

    @Test
    public void playLinkOpensTheVideo() throws Exception {
        write("api/video/v1/videos/9", "{\"code\":200,\"data\":" + VIDEO + "}");
        // The video file is written before navigating so the screen's request finds it when the
        // page opens.
        RouterHolder.getInstance().navigate(main, "ui://klt.video/play?videoId=9&video_home_isShare=true&tenantId=t1");
        Activity page = driver.settle();

        assertTrue(String.valueOf(page), page instanceof PlayOneActivity);
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("Knots for climbers"));
    }

    @Test
    public void seriesLinkPlaysTheSeriesFromItsFirstVideo() throws Exception {
        write("api/video/v1/series/5", "{\"code\":200,\"data\":{\"setId\":\"5\",\"setName\":\"Ropes\",\"authorId\":\"u-9\","
            + "\"videoData\":[" + VIDEO + ",{\"id\":\"10\",\"title\":\"Belaying\",\"authorId\":\"u-9\"}]}}");
        // The series reply lists two videos; the page is expected to show the series name and the
        // first video's title.
        RouterHolder.getInstance().navigate(main, "ui://klt.video/SeriesActivity?seriesId=5&userId=u-9&isRequestSeries=true");
        Activity page = driver.settle();

        assertTrue(String.valueOf(page), page instanceof SeriesActivity);
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("Ropes"));
        assertTrue(driver.visibleTexts().contains("Knots for climbers"));
    }

    @Test
    public void unknownSeriesShowsTheFailedState() throws Exception {
        // No file exists for series 404, so its request fails: no fragment is added and the state
        // view is shown.
        RouterHolder.getInstance().navigate(main, "ui://klt.video/SeriesActivity?seriesId=404&userId=u-9");
        SeriesActivity page = (SeriesActivity) driver.settle();

        assertTrue(page.getSupportFragmentManager().getFragments().isEmpty());
        assertTrue(page.stateView.isShown());
    }

    @Test
    public void topicPageListsTheTopicsVideos() throws Exception {
        write("api/video/v1/videos/topic", "{\"code\":200,\"data\":{\"totalCount\":1,\"data\":[" + VIDEO + "]}}");
        Intent intent = new Intent(main, TopicDetailsActivity.class);
        // The title extra keeps its # marks: the posted body must carry it unchanged in tags,
        // while the page shows it as "# climbing".
        intent.putExtra("video_home_topic_title", "#climbing#");
        driver.start(intent);
        driver.settle();

        // The body posted to the topic path serves both as the failure message and as the text
        // checked for the tag.
        assertTrue(server.postedTo("api/video/v1/videos/topic"), server.postedTo("api/video/v1/videos/topic")
            .contains("\"tags\":[\"#climbing#\"]"));
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("# climbing"));
        assertTrue(driver.visibleTexts().contains("Knots for climbers"));
    }

    /** A load-more that fails keeps the grid, and the next one asks for the same page again. */
    @Test
    public void topicPageAsksAgainForAPageThatFailed() throws Exception {
        write("api/video/v1/videos/topic", "{\"code\":200,\"data\":{\"totalCount\":30,\"data\":[" + VIDEO + "]}}");
        Intent intent = new Intent(main, TopicDetailsActivity.class);
        intent.putExtra("video_home_topic_title", "#climbing#");
        TopicDetailsActivity page = (TopicDetailsActivity) driver.start(intent);
        driver.settle();
        // Deleting the file makes the next load-more fail while the first page stays on screen.
        new File(folder.getRoot(), "api/video/v1/videos/topic.json").delete();
        page.binding.smartRefreshLayout.autoLoadMore();
        // After the failed load-more the first video must still be visible and the state view
        // hidden.
        driver.idle(Duration.ofMillis(1000));
        driver.settle();
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("Knots for climbers"));
        assertFalse(page.binding.simpleStateView.isShown());

        // The file is restored so the retry succeeds, and the posted body must ask for page 2
        // again, the page that failed.
        write("api/video/v1/videos/topic", "{\"code\":200,\"data\":{\"totalCount\":30,\"data\":[" + VIDEO + "]}}");
        page.binding.smartRefreshLayout.autoLoadMore();
        driver.idle(Duration.ofMillis(1000));
        driver.settle();
        String posted = server.postedTo("api/video/v1/videos/topic");
        assertTrue(posted, posted.contains("\"page\":2"));
    }

    @Test
    public void knowledgeTabPageLoadsItsList() throws Exception {
        write("api/video/v1/videos", "{\"code\":200,\"data\":{\"data\":[" + VIDEO + "]}}");
        // Tab tag "2" yields the knowledge tab's fragment, which commitNow attaches to main's
        // content view before the driver settles.
        Fragment page = SmallVideoRouter.createSmallVideoFragment(main, "2");
        assertTrue(String.valueOf(page), page instanceof KnowledgeSmallVideoFrg);
        ((FragmentActivity) main).getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        driver.settle();

        assertEquals("2", ((KnowledgeSmallVideoFrg) page).tabTag);
        // requests() lists each request as method and path, as in "GET api/video/v1/videos".
        assertTrue(server.requests().toString(), server.requests().contains("GET api/video/v1/videos"));
        assertEquals(1, ((KnowledgeSmallVideoFrg) page).videos.size());
    }

    /** The Timer offers its delays; In 3 seconds counts down on the page, then recording starts under Shoot. */
    @Test
    public void shootingPageTimerCountsDownThenRecords() throws Exception {
        RouterHolder.getInstance().navigate(main, "ui://klt.video/ShotActivity?isCamera=true");
        Activity page = driver.settle();
        // The Timer label opens the delay choices, which must include now, 3 seconds, 15 seconds
        // and cancel.
        driver.click(page.getString(StringIds.video_edit_timing));
        driver.settle();
        List<String> choices = driver.visibleTexts();
        assertTrue(choices.toString(), choices.containsAll(Arrays.asList(page.getString(StringIds.video_now),
            page.getString(StringIds.video_three_second), page.getString(StringIds.video_fifteen_second),
            page.getString(StringIds.host_cancel))));

        driver.click(page.getString(StringIds.video_three_second));
        driver.settle();
        // Choosing 3 seconds first shows a "3" on the page.
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("3"));
        // The countdown keeps its own timer, in real seconds.
        long end = System.currentTimeMillis() + 10000;
        // Up to ten seconds of wall time, idling the driver 100 ms and sleeping 100 ms per round,
        // until "00:00" appears.
        while (!driver.visibleTexts().contains("00:00") && System.currentTimeMillis() < end) {
            driver.idle(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("00:00"));
        // findText searches the page's whole view tree for the Shoot label, which must be shown
        // once the countdown ends.
        assertTrue(StartDriver.findText(page.getWindow().getDecorView(), page.getString(StringIds.video_edit_take)).isShown());
    }
}
