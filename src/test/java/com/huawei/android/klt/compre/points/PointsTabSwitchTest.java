package com.huawei.android.klt.compre.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.huawei.android.klt.MainActivity;
import com.huawei.android.klt.StartDriver;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.login.bean.SchoolBean;

import app.common.ServerConfig;
import app.ui.ids.StringIds;
import app.utils.OpenHelper;
import stubs.server.ApiStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A way to earn points that the points page offers (a short video to watch) sends the user to its
 * tab of the main screen; the school's points switch makes the points page the me tab's second.
 */
@RunWith(RobolectricTestRunner.class)
public class PointsTabSwitchTest {
    private ApiStandIn server;

    @After
    public void tearDown() {
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        server.close();
    }

    @Test
    public void aWayToEarnOpensItsTab() throws Exception {
        server = ApiStandIn.start(0, ApiStandIn.DEFAULT_DATA);
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.baseUrl());
        StartDriver driver = new StartDriver();
        driver.launch();
        Activity main = driver.settle();
        driver.click(main.getString(StringIds.host_statement_tips_agree));
        MainActivity activity = (MainActivity) driver.settle();
        assertEquals("home", activity.navigationManager.currentTab.relateType);

        OpenHelper.openSmallVideo();
        driver.settle();
        assertEquals("video", activity.navigationManager.currentTab.relateType);
    }

    /**
     * A start with a school chosen before loads the school's points switch (on at the stand-in):
     * the me tab's second page is the points page, with the stand-in's points.
     */
    @Test
    public void theSchoolsPointsSwitchPutsThePointsPageSecondOnTheMeTab() throws Exception {
        server = ApiStandIn.start(0, ApiStandIn.DEFAULT_DATA);
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.baseUrl());
        SchoolBean school = new SchoolBean();
        school.id = "s-1";
        SchoolManager.getInstance().saveSchoolInfo(school);
        assertFalse(SchoolManager.getInstance().isPointsSwitchOn());
        StartDriver driver = new StartDriver();
        driver.launch();
        Activity main = driver.settle();
        driver.click(main.getString(StringIds.host_statement_tips_agree));
        MainActivity activity = (MainActivity) driver.settle();
        assertTrue(SchoolManager.getInstance().isPointsSwitchOn());

        activity.showTab("me", -1, false);
        driver.settle();
        assertTrue(driver.swipe());
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("120 points"));
    }

    /**
     * The points switch comes on while the main screen is in the background: back on it, the me
     * tab's second page is the points page.
     */
    @Test
    public void aSwitchTurnedOnInTheBackgroundPutsThePointsPageSecondOnResume() throws Exception {
        server = ApiStandIn.start(0, ApiStandIn.DEFAULT_DATA);
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.baseUrl());
        StartDriver driver = new StartDriver();
        driver.launch();
        Activity main = driver.settle();
        driver.click(main.getString(StringIds.host_statement_tips_agree));
        MainActivity activity = (MainActivity) driver.settle();
        activity.showTab("me", -1, false);
        driver.settle();
        assertFalse(SchoolManager.getInstance().isPointsSwitchOn());

        ActivityController<? extends Activity> controller = driver.controllers.get(driver.controllers.size() - 1);
        controller.pause().stop();
        driver.stopped.add(controller);
        SchoolManager.getInstance().setPointsSwitch("1");
        driver.show(controller);
        driver.settle();
        assertTrue(driver.swipe());
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("120 points"));
    }
}
