/*
 * Copies sixteen drawable ids from R into same-named constants. Each is an id to pass to
 * setImageResource or getDrawable, read once when the class initializes, and equal to the
 * R.drawable field of that name.
 */
package unnamed;

import com.huawei.android.klt.R;

/** Drawable resource ids, read from R. */
public final class DrawableResources {
    public static final int host_bg_btn_media_notification_next = R.drawable.host_bg_btn_media_notification_next;
    public static final int host_bg_btn_media_notification_next_disable = R.drawable.host_bg_btn_media_notification_next_disable;
    /**
     * Play and pause come as separate ids for the notification, the micro video and the media
     * controller, so code showing one picks between two ids.
     */
    public static final int host_bg_btn_media_notification_pause = R.drawable.host_bg_btn_media_notification_pause;
    public static final int host_bg_btn_media_notification_play = R.drawable.host_bg_btn_media_notification_play;
    public static final int host_bg_lms_play_state_bg_middle = R.drawable.host_bg_lms_play_state_bg_middle;
    public static final int host_bg_lms_play_state_bg_small = R.drawable.host_bg_lms_play_state_bg_small;
    public static final int host_icon_micro_video_pause = R.drawable.host_icon_micro_video_pause;
    public static final int host_icon_micro_video_playx = R.drawable.host_icon_micro_video_playx;
    public static final int host_mediacontroller_fullscreen = R.drawable.host_mediacontroller_fullscreen;
    public static final int host_mediacontroller_pause = R.drawable.host_mediacontroller_pause;
    public static final int host_mediacontroller_play = R.drawable.host_mediacontroller_play;
    public static final int host_meidacontroller_exitfullscreen = R.drawable.host_meidacontroller_exitfullscreen;
    public static final int host_selector_ilearning_dialog_middle = R.drawable.host_selector_ilearning_dialog_middle;
    public static final int host_shape_toast_bg_conor = R.drawable.host_shape_toast_bg_conor;
    /**
     * Lock and unlock are likewise two separate drawable ids.
     */
    public static final int host_video_lock = R.drawable.host_video_lock;
    public static final int host_video_unlock = R.drawable.host_video_unlock;
}
