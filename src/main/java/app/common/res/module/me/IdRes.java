/*
 * Copies view ids from R under the same names for the me module's screens, fixed when the class
 * loads.
 */
package app.common.res.module.me;

import com.huawei.android.klt.R;

/** View id resource ids, read from R. */
public final class IdRes {
    /**
     * certificate_list and tv_certificate share their name with the activity_certificate layout in
     * LayoutIds of this package.
     */
    public static final int certificate_list = R.id.certificate_list;
    /**
     * dynamic_list shares its word with me_fragment_space_dynamic in LayoutIds.
     */
    public static final int dynamic_list = R.id.dynamic_list;
    public static final int iv_font_bg = R.id.iv_font_bg;
    public static final int loadingView = R.id.loadingView;
    /**
     * The seven me_visitor_ ids share their prefix with the me_visitor_login layout in LayoutIds.
     */
    public static final int me_visitor_head_img = R.id.me_visitor_head_img;
    public static final int me_visitor_login_rl = R.id.me_visitor_login_rl;
    public static final int me_visitor_login_tv = R.id.me_visitor_login_tv;
    public static final int me_visitor_mail_icon = R.id.me_visitor_mail_icon;
    public static final int me_visitor_mail_tv = R.id.me_visitor_mail_tv;
    public static final int me_visitor_recyclerview = R.id.me_visitor_recyclerview;
    public static final int me_visitor_setting = R.id.me_visitor_setting;
    public static final int refresh_layout = R.id.refresh_layout;
    public static final int rl_header_view = R.id.rl_header_view;
    public static final int rl_loading = R.id.rl_loading;
    public static final int tab_layout = R.id.tab_layout;
    public static final int title_bar = R.id.title_bar;
    public static final int tv_certificate = R.id.tv_certificate;
    public static final int tv_tip = R.id.tv_tip;
    public static final int view_pager = R.id.view_pager;
}
