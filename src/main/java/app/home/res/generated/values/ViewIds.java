/*
 * Collects the view ids used by home screens that show covers, video playback controls, a seek bar
 * and a web view. Each field equals R.id of the same name. iv_cover also appears in
 * app.resources.home.module.values.ViewIds and reads the same R field, so both hold one int.
 */
package app.home.res.generated.values;

import com.huawei.android.klt.R;

/** View id resource ids, read from R. */
public final class ViewIds {
    public static final int cardView = R.id.cardView;
    public static final int container_view = R.id.container_view;
    public static final int empty_view = R.id.empty_view;
    public static final int iv_catalog = R.id.iv_catalog;
    public static final int iv_center_play = R.id.iv_center_play;
    public static final int iv_cover = R.id.iv_cover;
    public static final int iv_lock = R.id.iv_lock;
    public static final int iv_play = R.id.iv_play;
    public static final int iv_switch = R.id.iv_switch;
    public static final int iv_time_out = R.id.iv_time_out;
    public static final int iv_video_back = R.id.iv_video_back;
    public static final int l_bottom_bar = R.id.l_bottom_bar;
    public static final int l_top_bar = R.id.l_top_bar;
    /**
     * player_seekBar is its own id, separate from any other bar id here. The top and bottom bar
     * fields (l_top_bar, tv_top_bar_bg and the like) are also separate views.
     */
    public static final int player_seekBar = R.id.player_seekBar;
    public static final int stateView = R.id.stateView;
    public static final int tv_bottom_bar_bg = R.id.tv_bottom_bar_bg;
    public static final int tv_clarity = R.id.tv_clarity;
    public static final int tv_content = R.id.tv_content;
    public static final int tv_count = R.id.tv_count;
    public static final int tv_current = R.id.tv_current;
    public static final int tv_duration = R.id.tv_duration;
    public static final int tv_speed = R.id.tv_speed;
    public static final int tv_tip = R.id.tv_tip;
    public static final int tv_top_bar_bg = R.id.tv_top_bar_bg;
    public static final int tv_video_title = R.id.tv_video_title;
    /**
     * webView differs in case from webview in com.huawei.android.klt.center.ResourceIds. Resource
     * names are case-sensitive, so they are two different ids.
     */
    public static final int webView = R.id.webView;
}
