package imagepicker;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.huawei.android.klt.video.widget.imagepicker.model.VideoImagePickerMode;
import com.huawei.android.klt.widget.imagepicker.model.ImagePickerMode;

import app.common.SystemUtil;
import app.videopicker.selection.PickerConfig;

/**
 * Builds the explicit Intent that opens the picker screen and carries the selection settings in
 * PickerConfig.
 */
public class ImagePicker {

    public static class Builder {
        public PickerConfig config;
        public Intent intent;

        public Builder() {
            this.config = PickerConfig.obtain();
            this.intent = new Intent();
        }

        public final Intent buildIntent() {
            Intent intent = this.intent;
            // The target class is addressed by name inside this app's own package, so the activity
            // must be declared in the same app.
            intent.setClassName(SystemUtil.getAppPackageName(), "com.huawei.android.klt.widget.imagepicker.ui.ImagePickerActivity");
            return this.intent;
        }

        /**
         * This stores the size in minVideoDuration, not in a size field, so callers reading the
         * config must look there.
         */
        public Builder setMaxSize(long size) {
            this.config.minVideoDuration = size;
            return this;
        }

        public Builder setMode(ImagePickerMode imagePickerMode) {
            this.config.mode = VideoImagePickerMode.valueOf(imagePickerMode.name());
            return this;
        }

        public Builder setMaxCount(int count) {
            this.config.maxCount = count;
            return this;
        }

        /**
         * Fixed request code 65110; callers of start must match it in onActivityResult.
         */
        public void start(@NonNull Activity activity) {
            startForResult(activity, 65110);
        }

        public void startForResult(@NonNull Activity activity, int requestCode) {
            activity.startActivityForResult(buildIntent(), requestCode);
        }

        /**
         * The result is delivered to the fragment's onActivityResult, not to the host activity's.
         */
        public void startForResultFromFragment(@NonNull Fragment fragment, int requestCode) {
            fragment.startActivityForResult(buildIntent(), requestCode);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }
}
