/*
 * Opens school module links through RouterHolder from a plain activity and checks that the router
 * starts SchoolOpenActivity. open then creates that screen, checks it is already finishing and
 * returns the intent it started, or null if it started none. setUp points the server URL at a
 * local address and logs out; tests sign in where a link's target depends on it. The permission
 * test instead points the URL at an ApiStandIn reading files from the temporary folder, and
 * rewrites the membership answer between two clicks.
 */
package com.huawei.android.klt.school.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.huawei.android.klt.center.studymap.ui.StudyMapListActivity;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.login.bean.SchoolBean;
import com.huawei.android.klt.login.ui.GuideCreateActivity;
import com.huawei.android.klt.me.MeServer;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.huawei.android.klt.widget.qrcode.CaptureActivity;
import com.huawei.android.klt.widget.web.KltWebViewActivity;

import app.common.AppHolder;
import app.common.ServerConfig;
import app.login.LoginManager;
import app.route.RouterHolder;
import app.util.StringUtils;
import stubs.server.ApiStandIn;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The school module's links (ui://klt.school/open?openPage=..., entry?url=...) as the app's router
 * opens them from the manifest's module.klt.school: each opens its page and the link's screen
 * closes; its method checkMemberInSchool, which a school's permission page asks.
 */
@RunWith(RobolectricTestRunner.class)
public class SchoolLinksTest {
    /**
     * Used only by the permission test, whose server reads its answers from here.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() {
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, "http://127.0.0.1:9/");
        LoginManager.getInstance().logout();
    }

    @After
    public void tearDown() {
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        // Logged out again because the joinSchool and permission tests sign in.
        LoginManager.getInstance().logout();
    }

    /**
     * The screen the link leads to (null for none), through the school module's link screen.
     */
    private static Intent open(String link) throws Exception {
        // The router's start is recorded on this activity's shadow instead of being launched.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouterHolder.getInstance().navigate(from, link);
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(SchoolOpenActivity.class.getName(), started.getComponent().getClassName());
        // Only create runs, and the screen is already finishing, so handling the link happens in
        // onCreate.
        SchoolOpenActivity screen = Robolectric.buildActivity(SchoolOpenActivity.class, started).create().get();
        assertTrue(screen.isFinishing());
        // null when the link leads to no screen, as for invitation and cancellation.
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * Expects a started intent; a null one throws NullPointerException.
     */
    private static String screenOf(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void createSchoolOpensTheCreationGuide() throws Exception {
        assertEquals(GuideCreateActivity.class.getName(), screenOf(open("ui://klt.school/open?openPage=createSchool")));
    }

    @Test
    public void joinSchoolOpensThePublicSchoolsOrForAGuestTheQrJoin() throws Exception {
        // Checked first as a guest, which gets the QR capture screen; after signing in the same
        // link opens the public list.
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

        // The link carries the address Base64-encoded; the web page must receive it unchanged in
        // its "url" extra, K7Q2 code included.
        Intent web = open("ui://klt.school/entry?url=" + StringUtils.base64Encode(url));

        assertEquals(KltWebViewActivity.class.getName(), screenOf(web));
        assertEquals(url, web.getStringExtra("url"));
    }

    /**
     * A school's permission page (SimpleStateView): Log in asks the school module whether the
     * user is a member; one who is not gets the privilege page, and once the school says so, the
     * page is tried again.
     */
    @Test
    public void permissionPagesLogInAsksTheSchoolWhetherTheUserIsAMember() throws Exception {
        // The membership answer is written before the server starts, so the first ask reads false.
        File member = new File(folder.getRoot(), "api/ischool/v1/members/get-member-is-valid.json");
        member.getParentFile().mkdirs();
        Files.write(member.toPath(), "{\"code\":\"200\",\"data\":\"false\"}".getBytes(StandardCharsets.UTF_8));
        // Started without default data, so only files in the folder answer.
        ApiStandIn server = ApiStandIn.start(0, folder.getRoot());
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.baseUrl());
        LoginManager.getInstance().saveLoginTokens("at-1", "rt-1", "u-1", "ann");
        SchoolBean school = new SchoolBean();
        school.id = "school-1";
        // school-1 is made the current school, the id the permission page is shown for.
        SchoolManager.getInstance().saveSchoolInfo(school);
        // Set before the page asks, so the value checked at the end comes from the second click.
        SchoolManager.getInstance().setUserIsMember("");
        // An array, so the retry lambda can count.
        int[] retries = {0};
        // The finally block clears the school info and closes the server even when a check fails,
        // so school-1 does not reach other tests.
        try {
            Activity page = Robolectric.buildActivity(Activity.class).setup().get();
            SimpleStateView state = new SimpleStateView(page, null);
            page.setContentView(state);
            state.setRetryListener(() -> retries[0]++);
            state.showSchoolPermission("school-1", "Riverside School");

            // The server says false, so the click opens the privilege page for tenant school-1.
            state.routeButton.performClick();
            MeServer.await(() -> shadowOf(page).peekNextStartedActivity() != null);
            Intent privilege = shadowOf(page).getNextStartedActivity();
            assertEquals(KltWebViewActivity.class.getName(), screenOf(privilege));
            assertTrue(privilege.getStringExtra("url").contains("privilegePage.htm?tenantId=school-1"));

            // Rewriting the file changes the answer for the next request without restarting the
            // server.
            Files.write(member.toPath(), "{\"code\":\"200\",\"data\":\"true\"}".getBytes(StandardCharsets.UTF_8));
            state.routeButton.performClick();
            // Once the school says true, the page retries once, starts no screen and stores
            // membership as "1".
            MeServer.await(() -> retries[0] > 0);
            assertEquals(1, retries[0]);
            assertNull(shadowOf(page).getNextStartedActivity());
            assertEquals("1", SchoolManager.getInstance().getUserIsMember());
        } finally {
            SchoolManager.getInstance().clearSchoolInfo();
            server.close();
        }
    }
}
