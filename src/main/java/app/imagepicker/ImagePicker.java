/*
 * Configures and launches the image-picking grid screen. create() returns a builder whose
 * constructor fetches the config object from ImagePickerConfig.getInstance() and installs a Glide
 * image loader on it. Each chained setter writes one option into that config and returns the
 * builder. The start methods build an explicit intent for the grid activity and launch it for a
 * result. The intent carries only a TAKE flag or an IMAGES list; the picker options stay in the
 * config object.
 */
package app.imagepicker;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.huawei.android.klt.widget.takephoto.bean.ImageItem;
import com.huawei.android.klt.widget.takephoto.loader.GlideImageLoader;
import com.huawei.android.klt.widget.takephoto.view.CropImageView;

import app.common.SystemUtil;

import java.util.ArrayList;

public class ImagePicker {

    /**
     * Each call makes a new builder, so the Glide loader is set on the config again every time.
     */
    public static ImagePickerConfigBuilder create() {
        return new ImagePickerConfigBuilder();
    }

    public static class ImagePickerConfigBuilder {
        public ImagePickerConfig config;
        public Intent intent;

        public ImagePickerConfigBuilder() {
            // Options are not copied into the intent; the setters below change the object returned
            // here.
            config = ImagePickerConfig.getInstance();
            config.setImageLoader(new GlideImageLoader());
            intent = new Intent();
        }

        /**
         * 设置是否拍照
         */
        public ImagePickerConfigBuilder setShowCamera(boolean isShow) {
            config.setShowCamera(isShow);
            return this;
        }

        /**
         * 设置最大选择数量
         */
        public ImagePickerConfigBuilder setMaxCount(int maxCount) {
            config.setMaxCount(maxCount);
            return this;
        }

        /**
         * 设置列表界面列数
         */
        public ImagePickerConfigBuilder setSpanCount(int spanCount) {
            config.setSpanCount(spanCount);
            return this;
        }

        /**
         * 设置圆形裁剪
         */
        public ImagePickerConfigBuilder setCircleCrop(boolean isCircle) {
            // true maps to CIRCLE, false to RECTANGLE.
            config.setCropStyle(isCircle ? CropImageView.Style.CIRCLE : CropImageView.Style.RECTANGLE);
            return this;
        }

        /**
         * 设置多选
         */
        public ImagePickerConfigBuilder setMultiSelect(boolean isMultiSelect) {
            config.setMultiSelect(isMultiSelect);
            return this;
        }

        /**
         * 设置裁剪宽度
         *
         * @param cropWidth 宽度
         */
        public ImagePickerConfigBuilder setCropWidth(int cropWidth) {
            config.setCropWidth(cropWidth);
            return this;
        }

        /**
         * 设置裁剪高度
         *
         * @param cropHeight 高度
         */
        public ImagePickerConfigBuilder setCropHeight(int cropHeight) {
            config.setCropHeight(cropHeight);
            return this;
        }

        /**
         * 设置裁剪区域宽高
         *
         * @param cropSize 裁剪区域宽高
         */
        public ImagePickerConfigBuilder setCropSize(int cropSize) {
            config.setCropSize(cropSize);
            return this;
        }

        /**
         * 裁剪区域大小是否跟随手指变化
         *
         * @param freeCrop 是否自由裁剪
         */
        public ImagePickerConfigBuilder setFreeCrop(boolean freeCrop) {
            config.setFreeCrop(freeCrop);
            return this;
        }

        /**
         * Writes into the builder's single intent field and returns that same object rather than a
         * new one.
         */
        public final Intent buildCameraIntent() {
            // The target activity is named by a class-name string inside this app's own package,
            // taken from SystemUtil.getAppPackageName().
            intent.setClassName(SystemUtil.getAppPackageName(), "com.huawei.android.klt.widget.takephoto.ui.ImageGridActivity");
            // TAKE=true is what distinguishes the camera launch from the plain grid launch built
            // below.
            intent.putExtra("TAKE", true);
            return intent;
        }

        public final Intent buildImagesIntent(ArrayList<ImageItem> images) {
            intent.setClassName(SystemUtil.getAppPackageName(), "com.huawei.android.klt.widget.takephoto.ui.ImageGridActivity");
            // images may be null, as startImageGrid passes; the IMAGES key is still written with
            // that null value.
            intent.putExtra("IMAGES", images);
            return intent;
        }

        /**
         * 启动相机
         *
         * @param requestCode 请求码
         */
        public void startCamera(@NonNull Activity activity, int requestCode) {
            // The picked result comes back to activity.onActivityResult with this requestCode.
            activity.startActivityForResult(buildCameraIntent(), requestCode);
        }

        /**
         * 调起选择模块
         *
         * @param requestCode 请求码
         */
        public void startImageGrid(@NonNull Activity activity, int requestCode) {
            activity.startActivityForResult(buildImagesIntent(null), requestCode);
        }

    }

}
