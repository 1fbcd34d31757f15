package com.huawei.android.klt.school.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.huawei.android.klt.center.studymap.ui.StudyMapListActivity;
import com.huawei.android.klt.login.ui.GuideCreateActivity;
import com.huawei.android.klt.widget.qrcode.CaptureActivity;
import com.huawei.android.klt.widget.web.KltWebViewActivity;

import app.common.AppHolder;
import app.common.ServerConfig;
import app.login.LoginManager;
import app.route.RouterHolder;
import app.util.StringUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The school module's links (ui://klt.school/open?openPage=..., entry?url=...) as the app's router
 * opens them from the manifest's module.klt.school: each opens its page and the link's screen
 * closes.
 */
@RunWith(RobolectricTestRunner.class)
public class SchoolLinksTest {

    @Before
    public void setUp() {
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, "http://127.0.0.1:9/");
        LoginManager.getInstance().logout();
    }

    @After
    public void tearDown() {
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        LoginManager.getInstance().logout();
    }

    /**
     * The screen the link leads to (null for none), through the school module's link screen.
     */
    private static Intent open(String link) throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouterHolder.getInstance().navigate(from, link);
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(SchoolOpenActivity.class.getName(), started.getComponent().getClassName());
        SchoolOpenActivity screen = Robolectric.buildActivity(SchoolOpenActivity.class, started).create().get();
        assertTrue(screen.isFinishing());
        return shadowOf(screen).getNextStartedActivity();
    }

    private static String screenOf(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void createSchoolOpensTheCreationGuide() throws Exception {
        assertEquals(GuideCreateActivity.class.getName(), screenOf(open("ui://klt.school/open?openPage=createSchool")));
    }

    @Test
    public void joinSchoolOpensThePublicSchoolsOrForAGuestTheQrJoin() throws Exception {
        assertEquals(CaptureActivity.class.getName(), screenOf(open("ui://klt.school/open?openPage=joinSchool")));

        LoginManager.getInstance().saveLoginTokens("at-1", "rt-1", "u-1", "ann");
        assertEquals(PublicSchoolListActivity.class.getName(), screenOf(open("ui://klt.school/open?openPage=joinSchool")));
    }

    @Test
    public void mapListOpensTheStudyMapsAndAPageWithNoScreenNothing() throws Exception {
        assertEquals(StudyMapListActivity.class.getName(), screenOf(open("ui://klt.school/open?openPage=mapList")));
        assertNull(open("ui://klt.school/open?openPage=invitation&id=i-1"));
        assertNull(open("ui://klt.school/open?openPage=cancellation"));
    }

    @Test
    public void entryOpensItsAddressInTheWebPage() throws Exception {
        // A school's join link, as UrlRouter hands it on.
        String url = ServerConfig.getServiceUrl() + "/commonUsage/joinCollegePage.htm?code=K7Q2";

        Intent web = open("ui://klt.school/entry?url=" + StringUtils.base64Encode(url));

        assertEquals(KltWebViewActivity.class.getName(), screenOf(web));
        assertEquals(url, web.getStringExtra("url"));
    }
}
