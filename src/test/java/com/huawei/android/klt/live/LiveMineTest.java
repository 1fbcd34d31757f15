/*
 * Robolectric tests that drive the live screens end to end against an ApiStandIn whose answers are
 * JSON files written into a temporary folder. Each test first writes the answers a screen should
 * get. It then opens the screen through the router, an explicit Intent or StartDriver.open, lets
 * the driver settle, and checks visible texts, the server's recorded requests or the activity's
 * own fields. setUp points ServerConfig at a fresh server and resets ClickUtils.lastActionTime to
 * 0 so no click timing carries over between tests, and tearDown undoes both. The create-form tests
 * call validateAndCreate and checkTimeRange directly and read the latest toast to see which rule
 * refused the input.
 */
package com.huawei.android.klt.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.Toast;

import com.huawei.android.klt.R;
import com.huawei.android.klt.StartDriver;
import com.huawei.android.klt.live.data.bean.LiveDetailResult;
import com.huawei.android.klt.live.ui.activity.LiveCreateActivity;
import com.huawei.android.klt.live.ui.activity.LiveDetailActivity;
import com.huawei.android.klt.live.ui.activity.LiveMineActivity;
import com.huawei.android.klt.live.ui.activity.LivePrepareActivity;
import com.huawei.android.klt.DeviceMediaStore;
import com.huawei.android.klt.live.data.LiveResp;

import app.animation.StringResources;
import app.common.ServerConfig;
import app.route.RouterHolder;
import app.util.ClickUtils;
import app.util.DateTimeUtils;
import io.reactivex.Observable;
import live.data.repository.LiveRepository;
import stubs.server.ApiStandIn;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * My lives (ui://klt.live/LiveMineActivity) with its counts and its menu, a live's more menu on its
 * detail page, a new live from the create form, and a planned live handed from the prepare screen
 * to the push engine.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveMineTest {
    /**
     * Each test gets a new folder, and its root is handed to ApiStandIn.start, so answers written
     * by one test never reach another; JUnit deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Not final because the cover test closes it and starts another instance with the default
     * data; tearDown closes whichever instance is current then.
     */
    public ApiStandIn server;
    public StartDriver driver = new StartDriver();

    @Before
    public void setUp() throws Exception {
        server = ApiStandIn.start(folder.getRoot(), 0);
        // Every request the app makes during the test goes to this base URL, so it has to be set
        // before any screen opens.
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.baseUrl());
        ClickUtils.lastActionTime = 0;
    }

    @After
    public void tearDown() {
        // Clearing the URL to null keeps a later test from reaching this server after it is
        // closed.
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        server.close();
    }

    /**
     * Tests name each file after the request path plus .json; for example, the list answer goes to
     * api/live/api/lives/v1/getUserLiveList.json, and the recorded request for push-info/L2.json
     * reads "GET api/live/api/lives/v1/push-info/L2".
     */
    public void write(String path, String json) throws Exception {
        File file = new File(folder.getRoot(), path);
        // Files.write does not create missing folders and would throw NoSuchFileException for a
        // nested path like api/live/api/lives/v1 without this.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The text of the last toast (the app's toasts carry their text in their own view).
     */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // With no custom view, only the text the shadow recorded for the toast is available.
        if (toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        // The view's texts are joined with single spaces, so a view holding "A" and "B" yields "A
        // B"; assertions must compare against that joined form.
        List<String> texts = new ArrayList<>();
        StartDriver.collectTexts(toast.getView(), texts);
        return String.join(" ", texts);
    }

    @Test
    public void myLivesShowTheirCountsAndStartAPlannedOne() throws Exception {
        // One notStart record with all=1, notStart=1 and the other counts at 0; the tab and the
        // record's title are then checked on screen.
        write("api/live/api/lives/v1/getUserLiveList.json", "{\"resultCode\":20000,\"data\":{\"all\":1,"
                + "\"notStart\":1,\"ongoing\":0,\"ended\":0,\"listPage\":{\"records\":[{\"id\":\"L2\",\"title\":"
                + "\"Planning day\",\"status\":\"notStart\",\"startTime\":\"2026-12-20 09:00:00\"}]}}}");
        assertTrue(RouterHolder.getInstance().navigate(RuntimeEnvironment.getApplication(), "ui://klt.live/LiveMineActivity"));
        Activity mine = driver.settle();
        assertTrue(String.valueOf(mine), mine instanceof LiveMineActivity);
        String all = mine.getString(StringResources.live_mine_tab_all);
        // The tab shows its label and count separated by a space, e.g. the all-tab label + " 1"
        // for all=1; the failure message lists every visible text.
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains(all + " 1"));
        assertTrue(driver.visibleTexts().contains("Planning day"));

        // The not-started record offers a start action; clicking its text leads to the prepare
        // screen, which is the next settled activity.
        assertTrue(driver.click(mine.getString(StringResources.live_detail_not_start_submit)));
        Activity prepare = driver.settle();
        assertTrue(prepare instanceof LivePrepareActivity);
        // The prepare page's controls read their words.
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains(prepare.getString(R.string.live_prepare_live_btn_start)));
        assertTrue(driver.visibleTexts().contains(prepare.getString(R.string.live_prepare_live_camera_flip)));
    }

    @Test
    public void shareOpensTheShareDialogForALiveWithACover() throws Exception {
        // The cover is copied into the served folder under static/ so the record's cover address
        // can be answered.
        File cover = new File(folder.getRoot(), "static/live-cover.png");
        cover.getParentFile().mkdirs();
        // The relative path resolves against the test's working directory, so this copy expects
        // the run to start at the project root.
        Files.copy(new File("stubs/server/data/static/live-cover.png").toPath(), cover.toPath());
        write("api/live/api/lives/v1/getUserLiveList.json", "{\"resultCode\":20000,\"data\":{\"all\":1,"
                + "\"notStart\":1,\"ongoing\":0,\"ended\":0,\"listPage\":{\"records\":[{\"id\":\"L2\",\"title\":"
                + "\"Planning day\",\"status\":\"notStart\",\"startTime\":\"2026-12-20 09:00:00\","
                + "\"cover\":\"${stand-in}/static/live-cover.png\"}]}}}");
        assertTrue(RouterHolder.getInstance().navigate(RuntimeEnvironment.getApplication(), "ui://klt.live/LiveMineActivity"));
        Activity mine = driver.settle();
        // The share control is clicked by its text; the dialog it opens is checked through its
        // "Share to" title.
        assertTrue(driver.click(mine.getString(StringResources.live_mine_share)));
        driver.settle();
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("Share to"));
    }

    @Test
    public void menuOpensTheCreateFormWhichAsksForATitle() throws Exception {
        assertTrue(RouterHolder.getInstance().navigate(RuntimeEnvironment.getApplication(), "ui://klt.live/LiveMineActivity"));
        Activity mine = driver.settle();
        // The menu opens first, then its second item's text leads to the create form.
        assertTrue(driver.click(mine.getString(R.string.live_iv_menu)));
        assertTrue(driver.click(mine.getString(R.string.live_iv_menu_2_text)));
        Activity create = driver.settle();
        assertTrue(String.valueOf(create), create instanceof LiveCreateActivity);

        // The rules agreed to, the prefilled times kept and no title: the form asks for one.
        assertTrue(driver.click(create.getString(StringResources.live_create_live_regulation_hint)));
        // Submitting with the regulation accepted and the title left empty must stop at the title
        // check.
        assertTrue(driver.click(create.getString(StringResources.live_create_submit)));
        assertEquals(create.getString(StringResources.live_create_hint_enter_title), latestToast());
        // A refused submit leaves the form open.
        assertFalse(create.isFinishing());
    }

    @Test
    public void detailPageOpensItsMoreMenuOnATap() throws Exception {
        LiveDetailResult planned = new LiveDetailResult();
        planned.id = "L2";
        planned.title = "Planning day";
        planned.status = "notStart";
        // The detail is handed in whole as the "liveDetail" extra, so no detail request needs an
        // answer here.
        Activity detail = driver.start(new Intent(RuntimeEnvironment.getApplication(), LiveDetailActivity.class)
                .putExtra("liveDetail", planned));
        driver.settle();
        // No window is shown before the tap, so the edit text found afterwards can only come from
        // the more menu.
        assertTrue(driver.shownWindows().isEmpty());

        assertTrue(driver.click(detail.getString(R.string.live_detail_more)));
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains(detail.getString(R.string.live_tv_edit)));
    }

    @Test
    public void createFormSendsTheNewLive() throws Exception {
        // Answer for the create request; the check below reads the posted body, not this answer.
        write("api/live/api/lives/v1.json", "{\"resultCode\":20000,\"data\":{\"id\":\"L5\",\"title\":\"Team talk\"}}");
        LiveCreateActivity create = (LiveCreateActivity) driver.open("LiveCreateActivity");
        // One hour ahead: 60 * 60 * 1000 = 3,600,000 ms; the L keeps the arithmetic in long.
        long start = System.currentTimeMillis() + 60 * 60 * 1000L;
        create.binding.nameEdit.setText("Team talk");
        // Both times use minute precision, the end one hour after the start, so the range is a
        // valid one-hour span well past five minutes from now.
        create.binding.timeValue.setText(DateTimeUtils.formatTimestamp(start, "yyyy-MM-dd HH:mm"));
        create.binding.endtimeValue.setText(DateTimeUtils.formatTimestamp(start + 60 * 60 * 1000L, "yyyy-MM-dd HH:mm"));
        create.binding.readCheckBox.setChecked(true);
        // The cover address is set directly, so no image is picked or uploaded in this test.
        create.coverUrl = "http://127.0.0.1/cover.png";

        // Called directly rather than through the submit button, which skips the click path and
        // the regulation text.
        create.validateAndCreate();
        driver.settle();

        // postedTo gives the body sent to that path, or null if nothing was posted; the null case
        // is folded into the assertion message.
        String body = server.postedTo("api/live/api/lives/v1");
        assertTrue(String.valueOf(body), body != null && body.contains("\"title\":\"Team talk\""));
        // A successful create finishes the form.
        assertTrue(create.isFinishing());
    }

    @Test
    public void coverIsPickedFromTheAlbumCroppedAndUploadedForTheNewLive() throws Exception {
        // The shipped answers: the upload address, its confirmation and the new live.
        server.close();
        // Restarted with ApiStandIn.DEFAULT_DATA so its answers for the upload address and
        // confirmation come from that data.
        server = ApiStandIn.start(0, folder.getRoot(), ApiStandIn.DEFAULT_DATA);
        // The new instance has its own base URL, which the app must use from now on.
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.baseUrl());
        // A 1280x720 photo in the device's media store gives the album picker one image to select.
        DeviceMediaStore.install().takePhoto("IMG_0001.jpg", 1280, 720);
        LiveCreateActivity create = (LiveCreateActivity) driver.open("LiveCreateActivity");
        create.binding.backgroundIcon.performClick();
        // 300 ms of idle time lets the cover dialog appear before its first shown window is
        // searched for the pick control.
        driver.idle(Duration.ofMillis(300));
        driver.shownWindows().get(0).findViewById(R.id.tv_pick).performClick();
        Activity picker = driver.settle();
        assertTrue(driver.visibleTexts().toString(), driver.click(picker.getString(R.string.host_image_picker_select)));
        // The done button's text carries the selected and allowed counts, here 1 of 1.
        assertTrue(driver.click(picker.getString(R.string.host_image_picker_done_index, 1, 1)));
        Activity crop = driver.settle();
        assertTrue(driver.click(crop.getString(R.string.host_btn_confirm)));
        // Confirming the crop returns to the same create form instance.
        assertEquals(create, driver.settle());
        // The second settle gives the upload time to finish and set coverUrl.
        driver.settle();
        // The uploaded cover's address is the server base URL + "obs/live-cover.jpg", and bytes
        // were posted to that path.
        assertEquals(server.baseUrl() + "obs/live-cover.jpg", create.coverUrl);
        assertTrue(server.postedTo("obs/live-cover.jpg").length() > 0);

        long start = System.currentTimeMillis() + 60 * 60 * 1000L;
        create.binding.nameEdit.setText("Team talk");
        create.binding.timeValue.setText(DateTimeUtils.formatTimestamp(start, "yyyy-MM-dd HH:mm"));
        create.binding.endtimeValue.setText(DateTimeUtils.formatTimestamp(start + 60 * 60 * 1000L, "yyyy-MM-dd HH:mm"));
        create.binding.readCheckBox.setChecked(true);
        create.validateAndCreate();
        driver.settle();
        String body = server.postedTo("api/live/api/lives/v1");
        // The latest toast is put in the message so a refusal shows why the body lacks the cover.
        assertTrue(latestToast() + " " + body, body != null && body.contains("obs/live-cover.jpg"));
    }

    @Test
    public void createFormChecksItsTimes() throws Exception {
        LiveCreateActivity create = (LiveCreateActivity) driver.open("LiveCreateActivity");
        long now = System.currentTimeMillis();
        // Offsets: soon is 1 minute ahead, later 2 hours, tooLong 80 hours, all formatted to the
        // minute.
        String soon = DateTimeUtils.formatTimestamp(now + 60 * 1000L, "yyyy-MM-dd HH:mm");
        String later = DateTimeUtils.formatTimestamp(now + 2 * 60 * 60 * 1000L, "yyyy-MM-dd HH:mm");
        String tooLong = DateTimeUtils.formatTimestamp(now + 80 * 60 * 60 * 1000L, "yyyy-MM-dd HH:mm");

        // soon starts only about one minute from now, under the five-minute minimum.
        assertFalse(create.checkTimeRange(soon, later));
        assertEquals(create.getString(StringResources.live_create_hint_below_5_min), latestToast());
        // Start later, end soon: the end is before the start.
        assertFalse(create.checkTimeRange(later, soon));
        assertEquals(create.getString(StringResources.live_create_hint_endtime_less), latestToast());
        // From later to tooLong spans 78 hours, over the 72-hour limit.
        assertFalse(create.checkTimeRange(later, tooLong));
        assertEquals(create.getString(StringResources.live_create_hint_endtime_72), latestToast());
        // From later to now + 3 h spans one hour, which passes every check.
        assertTrue(create.checkTimeRange(later, DateTimeUtils.formatTimestamp(now + 3 * 60 * 60 * 1000L, "yyyy-MM-dd HH:mm")));
    }

    @Test
    public void plannedLiveGoesToThePushEngineWhoseTermCheckRefusesIt() throws Exception {
        // Three answers: the live's info, its detail under its id, and the push address with its
        // stream key.
        write("api/live/api/lives/v1/getLiveInfo.json", "{\"resultCode\":20000,\"data\":{\"id\":\"L2\","
                + "\"title\":\"Planning day\",\"status\":\"notStart\",\"cover\":\"http://127.0.0.1/c.png\"}}");
        write("api/live/api/lives/v1/L2.json", "{\"resultCode\":20000,\"data\":{\"id\":\"L2\",\"title\":\"Planning day\","
                + "\"status\":\"notStart\"}}");
        write("api/live/api/lives/v1/push-info/L2.json", "{\"resultCode\":20000,\"data\":{\"stream_url\":"
                + "\"rtmp://127.0.0.1/live\",\"stream_key\":\"L2-key\"}}");
        // Camera and audio are granted ahead so the prepare screen does not stop to ask for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
        // The push needs a validated network.
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A capability set carrying NET_CAPABILITY_VALIDATED is attached to the active network.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), capabilities);
        LiveDetailResult planned = new LiveDetailResult();
        planned.id = "L2";
        planned.title = "Planning day";
        planned.status = "notStart";
        // overview is itself a JSON string holding the cover address.
        planned.overview = "{\"cover\":\"http://127.0.0.1/c.png\"}";
        planned.startTime = "2026-12-20 09:00:00";
        LivePrepareActivity prepare = (LivePrepareActivity) driver.start(new Intent(RuntimeEnvironment.getApplication(),
                LivePrepareActivity.class).putExtra("liveDetail", planned).putExtra("orientation", "v"));
        driver.settle();

        prepare.portraitBinding.playButton.performClick();
        driver.settle();
        // The live's start (PUT) answers first, then the push address is asked; both go out on
        // OkHttp's threads.
        for (int i = 0; i < 50 && !server.requests().contains("GET api/live/api/lives/v1/push-info/L2"); i++) {
            driver.idle(Duration.ofMillis(200));
        }
        driver.settle();

        assertTrue(latestToast() + " " + server.requests(), server.requests().contains("GET api/live/api/lives/v1/push-info/L2"));
        // The stream address went to the push engine, whose term check (the vendor's service, out of
        // reach) refuses it: nothing goes out.
        Object engine = ReflectionHelpers.getField(prepare.binding.liveView, "liveEngine");
        assertTrue((Boolean) ReflectionHelpers.getField(engine, "isForbidden"));
    }

    @Test
    public void endScreenTellsTheServerWhichLiveEnded() throws Exception {
        LiveDetailResult live = new LiveDetailResult();
        live.id = "L2";
        live.title = "Planning day";
        live.status = "notStart";
        LivePrepareActivity prepare = (LivePrepareActivity) driver.start(new Intent(RuntimeEnvironment.getApplication(),
                LivePrepareActivity.class).putExtra("liveDetail", live).putExtra("orientation", "v"));
        driver.settle();
        List<String> notified = new ArrayList<>();
        // Replaces the repository with one that records each id passed to notifyState and then
        // calls the real method.
        prepare.liveViewModel.liveRepository = new LiveRepository() {
            @Override
            public Observable<LiveResp<Object>> notifyState(String liveId) {
                notified.add(liveId);
                return super.notifyState(liveId);
            }
        };

        // Called directly to show the end layout without running a push first.
        prepare.showPushOverLayout();
        driver.settle();

        // Exactly one notification, for L2.
        assertEquals("[L2]", notified.toString());
    }
}
