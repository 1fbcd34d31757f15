package com.huawei.android.klt.home.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import app.ui.ids.StringIds;
import app.util.ClickUtils;
import com.huawei.android.klt.StartDriver;
import com.huawei.android.klt.home.index.ui.course.activity.CourseDetailActivity;
import com.huawei.android.klt.home.index.ui.course.activity.CourseLearningActivity;
import com.huawei.android.klt.home.index.ui.course.fragment.CourseLearningImageFragment;
import stubs.server.ApiStandIn;

/**
 * A course's details as a signed-in learner opens them (the shipped course "course1"): its catalog
 * with the chapter being learned opened, and a lesson of the catalog opening its learning page.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseLearningTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    public ApiStandIn server;
    public StartDriver driver;

    @Before
    public void setUp() throws Exception {
        server = ApiStandIn.start(0, folder.getRoot(), ApiStandIn.DEFAULT_DATA);
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.baseUrl());
        LoginManager.getInstance().saveLoginTokens("token-1", "refresh-1", "u-1", "Ann");
        driver = new StartDriver();
        driver.launch();
        driver.settle();
        driver.click(driver.current.getString(StringIds.host_statement_tips_agree));
        driver.settle();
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

    public List<String> openDetail() throws Exception {
        CourseDetailActivity.start(driver.current, "course1", false);
        assertTrue(driver.settle() instanceof CourseDetailActivity);
        return driver.visibleTexts();
    }

    @Test
    public void theDetailShowsTheCatalogAndALessonOpensItsPage() throws Exception {
        List<String> texts = openDetail();
        assertTrue(texts.toString(), texts.contains("Getting started") && texts.contains("Chapter 1: Welcome")
                && texts.contains("Lesson 1: How the app works") && texts.contains("Continue learning"));
        ClickUtils.lastActionTime = 0;
        assertTrue(driver.click("Lesson 1: How the app works"));
        assertTrue(driver.settle() instanceof CourseLearningActivity);
        CourseLearningActivity learning = (CourseLearningActivity) driver.current;
        assertTrue(learning.learningFragment instanceof CourseLearningImageFragment);
        assertEquals("Lesson 2: First quiz", learning.binding.tvSwitchDown.getText().toString());
    }
}
