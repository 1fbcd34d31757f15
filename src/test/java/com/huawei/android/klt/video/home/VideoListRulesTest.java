/*
 * Drives SmallVideoViewModel and SeriesViewModel against ApiStandIn, which answers from the JSON
 * files a test writes under the temporary folder with write(path, json); a path with no file
 * answers as a failure. Each test writes its files, creates a fresh view model, starts a request,
 * and uses await to pump the main looper until a LiveData holds a value. It then checks the load
 * or status code and the lists. The SerialCache entry under CACHE_KEY is cleared before and after
 * every test, since a successful video list is stored there and a failed request reads it back.
 */
package com.huawei.android.klt.video.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.huawei.android.klt.video.home.series.SeriesViewModel;
import com.huawei.ilearning.knowledge.entity.video.SmallVideoDataDto;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.common.AppHolder;
import app.common.ServerConfig;
import app.util.SerialCache;
import stubs.server.ApiStandIn;

/**
 * The rules the short-video lists keep: a page of videos, an empty page, a failed page with and
 * without videos cached from an earlier one, no network, more videos appended, and a series'
 * states.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoListRulesTest {
    /**
     * The SerialCache key the view model keeps its last video list under; the tests also seed and
     * read the cache through it directly.
     */
    static final String CACHE_KEY = "video/api/video/v1/videos";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    public ApiStandIn server;

    public void write(String path, String json) throws Exception {
        // A path maps to path plus .json under the folder root, so api/video/v1/videos becomes
        // api/video/v1/videos.json, with parent directories made as needed.
        File file = new File(folder.getRoot(), path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    static String videos(String... titles) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < titles.length; i++) {
            // Ids are 1-based positions written as strings; videos() with no titles gives
            // totalCount 0 and an empty data array.
            rows.append(i == 0 ? "" : ",").append("{\"id\":\"").append(i + 1).append("\",\"title\":\"")
                .append(titles[i]).append("\"}");
        }
        // Wraps the rows as code 200 with totalCount equal to the number of titles.
        return "{\"code\":200,\"data\":{\"totalCount\":" + titles.length + ",\"data\":[" + rows + "]}}";
    }

    @Before
    public void setUp() throws Exception {
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
        // The server is given the folder root, and the tests write their files only after this
        // call.
        server = ApiStandIn.start(folder.getRoot(), 0);
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.baseUrl());
        // Clears any cached list so one left by an earlier run cannot turn a failure into a cached
        // success.
        SerialCache.getInstance().putSerializable(CACHE_KEY, null);
    }

    @After
    public void tearDown() {
        SerialCache.getInstance().putSerializable(CACHE_KEY, null);
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        server.close();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        // Stops as soon as done holds or after ten seconds; the last idle delivers anything posted
        // just as the condition turned true.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aPageOfVideosIsShownAndKeptForLater() throws Exception {
        write("api/video/v1/videos", videos("Knots", "Ropes"));
        SmallVideoViewModel model = new SmallVideoViewModel();

        model.requestVideoList(2, false, "", false, null, null);
        await(() -> model.loadState.getValue() != null);

        // A page with videos gives load state 1, and the list keeps the reply's order.
        assertEquals(Integer.valueOf(1), model.loadState.getValue());
        assertEquals(2, model.videoList.getValue().size());
        assertEquals("Ropes", model.videoList.getValue().get(1).title);
        // The cache is awaited on its own instead of read at once, so the test does not depend on
        // it being written before loadState is posted.
        await(() -> model.readCachedVideos(CACHE_KEY) != null);
        assertEquals(2, model.readCachedVideos(CACHE_KEY).size());
    }

    @Test
    public void anEmptyPageSaysThereIsNothing() throws Exception {
        write("api/video/v1/videos", videos());
        SmallVideoViewModel model = new SmallVideoViewModel();

        model.requestVideoList(2, false, "", false, null, null);
        await(() -> model.loadState.getValue() != null);

        // Code 200 with an empty data array gives state 3 rather than a failure state.
        assertEquals(Integer.valueOf(3), model.loadState.getValue());
    }

    @Test
    public void aFailedPageFallsBackToTheVideosKeptBefore() throws Exception {
        ArrayList<SmallVideoDataDto> kept = new ArrayList<>();
        SmallVideoDataDto video = new SmallVideoDataDto();
        video.title = "Kept knots";
        kept.add(video);
        // Seeds the cache with one video so the failing request has something to fall back to.
        SerialCache.getInstance().putSerializable(CACHE_KEY, kept);
        SmallVideoViewModel model = new SmallVideoViewModel();

        model.requestVideoList(2, false, "", false, null, null); // the stand-in has no such path: 404
        await(() -> model.videoList.getValue() != null);

        List<SmallVideoDataDto> shown = model.videoList.getValue();
        assertEquals("Kept knots", shown.get(0).title);
        // Fallback videos are flagged isCache, yet the state is the same 1 as for a real page.
        assertTrue(shown.get(0).isCache);
        assertEquals(Integer.valueOf(1), model.loadState.getValue());
    }

    @Test
    public void aFailedPageWithNothingKeptIsAnErrorOrOffline() throws Exception {
        SmallVideoViewModel online = new SmallVideoViewModel();
        online.requestVideoList(2, false, "", false, null, null);
        await(() -> online.loadState.getValue() != null);
        // With nothing cached and a network present, the failure gives state 2.
        assertEquals(Integer.valueOf(2), online.loadState.getValue());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
            .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the same failure reports state 6 instead.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SmallVideoViewModel offline = new SmallVideoViewModel();
        offline.requestVideoList(2, false, "", false, null, null);
        await(() -> offline.loadState.getValue() != null);
        assertEquals(Integer.valueOf(6), offline.loadState.getValue());
    }

    @Test
    public void moreVideosAreAppendedNotReplaced() throws Exception {
        write("api/video/v1/videos", videos("Third", "Fourth"));
        SmallVideoViewModel model = new SmallVideoViewModel();

        // A load-more fills moreVideos only, leaving videoList null, and sets state 5.
        model.requestMoreVideos(3, 20, false, "", false, null, null);
        await(() -> model.moreVideos.getValue() != null);

        assertEquals(2, model.moreVideos.getValue().size());
        assertEquals(null, model.videoList.getValue());
        assertEquals(Integer.valueOf(5), model.loadState.getValue());
    }

    @Test
    public void aSeriesIsShownEmptyOrFailed() throws Exception {
        // Series 77 has one video, 78 has an empty list, and 79 gets no file at all.
        write("api/video/v1/series/77", "{\"code\":200,\"data\":{\"id\":77,\"seriesName\":\"Climbing\","
            + "\"videoData\":[{\"id\":\"1\",\"title\":\"Knots\"}]}}");
        write("api/video/v1/series/78", "{\"code\":200,\"data\":{\"id\":78,\"seriesName\":\"Nothing yet\",\"videoData\":[]}}");

        SeriesViewModel full = new SeriesViewModel();
        full.requestSeriesDetails(77L, "1");
        await(() -> full.statusLiveData.getValue() != null);
        assertEquals(Integer.valueOf(1), full.statusLiveData.getValue());
        assertNotNull(full.seriesLiveData.getValue());
        assertEquals(1, full.seriesLiveData.getValue().getVideoData().size());

        SeriesViewModel empty = new SeriesViewModel();
        empty.requestSeriesDetails(78L, "1");
        await(() -> empty.statusLiveData.getValue() != null);
        // An empty videoData list gives status 3.
        assertEquals(Integer.valueOf(3), empty.statusLiveData.getValue());

        SeriesViewModel missing = new SeriesViewModel();
        missing.requestSeriesDetails(79L, "1");
        await(() -> missing.statusLiveData.getValue() != null);
        // A series with no file gives status 2.
        assertEquals(Integer.valueOf(2), missing.statusLiveData.getValue());
    }

    @Test
    public void aSeriesAnsweredWithNoBodyIsFailed() throws Exception {
        // The body is the JSON literal null; the status comes out 2, as for a missing series.
        write("api/video/v1/series/80", "null");

        SeriesViewModel model = new SeriesViewModel();
        model.requestSeriesDetails(80L, "1");
        await(() -> model.statusLiveData.getValue() != null);
        assertEquals(Integer.valueOf(2), model.statusLiveData.getValue());
    }
}
