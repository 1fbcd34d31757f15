/*
 * Holds the picker options in one lazily created, process-wide instance. obtain returns that
 * instance after reset restores every field to its default: video mode, up to 9 items, and every
 * size and duration limit set to 0. Every caller of obtain therefore wipes earlier settings, while
 * getInstance returns the instance unchanged for readers. A limit of zero means the limit is off,
 * because the checks in SelectionManager apply only positive values.
 */
package app.videopicker.selection;

import com.huawei.android.klt.video.widget.imagepicker.model.VideoImagePickerMode;

/**
 * 图片/视频选择器配置项，默认为视频选择
 */
public final class PickerConfig {
    /**
     * 单例对象
     */
    public static PickerConfig instance;
    /**
     * 选择类型(图片/视频/全部)
     */
    public VideoImagePickerMode mode = VideoImagePickerMode.VIDEO;
    /**
     * 最多选择的图片/视频数量
     */
    public int maxCount = 9;

    public String title;

    public boolean openCamera = false;

    public boolean singleChoice;

    public boolean enablePreview;
    /**
     * 指定的图片最大尺寸，超过则不可被选择，单位：KB
     */
    public long maxImageSize;
    /**
     * 指定的视频最大尺寸，超过不可被选择，单位：KB
     */
    public long maxVideoSize;
    /**
     * 指定视频最大时长，超过不可被选择，单位：秒
     */
    public long maxVideoDuration;
    /**
     * 指定视频最小时长，小于不可被选择，单位：秒
     */
    public long minVideoDuration;

    public boolean cropEnabled = false;

    public static PickerConfig obtain() {
        PickerConfig config = PickerConfig.getInstance();
        config.reset();
        return config;
    }

    /**
     * synchronized covers only the lazy creation of the instance; fields are read and written
     * elsewhere without a lock.
     */
    public static synchronized PickerConfig getInstance() {
        if (null == instance) {
            instance = new PickerConfig();
        }
        return instance;
    }

    /**
     * 是否是图片选择模式
     */
    public boolean isImageMode() {
        return mode == VideoImagePickerMode.IMAGE;
    }

    /**
     * 是否是视频选择模式
     */
    public boolean isVideoMode() {
        return mode == VideoImagePickerMode.VIDEO;
    }

    public boolean isAllMode() {
        return mode == VideoImagePickerMode.ALL;
    }

    /**
     * 重置
     */
    public final void reset() {
        // These values match the field initializers, so a reset instance behaves like a fresh one
        // except for title.
        mode = VideoImagePickerMode.VIDEO;
        maxCount = 9;
        // title becomes an empty string here, while a freshly created instance starts with null.
        title = "";
        openCamera = false;
        singleChoice = false;
        enablePreview = false;
        maxImageSize = 0;
        maxVideoSize = 0;
        maxVideoDuration = 0;
        minVideoDuration = 0;
        cropEnabled = false;
    }
}
