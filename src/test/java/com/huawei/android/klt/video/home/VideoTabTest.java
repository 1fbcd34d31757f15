/*
 * Opens the short-video tab through StartDriver against an ApiStandIn that serves JSON files
 * written into a temporary folder. setUp writes a one-video feed before the server starts, so the
 * first load finds it. Tests reach through MainActivity's navigationManager to
 * SmallVideoHomeFragment, and through allList to the page fragment tagged "2". They click its
 * controls and check the server's logged requests and posted bodies. await polls for up to ten
 * seconds, and the tests that change shared singletons restore them in finally.
 */
package com.huawei.android.klt.video.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.huawei.android.klt.MainActivity;
import com.huawei.android.klt.StartDriver;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.login.bean.SchoolBean;
import com.huawei.android.klt.video.home.widget.ControllerView;
import com.huawei.android.klt.video.home.widget.dialog.VideoCommentDialog;
import com.huawei.android.klt.video.shot.VideoShotActivity;
import com.huawei.android.klt.widget.dialog.sharemenu.KltShareDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.common.ServerConfig;
import app.host.permission.PermissionHelper;
import d.g.a.b.j1.monitor.ActivityLifecycleMonitor;
import app.login.LoginManager;
import app.ui.ids.StringIds;
import d.g.a.b.j1.j.nav.NavigationHost;
import stubs.server.ApiStandIn;

/**
 * The short-video tab as a user opens it from the main screen: the "all" list's videos, one per
 * screen, with their titles, authors and counts from the API.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTabTest {
    /**
     * Its root is the data folder the server is started over.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    public ApiStandIn server;
    public StartDriver driver;

    /**
     * Writes json to <root>/<path>.json and creates any missing folders.
     */
    public void write(String path, String json) throws Exception {
        File file = new File(folder.getRoot(), path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    @Before
    public void setUp() throws Exception {
        // One video with id 9, author id u-9 and 7 likes; the like test expects 8 after one tap,
        // and the follow test expects u-9.
        write("api/video/v1/videos", "{\"code\":200,\"data\":{\"totalCount\":1,\"data\":[{\"id\":\"9\","
            + "\"title\":\"Knots for climbers\",\"author\":\"Kim\",\"authorId\":\"u-9\",\"likeCount\":7,"
            + "\"commentCount\":2,\"shareCount\":1,\"viewCount\":30,\"videoUrl\":\"${stand-in}/m/9.mp4\"}]}}");
        // Started after the feed file is written, so the first feed request finds it.
        server = ApiStandIn.start(folder.getRoot(), 0);
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.baseUrl());
        driver = new StartDriver();
    }

    @After
    public void tearDown() {
        LoginManager.getInstance().logout();
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        server.close();
    }

    /**
     * Checks done, and between checks idles the driver for 20 ms of looper time and sleeps 20 ms
     * of real time so that background work can finish. It returns quietly after 10000 ms, leaving
     * the failure to the assertions that follow.
     */
    public void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            driver.idle(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    public Activity openVideoTab() throws Exception {
        driver.launch();
        Activity main = driver.settle();
        driver.click(main.getString(StringIds.host_statement_tips_agree));
        driver.settle();
        ((NavigationHost) main).showTab("video", -1, false);
        driver.settle();
        return main;
    }

    /**
     * Casts each child of the home fragment to SmallVideoPagePlayFragment and returns the one
     * whose tabTag is "2", or null if none matches.
     */
    public static SmallVideoPagePlayFragment allList(Activity main) {
        SmallVideoHomeFragment home = (SmallVideoHomeFragment) ((MainActivity) main).navigationManager.getCurrentFragment();
        for (Fragment child : home.getChildFragmentManager().getFragments()) {
            if ("2".equals(((SmallVideoPagePlayFragment) child).tabTag)) {
                return (SmallVideoPagePlayFragment) child;
            }
        }
        return null;
    }

    @Test
    public void videoTabShowsTheFeedFromTheApi() throws Exception {
        Activity main = openVideoTab();

        Fragment page = ((MainActivity) main).navigationManager.getCurrentFragment();
        assertTrue(String.valueOf(page), page instanceof SmallVideoHomeFragment);
        // Request log entries take the form "METHOD path", as in "GET api/video/v1/videos".
        assertTrue(server.requests().toString(), server.requests().contains("GET api/video/v1/videos"));
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("Knots for climbers"));
        assertTrue(driver.visibleTexts().contains("Kim"));
    }

    @Test
    public void signedInUserLikesFollowsCommentsAndShares() throws Exception {
        LoginManager.getInstance().saveLoginTokens("token-1", "refresh-1", "u-1", "Ann");
        Activity main = openVideoTab();
        SmallVideoPagePlayFragment page = allList(main);
        // holderAt(0) is the first video's view holder, and its controller holds the like, follow,
        // comment and share views.
        ControllerView controls = page.holderAt(0).binding.controller;
        // The controls ask the school bridge whether the app is in front: the app's own bridge (other
        // tests leave theirs in the holder) and its lifecycle monitor, one for the whole run.
        app.school.bridge.SchoolBridge bridgeBefore = app.school.bridge.SchoolBridgeHolder.instance;
        app.school.bridge.SchoolBridgeHolder.instance = new app.school.bridge.SchoolNavigator();
        // The flag is saved here so that finally can put it back for the tests that follow.
        boolean inForegroundBefore = ActivityLifecycleMonitor.getInstance().inForeground;
        ActivityLifecycleMonitor.getInstance().inForeground = true;
        try {
            controls.likeLayout.performClick();
            // postedTo returns the posted body, or null until a POST to that path arrives.
            await(() -> server.postedTo("api/universal/v1/liked") != null);
            String like = server.postedTo("api/universal/v1/liked");
            assertTrue(String.valueOf(like), like != null && like.contains("\"like_flag\":1") && like.contains("\"resource_id\":\"9\""));
            // The feed's 7 likes plus this tap give "8 likes".
            assertEquals("8 likes", controls.likeCountView.getText().toString());

            controls.binding.followButton.performClick();
            await(() -> server.postedTo("api/personal-center/addFocus") != null);
            String follow = server.postedTo("api/personal-center/addFocus");
            assertTrue(String.valueOf(follow), follow != null && follow.contains("u-9"));

            controls.commentLayout.performClick();
            driver.settle();
            // The comment dialog is a child fragment of the page, tagged "comment".
            assertTrue(page.getChildFragmentManager().findFragmentByTag("comment") instanceof VideoCommentDialog);

            controls.shareIcon.performClick();
            driver.settle();
            boolean shareShown = false;
            // The share dialog is searched among the activity's fragments, not the page's.
            for (Fragment shown : ((MainActivity) main).getSupportFragmentManager().getFragments()) {
                shareShown |= shown instanceof KltShareDialog;
            }
            assertTrue(shareShown);
        } finally {
            // Restores both shared values even when an assertion above fails.
            app.school.bridge.SchoolBridgeHolder.instance = bridgeBefore;
            ActivityLifecycleMonitor.getInstance().inForeground = inForegroundBefore;
        }
    }

    /** Closing the comments leaves no keyboard listener on the main screen, however often they are opened. */
    @Test
    public void closedCommentsLeaveNoKeyboardListenerBehind() throws Exception {
        Activity main = openVideoTab();
        SmallVideoPagePlayFragment page = allList(main);
        ControllerView controls = page.holderAt(0).binding.controller;
        // Counts the decor view's global layout listeners before any comment dialog opens.
        int before = globalLayoutListeners(main);
        // Two rounds, so a listener left behind by each opening would raise the count more than
        // once.
        for (int i = 0; i < 2; i++) {
            controls.commentLayout.performClick();
            driver.settle();
            VideoCommentDialog comments = (VideoCommentDialog) page.getChildFragmentManager().findFragmentByTag("comment");
            assertNotNull(comments);
            comments.dismiss();
            driver.settle();
        }
        assertEquals(before, globalLayoutListeners(main));
    }

    /**
     * Reads ViewTreeObserver's private mOnGlobalLayoutListeners by reflection and calls size on
     * it; a null field counts as 0.
     */
    public static int globalLayoutListeners(Activity activity) {
        Object listeners = ReflectionHelpers.getField(activity.getWindow().getDecorView().getViewTreeObserver(),
            "mOnGlobalLayoutListeners");
        return listeners == null ? 0 : (int) ReflectionHelpers.callInstanceMethod(listeners, "size");
    }

    /** A member of the chosen school starts creating: the school is asked once, then the camera. */
    @Test
    public void schoolMemberIsCheckedOnceThenAskedForTheCamera() throws Exception {
        // The validity answer's data is the string "true", and the test expects it to be stored as
        // "1".
        write("api/ischool/v1/members/get-member-is-valid", "{\"code\":\"200\",\"data\":\"true\"}");
        LoginManager.getInstance().saveLoginTokens("token-1", "refresh-1", "u-1", "Ann");
        SchoolBean school = new SchoolBean();
        school.id = "school-1";
        SchoolManager.getInstance().saveSchoolInfo(school);
        SchoolManager.getInstance().setUserIsMember("");
        try {
            Activity main = openVideoTab();
            SmallVideoHomeFragment home = (SmallVideoHomeFragment) ((MainActivity) main).navigationManager.getCurrentFragment();

            home.binding.ivCratedVideo.performClick();
            // Waits for a permission request, which is expected only after the membership check
            // has answered.
            await(() -> shadowOf(main).getLastRequestedPermission() != null);

            assertEquals("1", SchoolManager.getInstance().getUserIsMember());
            // Exactly one validity request shows that the check is not repeated.
            assertEquals(1, server.requests().stream().filter(r -> r.contains("get-member-is-valid")).count());
            assertNotNull(shadowOf(main).getLastRequestedPermission());
        } finally {
            // Clears the saved school so that later tests see none.
            SchoolManager.getInstance().clearSchoolInfo();
        }
    }

    /** One tap on the create icon: each permission, once allowed, leads on to the next, then to the shooting page. */
    @Test
    public void allowingEachPermissionOpensTheShootingPage() throws Exception {
        LoginManager.getInstance().saveLoginTokens("token-1", "refresh-1", "u-1", "Ann");
        Activity main = openVideoTab();
        SmallVideoHomeFragment home = (SmallVideoHomeFragment) ((MainActivity) main).navigationManager.getCurrentFragment();

        home.binding.ivCratedVideo.performClick();
        // Expects camera, then microphone, then storage; each round compares the last requested
        // array before allowing it.
        for (String[] asked : new String[][] {PermissionHelper.CAMERA, PermissionHelper.MICROPHONE, PermissionHelper.STORAGE}) {
            assertArrayEquals(asked, shadowOf(main).getLastRequestedPermission().requestedPermissions);
            driver.allow();
        }
        driver.settle();

        // After all three permissions are allowed, the current activity must be the shooting page.
        assertTrue(String.valueOf(driver.current), driver.current instanceof VideoShotActivity);
    }
}
