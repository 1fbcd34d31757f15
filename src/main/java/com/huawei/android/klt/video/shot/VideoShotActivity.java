/*
 * Two sources lead to one exit: the camera view's named-bitmap callback and the picker's activity
 * result both call publish with a video path and a cover bitmap. publish saves the cover as a JPEG
 * in the video cache folder and reads the video's length. It then starts the publish page with
 * these extras and finishes. The camera view follows the activity's resume and pause.
 */
package com.huawei.android.klt.video.shot;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.video.capture.camera.CameraManager;
import com.huawei.android.klt.video.databinding.VideoActivityShotBinding;
import com.huawei.android.klt.video.publish.PublishActivity;
import com.huawei.android.klt.video.widget.imagepicker.model.MediaItem;
import com.huawei.android.klt.video.widget.imagepicker.model.VideoImagePickerMode;

import app.core.route.StringResources;
import app.util.BitmapUtils;
import app.util.StorageDirs;
import app.widget.util.ToastUtils;
import klt.video.callback.BitmapCallback;
import klt.video.media.VideoMetadataExtractor;
import video.picker.MediaPickerHelper;

import java.io.File;
import java.util.ArrayList;

/**
 * 拍摄：records a short video with the camera (VideoShotCameraView) or takes one from the album
 * (the video picker), then goes on to publish it (PublishActivity: the video, its first frame as
 * the cover and its length). isCamera "false" opens the album at once; CRATED_VIDEO_TAG is the
 * page that started the shot, handed on with the video.
 */
public class VideoShotActivity extends BaseMvvmActivity {
    public VideoActivityShotBinding binding;
    public final MediaPickerHelper mediaPicker = new MediaPickerHelper();
    public int createdTag;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VideoActivityShotBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This is 0 when the starting page sent no tag; publish hands the value on unchanged.
        createdTag = getIntent().getIntExtra("CRATED_VIDEO_TAG", 0);
        binding.titlebar.getLeftImageButton().setOnClickListener(v -> finish());
        binding.cameraView.setSaveVideoPath(StorageDirs.getVideoCacheDir(this));
        // A camera error only shows a toast and leaves the screen open, with the album button
        // still there.
        binding.cameraView.setErrorLisenter(() -> ToastUtils.makeToast(this,
            getString(StringResources.video_home_player_err)).show());
        binding.cameraView.setJCameraLisenter(new BitmapCallback() {
            @Override
            public void onBitmapReady(Bitmap bitmap) {
            }

            @Override
            public void onNamedBitmapReady(String videoPath, Bitmap cover) {
                publish(videoPath, cover);
            }
        });
        binding.photoAlbum.setOnClickListener(v -> mediaPicker.openPicker(this, VideoImagePickerMode.VIDEO));
        // Putting the literal first keeps a missing extra (null) on the camera. Only the exact
        // string "false" opens the album on arrival, over the camera screen.
        if ("false".equals(getIntent().getStringExtra("isCamera"))) {
            mediaPicker.openPicker(this, VideoImagePickerMode.VIDEO);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.cameraView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.cameraView.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<MediaItem> items = mediaPicker.getSelectedMedia(requestCode, resultCode, data);
        // Only the first pick is used, and only when its path is non-empty; its first frame from
        // CameraManager becomes the cover.
        if (items != null && !TextUtils.isEmpty(items.get(0).path)) {
            publish(items.get(0).path, CameraManager.firstFrame(items.get(0).path));
        }
    }

    /**
     * Goes on to the publish page with the video; its first frame is saved as the cover.
     */
    public final void publish(String videoPath, Bitmap cover) {
        // With no cover the path stays null, so both cover extras reach the publish page as null.
        String coverPath = null;
        if (cover != null) {
            // A millisecond timestamp in the name gives each save its own file in the video cache
            // folder, the same folder the camera records into.
            coverPath = new File(StorageDirs.getVideoCacheDir(this), "cover_" + System.currentTimeMillis() + ".jpg")
                .getAbsolutePath();
            BitmapUtils.saveBitmap(cover, coverPath);
        }
        // The extractor is released before the intent is built; only its duration field is read
        // after that.
        VideoMetadataExtractor metadata = new VideoMetadataExtractor(videoPath);
        metadata.getDurationString();
        metadata.release();
        Intent intent = new Intent(this, PublishActivity.class);
        intent.putExtra("type", "type_video");
        intent.putExtra("content_path", videoPath);
        intent.putExtra("cover_path", coverPath);
        intent.putExtra("video_first_frame_path", coverPath);
        intent.putExtra("type_video_play_duration", metadata.duration);
        intent.putExtra("CRATED_VIDEO_TAG", createdTag);
        startActivity(intent);
        // Finishing after startActivity takes this screen off the back stack, so leaving the
        // publish page does not come back here.
        finish();
    }
}
