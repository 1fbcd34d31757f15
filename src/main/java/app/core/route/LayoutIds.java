/*
 * Copies layout ids from R under R's own names, for inflating screens, dialogs and list items; the
 * values are fixed when the class loads and the list stays alphabetical.
 */
package app.core.route;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class LayoutIds {
    /**
     * The two host_ layouts lead the list only because h sorts before v; the rest carry the video_
     * prefix.
     */
    public static final int host_image_picker_item = R.layout.host_image_picker_item;
    public static final int host_xlist_loading_anim_view = R.layout.host_xlist_loading_anim_view;
    /**
     * Eight video_activity_ layouts, one per activity by name, kept alphabetical within the
     * prefix.
     */
    public static final int video_activity_home_share_page = R.layout.video_activity_home_share_page;
    public static final int video_activity_image_crop = R.layout.video_activity_image_crop;
    public static final int video_activity_photo_edit = R.layout.video_activity_photo_edit;
    public static final int video_activity_publish = R.layout.video_activity_publish;
    public static final int video_activity_series = R.layout.video_activity_series;
    public static final int video_activity_shot = R.layout.video_activity_shot;
    public static final int video_activity_topic_details = R.layout.video_activity_topic_details;
    /**
     * Some dialogs pair by name with a row layout further down: view_count and who_can_see with
     * video_item_ entries, publish_add_series with the two video_holder_ entries.
     */
    public static final int video_dialog_care = R.layout.video_dialog_care;
    public static final int video_dialog_caret_series = R.layout.video_dialog_caret_series;
    public static final int video_dialog_classification = R.layout.video_dialog_classification;
    public static final int video_dialog_count_down = R.layout.video_dialog_count_down;
    public static final int video_dialog_cover = R.layout.video_dialog_cover;
    public static final int video_dialog_publish_add_series = R.layout.video_dialog_publish_add_series;
    public static final int video_dialog_publish_add_url = R.layout.video_dialog_publish_add_url;
    public static final int video_dialog_replay = R.layout.video_dialog_replay;
    public static final int video_dialog_upload_dialog = R.layout.video_dialog_upload_dialog;
    public static final int video_dialog_view_count = R.layout.video_dialog_view_count;
    public static final int video_dialog_who_can_see = R.layout.video_dialog_who_can_see;
    /**
     * The two video_fragment_ layouts; video_series_fragment sorts apart from them under
     * video_series_.
     */
    public static final int video_fragment_small_video = R.layout.video_fragment_small_video;
    public static final int video_fragment_video_home = R.layout.video_fragment_video_home;
    public static final int video_holder_dialog_publish_add_series = R.layout.video_holder_dialog_publish_add_series;
    public static final int video_holder_dialog_publish_add_series_title = R.layout.video_holder_dialog_publish_add_series_title;
    /**
     * video_horizontal_play_controller, video_media_controller and video_view_controller are three
     * separate controller layouts, spread apart by the alphabetical order.
     */
    public static final int video_horizontal_play_controller = R.layout.video_horizontal_play_controller;
    /**
     * The video_item_ layouts, one per list row by name.
     */
    public static final int video_item_comment = R.layout.video_item_comment;
    public static final int video_item_crop_thumb_layout = R.layout.video_item_crop_thumb_layout;
    public static final int video_item_topic_details = R.layout.video_item_topic_details;
    public static final int video_item_view_count = R.layout.video_item_view_count;
    public static final int video_item_video = R.layout.video_item_video;
    public static final int video_item_who_can_see = R.layout.video_item_who_can_see;
    public static final int video_media_controller = R.layout.video_media_controller;
    public static final int video_player_one = R.layout.video_player_one;
    /**
     * The three video_series_ layouts sit together; video_activity_series and
     * video_dialog_caret_series sort elsewhere.
     */
    public static final int video_series_fragment = R.layout.video_series_fragment;
    public static final int video_series_item = R.layout.video_series_item;
    public static final int video_series_main = R.layout.video_series_main;
    public static final int video_view_controller = R.layout.video_view_controller;
    /**
     * Last in the order; its black header shares its word with host_loading_black_footer in the
     * LayoutRes of app.common.lib.base.res.
     */
    public static final int video_widget_xlistview_black_header = R.layout.video_widget_xlistview_black_header;
}
