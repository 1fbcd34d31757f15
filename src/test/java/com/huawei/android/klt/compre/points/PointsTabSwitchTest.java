package com.huawei.android.klt.compre.points;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.huawei.android.klt.MainActivity;
import com.huawei.android.klt.StartDriver;

import app.common.ServerConfig;
import app.ui.ids.StringIds;
import app.utils.OpenHelper;
import stubs.server.ApiStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A way to earn points that the points page offers (a short video to watch) sends the user to its
 * tab of the main screen.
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
}
