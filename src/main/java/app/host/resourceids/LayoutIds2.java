/*
 * Republishes layout resource ids from R, so screens can inflate these layouts without importing
 * R. Each constant equals the R field it copies and is read when the class is first loaded.
 */
package app.host.resourceids;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class LayoutIds2 {
    /**
     * Each value is a resource id for setContentView or LayoutInflater.inflate, not a view.
     */
    public static final int activity_sign_competition = R.layout.activity_sign_competition;
    public static final int host_comment_reply = R.layout.host_comment_reply;
    public static final int host_emotional_care_dialog = R.layout.host_emotional_care_dialog;
    public static final int host_header_item = R.layout.host_header_item;
    /**
     * This constant and the next three hold the same ids as the constants of the same names in
     * app.host.shared.widget.res.LayoutRes, because both copy the same R fields; either one may be
     * used.
     */
    public static final int host_intearal_fragment_intearal = R.layout.host_intearal_fragment_intearal;
    public static final int host_intearal_grade_dialog = R.layout.host_intearal_grade_dialog;
    public static final int host_intearal_hatch_dialog = R.layout.host_intearal_hatch_dialog;
    public static final int host_intearal_incubation_success_dialog = R.layout.host_intearal_incubation_success_dialog;
    public static final int host_intearal_not_enough_points_dialog = R.layout.host_intearal_not_enough_points_dialog;
    public static final int host_intearal_raider_dialog = R.layout.host_intearal_raider_dialog;
    public static final int host_intearal_share_dialog = R.layout.host_intearal_share_dialog;
    public static final int host_intearal_sign_dialog = R.layout.host_intearal_sign_dialog;
    public static final int host_intearal_task_dialog = R.layout.host_intearal_task_dialog;
    public static final int host_intearal_upgrade_tips_dialog = R.layout.host_intearal_upgrade_tips_dialog;
    public static final int host_integral_begin_type_layout = R.layout.host_integral_begin_type_layout;
    public static final int host_item_intearal = R.layout.host_item_intearal;
    public static final int host_item_swipe = R.layout.host_item_swipe;
    public static final int host_klt_report_webview_activity_layout = R.layout.host_klt_report_webview_activity_layout;
    public static final int host_recyclerview_item_intearal_task_layout = R.layout.host_recyclerview_item_intearal_task_layout;
    public static final int host_search_dept_activity = R.layout.host_search_dept_activity;
    public static final int host_search_person_fragment = R.layout.host_search_person_fragment;
    public static final int host_select_dept_item = R.layout.host_select_dept_item;
    public static final int host_select_dept_view = R.layout.host_select_dept_view;
    public static final int host_select_fragment = R.layout.host_select_fragment;
    public static final int host_select_item = R.layout.host_select_item;
    public static final int host_select_person_fragment = R.layout.host_select_person_fragment;
    public static final int host_select_person_item = R.layout.host_select_person_item;
    /**
     * The right-hand sides must match the R field names exactly as spelled, including the intearal
     * and crated forms. Correcting the spelling here breaks the build unless the layout file is
     * renamed too.
     */
    public static final int video_crated_tips_pop = R.layout.video_crated_tips_pop;
    public static final int video_share_tips_pop = R.layout.video_share_tips_pop;
}
