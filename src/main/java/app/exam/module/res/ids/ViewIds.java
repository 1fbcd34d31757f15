/*
 * Lists the view ids that the exam detail and exam list screens look up, each equal to R.id of the
 * same name. A name that also appears in another ViewIds class (loading_view, refresh_layout,
 * title_bar, exam_name_tv, header_view) reads the same R field, so the two constants hold the same
 * int. Renaming a field here renames only the Java constant, never the id in the layouts.
 */
package app.exam.module.res.ids;

import com.huawei.android.klt.R;

/** View id resource ids, read from R. */
public final class ViewIds {
    public static final int appbarLayout = R.id.appbarLayout;
    public static final int coordinatorLayout = R.id.coordinatorLayout;
    /**
     * detail_begin_time and exam_detail_begin_time are two different ids, as are the matching
     * end-time and times-limit pairs. Each must match the id the layout actually uses.
     */
    public static final int detail_begin_time = R.id.detail_begin_time;
    public static final int detail_end_time = R.id.detail_end_time;
    public static final int detail_times_limit = R.id.detail_times_limit;
    public static final int examBackFl = R.id.examBackFl;
    public static final int exam_detail_begin_time = R.id.exam_detail_begin_time;
    public static final int exam_detail_cv = R.id.exam_detail_cv;
    public static final int exam_detail_data_layout = R.id.exam_detail_data_layout;
    public static final int exam_detail_end_time = R.id.exam_detail_end_time;
    /**
     * ExamDetailPageActivity gives its fragment frame this id. After recreation, the fragment
     * manager puts the restored page back into the view that has it, so the frame and this
     * constant must keep the same resource.
     */
    public static final int exam_detail_layout = R.id.exam_detail_layout;
    public static final int exam_detail_start_tv = R.id.exam_detail_start_tv;
    public static final int exam_detail_times_limit = R.id.exam_detail_times_limit;
    /**
     * exam_detail_times_limit2 is a separate id from exam_detail_times_limit, so a layout can hold
     * both views at once.
     */
    public static final int exam_detail_times_limit2 = R.id.exam_detail_times_limit2;
    public static final int exam_introduction_fl = R.id.exam_introduction_fl;
    public static final int exam_introduction_tv = R.id.exam_introduction_tv;
    public static final int exam_name_tv = R.id.exam_name_tv;
    public static final int exam_score_item = R.id.exam_score_item;
    public static final int exam_select_session_tv = R.id.exam_select_session_tv;
    public static final int exam_session_confirm = R.id.exam_session_confirm;
    public static final int exam_session_name_tv = R.id.exam_session_name_tv;
    public static final int exam_session_rv = R.id.exam_session_rv;
    public static final int exam_session_view = R.id.exam_session_view;
    public static final int exam_share_sl = R.id.exam_share_sl;
    public static final int exam_start_exam_btn_bg = R.id.exam_start_exam_btn_bg;
    public static final int exam_time_item = R.id.exam_time_item;
    public static final int exam_title_bg_fl = R.id.exam_title_bg_fl;
    public static final int exam_title_bg_iv = R.id.exam_title_bg_iv;
    public static final int exam_total_item = R.id.exam_total_item;
    /**
     * exan_list_rv is the exact resource name. The right side must stay spelled the same as in the
     * layout for the lookup to succeed.
     */
    public static final int exan_list_rv = R.id.exan_list_rv;
    public static final int header_view = R.id.header_view;
    public static final int iv_back = R.id.iv_back;
    public static final int iv_share = R.id.iv_share;
    public static final int loading_view = R.id.loading_view;
    public static final int refresh_layout = R.id.refresh_layout;
    public static final int sh = R.id.sh;
    public static final int title_bar = R.id.title_bar;
    public static final int title_tv = R.id.title_tv;
    public static final int toolBar = R.id.toolBar;
    public static final int tv_title = R.id.tv_title;
}
