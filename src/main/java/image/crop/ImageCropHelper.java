/*
 * Launches a single-image crop screen and reads back its result. startCrop puts the crop size and
 * the one selected image into the shared ImageCropConfig instance, then starts ImageCropActivity
 * with request code 1002. The caller's onActivityResult arguments then go to getResultItems, which
 * accepts only that request code.
 */
package image.crop;

import android.app.Activity;
import android.content.Intent;
import android.util.TypedValue;

import com.huawei.android.klt.knowledge.widget.imagecrop.ImageCropActivity;
import com.huawei.android.klt.knowledge.widget.imagecrop.ImageItem;

import java.util.ArrayList;

/**
 * 方便裁剪
 **/
public class ImageCropHelper {

    /**
     * 获取裁剪集合
     */
    public static ArrayList<ImageItem> getResultItems(int requestCode, int resultCode, Intent data) {
        // The result is null unless resultCode is 1004, requestCode is 1002, data is present and
        // the extra holds at least one item. The extra is cast to a list of ImageItem without a
        // check.
        ArrayList<ImageItem> images = null;
        if (resultCode == 1004 && requestCode == 1002) {
            if (data != null) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            }
        }
        //选择正确
        if (images != null && images.size() > 0) {
            return images;
        }
        //失败返回空
        return null;
    }

    /**
     * 根据路径，跳转裁剪
     */
    public static void startCrop(Activity context, String path, int width, int height) {
        ImageItem imageItem = new ImageItem();
        imageItem.path = path;
        //属性设置
        ImageCropConfig config = ImageCropConfig.getInstance();
        // Dip values become pixels for the current screen and are truncated to int. For example,
        // 100 at density 3.0 gives 300. Crop and output sizes get the same numbers.
        int dpWidth = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, context.getResources().getDisplayMetrics()));
        int dpHeight = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, context.getResources().getDisplayMetrics()));
        config.setCropWidth(dpWidth);
        config.setCropHeight(dpHeight);
        config.setOutputWidth(dpWidth);
        config.setOutputHeight(dpHeight);
        // Clearing first leaves this image as the only selected item, at index 0.
        config.clearSelectedItems();
        config.addSelectedItem(0, imageItem, true);
        //打开裁剪页面
        Intent intent = new Intent(context, ImageCropActivity.class);
        context.startActivityForResult(intent, 1002);
    }

}
