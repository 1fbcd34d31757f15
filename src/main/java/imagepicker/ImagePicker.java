/*
 * Collects picker settings through chained setters and launches the picture picker screen for a
 * result. Settings land in two places: fields of the PickerConfig obtained when the Builder is
 * made, and extras on one Intent that the Builder reuses. Every start method goes through
 * buildIntent, which points that Intent at ImagePickerActivity in the running app's package; this
 * code does not put the config into the Intent. Setters can be called in any order before
 * starting, and a later call overwrites an earlier value.
 */
package imagepicker;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.huawei.android.klt.video.widget.imagepicker.model.VideoImagePickerMode;
import com.huawei.android.klt.widget.imagepicker.model.ImagePickerMode;

import app.common.SystemUtil;
import app.videopicker.selection.PickerConfig;

public class ImagePicker {

    public static class Builder {
        /**
         * Both fields are public and written by every setter, so a caller may also edit them
         * directly before starting.
         */
        public PickerConfig config;
        public Intent intent;

        public Builder() {
            this.config = PickerConfig.obtain();
            // A picture picker: pictures, unless the caller asks for videos (the shared config's
            // own default is the video picker's).
            this.config.mode = VideoImagePickerMode.IMAGE;
            this.intent = new Intent();
        }

        /**
         * Targets the same Intent on each call, so extras set earlier stay on it and a second
         * start sends them again.
         */
        public final Intent buildIntent() {
            this.intent.setClassName(SystemUtil.getAppPackageName(), "com.huawei.android.klt.widget.imagepicker.ui.ImagePickerActivity");
            return this.intent;
        }

        public Builder setMaxSize(long size) {
            this.config.minVideoDuration = size;
            return this;
        }

        public Builder setMode(ImagePickerMode imagePickerMode) {
            // Maps across the two enum types by constant name; Enum.valueOf throws
            // IllegalArgumentException if VideoImagePickerMode has no constant of the same name.
            this.config.mode = VideoImagePickerMode.valueOf(imagePickerMode.name());
            return this;
        }

        /**
         * Same effect as maxCount; both write config.maxCount.
         */
        public Builder setMaxCount(int count) {
            this.config.maxCount = count;
            return this;
        }

        public Builder showCamera(boolean show) {
            this.config.openCamera = show;
            return this;
        }

        public Builder singleSelect(boolean single) {
            this.config.singleChoice = single;
            return this;
        }

        /**
         * Videos show beside the pictures, or pictures only.
         */
        public Builder showVideo(boolean show) {
            this.config.mode = show ? VideoImagePickerMode.ALL : VideoImagePickerMode.IMAGE;
            return this;
        }

        public Builder maxCount(int count) {
            this.config.maxCount = count;
            return this;
        }

        /**
         * The picker screen reads these from its intent: GIFs shown, the picture's output size and
         * the crop frame (setting one turns cropping on).
         */
        public Builder showGif(boolean show) {
            this.intent.putExtra("show_gif", show);
            return this;
        }

        public Builder width(int width) {
            this.intent.putExtra("output_width", width);
            return this;
        }

        public Builder height(int height) {
            this.intent.putExtra("output_height", height);
            return this;
        }

        public Builder cropWidth(int width) {
            this.config.cropEnabled = true;
            this.intent.putExtra("crop_width", width);
            return this;
        }

        public Builder cropHeight(int height) {
            this.config.cropEnabled = true;
            this.intent.putExtra("crop_height", height);
            return this;
        }

        public void start(@NonNull Activity activity, int requestCode) {
            startForResult(activity, requestCode);
        }

        public void start(@NonNull Activity activity) {
            // Without a request code, 65110 is used, so onActivityResult must match that value to
            // read the result.
            startForResult(activity, 65110);
        }

        public void startForResult(@NonNull Activity activity, int requestCode) {
            activity.startActivityForResult(buildIntent(), requestCode);
        }

        /**
         * The result comes back to the fragment's onActivityResult rather than only to its
         * activity's.
         */
        public void startForResultFromFragment(@NonNull Fragment fragment, int requestCode) {
            fragment.startActivityForResult(buildIntent(), requestCode);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }
}
