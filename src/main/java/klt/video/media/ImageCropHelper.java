/*
 * Launches the crop screen for a still image or for a video's image, and reads back the cropped
 * items. Both start methods convert the requested dp size to pixels and write it into the shared
 * CropConfig instance. They then queue the item and start ImageCropActivity with request code
 * 1002, the code that getCroppedImages expects in the result.
 */
package klt.video.media;

import android.app.Activity;
import android.content.Intent;
import android.util.TypedValue;

import com.huawei.android.klt.video.widget.imagecrop.ImageCropActivity;
import app.shared.android.base.video.editor.picker.CropConfig;
import com.huawei.android.klt.video.widget.imagecrop.ImageItem;

import java.util.ArrayList;

/**
 * @description 图片裁剪
 */
public class ImageCropHelper {

    /**
     * 图片裁剪结果获取
     */
    public static ArrayList<ImageItem> getCroppedImages(int requestCode, int resultCode, Intent data) {
        ArrayList<ImageItem> croppedImages = null;
        // Only request code 1002 with result code 1004 and non-null data is read; anything else
        // yields null.
        if (resultCode == 1004 && requestCode == 1002 && data != null) {
            croppedImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
        }
        // An empty list is also reported as null, so callers only need a null check.
        if (croppedImages != null && croppedImages.size() > 0) {
            return croppedImages;
        }
        return null;
    }

    public static void startImageCrop(Activity activity, String imagePath, int cropWidth, int cropHeight) {
        ImageItem item = new ImageItem();
        item.path = imagePath;
        CropConfig imagePicker = CropConfig.getInstance();
        // Converts dp to pixels and truncates the result: 100 dp at density 2.75 gives 275 px, and
        // 33 dp gives 90.75, which becomes 90.
        int px_W = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cropWidth, activity.getResources().getDisplayMetrics());
        int px_H = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cropHeight, activity.getResources().getDisplayMetrics());
        // The crop box and the output image get the same pixel size.
        imagePicker.setCropWidth(px_W);
        imagePicker.setCropHeight(px_H);
        imagePicker.setOutputWidth(px_W);
        imagePicker.setOutputHeight(px_H);
        // build() runs before the item is added at index 0. The Intent carries no extras; all crop
        // input lives in the shared CropConfig.
        imagePicker.build();
        imagePicker.addItem(0, item, true);
        Intent intent = new Intent(activity, ImageCropActivity.class);
        activity.startActivityForResult(intent, 1002);
    }


    public static void startVideoCrop(Activity activity, String imagePath, String videoPath, int cropWidth, int cropHeight) {
        ImageItem item = new ImageItem();
        item.path = imagePath;
        // Follows the same flow as startImageCrop, except that the item also carries the video
        // path alongside the image path.
        item.videoPath = videoPath;
        CropConfig imagePicker = CropConfig.getInstance();
        int px_W = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cropWidth, activity.getResources().getDisplayMetrics());
        int px_H = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cropHeight, activity.getResources().getDisplayMetrics());
        imagePicker.setCropWidth(px_W);
        imagePicker.setCropHeight(px_H);
        imagePicker.setOutputWidth(px_W);
        imagePicker.setOutputHeight(px_H);
        imagePicker.build();
        imagePicker.addItem(0, item, true);
        Intent intent = new Intent(activity, ImageCropActivity.class);
        activity.startActivityForResult(intent, 1002);
    }

}
