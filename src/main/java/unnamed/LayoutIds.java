/*
 * Gathers layout ids from the shared R class into one holder, so code in this package names each
 * layout through LayoutIds exactly as R does.
 */
package unnamed;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class LayoutIds {
    /**
     * Every value is read from R.layout, so each name here needs a matching layout resource or the
     * class does not build.
     */
    public static final int center_ability_web_view_fragment_layout = R.layout.center_ability_web_view_fragment_layout;
    public static final int host_activity_download_manager = R.layout.host_activity_download_manager;
    public static final int host_activity_my_download = R.layout.host_activity_my_download;
    public static final int host_activity_offline_video = R.layout.host_activity_offline_video;
    public static final int host_capture_fragment = R.layout.host_capture_fragment;
    public static final int host_fragment_base_video = R.layout.host_fragment_base_video;
    public static final int host_item_my_download = R.layout.host_item_my_download;
    public static final int host_layout_control_view = R.layout.host_layout_control_view;
    public static final int host_layout_dialog_center = R.layout.host_layout_dialog_center;
    public static final int host_layout_download_item = R.layout.host_layout_download_item;
    public static final int host_layout_media_notification = R.layout.host_layout_media_notification;
    public static final int host_layout_speed_setting = R.layout.host_layout_speed_setting;
    public static final int host_layout_video_flow = R.layout.host_layout_video_flow;
    public static final int host_layout_video_play_end_view = R.layout.host_layout_video_play_end_view;
    public static final int host_title_bar_hos_view_layout = R.layout.host_title_bar_hos_view_layout;
    public static final int video_dialog_upload_dialog = R.layout.video_dialog_upload_dialog;
}
