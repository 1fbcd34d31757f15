/*
 * Launches the image picker for a single item in the chosen mode, then reads the picked media back
 * from the activity result. openPicker starts the flow, and getPickedMedia belongs in the matching
 * result callback.
 */
package knowledge.helper;

import android.app.Activity;
import android.content.Intent;

import com.huawei.android.klt.widget.imagepicker.model.ImagePickerMode;
import com.huawei.android.klt.video.widget.imagepicker.model.MediaItem;

import java.util.ArrayList;

import imagepicker.ImagePicker;

/**
 * 图库选择辅助
 */
public class ImagePickerHelper {

    public void openPicker(Activity ctx, ImagePickerMode mode) {
        ImagePicker.newBuilder()
                .setMaxCount(1) // 设置可选最大数量为1
                .setMaxSize(5L)
                .setMode(mode) // 设置选择模式
                .start(ctx);
    }

    @SuppressWarnings("unchecked")
    public ArrayList<MediaItem> getPickedMedia(int requestCode, int resultCode, Intent data) {
        ArrayList<MediaItem> mediaItems = null;

        // Only request code 65110 with non-null data is read. resultCode is not checked.
        if (requestCode == 65110 && data != null) {
            mediaItems = data.getParcelableArrayListExtra("selectedResult");
        }

        // An empty list is returned as null, so callers need only a null test.
        if (mediaItems != null && mediaItems.size() > 0) {
            return mediaItems;
        }

        return null;
    }
}
