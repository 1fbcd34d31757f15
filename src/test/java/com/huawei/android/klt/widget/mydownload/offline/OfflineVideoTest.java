/*
 * Walks a downloaded course video from the downloads list, through the course's download page,
 * into the offline player, and on into background playback under Robolectric. Setup stores a
 * logged-in user, answers the bind to KltDownloadService, and seeds the database with one course
 * and two finished video items whose files are generated WAV data. The test passes each started
 * intent on by hand to build the next activity or service, because Robolectric records starts
 * instead of performing them. All checks on playback go through the shared KltExoVideoManager
 * singleton, which tearDown releases.
 */
package com.huawei.android.klt.widget.mydownload.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.android.klt.widget.R;
import com.huawei.android.klt.widget.mydownload.activity.KltDownloadManagerActivity;
import com.huawei.android.klt.widget.mydownload.activity.KltMyDownloadActivity;
import com.huawei.android.klt.widget.mydownload.activity.KltOfflineVideoActivity;
import com.huawei.android.klt.widget.mydownload.db.enity.KltDownloadItem;
import com.huawei.android.klt.widget.mydownload.manager.KltDownloadService;
import com.huawei.android.klt.widget.mydownload.offline.manager.KltExoVideoManager;
import com.huawei.android.klt.widget.mydownload.service.KltVideoBackgroundService;

import app.common.AppHolder;
import app.login.LoginManager;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.CourseItem;
import unnamed.KltDatabase;

/**
 * A downloaded course video plays offline: from "my downloads" through the course's download page
 * to the player, with its play / pause control, and on in the background with its notification.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineVideoTest {
    /**
     * One player instance is shared by the activity, the background service and the test, so
     * playback state is read here rather than from views.
     */
    static final KltExoVideoManager VIDEOS = KltExoVideoManager.Companion.getInstance();

    @Before
    public void setUp() throws Exception {
        // Runs before the login and database calls below, which are given the Robolectric
        // application through AppHolder.
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
        // The user id u-1 must match the userId written on the course and both download items
        // below.
        LoginManager.getInstance().saveLoginTokens("at-1", "rt-1", "u-1", "ann");
        // Robolectric does not run real service binding, so any bind to KltDownloadService is
        // answered with this binder and reports as connected.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), KltDownloadService.class),
                new KltDownloadService.DownloadBinder());
        KltDatabase db = KltDatabase.getInstance(RuntimeEnvironment.getApplication());
        CourseItem course = new CourseItem();
        course.userId = "u-1";
        course.courseId = "c-video";
        course.title = "Video Course";
        // totalCount is 2, matching the two download items inserted next.
        course.totalCount = 2;
        db.courseItemDao().insert(course);
        // Ids 51 and 52 also set the rank, the resource id and the file name, so each item is
        // distinct on every field the helper derives.
        db.downloadItemDao().insert(video(51, "Video One"));
        db.downloadItemDao().insert(video(52, "Video Two"));
    }

    @After
    public void tearDown() {
        VIDEOS.release();
    }

    /**
     * A downloaded video of course c-video: its file is 10 s of A-law sound in a WAV box, which the
     * player reads and times without decoding it (the host has no decoder for it).
     */
    static KltDownloadItem video(int id, String name) throws Exception {
        KltDownloadItem item = new KltDownloadItem();
        item.id = id;
        item.userId = "u-1";
        item.courseId = "c-video";
        item.resourceId = "r-" + id;
        item.itemName = name;
        item.mobileRank = id;
        item.downloadStatus = "status_complete";
        item.resourceType = "video";
        item.url = "https://cdn.example/videos/" + id + ".mp4";
        // Each item gets its own file under the app's files dir, download/51.mp4 and
        // download/52.mp4, and its absolute path is stored on the item.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "download/" + id + ".mp4");
        file.getParentFile().mkdirs();
        // One 8-bit mono channel at 8000 samples per second gives 8000 bytes per second, so 10 s
        // is 80000 data bytes.
        int size = 8000 * 10;
        // A 44-byte header precedes the data, and RIFF fields are little-endian, hence the byte
        // order.
        ByteBuffer wav = ByteBuffer.allocate(44 + size).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size counts everything after its own 8-byte header: 36 remaining header bytes
        // plus 80000 data bytes, which is 80036.
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + size).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        // A 16-byte fmt chunk: format tag 6, 1 channel, 8000 Hz, 8000 bytes per second, 1-byte
        // blocks and 8 bits per sample, so byte rate equals sample rate times block size.
        wav.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 6).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8);
        // The data chunk's length is 80000, and its bytes are left as allocated.
        wav.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(size);
        Files.write(file.toPath(), wav.array());
        item.path = file.getAbsolutePath();
        return item;
    }

    /**
     * Polls for up to 10 s. Each round drains the main looper so posted callbacks run, then sleeps
     * 20 ms so player and database threads can advance. On timeout it returns quietly and the
     * caller's following assert reports the failure.
     */
    static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Depth-first search returning the first TextView whose text equals the given string.
     * contentEquals compares against any CharSequence, so styled text matches too. Returns null
     * when no view matches.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The matched text usually sits inside a clickable row, so this climbs parents until a view
     * with a click listener is found and clicks that. A text that is absent makes find return
     * null, and the next call then throws.
     */
    static void tap(View root, String text) {
        View row = find(root, text);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    /** The next service start that asks the background service for the given notice. */
    static Intent startedNotice(String action) {
        // Pops started-service intents until one has the wanted action, returning null once the
        // queue is empty. Intents skipped on the way are consumed and cannot be read again.
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (intent != null && !action.equals(intent.getAction()));
        return intent;
    }

    @Test
    public void aDownloadedVideoPlaysOfflineWithItsControlsAndInTheBackground() throws Exception {
        KltMyDownloadActivity mine = Robolectric.buildActivity(KltMyDownloadActivity.class).setup().visible().get();
        // The downloads list loads from the database off the main thread, so the course row
        // appears only after waiting.
        await(() -> find(mine.getWindow().getDecorView(), "Video Course") != null);
        tap(mine.getWindow().getDecorView(), "Video Course");
        // The intent recorded by the tap is handed to the next activity, so the course page
        // receives whatever extras the downloads list put on it.
        KltDownloadManagerActivity page = Robolectric.buildActivity(KltDownloadManagerActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().visible().get();
        await(() -> find(page.getWindow().getDecorView(), "Video One") != null);
        tap(page.getWindow().getDecorView(), "Video One");
        Intent opened = shadowOf(page).getNextStartedActivity();
        // Tapping a video row only records an intent; the test checks that it targets the offline
        // player before building it.
        assertEquals(KltOfflineVideoActivity.class.getName(), opened.getComponent().getClassName());

        ActivityController<KltOfflineVideoActivity> controller =
                Robolectric.buildActivity(KltOfflineVideoActivity.class, opened).setup().visible();
        KltOfflineVideoActivity player = controller.get();
        // Playback starts asynchronously after setup, so the test waits for the manager to report
        // playing.
        await(VIDEOS::isPlaying);
        assertTrue(VIDEOS.isPlaying());
        // The player screen also lists the course's other video.
        assertNotNull(find(player.getWindow().getDecorView(), "Video Two"));

        // A single view toggles playback. Each click is followed by a wait because the state
        // change reaches the manager asynchronously.
        View playPause = player.findViewById(R.id.exo_play_pause);
        playPause.performClick();
        await(() -> !VIDEOS.isPlaying());
        assertFalse(VIDEOS.isPlaying());
        playPause.performClick();
        await(VIDEOS::isPlaying);
        assertTrue(VIDEOS.isPlaying());

        // Pausing and stopping the player activity leaves playback running and starts the
        // background service with a notice-start request.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(VIDEOS.isPlaying());
        Intent notice = startedNotice("com.huawei.klt.video.action.notice_start");
        // The request carries the name of the video that is playing.
        assertEquals("Video One", notice.getStringExtra("video_name"));
        // The service is built with that same intent. startCommand(0, 1) passes no flags and start
        // id 1, after which it should be in the foreground with a notification titled with the
        // video's name.
        KltVideoBackgroundService service = Robolectric.buildService(KltVideoBackgroundService.class, notice)
                .create().startCommand(0, 1).get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("Video One", notification.extras.getString(Notification.EXTRA_TITLE));

        // The pause broadcast is limited to this app's package, and playback stopping is the
        // observable effect.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.huawei.it.klt.edx.video.pause")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        await(() -> !VIDEOS.isPlaying());
        assertFalse(VIDEOS.isPlaying());
        // The service was built outside a controller, so it is destroyed by a direct call.
        service.onDestroy();
    }
}
