package com.huawei.android.klt.compre.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.huawei.android.klt.StartDriver;

import app.common.ServerConfig;
import d.g.a.b.i1.complaint.ComplainReportUtils;
import stubs.server.ApiStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Reporting an account (ComplainReportUtils, as a share menu's Report item calls it): the report
 * web page opens on the address the platform's config names, in the app's language, with the
 * complaint handed to the page's bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportWebTest {
    public ApiStandIn server;
    public StartDriver driver = new StartDriver();

    @Before
    public void setUp() throws Exception {
        server = ApiStandIn.start(ApiStandIn.DEFAULT_DATA, 0);
        // The report address is built from this config value, so it has to be set before the
        // report call.
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.baseUrl());
    }

    @After
    public void tearDown() {
        // Clearing the address keeps a later test from reaching a server that is already closed.
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        server.close();
    }

    @Test
    public void reportPageOpensOnTheConfiguredAddressWithTheComplaint() throws Exception {
        ComplainReportUtils.openComplaintReport(driver.app, "video", "u-2", "Bo Chen", "", "");
        // The settle() result is the failure message, so it is shown only when the current screen
        // is not the report page.
        assertTrue(String.valueOf(driver.settle()), driver.current instanceof KltReportWebViewActivity);
        KltReportWebViewActivity page = (KltReportWebViewActivity) driver.current;

        String url = shadowOf(page.webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.baseUrl() + "complain/?lang="));
        assertEquals(url, page.reportUrl);
        assertNotNull(shadowOf(page.webView).getJavascriptInterface("complainJSInterface"));
        assertTrue(page.getIntent().getStringExtra("reportJs").contains("\"complaintAccountName\":\"Bo Chen\""));
    }
}
