/*
 * Checks what the offline player does when it is driven the way a user or the system would drive
 * it. Setup stores a login and puts two downloaded videos in the database. open() then starts the
 * player page on one of them and waits until the shared player is playing. The tests move the
 * player with seeks, clicks, taps, next and previous calls, a broadcast and service intents. They
 * then check the stored position, the WorkManager queue, the playback speed, the file playing and
 * the notification. The shared player is static, so tearDown releases it after each test.
 */
package com.huawei.android.klt.widget.mydownload.offline;

import static com.huawei.android.klt.widget.mydownload.offline.OfflineVideoTest.VIDEOS;
import static com.huawei.android.klt.widget.mydownload.offline.OfflineVideoTest.await;
import static com.huawei.android.klt.widget.mydownload.offline.OfflineVideoTest.find;
import static com.huawei.android.klt.widget.mydownload.offline.OfflineVideoTest.startedNotice;
import static com.huawei.android.klt.widget.mydownload.offline.OfflineVideoTest.tap;
import static com.huawei.android.klt.widget.mydownload.offline.OfflineVideoTest.video;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.startup.InitializationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.huawei.android.klt.widget.R;
import com.huawei.android.klt.widget.mydownload.activity.KltOfflineVideoActivity;
import com.huawei.android.klt.widget.mydownload.db.enity.KltDownloadItem;
import com.huawei.android.klt.widget.mydownload.service.KltVideoBackgroundService;

import app.common.AppHolder;
import app.login.LoginManager;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.KltDatabase;
import unnamed.PositionStore;

/**
 * The rules the offline player rests on: a video plays on from where it was left (kept on the phone,
 * and queued for the server while there is no network), the speed picked holds for the next videos
 * only while its switch is on, and the player moves on to the course's next video.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineVideoRulesTest {
    /**
     * The two rows inserted in setUp; the tests expect them to play as files 51.mp4 and 52.mp4.
     */
    private KltDownloadItem one;
    private KltDownloadItem two;

    @Before
    public void setUp() throws Exception {
        // The application is set first, because the login store and the database below are reached
        // through it.
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
        // The "u-1" given here is the same user key the position lookups below pass as their last
        // argument.
        LoginManager.getInstance().saveLoginTokens("at-1", "rt-1", "u-1", "ann");
        KltDatabase db = KltDatabase.getInstance(RuntimeEnvironment.getApplication());
        one = video(51, "Video One");
        two = video(52, "Video Two");
        db.downloadItemDao().insert(one);
        db.downloadItemDao().insert(two);
    }

    @After
    public void tearDown() {
        // The player is shared and static, so it is released here or the next test would start
        // with this test's playback.
        VIDEOS.release();
    }

    /**
     * The item goes in as the "downloadItem" extra. The page is created and made visible, and the
     * helper waits for playback, so every test starts with a video running.
     */
    private ActivityController<KltOfflineVideoActivity> open(KltDownloadItem item) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KltOfflineVideoActivity.class)
                .putExtra("downloadItem", item);
        ActivityController<KltOfflineVideoActivity> controller =
                Robolectric.buildActivity(KltOfflineVideoActivity.class, intent).setup().visible();
        await(VIDEOS::isPlaying);
        return controller;
    }

    /**
     * Advances the paused main looper's clock by the given time, so the player's posted callbacks
     * run as if that much playback had passed.
     */
    private static void play(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The file the shared player plays now, or null. */
    private static String playing() {
        // Gives null when there is no player or no current item, so callers can poll it before
        // playback starts.
        return VIDEOS.getPlayer() == null || VIDEOS.getPlayer().getCurrentMediaItem() == null ? null
                : VIDEOS.getPlayer().getCurrentMediaItem().localConfiguration.uri.getLastPathSegment();
    }

    @Test
    public void theVideoPlaysOnFromWhereItWasLeftAndItsPlaceWaitsForTheNetwork() throws Exception {
        ActivityController<KltOfflineVideoActivity> page = open(one);
        // Seeking to 4000 ms and playing 500 more reaches 4.5 s; the stored value expected is 4,
        // the whole seconds.
        VIDEOS.seekTo(4000);
        play(500);
        page.get().findViewById(R.id.exo_play_pause).performClick();
        await(() -> Long.valueOf(4).equals(PositionStore.getLocalPosition(null, "c-video", "r-51", "u-1")));
        assertEquals(Long.valueOf(4), PositionStore.getLocalPosition(null, "c-video", "r-51", "u-1"));
        // The page is torn down completely, so the next open must get the position back from
        // storage.
        page.pause().stop().destroy();

        open(one);
        await(() -> VIDEOS.getCurrentPosition() >= 4000);
        // Resuming lands between 4000 and 5000 ms, that is at the stored second 4 rather than at
        // 4.5 s.
        assertTrue(VIDEOS.getCurrentPosition() >= 4000 && VIDEOS.getCurrentPosition() < 5000);

        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the place cannot be sent, so it must be kept as queued work.
        shadowOf(network).setActiveNetworkInfo(null);
        // The startup provider sets up WorkManager, which getInstance below needs.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.huawei.android.klt.androidx-startup");
        VIDEOS.seekTo(7000);
        play(500);
        // Playing to 7.5 s and pausing stores 7 locally and queues unique work named "r-51".
        VIDEOS.getCurrentPlayer().onPause();
        WorkManager work = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        await(() -> !works(work).isEmpty());
        List<WorkInfo> queued = works(work);
        assertEquals(WorkInfo.State.ENQUEUED, queued.get(0).getState());
        assertEquals(Long.valueOf(7), PositionStore.getLocalPosition(null, "c-video", "r-51", "u-1"));
    }

    /**
     * The Future's checked exceptions become an AssertionError, so a failed lookup fails the test
     * instead of being swallowed.
     */
    private static List<WorkInfo> works(WorkManager work) {
        try {
            return work.getWorkInfosForUniqueWork("r-51").get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void thePickedSpeedHoldsForTheNextVideosOnlyWithItsSwitchOn() throws Exception {
        KltOfflineVideoActivity page = open(one).get();
        // The speed button opens the picker, and tapping "1.5X" sets the player's speed at once.
        page.findViewById(R.id.exo_speed).performClick();
        tap(page.getWindow().getDecorView(), "1.5X");
        assertEquals(1.5f, VIDEOS.getPlayer().getPlaybackParameters().speed, 0.001);

        // The hold switch is still off, so the next video starts at normal speed 1.
        page.onNext();
        await(() -> "52.mp4".equals(playing()) && VIDEOS.isPlaying());
        assertEquals(1f, VIDEOS.getPlayer().getPlaybackParameters().speed, 0.001);

        page.findViewById(R.id.exo_speed).performClick();
        // The switch is turned on before 1.25X is picked, so that speed carries over to the
        // previous video.
        page.<View>findViewById(R.id.switch_btn).performClick();
        tap(page.getWindow().getDecorView(), "1.25X");
        page.onPrevious();
        await(() -> "51.mp4".equals(playing()) && VIDEOS.isPlaying());
        assertEquals(1.25f, VIDEOS.getPlayer().getPlaybackParameters().speed, 0.001);
    }

    @Test
    public void thePlayerMovesOnToTheNextVideo() throws Exception {
        ActivityController<KltOfflineVideoActivity> controller = open(one);
        KltOfflineVideoActivity page = controller.get();
        // The first of the two videos is not the last, so moving forward is allowed.
        assertFalse(page.isLast());

        // Seeks to 9500 ms and runs 1000 ms more; the test then waits for the "Video list" control
        // to show before tapping it.
        VIDEOS.seekTo(9500);
        play(1000);
        await(() -> find(page.getWindow().getDecorView(), "Video list").isShown());
        tap(page.getWindow().getDecorView(), "Video list");
        // The list opens as a popup, and Robolectric's application shadow hands back the most
        // recent one.
        PopupWindow list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        await(() -> find(list.getContentView(), "Video One") != null);
        assertNotNull(find(list.getContentView(), "Video One"));
        tap(list.getContentView(), "Video Two");
        await(() -> "52.mp4".equals(playing()) && VIDEOS.isPlaying());
        assertEquals("52.mp4", playing());
        // The second video is the last of the two.
        assertTrue(page.isLast());

        page.onPrevious();
        await(() -> "51.mp4".equals(playing()) && VIDEOS.isPlaying());
        // The page is paused and stopped, so the next-video step below has to come through the
        // background service.
        controller.pause().stop();
        // The helper gives back the intent started with that action, which is then delivered to
        // the service by hand.
        Intent notice = startedNotice("com.huawei.klt.video.action.notice_start");
        KltVideoBackgroundService service = Robolectric.buildService(KltVideoBackgroundService.class, notice)
                .create().startCommand(0, 1).get();
        // The broadcast is kept to the app's own package, and the service turns it into a move to
        // the next video while playback goes on.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.huawei.it.klt.edx.video.next")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        await(() -> "52.mp4".equals(playing()) && VIDEOS.isPlaying());
        assertEquals("52.mp4", playing());
        assertTrue(VIDEOS.isPlaying());
        service.onDestroy();
    }

    @Test
    public void theBackgroundNoticeShowsTheVideoThePlayerMovedTo() throws Exception {
        ActivityController<KltOfflineVideoActivity> controller = open(one);
        controller.pause().stop();
        KltVideoBackgroundService service = Robolectric.buildService(KltVideoBackgroundService.class,
                startedNotice("com.huawei.klt.video.action.notice_start")).create().startCommand(0, 1).get();
        controller.get().onNext();
        await(() -> "52.mp4".equals(playing()));
        Intent refresh;
        // Every refresh intent the helper hands back is delivered to the service in turn, until
        // the helper gives null.
        while ((refresh = startedNotice("com.huawei.klt.video.action.notice_refresh")) != null) {
            service.onStartCommand(refresh, 0, 2);
        }
        NotificationManager notices = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification 440 is the background player's notice; its title follows the video the
        // player moved to.
        assertEquals("Video Two", shadowOf(notices).getNotification(440).extras.getString(Notification.EXTRA_TITLE));
        service.onDestroy();
    }
}
