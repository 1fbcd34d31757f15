package com.huawei.android.klt.video.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.huawei.android.klt.MainActivity;
import com.huawei.android.klt.StartDriver;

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

import app.common.ServerConfig;
import app.ui.ids.StringIds;
import d.g.a.b.j1.j.nav.NavigationHost;
import stubs.server.ApiStandIn;

/**
 * The short-video tab as a user opens it from the main screen: the "all" list's videos, one per
 * screen, with their titles, authors and counts from the API.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTabTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    public ApiStandIn server;
    public StartDriver driver;

    public void write(String path, String json) throws Exception {
        File file = new File(folder.getRoot(), path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    @Before
    public void setUp() throws Exception {
        write("api/video/v1/videos", "{\"code\":200,\"data\":{\"totalCount\":1,\"data\":[{\"id\":\"9\","
            + "\"title\":\"Knots for climbers\",\"author\":\"Kim\",\"authorId\":\"u-9\",\"likeCount\":7,"
            + "\"commentCount\":2,\"shareCount\":1,\"viewCount\":30,\"videoUrl\":\"${stand-in}/m/9.mp4\"}]}}");
        server = ApiStandIn.start(folder.getRoot(), 0);
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.baseUrl());
        driver = new StartDriver();
    }

    @After
    public void tearDown() {
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        server.close();
    }

    @Test
    public void videoTabShowsTheFeedFromTheApi() throws Exception {
        driver.launch();
        Activity main = driver.settle();
        driver.click(main.getString(StringIds.host_statement_tips_agree));
        driver.settle();
        ((NavigationHost) main).showTab("video", -1, false);
        driver.settle();

        Fragment page = ((MainActivity) main).navigationManager.getCurrentFragment();
        assertTrue(String.valueOf(page), page instanceof SmallVideoHomeFragment);
        assertTrue(server.requests().toString(), server.requests().contains("GET api/video/v1/videos"));
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("Knots for climbers"));
        assertTrue(driver.visibleTexts().contains("Kim"));
    }
}
