/*
 * Crops the first selected image and returns it to the caller. When that item also has a video
 * path, a trim task extracts frames in the background and posts each one to the handler as a
 * message with what 0; the frame is then appended to the thumbnail strip, and tapping a thumbnail
 * loads that frame into the crop view. Confirming saves the cropped bitmap through CropImageView.
 * The completion callback then puts the saved file in place of the first item and returns the list
 * with result code 1004. onCreate depends on its call order, because each step uses fields set by
 * the earlier ones.
 */
package com.huawei.android.klt.video.widget.imagecrop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.video.widget.dialog.adapter.VideoEditInfo;
import com.huawei.android.klt.widget.custom.ShapeRelativeLayout;
import com.huawei.android.klt.widget.titilebar.widget.CommonTitleBar;

import app.analytics.EventTracker2;
import app.util.BitmapUtils;
import app.util.DensityUtils;
import app.util.StringUtils;
import app.util.ViewUtils2;
import app.shared.android.base.video.ColorIds;
import app.core.route.DrawableIds;
import app.core.route.LayoutIds;
import app.core.route.ResourceIds;
import app.shared.android.base.video.editor.picker.CropConfig;
import klt.video.media.VideoMetadataExtractor;
import app.shared.android.base.video.editor.trim.VideoTrimTask;
import app.shared.android.base.video.editor.trim.VideoTrimUtils;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ImageCropActivity extends ImageBaseActivity implements View.OnClickListener,
    CropImageView.OnBitmapSaveCompleteListener {

    private static final String TAG = "ImageCropActivity";

    public TextView tvCrop;
    public TextView tvCancel;
    public CropImageView cropImageView;
    public CropConfig config;
    public CommonTitleBar titleBar;
    public RecyclerView thumbRecyclerView;
    public RelativeLayout bottomLayout;
    public ShapeRelativeLayout thumbLayout;
    public ImageView closeButton;
    public ImageView radioButton;

    public ArrayList<ImageItem> selectedItems;
    public Bitmap bitmap;
    public int outputWidth;
    public int outputHeight;
    public boolean cropCircle;
    public int screenHeight;
    public VideoMetadataExtractor videoInfo;
    /**
     * The handler is created with the activity so that frame messages can be delivered as soon as
     * the trim task starts.
     */
    public final ActivityHandler handler = new ActivityHandler(this);
    public CropTrimVideoAdapter thumbAdapter;
    public VideoTrimTask trimTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.video_activity_image_crop);
        initViews();

        // Output size and circle flag are read once and reused on every save.
        outputWidth = config.getOutputWidth();
        outputHeight = config.getOutputHeight();
        cropCircle = config.isCropCircle();

        selectedItems = config.getSelectedItems();
        // With nothing selected the activity closes without a result; the return skips the later
        // steps, which all index item 0.
        if (selectedItems == null || selectedItems.size() == 0) {
            finish();
            return;
        }

        // Must run before startVideoTrim, since it creates videoInfo, which supplies the duration.
        String videoPath = initVideo();

        initThumbList();

        startVideoTrim(videoPath);

        // Runs last because it attaches a listener to thumbAdapter, which initThumbList creates.
        initListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cropImageView.setOnBitmapSaveCompleteListener(null);
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
        if (videoInfo != null) {
            videoInfo.release();
        }
        if (trimTask != null) {
            trimTask.cancel();
        }
        // Drops any pending frame messages so none reach the adapter after destruction.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventTracker2.getInstance().trackPageExit("1005", "ImageCropActivity", null);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventTracker2.getInstance().trackPage("1005", "ImageCropActivity");
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onBitmapSaveComplete(File file) {
        // The cropped source is removed from index 0 and the result is appended, so with several
        // selected items the cropped one ends up last and carries only a path.
        selectedItems.remove(0);
        ImageItem item = new ImageItem();
        try {
            item.path = file.getCanonicalPath();
        } catch (IOException e) {
            // If the canonical path cannot be resolved, the activity closes without setting a
            // result.
            LogTool.i(TAG, e.getMessage());
            finish();
            return;
        }
        selectedItems.add(item);

        Intent intent = new Intent();
        intent.putExtra("extra_result_items", selectedItems);
        setResult(1004, intent);
        finish();
    }

    @Override
    public void onBitmapSaveError(File file) {
    }

    /**
     * Uses the ratio of the longer side to its requested bound, truncated, or 1 when the image
     * already fits. Example: 4000x3000 against 1080x2340 gives 4000/1080 = 3; 3000x4000 against
     * the same bounds gives 4000/2340 = 1.
     */
    public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            if (width > height) {
                inSampleSize = width / reqWidth;
            } else {
                inSampleSize = height / reqHeight;
            }
        }
        return inSampleSize;
    }

    /**
     * Without a video path the thumbnail strip is hidden and the title bar and bottom buttons are
     * shown instead. The extractor is still created, and the path is returned for startVideoTrim.
     */
    public final String initVideo() {
        String path = selectedItems.get(0).path;
        String videoPath = selectedItems.get(0).videoPath;
        if (StringUtils.isEmpty(videoPath)) {
            thumbLayout.setVisibility(View.GONE);
            titleBar.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
        }
        videoInfo = new VideoMetadataExtractor(videoPath);
        // 设置矩形显示样式
        cropImageView.setFocusStyle(config.getFocusStyle());
        // 设置裁剪框宽度
        cropImageView.setFocusWidth(config.getFocusWidth());
        // 设置裁剪框高度
        cropImageView.setFocusHeight(config.getFocusHeight());

        // The image path, not the video path, is what is displayed for cropping.
        loadBitmap(path);
        return videoPath;
    }

    public final void initThumbList() {
        thumbRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // The adapter thumbnails are 86dp wide, which is independent of the thumbnail width passed
        // to the trim task.
        thumbAdapter = new CropTrimVideoAdapter(this, DensityUtils.dpToPx(86.0F));
        thumbRecyclerView.setAdapter(thumbAdapter);
    }

    public final void loadBitmap(String path) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode only fills in the dimensions; the second decodes the pixels,
        // downsampled so the image fits the screen size.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        DisplayMetrics metric = getResources().getDisplayMetrics();
        options.inSampleSize = calculateInSampleSize(options, metric.widthPixels, metric.heightPixels);
        options.inJustDecodeBounds = false;
        bitmap = BitmapFactory.decodeFile(path, options);
        // The EXIF rotation is applied so that the image is shown upright before cropping.
        cropImageView.setImageBitmap(cropImageView.rotateBitmap(bitmap, BitmapUtils.getExifRotation(path)));
    }

    public final void startVideoTrim(String videoPath) {
        String trimDir = VideoTrimUtils.getTrimDir(this);
        // screenHeight comes from the display metrics, and each thumbnail is a tenth of it wide.
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        // For example, a 2340 px tall display gives a thumbnail width of 234.
        int thumbWidth = screenHeight / 10;
        int spaceWidth = DensityUtils.dpToPx(52.0F);
        // Nothing is extracted when there is no trim directory or no duration, so the strip stays
        // empty.
        if (!TextUtils.isEmpty(trimDir)) {
            if (videoInfo != null && null != videoInfo.getDurationString()) {
                // The duration string is parsed as milliseconds, converted to seconds and back,
                // and throws if it is not numeric.
                float v = Long.parseLong(videoInfo.getDurationString()) / 1000F;
                long durationMs = (long) (v * 1000);
                // The task covers the whole video from 0 to durationMs and posts its frames to
                // handler.
                trimTask = new VideoTrimTask(thumbWidth,
                    spaceWidth,
                    handler,
                    videoPath,
                    trimDir,
                    0L,
                    durationMs,
                    10);
                trimTask.start();
            }
        }
    }

    public final void initListeners() {
        closeButton.setOnClickListener(this::onCloseClick);
        thumbAdapter.setListener(this::onThumbPathSelected);
        tvCrop.setOnClickListener(this::onSureClick);
        tvCancel.setOnClickListener(this::onCancelClick);
        titleBar.getLeftImageButton().setOnClickListener(this::onBackClick);
        radioButton.setOnClickListener(this::onRadioClick);
    }

    private void onCancelClick(View view) {
        finish();
    }

    /**
     * Both the confirm and the radio button start the same save, and its outcome arrives in
     * onBitmapSaveComplete.
     */
    private void onSureClick(View view) {
        cropImageView.saveCroppedBitmap(config.getSaveDir(this), outputWidth, outputHeight, cropCircle, false);
    }

    private void onRadioClick(View view) {
        cropImageView.saveCroppedBitmap(config.getSaveDir(this), outputWidth, outputHeight, cropCircle, false);
    }

    private void onCloseClick(View view) {
        finish();
    }


    private void onBackClick(View view) {
        finish();
    }

    /**
     * The chosen frame replaces the bitmap shown in the crop view.
     */
    private void onThumbPathSelected(String path) {
        loadBitmap(path);
    }

    public final void initViews() {
        // config must be set here, because onCreate reads from it right after this method returns.
        config = CropConfig.getInstance();
        tvCrop = findViewById(ResourceIds.tv_sure);
        tvCancel = findViewById(ResourceIds.tv_cancel);
        thumbRecyclerView = findViewById(ResourceIds.thumbRecyclerView);
        thumbLayout = findViewById(ResourceIds.thumbLayout);
        bottomLayout = findViewById(ResourceIds.rl_bottom_layout);

        closeButton = findViewById(ResourceIds.ivEditClose);
        radioButton = findViewById(ResourceIds.ivEditRadio);

        Drawable closeDrawable = ViewUtils2.getTintedDrawable(DrawableIds.common_close_line, ColorIds.host_white);
        Drawable radioDrawable = ViewUtils2.getTintedDrawable(DrawableIds.common_radio_line, ColorIds.host_white);

        closeButton.setImageDrawable(closeDrawable);
        radioButton.setImageDrawable(radioDrawable);

        cropImageView = findViewById(ResourceIds.cv_crop_image);
        cropImageView.setOnBitmapSaveCompleteListener(this);

        titleBar = findViewById(ResourceIds.titlebar);
    }

    /**
     * The class is static and holds the activity through a weak reference, so queued frame
     * messages do not keep a destroyed activity alive.
     */
    public static class ActivityHandler extends Handler {

        public final WeakReference<ImageCropActivity> activityRef;

        public ActivityHandler(ImageCropActivity activity) {
            super();
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            ImageCropActivity activity = activityRef.get();
            // The activity is already gone, so the frame is dropped.
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                // what 0 carries a VideoEditInfo frame, and every other code is ignored.
                case 0:
                    if (activity.thumbAdapter != null) {
                        VideoEditInfo info = (VideoEditInfo) msg.obj;
                        activity.thumbAdapter.addItem(info);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
