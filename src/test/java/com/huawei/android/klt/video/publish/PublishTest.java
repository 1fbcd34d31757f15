/*
 * Tests the shot, publish, series and picker screens, with an ApiStandIn serving files from a data
 * subfolder of a temporary folder. setUp writes the upload and set-public answers, starts the
 * server, points ServerConfig at it and zeroes the click time. openPublish makes a small JPEG
 * cover and a short video file, starts PublishActivity with them, types a title and presses
 * Publish. createSeries signs in and sends a series name, so the tests that use it log out in
 * finally. The last two tests check CropTrimVideoAdapter and the picker's state across recreate on
 * their own.
 */
package com.huawei.android.klt.video.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.R;
import com.huawei.android.klt.StartDriver;
import com.huawei.android.klt.video.shot.VideoShotActivity;
import com.huawei.android.klt.video.widget.dialog.VideoPublishCaretSeriesActivity;
import com.huawei.android.klt.video.widget.dialog.adapter.VideoEditInfo;
import com.huawei.android.klt.video.widget.imagecrop.CropTrimVideoAdapter;
import com.huawei.android.klt.video.widget.imagepicker.model.MediaItem;
import com.huawei.android.klt.video.widget.imagepicker.model.VideoMediaItem;
import com.huawei.android.klt.video.widget.imagepicker.ui.VideoImagePickerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.common.ServerConfig;
import app.login.LoginManager;
import app.route.RouterHolder;
import app.util.ClickUtils;
import app.ui.ids.StringIds;
import stubs.server.ApiStandIn;

/**
 * Shooting and publishing a short video: the shot page takes a video from the album and goes on to
 * the publish page, which checks the text, uploads the cover and the video and posts the video to
 * the API; a too short text is refused before anything is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    public ApiStandIn server;
    public StartDriver driver;

    public void write(String path, String json) throws Exception {
        // Answers go under the data subfolder the server is started over, apart from the media
        // files that file and openPublish create at the root.
        File file = new File(folder.getRoot(), "data/" + path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    @Before
    public void setUp() throws Exception {
        // The upload answer gives file id f-1 and a url on the server, so the upload PUT lands
        // there as "PUT obs/put", and the posted video must carry videoUid f-1.
        write("api/km/v1/file/upload", "{\"resultCode\":200,\"data\":{\"id\":\"f-1\",\"uuid\":\"f-1\",\"url\":\"${stand-in}/obs/put\","
            + "\"static_url\":\"${stand-in}/obs/f-1\",\"headers\":{}}}");
        write("api/common/api/files/v1/set-public", "901100001");
        server = ApiStandIn.start(new File(folder.getRoot(), "data"), 0);
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.baseUrl());
        driver = new StartDriver();
        // Zeroes ClickUtils.lastActionTime so a click in this test is not measured against one
        // from an earlier test.
        ClickUtils.lastActionTime = 0;
    }

    @After
    public void tearDown() {
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        server.close();
    }

    /**
     * Same ten-second polling as in the other tests, but idles the main looper directly; it does
     * not fail on timeout.
     */
    public void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * A toast with a custom view yields the texts of its views joined by spaces, for example "a b"
     * for two text views; otherwise it yields the text Robolectric recorded.
     */
    public static String latestToast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        java.util.List<String> texts = new ArrayList<>();
        StartDriver.collectTexts(toast.getView(), texts);
        return String.join(" ", texts);
    }

    /**
     * folder.newFile fails if the name already exists, so each name can be used once per test.
     */
    public File file(String name, byte[] bytes) throws Exception {
        File file = folder.newFile(name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    public Activity openPublish(String title) throws Exception {
        File cover = folder.newFile("cover.jpg");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            // A 32 by 18 bitmap compressed to JPEG at quality 80, so the cover is a decodable
            // image.
            Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        File video = file("clip.mp4", new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        Intent intent = new Intent(driver.app, PublishActivity.class);
        intent.putExtra("type", "type_video");
        intent.putExtra("content_path", video.getAbsolutePath());
        intent.putExtra("cover_path", cover.getAbsolutePath());
        intent.putExtra("video_first_frame_path", cover.getAbsolutePath());
        // A play duration of 15000 ms.
        intent.putExtra("type_video_play_duration", 15000L);
        Activity page = driver.start(intent);
        driver.settle();
        ((EditText) page.findViewById(R.id.et_title)).setText(title);
        // click returns whether a view with the text "Publish" was found and clicked.
        assertTrue(driver.click("Publish"));
        driver.settle();
        return page;
    }

    @Test
    public void shotPageTakesAnAlbumVideoToThePublishPage() throws Exception {
        File video = file("album.mp4", new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // A bare activity used only to start the route; Robolectric records the resulting intent
        // instead of launching it.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouterHolder.getInstance().navigate(host, "ui://klt.video/VideoShotActivity?isCamera=false");
        // The recorded intent is built into a VideoShotActivity by hand, so that the shot page
        // gets the route's query.
        Activity shot = Robolectric.buildActivity(VideoShotActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertTrue(String.valueOf(shot), shot instanceof VideoShotActivity);
        // With isCamera=false, the shot page is expected to start the album picker at once.
        Intent picker = shadowOf(shot).getNextStartedActivity();
        assertEquals("com.huawei.android.klt.video.widget.imagepicker.ui.VideoImagePickerActivity",
            picker.getComponent().getClassName());

        ArrayList<MediaItem> picked = new ArrayList<>();
        // One picked video with the album file's path and a duration of 15000 ms.
        picked.add(new VideoMediaItem("1", "f", "Camera", video.getAbsolutePath(), 15000, 8L, 0L, "video/mp4"));
        // receiveResult hands the picker's result back to the shot page under the selectedResult
        // key.
        shadowOf(shot).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("selectedResult", picked));

        Intent publish = shadowOf(shot).getNextStartedActivity();
        assertEquals(PublishActivity.class.getName(), publish.getComponent().getClassName());
        assertEquals(video.getAbsolutePath(), publish.getStringExtra("content_path"));
        assertEquals("type_video", publish.getStringExtra("type"));
        // The shot page finishes once it has handed the video on.
        assertTrue(shot.isFinishing());
    }

    @Test
    public void publishUploadsTheCoverAndVideoThenPostsIt() throws Exception {
        Activity page = openPublish("Tying a bowline #climbing");
        // The video POST is the step being waited for; the cover and video uploads come before it.
        await(() -> server.postedTo("api/video/v1/videos") != null);

        assertTrue(page.isFinishing());
        assertTrue(server.requests().toString(), server.requests().contains("PUT obs/put"));
        String posted = server.postedTo("api/video/v1/videos");
        assertTrue(String.valueOf(posted), posted != null && posted.contains("\"title\":\"Tying a bowline #climbing\""));
        assertTrue(posted.contains("\"videoUid\":\"f-1\""));
        // The tag is taken from the #climbing in the title.
        assertTrue(posted.contains("\"tag\":\"#climbing\""));
    }

    @Test
    public void tooShortTextIsRefusedBeforeAnythingIsSent() throws Exception {
        // Three characters; the page must stay open and show the too-short toast.
        Activity page = openPublish("abc");

        assertFalse(page.isFinishing());
        assertEquals(page.getString(R.string.video_publish_enter_least), latestToast());
        // No moderation POST was made, so the length check runs before anything is sent.
        assertTrue(server.requests().toString(), server.postedTo("api/video/v1/content/moderation") == null);
    }

    @Test
    public void anEmptyTextAsksForTheVideosDescription() throws Exception {
        // A single space brings a different toast from the too-short case.
        Activity page = openPublish(" ");

        assertFalse(page.isFinishing());
        assertEquals(page.getString(R.string.video_publish_content_video_description), latestToast());
    }

    @Test
    public void editCoverOffersTheAlbumWhichOpensThePicker() throws Exception {
        // Only the type extra, with no media paths, is enough to reach the cover editor.
        driver.start(new Intent(driver.app, PublishActivity.class).putExtra("type", "type_video"));
        driver.settle();
        assertTrue(driver.click("Edit cover"));
        driver.settle();
        assertTrue(driver.visibleTexts().toString(), driver.click("Upload from the album"));
        driver.settle();

        assertEquals("com.huawei.android.klt.video.widget.imagepicker.ui.VideoImagePickerActivity",
            driver.current.getClass().getName());
    }

    /**
     * Signs in, opens the series page, enters the name and presses send, then returns without
     * waiting for the answer.
     */
    public VideoPublishCaretSeriesActivity createSeries(String name) throws Exception {
        LoginManager.getInstance().saveLoginTokens("token-1", "refresh-1", "u-1", "Ann");
        VideoPublishCaretSeriesActivity page = (VideoPublishCaretSeriesActivity) driver.start(new Intent(driver.app, VideoPublishCaretSeriesActivity.class));
        driver.settle();
        page.binding.etReason.setText(name);
        page.binding.tvSendCaret.performClick();
        return page;
    }

    @Test
    public void aNewSeriesIsPostedForTheUser() throws Exception {
        try {
            // The leading space must be gone from the posted setName.
            VideoPublishCaretSeriesActivity page = createSeries(" Climbing knots");
            await(() -> server.postedTo("api/video/v1/series") != null && page.isFinishing());

            String posted = server.postedTo("api/video/v1/series");
            assertTrue(String.valueOf(posted), posted != null && posted.contains("\"setName\":\"Climbing knots\""));
            // authorId is the id u-1 saved in createSeries, and status is 1.
            assertTrue(posted.contains("\"authorId\":\"u-1\"") && posted.contains("\"status\":1"));
            assertTrue(page.isFinishing());
            assertEquals(page.getString(R.string.video_publish_caret_series_success_toast), latestToast());
        } finally {
            LoginManager.getInstance().logout();
        }
    }

    @Test
    public void aSeriesTheServerRefusesIsSaidToHaveFailed() throws Exception {
        // Overrides the series answer with code 500, so the page must stay open and show the
        // failure toast.
        write("api/video/v1/series", "{\"code\":500,\"message\":\"server error\"}");
        try {
            VideoPublishCaretSeriesActivity page = createSeries("Climbing knots");
            await(() -> page.getString(R.string.video_publish_caret_series_fail_toast).equals(latestToast()));

            assertEquals(page.getString(R.string.video_publish_caret_series_fail_toast), latestToast());
            assertFalse(page.isFinishing());
        } finally {
            LoginManager.getInstance().logout();
        }
    }

    @Test
    public void aSeriesNameIsCutAtFifteenAndTheLimitOfSeriesIsSaid() throws Exception {
        // Code 400011 is expected to bring the too-many-series toast instead of the general
        // failure one.
        write("api/video/v1/series", "{\"code\":400011,\"message\":\"too many series\"}");
        try {
            VideoPublishCaretSeriesActivity page = createSeries("A name much longer than fifteen");
            // The 31-character name is cut to its first 15 characters, which gives "A name much
            // lon".
            assertEquals("A name much lon", page.binding.etReason.getText().toString());
            await(() -> page.getString(R.string.video_publish_caret_series_max_count_toast).equals(latestToast()));

            assertEquals(page.getString(R.string.video_publish_caret_series_max_count_toast), latestToast());
            assertFalse(page.isFinishing());
        } finally {
            LoginManager.getInstance().logout();
        }
    }

    @Test
    public void eachFrameAddedToTheCoverCropStripIsInsertedAtItsEnd() {
        CropTrimVideoAdapter strip = new CropTrimVideoAdapter(driver.app, 86);
        List<Integer> inserted = new ArrayList<>();
        // Records the start position of each insertion.
        strip.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(positionStart);
            }
        });
        strip.addItem(new VideoEditInfo());
        strip.addItem(new VideoEditInfo());
        // Positions 0 and then 1 show each item being inserted at the count before it, that is, at
        // the end.
        assertEquals(Arrays.asList(0, 1), inserted);
    }

    @Test
    public void thePickerKeepsThePicksAndFolderWhenTurned() {
        // setup runs the activity through create, start and resume.
        ActivityController<VideoImagePickerActivity> controller = Robolectric.buildActivity(VideoImagePickerActivity.class).setup();
        MediaItem clip = new VideoMediaItem("1", "f", "Camera", "/sdcard/DCIM/clip.mp4", 15000, 8L, 0L, "video/mp4");
        controller.get().selection.addItem(clip);
        controller.get().folderCollection.setCurrentSelection(2);

        // recreate destroys and rebuilds the activity as a turn would, and the new instance must
        // still hold the pick and folder 2.
        VideoImagePickerActivity turned = controller.recreate().get();
        assertEquals(Arrays.asList(clip), turned.selection.getSelectedItems());
        assertEquals(2, turned.folderCollection.getCurrentSelection());
    }
}
