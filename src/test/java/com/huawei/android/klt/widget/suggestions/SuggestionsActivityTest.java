/*
 * Runs the feedback screen and its view model against a MockWebServer that ServerConfig points at.
 * The server answers the feedback path with whatever body the test last put in feedbackAnswer, and
 * answers any other path with 404. The photo upload test swaps in proxy versions of the bridge and
 * the upload result, so no real upload runs, and it restores the bridge afterwards. The last test
 * uses no server; it recreates the image picker and checks that its picks and folder are kept.
 */
package com.huawei.android.klt.widget.suggestions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.common.AppHolder;
import app.common.ServerConfig;
import app.school.bridge.SchoolBridge;
import app.school.bridge.SchoolBridgeHolder;
import com.huawei.android.klt.core.app.upload.UploadResult;
import com.huawei.android.klt.video.widget.imagepicker.model.MediaItem;
import com.huawei.android.klt.video.widget.imagepicker.model.VideoImageMediaItem;
import com.huawei.android.klt.widget.imagepicker.ui.ImagePickerActivity;
import d.g.a.b.j1.i.upload.UploadCallback;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Sending feedback: the chosen type and the text reach the feedback endpoint; the screen closes only on the server's code 200. */
@RunWith(RobolectricTestRunner.class)
public class SuggestionsActivityTest {
    private MockWebServer server;
    /**
     * Volatile because the server's dispatcher thread reads it while the test thread changes it
     * between submits.
     */
    private volatile String feedbackAnswer;

    @Before
    public void setUp() throws Exception {
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
        // Gives the app package a set version name, so code that reads the app's version gets a
        // value in the test.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
                .versionName = "9.1.0";
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("addFeedbackWithLog")) {
                    return new MockResponse().setBody(feedbackAnswer);
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // The server's root URL with its trailing slash becomes the base URL the app sends
        // requests to.
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        // Cleared so later tests do not send requests to a server that is shut down.
        ServerConfig.set(ServerConfig.KEY_SERVER_URL, null);
        server.shutdown();
    }

    /**
     * Polls for up to 10 s, running the main looper every 20 ms so results posted there (LiveData
     * values, finish) take effect. It returns quietly on timeout and leaves the failure to the
     * caller's assert. The last idle runs anything posted just before the check passed.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits at most 5 s for each of up to five requests and skips any that are not for the
     * feedback path. It returns null on a timeout or after five other requests.
     */
    private RecordedRequest takeFeedback() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
            if (request == null || request.getPath().contains("addFeedbackWithLog")) {
                return request;
            }
        }
        return null;
    }

    @Test
    public void feedbackIsSentAndTheScreenClosesOnlyWhenAccepted() throws Exception {
        SuggestionsActivity activity = Robolectric.buildActivity(SuggestionsActivity.class).setup().get();
        // Picks the suggestion type; with text in the box the submit button becomes enabled.
        activity.detail.tvSuggestSuggestion.performClick();
        activity.detail.suggestEdit.setText("The video list is slow");
        assertTrue(activity.binding.suggestSubmitText.isEnabled());

        // The server sends the code as the string "500", and the view model reports it as the
        // Integer 500.
        feedbackAnswer = "{\"code\":\"500\"}";
        activity.binding.suggestSubmitText.performClick();
        RecordedRequest refused = takeFeedback();
        assertNotNull(refused);
        assertEquals("POST", refused.getMethod());
        // The request is a POST, but content, type and contact choice travel as URL query
        // parameters; allowContact is "0" because contact was never chosen.
        assertEquals("The video list is slow", refused.getRequestUrl().queryParameter("feedbackContent"));
        assertEquals(String.valueOf(SuggestionsActivity.TYPE_SUGGESTION), refused.getRequestUrl().queryParameter("feedbackType"));
        assertEquals("0", refused.getRequestUrl().queryParameter("allowContact"));
        await(() -> activity.viewModel.errorCode.getValue() != null);
        assertEquals(Integer.valueOf(500), activity.viewModel.errorCode.getValue());
        assertFalse(activity.isFinishing());

        // Only the code "200" makes the screen finish, so the same screen can be submitted again
        // after a refusal.
        feedbackAnswer = "{\"code\":\"200\"}";
        activity.binding.suggestSubmitText.performClick();
        assertNotNull(takeFeedback());
        await(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLargePhotoStaysOnTheDeviceAfterItsUpload() throws Exception {
        // Over 4 MiB and not a .jpg or .png, so no compressed copy is made and the photo itself is uploaded.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "holiday.heic");
        try (RandomAccessFile out = new RandomAccessFile(photo, "rw")) {
            // setLength makes a 5 MiB file without writing any data, which is enough for the size
            // check.
            out.setLength(5 * 1024 * 1024);
        }
        // The proxy answers getStaticUrl with a fixed URL and returns null for every other method.
        UploadResult uploaded = (UploadResult) Proxy.newProxyInstance(UploadResult.class.getClassLoader(),
                new Class<?>[]{UploadResult.class},
                (proxy, method, args) -> "getStaticUrl".equals(method.getName()) ? "https://static.test/holiday" : null);
        // The static bridge is shared, so the old one is kept and put back in the finally block.
        SchoolBridge before = SchoolBridgeHolder.instance;
        // uploadFile reports success at once through the callback passed as its fourth argument;
        // every call returns null.
        SchoolBridgeHolder.instance = (SchoolBridge) Proxy.newProxyInstance(SchoolBridge.class.getClassLoader(),
                new Class<?>[]{SchoolBridge.class}, (proxy, method, args) -> {
                    if ("uploadFile".equals(method.getName())) {
                        ((UploadCallback) args[3]).onSuccess(uploaded);
                    }
                    return null;
                });
        try {
            SuggestionsViewModel viewModel = new SuggestionsViewModel();
            viewModel.startImageUpload(RuntimeEnvironment.getApplication(), Collections.singletonList(
                    new VideoImageMediaItem("1", photo.getPath(), photo.length(), "image/heic")));
            // The URL list is posted when the upload ends, so the test waits for a value before
            // checking it.
            await(() -> viewModel.imageUrls.getValue() != null);

            assertEquals(Collections.singletonList("https://static.test/holiday"), viewModel.imageUrls.getValue());
            // The photo that was uploaded is still on the device after the upload.
            assertTrue(photo.exists());
        } finally {
            SchoolBridgeHolder.instance = before;
        }
    }

    @Test
    public void theImagePickerKeepsThePicksAndFolderWhenTurned() {
        ActivityController<ImagePickerActivity> controller = Robolectric.buildActivity(ImagePickerActivity.class).setup();
        MediaItem photo = new VideoImageMediaItem("screen.png", "/sdcard/Pictures/screen.png", 2048L, "image/png");
        controller.get().selection.addItem(photo);
        // Folder index 1 is a non-default choice, so keeping it after the rebuild shows the folder
        // is restored.
        controller.get().folderCollection.setCurrentSelection(1);

        // recreate() rebuilds the activity, so the picks and folder must survive through saved
        // state.
        ImagePickerActivity turned = controller.recreate().get();
        assertEquals(Collections.singletonList(photo), turned.selection.getSelectedItems());
        assertEquals(1, turned.folderCollection.getCurrentSelection());
    }
}
