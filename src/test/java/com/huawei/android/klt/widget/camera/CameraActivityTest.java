/*
 * Drives CameraActivity and KltCameraActivity under Robolectric, with camera, audio and storage
 * permissions granted in setUp before any screen is built. The picture test passes CameraOptions
 * under cameraOptions and stands in for the shutter by calling the view's capture listener with a
 * bitmap. It then reads the result code and extras the screen sets before it finishes. The
 * recording test reads KltCameraActivity's fields to check its clock text and ring value.
 */
package com.huawei.android.klt.widget.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;

import com.huawei.android.klt.widget.camera.data.CameraMode;
import com.huawei.android.klt.widget.camera.data.CameraOptions;
import com.huawei.android.klt.widget.camera.ui.CameraActivity;
import com.huawei.android.klt.widget.camera.ui.KltCameraActivity;
import com.huawei.android.klt.widget.camera.view.JCameraView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import app.common.AppHolder;
import app.host.res.StringResourceIds;

/** Taking a picture: the capture screen opens in the asked mode with its tip, and hands the saved picture back. */
@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppHolder.setApplication(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Image mode with pictureType 2 must limit the view to capture only and show the front-side ID
     * card tip.
     */
    @Test
    public void idCardPhotoIsTakenAndReturned() {
        CameraOptions options = new CameraOptions();
        options.cameraMode = CameraMode.IMAGE;
        options.pictureType = 2;
        // The saved picture must land directly in this folder, as checked below.
        options.cameraCachePath = folder.getRoot().getAbsolutePath();
        Intent intent = new Intent(app, CameraActivity.class).putExtra("cameraOptions", options);
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();

        assertEquals(JCameraView.BUTTON_STATE_ONLY_CAPTURE, activity.cameraView.features);
        assertEquals(activity.getString(StringResourceIds.host_image_picker_camera_mode_image_id_card_front_tips),
                activity.cameraView.tipView.getText().toString());

        // The screen saves the bitmap and returns its path, its 40 by 30 size and the saved file's
        // length, then finishes.
        activity.cameraView.captureListener.onPictureTaken(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));

        ShadowActivity screen = shadowOf(activity);
        assertEquals(65211, screen.getResultCode());
        Intent result = screen.getResultIntent();
        File picture = new File(result.getStringExtra("path"));
        assertTrue(picture.isFile());
        assertEquals(folder.getRoot(), picture.getParentFile());
        assertEquals(40, result.getIntExtra("width", 0));
        assertEquals(30, result.getIntExtra("height", 0));
        assertEquals(picture.length(), result.getLongExtra("size", 0));
        assertTrue(activity.isFinishing());
    }

    /**
     * Without the cameraOptions extra the screen finishes during setup.
     */
    @Test
    public void withoutOptionsTheScreenCloses() {
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class,
                new Intent(app, CameraActivity.class)).setup().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recordingClockAndRing() {
        KltCameraActivity screen = Robolectric.buildActivity(KltCameraActivity.class).setup().get();
        assertEquals(0, screen.captureMode);
        assertEquals(android.view.View.VISIBLE, screen.binding.startRecordingImage.getVisibility());
        // 600 seconds is a ten-minute limit.
        assertEquals(600, screen.maxSeconds);
        assertEquals("00:00", screen.formatTime(0));
        // formatTime takes seconds: 3725 is 1 h 2 min 5 s, yet the text is 02:05, so hours are
        // dropped and only minutes and seconds show.
        assertEquals("02:05", screen.formatTime(3725));
        screen.recordedSeconds = 30;
        // The ring value is 30 at 30 recorded seconds and 15 at 45.
        assertEquals(30, screen.getProgressValue());
        screen.recordedSeconds = 45;
        assertEquals(15, screen.getProgressValue());
    }
}
