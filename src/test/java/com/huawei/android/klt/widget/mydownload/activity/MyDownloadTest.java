/*
 * Seeds two courses for user "u-1", plus one completed item with a three-byte file that belongs to
 * the Java course. It then opens KltMyDownloadActivity and works it through the title bar's right
 * button (choosing mode), row taps and deleteText. Results are checked in three places: on screen
 * through find, in the database through CourseItemUtils, and on disk. Unlike the helper in
 * DownloadManagerTest, this find only matches shown views, so a removed row that is merely hidden
 * counts as gone.
 */
package com.huawei.android.klt.widget.mydownload.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.android.klt.widget.mydownload.db.enity.KltDownloadItem;

import app.common.AppHolder;
import app.login.LoginManager;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CourseItem;
import unnamed.CourseItemUtils;
import unnamed.KltDatabase;

/**
 * My downloads: the signed-in user's downloaded courses with what each holds; courses chosen and
 * deleted go with their items and files.
 */
@RunWith(RobolectricTestRunner.class)
public class MyDownloadTest {
    private KltDatabase db;

    @Before
    public void setUp() throws Exception {
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
        LoginManager.getInstance().saveLoginTokens("at-1", "rt-1", "u-1", "ann");
        db = KltDatabase.getInstance(RuntimeEnvironment.getApplication());
        // addTime 10 against 20 makes Cooking the newer course, so newest-first places it first.
        // For text, Java's 3 total with 1 audio is expected as "2 courseware(s), 1 audio(s)", and
        // Cooking's 2 with 0 as "2 courseware(s)".
        course("c-java", "Java Basics", 3, 1, 10);
        course("c-cook", "Cooking at Home", 2, 0, 20);
        KltDownloadItem item = new KltDownloadItem();
        item.id = 31;
        item.userId = "u-1";
        item.courseId = "c-java";
        item.downloadStatus = "status_complete";
        item.path = new File(RuntimeEnvironment.getApplication().getFilesDir(), "download/31").getAbsolutePath();
        // The parent folder is created and three real bytes are written, so the test can show that
        // deleting the course removes the file.
        new File(item.path).getParentFile().mkdirs();
        Files.write(new File(item.path).toPath(), new byte[]{1, 2, 3});
        db.downloadItemDao().insert(item);
    }

    private void course(String id, String title, int total, int audio, long added) {
        CourseItem course = new CourseItem();
        course.userId = "u-1";
        course.courseId = id;
        course.title = title;
        course.totalCount = total;
        course.audioCount = audio;
        course.addTime = added;
        db.courseItemDao().insert(course);
    }

    /**
     * Polls for up to 10 seconds, idling the main looper and then sleeping 20 ms each round; it
     * returns quietly on timeout.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static View find(View view, String text) {
        // isShown requires the view and all its ancestors to be visible, so text left in hidden
        // rows is not found.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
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
    public void coursesShowAndChosenOnesAreDeletedWithTheirFiles() throws Exception {
        KltMyDownloadActivity page = Robolectric.buildActivity(KltMyDownloadActivity.class).setup().visible().get();
        View root = page.getWindow().getDecorView();
        // Waiting for the Cooking row means the list has been loaded from the database.
        await(() -> find(root, "Cooking at Home") != null);

        assertTrue(find(root, "Java Basics") != null);
        assertTrue(find(root, "2 courseware(s), 1 audio(s)") != null);
        assertTrue(find(root, "2 courseware(s)") != null);

        // Choose: the newest course is first; the Java course is the second row.
        page.viewBinding.titleBar.binding.barBtnRightText.performClick();
        // The list is laid out again in the choosing mode (a frame passes).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // The delete action only appears once choosing mode is on.
        assertTrue(page.viewBinding.deleteText.isShown());
        View javaRow = find(root, "Java Basics");
        while (!javaRow.hasOnClickListeners()) {
            javaRow = (View) javaRow.getParent();
        }
        javaRow.performClick();
        page.viewBinding.deleteText.performClick();
        // Waits for three things at once: the record is gone, the Java row is no longer shown, and
        // Cooking is still listed.
        await(() -> CourseItemUtils.queryCourseRecord("c-java") == null && find(root, "Cooking at Home") != null
                && find(root, "Java Basics") == null);

        assertNull(CourseItemUtils.queryCourseRecord("c-java"));
        assertNull(find(root, "Java Basics"));
        // The course's download items and their file go with it.
        assertTrue(CourseItemUtils.findDownloadItemsByCourseId("c-java").isEmpty());
        assertFalse(new File(RuntimeEnvironment.getApplication().getFilesDir(), "download/31").exists());
        assertEquals("Cooking at Home", CourseItemUtils.getAllCourseItems().get(0).title);
        assertTrue(find(root, "Cooking at Home") != null);
    }

    @Test
    public void theListIsUncoveredAgainAfterADelete() throws Exception {
        KltMyDownloadActivity page = Robolectric.buildActivity(KltMyDownloadActivity.class).setup().visible().get();
        View root = page.getWindow().getDecorView();
        await(() -> find(root, "Cooking at Home") != null);
        // The same steps as the test above: enter choosing mode, let a frame pass, choose the Java
        // row and delete it.
        page.viewBinding.titleBar.binding.barBtnRightText.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        View javaRow = find(root, "Java Basics");
        while (!javaRow.hasOnClickListeners()) {
            javaRow = (View) javaRow.getParent();
        }
        javaRow.performClick();
        page.viewBinding.deleteText.performClick();
        await(() -> find(root, "Java Basics") == null);

        // The loading page the delete put up gives way to the remaining course.
        assertEquals(View.GONE, page.viewBinding.stateView.getVisibility());
        // Cooking stays visible once the state view is gone.
        assertTrue(find(root, "Cooking at Home") != null);
    }
}
