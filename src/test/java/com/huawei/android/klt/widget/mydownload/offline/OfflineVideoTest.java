package com.huawei.android.klt.widget.mydownload.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.android.klt.widget.mydownload.activity.KltDownloadManagerActivity;
import com.huawei.android.klt.widget.mydownload.activity.KltMyDownloadActivity;
import com.huawei.android.klt.widget.mydownload.activity.KltOfflineVideoActivity;
import com.huawei.android.klt.widget.mydownload.db.enity.KltDownloadItem;
import com.huawei.android.klt.widget.mydownload.manager.KltDownloadService;
import com.huawei.android.klt.widget.mydownload.offline.manager.KltExoVideoManager;

import app.common.AppHolder;
import app.login.LoginManager;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CourseItem;
import unnamed.KltDatabase;

@RunWith(RobolectricTestRunner.class)
public class OfflineVideoTest {

    @Before
    public void setUp() throws Exception {
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
        LoginManager.getInstance().saveLoginTokens("at-1", "rt-1", "u-1", "ann");
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), KltDownloadService.class),
                new KltDownloadService.DownloadBinder());
        KltDatabase db = KltDatabase.getInstance(RuntimeEnvironment.getApplication());
        CourseItem course = new CourseItem();
        course.userId = "u-1";
        course.courseId = "c-video";
        course.title = "Video Course";
        course.totalCount = 2;
        db.courseItemDao().insert(course);
        db.downloadItemDao().insert(item(51, "Video One"));
        db.downloadItemDao().insert(item(52, "Video Two"));
    }

    private static KltDownloadItem item(int id, String name) throws Exception {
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
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "download/" + id + ".mp4");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), wav(10));
        item.path = file.getAbsolutePath();
        return item;
    }

    /** A plain PCM sound of the given length (the player reads it like any downloaded file). */
    private static byte[] wav(int seconds) {
        int rate = 8000;
        int size = rate * seconds * 2;
        ByteBuffer b = ByteBuffer.allocate(44 + size).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + size).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(size);
        return b.array();
    }

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static View find(View view, String text) {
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

    private static void tap(View root, String text) {
        View row = find(root, text);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    @Test
    public void aDownloadedVideoPlaysOfflineFromMyDownloads() throws Exception {
        KltMyDownloadActivity mine = Robolectric.buildActivity(KltMyDownloadActivity.class).setup().visible().get();
        await(() -> find(mine.getWindow().getDecorView(), "Video Course") != null);
        tap(mine.getWindow().getDecorView(), "Video Course");
        Intent course = shadowOf(mine).getNextStartedActivity();
        KltDownloadManagerActivity page = Robolectric.buildActivity(KltDownloadManagerActivity.class, course)
                .setup().visible().get();
        await(() -> find(page.getWindow().getDecorView(), "Video One") != null);
        tap(page.getWindow().getDecorView(), "Video One");
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(KltOfflineVideoActivity.class.getName(), opened.getComponent().getClassName());

        KltOfflineVideoActivity player = Robolectric.buildActivity(KltOfflineVideoActivity.class, opened)
                .setup().visible().get();
        await(() -> KltExoVideoManager.Companion.getInstance().isPlaying());
        System.out.println("playing=" + KltExoVideoManager.Companion.getInstance().isPlaying()
                + " duration=" + KltExoVideoManager.Companion.getInstance().getDuration());
        assertTrue(KltExoVideoManager.Companion.getInstance().isPlaying());
        assertTrue(find(player.getWindow().getDecorView(), "Video Two") != null);
    }
}
