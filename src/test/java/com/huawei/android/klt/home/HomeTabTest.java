package com.huawei.android.klt.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import app.common.ServerConfig;
import app.util.ClickUtils;
import app.ui.ids.StringIds;
import app.ui.ids.ViewIds;
import com.huawei.android.klt.StartDriver;
import com.huawei.android.klt.widget.web.CourseWebViewActivity;
import stubs.server.ApiStandIn;

/**
 * The home tab as a user opens it: the main screen's first tab shows the portal's navigation
 * pages as tabs and the selected page's template cards, each under its title; a course card
 * opens the course's detail (CourseModule's CourseDetail route).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    public ApiStandIn server;
    public StartDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new StartDriver();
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

    public List<String> openHome() throws Exception {
        server = ApiStandIn.start(0, folder.getRoot(), ApiStandIn.DEFAULT_DATA);
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.baseUrl());
        driver.launch();
        Activity main = driver.settle();
        driver.click(main.getString(StringIds.host_statement_tips_agree));
        driver.settle();
        driver.settle();
        return driver.visibleTexts();
    }

    @Test
    public void showsThePortalPagesAndTheirCards() throws Exception {
        serve("api/portal/api/v1/portal/navigations", "{\"resultCode\":200000,\"data\":{\"navigationPages\":["
                + "{\"pageId\":\"p1\",\"name\":\"For you\",\"status\":1},{\"pageId\":\"p2\",\"name\":\"Skills\",\"status\":1}]}}");
        serve("api/portal/api/v1/portal/pages", "{\"resultCode\":200000,\"data\":{\"pageDetails\":["
                + "{\"cardId\":\"c1\",\"componentId\":\"008\",\"showName\":\"Hot courses\",\"contents\":[{\"id\":\"k1\",\"name\":\"Safe driving\"}]}]}}");
        List<String> texts = openHome();
        assertTrue(texts.toString(), texts.contains("For you") && texts.contains("Skills"));
        assertTrue(texts.toString(), texts.contains("Hot courses") && texts.contains("Safe driving"));
    }

    /** A tall screen so the whole page of cards is laid out; the stand-in's page of the start command. */
    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    public void theStandInPageShowsEachKindOfCard() throws Exception {
        List<String> texts = openHome();
        assertTrue(texts.toString(), texts.contains("Courses") && texts.contains("Getting started"));
        assertTrue(texts.toString(), texts.contains("Weekly live class"));
        assertTrue(texts.toString(), texts.contains("Topics") && texts.contains("Safety first"));
        assertTrue(texts.toString(), texts.contains("Classes") && texts.contains("New staff class"));
        View banner = driver.current.findViewById(ViewIds.banner);
        assertTrue(banner != null && banner.isShown());
    }

    @Test
    public void aCourseCardOpensTheCourseDetail() throws Exception {
        serve("api/portal/api/v1/portal/pages", "{\"resultCode\":200000,\"data\":{\"pageDetails\":["
                + "{\"cardId\":\"c1\",\"componentId\":\"008\",\"showName\":\"Hot courses\",\"contents\":[{\"id\":\"k1\",\"name\":\"Safe driving\"}]}]}}");
        openHome();
        ClickUtils.lastActionTime = 0;
        View card = StartDriver.findText(driver.current.getWindow().getDecorView(), "Safe driving");
        while (!card.isClickable()) {
            card = (View) card.getParent();
        }
        card.performClick();
        assertTrue(driver.settle() instanceof CourseWebViewActivity);
        assertEquals("k1", driver.current.getIntent().getStringExtra("courseId"));
        assertEquals("1", ((CourseWebViewActivity) driver.current).pageType);
        assertTrue(((CourseWebViewActivity) driver.current).courseMode);
    }
}
