/*
 * Seeds a signed-in user, one course and two download items (one complete, one waiting) in
 * KltDatabase. It routes bindings of KltDownloadService to a DownloadBinder and serves the waiting
 * item's file from a MockWebServer. The test opens KltMyDownloadActivity and taps the course row.
 * It checks the started intent, then launches KltDownloadManagerActivity with that intent and
 * waits until the waiting item is recorded as complete. The user id "u-1" must match on the
 * tokens, the course and the items for the pages to list them.
 */
package com.huawei.android.klt.widget.mydownload.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.android.klt.widget.mydownload.db.enity.KltDownloadItem;
import com.huawei.android.klt.widget.mydownload.manager.KltDownloadService;

import app.common.AppHolder;
import app.login.LoginManager;

import java.io.File;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CourseItem;
import unnamed.DownloadDbHelper;
import unnamed.KltDatabase;

/**
 * A course's downloads, opened from "my downloads": its items show, and one not downloaded yet is
 * handed to the download service, which fetches it.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
        LoginManager.getInstance().saveLoginTokens("at-1", "rt-1", "u-1", "ann");
        server = new MockWebServer();
        // Only one response is queued, and the final check expects the single recorded request to
        // be for item 42.
        server.enqueue(new MockResponse().setBody("lesson two video"));
        server.start();
        // Robolectric hands this binder back when the pages bind to KltDownloadService, so
        // downloads go through DownloadBinder in this process.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), KltDownloadService.class),
                new KltDownloadService.DownloadBinder());
        KltDatabase db = KltDatabase.getInstance(RuntimeEnvironment.getApplication());
        CourseItem course = new CourseItem();
        course.userId = "u-1";
        course.courseId = "c-1";
        course.title = "Kotlin Course";
        // totalCount matches the two items inserted below.
        course.totalCount = 2;
        db.courseItemDao().insert(course);
        db.downloadItemDao().insert(item(41, "Lesson One", "status_complete"));
        db.downloadItemDao().insert(item(42, "Lesson Two", "status_wait"));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * mobileRank takes the id so the items order by id; the URL points at the mock server as
     * /files/<id>.mp4, and the path is download/<id> under the app files directory.
     */
    private KltDownloadItem item(int id, String name, String status) {
        KltDownloadItem item = new KltDownloadItem();
        item.id = id;
        item.userId = "u-1";
        item.courseId = "c-1";
        item.itemName = name;
        item.mobileRank = id;
        item.downloadStatus = status;
        item.resourceType = "video";
        item.url = server.url("/files/" + id + ".mp4").toString();
        item.path = new File(RuntimeEnvironment.getApplication().getFilesDir(), "download/" + id).getAbsolutePath();
        return item;
    }

    /**
     * Polls for up to 10 seconds. Each round idles the main looper so posted UI work runs, then
     * sleeps 20 ms so background threads can progress. On timeout it simply returns and leaves the
     * following asserts to fail.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Depth-first search for a TextView whose text equals the given string. It returns the first
     * match in child order, or null if none is found; hidden views match too.
     */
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

    @Test
    public void courseItemsShowAndTheUnfinishedOneIsFetched() throws Exception {
        KltMyDownloadActivity mine = Robolectric.buildActivity(KltMyDownloadActivity.class).setup().visible().get();
        await(() -> find(mine.getWindow().getDecorView(), "Kotlin Course") != null);
        View row = find(mine.getWindow().getDecorView(), "Kotlin Course");
        // Walks up from the title text to the first ancestor with a click listener, which is the
        // row that reacts to taps.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // Robolectric records the started intent instead of launching it, so the test launches the
        // next page itself from this intent.
        Intent opened = shadowOf(mine).getNextStartedActivity();
        assertEquals(KltDownloadManagerActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("c-1", opened.getStringExtra("edxCourseId"));

        KltDownloadManagerActivity page = Robolectric.buildActivity(KltDownloadManagerActivity.class, opened)
                .setup().visible().get();
        View root = page.getWindow().getDecorView();
        // Waits for both the row and the database status, because the fetch runs in the background
        // after the page opens.
        await(() -> find(root, "Lesson Two") != null && "status_complete".equals(DownloadDbHelper.getStatus(42)));

        assertTrue(find(root, "Lesson One") != null);
        assertEquals("status_complete", DownloadDbHelper.getStatus(42));
        // takeRequest returns the first recorded request; its path shows that item 42 was fetched
        // and the already complete item 41 was not.
        assertEquals("/files/42.mp4", server.takeRequest().getPath());
    }
}
