/*
 * Copies view id resources from R into constants for the learning centre screens to use with
 * findViewById or their bindings.
 */
package base.platform.app.modules.center;

import com.huawei.android.klt.R;

/** View id resource ids, read from R. */
public final class Ids {
    public static final int iv_class_more = R.id.iv_class_more;
    /**
     * layout_loading_view and loadingView are separate ids, as are titleBar and title_bar, and
     * view_pager and viewpager. Use the one the inflated layout actually declares, or the lookup
     * returns null.
     */
    public static final int layout_loading_view = R.id.layout_loading_view;
    public static final int loadingView = R.id.loadingView;
    public static final int position_title = R.id.position_title;
    public static final int rcv_study_map_list = R.id.rcv_study_map_list;
    public static final int refresh_layout = R.id.refresh_layout;
    public static final int resource_cover = R.id.resource_cover;
    public static final int rl_bottom_button = R.id.rl_bottom_button;
    public static final int tab_layout = R.id.tab_layout;
    public static final int tip_view = R.id.tip_view;
    public static final int titleBar = R.id.titleBar;
    public static final int title_bar = R.id.title_bar;
    public static final int tv_class_member = R.id.tv_class_member;
    public static final int tv_class_status = R.id.tv_class_status;
    public static final int tv_join_study = R.id.tv_join_study;
    public static final int tv_resource_name = R.id.tv_resource_name;
    public static final int tv_switch_to_recommend = R.id.tv_switch_to_recommend;
    public static final int tv_time = R.id.tv_time;
    public static final int view_divider = R.id.view_divider;
    public static final int view_pager = R.id.view_pager;
    public static final int view_space = R.id.view_space;
    public static final int viewpager = R.id.viewpager;
}
