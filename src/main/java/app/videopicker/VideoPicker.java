/*
 * Configures and launches the media picker screen. Creating a Builder resets the shared
 * PickerConfig instance, and each setter writes into that instance rather than into the Intent.
 * start or startForResult then launches an explicit Intent at the picker activity, so the settings
 * reach the picker only through the shared configuration.
 */
package app.videopicker;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.huawei.android.klt.video.widget.imagepicker.model.VideoImagePickerMode;

import app.common.SystemUtil;
import app.videopicker.selection.PickerConfig;

/**
 * 视频多选选择器构建使用类
 */
public class VideoPicker {

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * 视频多选选择器 构造器
     */
    public static class Builder {
        /**
         * obtain() resets and returns the process-wide PickerConfig, so a new Builder discards
         * settings left by any earlier builder.
         */
        public PickerConfig config = PickerConfig.obtain();

        public Intent intent = new Intent();

        public final Intent buildIntent() {
            // The activity is targeted by class name inside the app's own package, and no extras
            // are added to the Intent.
            intent.setClassName(SystemUtil.getAppPackageName(), "com.huawei.android.klt.video.widget.imagepicker.ui.VideoImagePickerActivity");
            return intent;
        }

        public Builder setMode(VideoImagePickerMode mode) {
            config.mode = mode;
            return this;
        }

        public Builder setMaxCount(int maxCount) {
            config.maxCount = maxCount;
            return this;
        }

        public Builder setMaxDuration(long maxVideoDuration) {
            config.maxVideoDuration = maxVideoDuration;
            return this;
        }

        public Builder setMinDuration(long minVideoDuration) {
            config.minVideoDuration = minVideoDuration;
            return this;
        }

        public void start(@NonNull Activity activity) {
            // Uses the fixed request code 65110, so callers of start must match results in
            // onActivityResult against that value.
            startForResult(activity, 65110);
        }

        public void startForResult(@NonNull Activity activity, int requestCode){
            Intent intent = this.buildIntent();
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
