package video.picker;

import android.app.Activity;
import android.content.Intent;

import com.huawei.android.klt.video.widget.imagepicker.model.MediaItem;
import com.huawei.android.klt.video.widget.imagepicker.model.VideoImagePickerMode;

import app.videopicker.VideoPicker;

import java.util.ArrayList;

/**
 * 视频选择辅助类
 */
public class MediaPickerHelper {
    /**
     * 获取媒体选择结果
     *
     * @param requestCode The request code
     * @param resultCode  The resultCode
     * @param data        The data
     * @return The list of {@link MediaItem}s, or null if nothing was selected
     */
    public ArrayList<MediaItem> getSelectedMedia(int requestCode, int resultCode, Intent data) {
        ArrayList<MediaItem> selectedMedias = null;
        // 65110 为媒体选择页的请求码
        if (requestCode == 65110 && data != null) {
            // Only the picker's request code with a non-null Intent is read; any other request
            // code leaves the result null.
            selectedMedias = data.getParcelableArrayListExtra("selectedResult");
        }
        // An empty list is folded into null, so callers only need one check for "nothing
        // selected".
        if (selectedMedias != null && selectedMedias.size() > 0) {
            return selectedMedias;
        }
        return null;
    }

    /**
     * 打开媒体选择器
     *
     * @param activity 对应的Activity {@link Activity}
     * @param pickMode 选择模式 {@link VideoImagePickerMode}
     */
    public void openPicker(Activity activity, VideoImagePickerMode pickMode) {
        // One item at most per pick, with a maximum duration of 5L passed to the builder; the mode
        // comes from the caller.
        VideoPicker.newBuilder()
            .setMaxCount(1)
            .setMaxDuration(5L)
            .setMode(pickMode)
            .start(activity);
    }
}
