/*
 * Shows the first image from the shared crop configuration in a crop view, scaled down to the
 * screen size and rotated by its stored orientation, then hands the cropped file back to the
 * caller. onCreate reads the output size, circle flag, focus shape and image list from the
 * configuration singleton. It wires the back and cancel buttons to finish with result 0 and the
 * confirm button to ask the crop view to save. The crop view reports back through onBitmapSaved,
 * which returns result 1004 with the updated list under "extra_result_items", and onDestroy
 * releases the decoded bitmap.
 */
package com.huawei.android.klt.knowledge.widget.imagecrop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;
import image.crop.ImageCropConfig;
import app.util.BitmapUtils;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.widget.titilebar.widget.CommonTitleBar;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 图片裁剪页面
 *
 */

public class ImageCropActivity extends ImageBaseActivity implements View.OnClickListener, CropImageView.OnBitmapSaveCompleteListener {

    public CommonTitleBar titleBar;
    public TextView cancelText;
    public TextView sureText;

    public ArrayList<ImageItem> imageItems;
    public ImageCropConfig cropConfig;

    public Bitmap sourceBitmap;
    public CropImageView cropImageView;
    public int outputWidth;
    public int outputHeight;
    public boolean circleCrop;

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onBitmapSaved(File file) {
        // The first item is the image that was cropped. It is removed and the new item is
        // appended, so a one-image list comes back holding only the cropped file.
        imageItems.remove(0);
        ImageItem imageItem = new ImageItem();
        try {
            // If getCanonicalPath throws, the activity finishes without calling setResult, so the
            // caller gets Android's default cancelled result.
            imageItem.path = file.getCanonicalPath();
        } catch (IOException e) {
            LogTool.i(this.getClass().getSimpleName(), e.getMessage());
            this.finish();
            return;
        }
        imageItems.add(imageItem);
        Intent intent = new Intent();
        intent.putExtra("extra_result_items", imageItems);
        // Code 1004 lets the caller tell a finished crop apart from result 0, which both cancel
        // paths set.
        this.setResult(1004, intent);
        this.finish();
    }

    @Override
    public void onBitmapSaveFailed(File bitmapFile) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(KnowledgeLayouts.knowledge_activity_image_crop);

        cropConfig = ImageCropConfig.getInstance();
        //初始化控件
        titleBar = findViewById(ResourceIds.titlebar);
        cancelText = findViewById(ResourceIds.tv_cancel);
        sureText = findViewById(ResourceIds.tv_sure);
        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageCropActivity.this.setResult(0);
                ImageCropActivity.this.finish();
            }
        });

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageCropActivity.this.setResult(0);
                ImageCropActivity.this.finish();
            }
        });

        sureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reads cropImageView and the output fields only when tapped. By then
                // onCreate has assigned them further down, and the result arrives through
                // onBitmapSaved or onBitmapSaveFailed.
                cropImageView.saveCroppedBitmap(cropConfig.buildCropParams(ImageCropActivity.this), outputWidth, outputHeight, circleCrop);
            }
        });

        cropImageView = findViewById(ResourceIds.cv_crop_image);
        cropImageView.setOnBitmapSaveCompleteListener(this);

        outputWidth = cropConfig.getWidth();
        outputHeight = cropConfig.getHeight();
        circleCrop = cropConfig.isCircle();
        imageItems = cropConfig.getImageItems();
        // With no image there is nothing to crop, so the activity finishes before any decoding.
        if (imageItems == null || imageItems.size() == 0) {
            this.finish();
            return;
        }
        String path = imageItems.get(0).path;

        cropImageView.setFocusStyle(cropConfig.getFocusStyle());
        cropImageView.setFocusWidth(cropConfig.getFocusWidth());
        cropImageView.setFocusHeight(cropConfig.getFocusHeight());
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode with inJustDecodeBounds only fills outWidth and outHeight without
        // allocating pixels, so the sample size can be chosen before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        options.inSampleSize = calculateSampleSize(options, metrics.widthPixels, metrics.heightPixels);
        options.inJustDecodeBounds = false;
        sourceBitmap = BitmapFactory.decodeFile(path, options);
        cropImageView.setImageBitmap(cropImageView.rotateBitmap(sourceBitmap, BitmapUtils.getImageDegree(path)));
    }

    /**
     * Returns 1 when the image already fits the requested size. Otherwise it divides the longer
     * side by the matching limit using integer division. For example, a 4000x3000 image with
     * limits 1080x2340 takes the width branch and gives 4000/1080 = 3.
     */
    public int calculateSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int width = options.outWidth;
        int height = options.outHeight;
        if (height <= reqHeight && width <= reqWidth) {
            return 1;
        } else {
            if (width > height) {
                return width / reqWidth;
            } else {
                return height / reqHeight;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the crop view's reference to this activity as its save listener.
        cropImageView.setOnBitmapSaveCompleteListener(null);
        // The null check covers an early finish in onCreate, where no bitmap was ever decoded.
        // Recycling frees the pixel memory held by the downsampled image.
        if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
            sourceBitmap.recycle();
            sourceBitmap = null;
        }
    }

}
