/*
 * Shows a photo whose path arrives in the "photoPath" intent extra inside a draggable, zoomable
 * CameraImageView under a circular MaskImageView, and returns a capture of that area. onCreate
 * binds the views and then loads the photo. A file over the size limit is rejected with a warning
 * toast. Otherwise it is decoded with downsampling, rotated by its EXIF orientation and handed to
 * the image view, and the media scanner is notified. The select button saves a capture of the
 * display area to the cache directory and returns its path as the activity result, while cancel
 * just finishes. The decoded bitmap stays in photoBitmap so onDestroy can recycle it.
 */
package com.huawei.android.klt.widget.imagecrop;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.huawei.android.klt.core.base.BaseActivity;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.widget.custom.Prompt;
import com.huawei.android.klt.widget.imagecrop.view.CameraImageView;
import com.huawei.android.klt.widget.imagecrop.view.MaskImageView;

import app.host.res.ViewIds;
import app.host.res.LayoutRes;
import app.host.res.StringResourceIds;
import com.huawei.android.klt.widget.media.bitmap.BitmapSaver;
import app.widget.util.ToastUtils;
import app.screenshot.ScreenshotUtils;
import app.util.StringUtils;
import app.common.SystemUtil;

import java.io.File;
import java.io.IOException;

/**
 * 截屏视图
 */
public class ScreenShotActivity extends BaseActivity implements View.OnClickListener {
    public CameraImageView cameraImageView;
    public MaskImageView maskImageView;
    public LinearLayout displayView;
    /**
     * Downsampled decode before EXIF rotation, kept so onDestroy can recycle it.
     */
    public Bitmap photoBitmap;

    /**
     * Source file path from the intent; cleared once the photo has been loaded.
     */
    public String photoPath;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.host_screen_shot_activity);
        photoPath = getIntent().getStringExtra("photoPath");
        // Views must be bound before loading, since loading reads displayView's size and sets
        // cameraImageView's bitmap.
        bindViews();
        loadPhotoIfValid();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 横竖屏切换时，保证图片的放置位置符合预期
        cameraImageView.reset();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (null != photoBitmap && !photoBitmap.isRecycled()) {
                // The view lets go of the bitmap before it is recycled, so it does not draw a
                // recycled bitmap.
                cameraImageView.setImageBitmap(null);
                photoBitmap.recycle();
                photoBitmap = null;
            }
            cameraImageView = null;
        } catch (Exception e) {
            LogTool.errorFromThrowable(e);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.cancel_btn) {
            finish();
        } else if (id == ViewIds.select_photo) {
            // saveCroppedPhoto sets the result intent, and that has to happen before finish() for
            // the caller to receive the saved path.
            saveCroppedPhoto();
            finish();
        }
    }

    /**
     * 校验图片大小并加载图片
     */
    public final void loadPhotoIfValid() {
        if (!TextUtils.isEmpty(photoPath)) {
            // The limit is 10485760, that is 10 × 1024 × 1024. An oversized file closes the
            // activity without being decoded.
            boolean isTooLarge = BitmapSaver.exceedsSize(photoPath, 10485760L);
            if (isTooLarge) {
                ToastUtils.makeToastWithPrompt(SystemUtil.getAppContext(),
                    getString(StringResourceIds.host_file_is_too_large), Prompt.WARNING).show();
                finish();
                return;
            }
            // Reached from onCreate before the first layout pass, so displayView still reports a 0
            // × 0 size and decodeSampledPhoto uses its default sampling.
            decodeSampledPhoto();
            notifyGallery();
            // Clearing the path makes any later call do nothing.
            photoPath = null;
        }
    }

    /**
     * 读取该图片的旋转角度
     */
    public final int readExifRotation(String filePath) {
        // Stays 0 for normal, unknown or mirrored orientations and when the file cannot be read,
        // so the photo is then shown unrotated.
        int degree = 0;
        try {
            ExifInterface exif = new ExifInterface(filePath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            LogTool.errorFromThrowable(e);
        }
        return degree;
    }

    /**
     * 获取显示框的大小，根据大小生成合适大小的图片
     */
    public final void decodeSampledPhoto() {
        // Both are 0 until displayView has been laid out.
        int targetW = displayView.getWidth();
        int targetH = displayView.getHeight();

        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        bmOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photoPath, bmOptions);
        int photoW = bmOptions.outWidth;
        int photoH = bmOptions.outHeight;
        LogTool.infoWithTag("ScreenShotActivity", String.format("targetW,targetH=(%s,%s) photoW,photoH=(%s,%s)",
            targetW, targetH, photoW, photoH));

        // Determine how much to scale down the image
        int scaleFactor = 1;
        // When both sizes are 0, scaleFactor stays 1, which gives inSampleSize 2 below.
        if (targetW > 0 || targetH > 0) {
            if (targetW < 480) {
                // Small display takes the smaller ratio. For example, a 4000 × 3000 photo in a 400
                // × 400 view gives min(10, 7) = 7, and inSampleSize becomes 14.
                scaleFactor = Math.min(photoW / targetW, photoH / targetH);
            } else {
                // Large display takes the larger ratio, doubled. For example, a 4000 × 3000 photo
                // in a 1080 × 1500 view gives max(3, 2) × 2 = 6, and inSampleSize becomes 12.
                scaleFactor = Math.max(photoW / targetW, photoH / targetH);
                scaleFactor = scaleFactor * 2;
            }
        }

        // Decode the image file into a Bitmap sized to fill the view
        bmOptions.inJustDecodeBounds = false;
        // The factor is doubled once more. BitmapFactory rounds inSampleSize down to a power of
        // two, so 12 decodes at 1/8 of each side and 2 at 1/2.
        bmOptions.inSampleSize = scaleFactor * 2;
        bmOptions.inPurgeable = true;

        // Yields null if the file cannot be decoded; rotateBitmap passes null straight through.
        photoBitmap = BitmapFactory.decodeFile(photoPath, bmOptions);

        // Read image exif rotation
        int rotation = readExifRotation(photoPath);

        // The view receives the rotated result, while photoBitmap still refers to the unrotated
        // decode.
        Bitmap bitmap = rotateBitmap(rotation, photoBitmap);
        cameraImageView.setImageBitmap(bitmap);
    }

    /**
     * 保存已裁切的图片
     */
    public final void saveCroppedPhoto() {
        // Names the cache file after the current time in milliseconds.
        String croppedPhotoPath = getCacheDir() + "/" + System.currentTimeMillis() + ".jpg";

        ScreenshotUtils.captureAndSaveView(displayView, maskImageView, croppedPhotoPath);
        Intent intent = new Intent();
        // The caller reads the cropped file path from the "savePhotoPath" extra.
        intent.putExtra("savePhotoPath", croppedPhotoPath);
        setResult(RESULT_OK, intent);
    }

    /**
     * 旋转图片
     */
    public final Bitmap rotateBitmap(int rotateDegree, Bitmap originBitmap) {
        if (originBitmap == null) {
            return originBitmap;
        }
        Matrix m = new Matrix();
        m.postRotate(rotateDegree);
        // Rotates about the origin. createBitmap sizes the result to the rotated bounds, so 90 or
        // 270 degrees turns a 4000 × 3000 bitmap into 3000 × 4000, and filter=true smooths the
        // resampling.
        return Bitmap.createBitmap(originBitmap, 0, 0, originBitmap.getWidth(), originBitmap.getHeight(), m, true);
    }

    /**
     * 刷新相册
     */
    public final void notifyGallery() {
        // Line breaks are stripped from the path before building the File that is handed to the
        // media scan.
        File photoFile = new File(StringUtils.removeLineBreaks(photoPath));
        SystemUtil.notifyMediaScan(this, photoFile, false);
    }

    public final void bindViews() {
        displayView = findViewById(ViewIds.dispalyView);

        cameraImageView = findViewById(ViewIds.displayImageView);
        maskImageView = findViewById(ViewIds.maskImageView);
        // The image view reads the mask's size and circle radius when it fits the photo.
        cameraImageView.setMaskImageView(maskImageView);
        Button cancelBtn = findViewById(ViewIds.cancel_btn);
        Button selectBtn = findViewById(ViewIds.select_photo);
        cancelBtn.setOnClickListener(this);
        selectBtn.setOnClickListener(this);
    }
}
