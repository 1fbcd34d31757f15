/*
 * Serves a 256 KiB random file from a MockWebServer whose dispatcher honours a Range header by
 * starting the body at the requested offset and answering 206, and can throttle the body.
 * Downloaders from DownloadFileUtils.createDownloader are queued on a DownloadBinder. The tests
 * then poll the downloader, the file on disk and DownloadDbHelper's records. slow is volatile
 * because the test sets it while the server's thread reads it in dispatch.
 */
package com.huawei.android.klt.widget.mydownload.manager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.huawei.android.klt.widget.mydownload.db.enity.KltDownloadItem;

import app.common.AppHolder;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DownloadDbHelper;
import unnamed.DownloadFileUtils;
import unnamed.DownloadListener;

/**
 * Downloads through the download service's binder against a local server: a file comes whole with
 * its progress, and a course paused part way goes on from the bytes on disk (a Range request) when
 * resumed; the records stay in SQLite.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadEngineTest {
    /**
     * 256 * 1024 = 262144 bytes.
     */
    private final byte[] file = new byte[256 * 1024];
    /**
     * Holds each request's Range header, or "null" when none was sent, so the last entry shows
     * where a resume started.
     */
    private final List<String> ranges = new ArrayList<>();
    private MockWebServer server;
    private volatile boolean slow;

    @Before
    public void setUp() throws Exception {
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
        // The fixed seed fills the file with the same bytes on every run.
        new Random(7).nextBytes(file);
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String range = request.getHeader("Range");
                ranges.add(String.valueOf(range));
                // Strips non-digits from the open-ended form the resume sends: "bytes=40960-"
                // becomes 40960, so the body runs from that byte to the end.
                int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
                MockResponse response = new MockResponse().setResponseCode(range == null ? 200 : 206)
                        .setBody(new Buffer().write(file, from, file.length - from));
                // When throttled, 16 KiB is sent every 100 ms, so the whole file takes about 1.6
                // seconds and leaves room to pause part way through.
                return slow ? response.throttleBody(16 * 1024, 100, TimeUnit.MILLISECONDS) : response;
            }
        });
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls for up to 15 seconds, idling the main looper so main-thread callbacks run between
        // checks.
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * The path is left unset here; the tests read item.path after createDownloader, so they rely
     * on the downloader factory to fill it.
     */
    private KltDownloadItem item(int id) {
        KltDownloadItem item = new KltDownloadItem();
        item.id = id;
        item.courseId = "course-" + id;
        item.itemName = "Lesson " + id;
        item.url = server.url("/files/lesson-" + id + ".mp4").toString();
        return item;
    }

    @Test
    public void fileComesWholeWithItsProgress() throws Exception {
        KltDownloadItem item = item(1);
        KltBaseDownloader downloader = DownloadFileUtils.createDownloader(item);
        List<Long> percents = new ArrayList<>();
        // -1 marks "not finished"; onComplete replaces it with the final size, which is zero or
        // more.
        long[] done = {-1};
        downloader.setListener(new DownloadListener() {
            @Override
            public void onProgress(long downloadSize, long totalSize, String speed) {
                // Despite the parameter name, the final assertion expects every value passed here
                // to lie between 0 and 100.
                percents.add(downloadSize);
            }

            @Override
            public void onComplete(File f, long size) {
                done[0] = size;
            }
        });

        new KltDownloadService.DownloadBinder().addTask(downloader);
        await(() -> done[0] >= 0);

        assertEquals(file.length, done[0]);
        assertArrayEquals(file, Files.readAllBytes(new File(item.path).toPath()));
        // The stored progress is a byte count (262144), while the downloader's own getProgress
        // reports 100.
        assertEquals(file.length, DownloadDbHelper.getProgress(1));
        assertEquals("status_complete", DownloadDbHelper.getStatus(1));
        assertEquals(100, downloader.getProgress());
        assertTrue(percents.stream().allMatch(p -> p >= 0 && p <= 100));
    }

    @Test
    public void pausedCourseGoesOnFromTheBytesOnDisk() throws Exception {
        slow = true;
        KltDownloadItem item = item(2);
        KltBaseDownloader downloader = DownloadFileUtils.createDownloader(item);
        KltDownloadService.DownloadBinder binder = new KltDownloadService.DownloadBinder();
        binder.addTask(downloader);
        // More than 32768 bytes means at least two throttled blocks have arrived, so the pause
        // lands mid-file.
        await(() -> downloader.getDownloadedBytes() > 32 * 1024);

        // Pausing is by course id, not by item id.
        binder.pauseCourse("course-2");
        // The transfer stops between blocks and keeps what it wrote.
        await(() -> DownloadDbHelper.getProgress(2) == new File(item.path).length());
        // The kept count must lie strictly between 0 and 262144 and equal the file length, which
        // shows the partial bytes stay on disk.
        long kept = DownloadDbHelper.getProgress(2);
        assertTrue(downloader.isStopped());
        assertEquals("status_pause", DownloadDbHelper.getStatus(2));
        assertTrue(kept > 0 && kept < file.length);
        assertEquals(kept, new File(item.path).length());

        // The throttle is turned off so the resumed request finishes quickly.
        slow = false;
        binder.resumeCourse("course-2");
        await(() -> "status_complete".equals(DownloadDbHelper.getStatus(2)));

        // The last request asked for "bytes=<kept>-", so the resume started from the length
        // already on disk rather than from zero.
        assertEquals("bytes=" + kept + "-", ranges.get(ranges.size() - 1));
        assertArrayEquals(file, Files.readAllBytes(new File(item.path).toPath()));
    }
}
