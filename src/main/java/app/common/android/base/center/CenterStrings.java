/*
 * Copies the study-map screen's string ids from R into named constants, read once when the class
 * loads; callers turn them into text through a Context or Resources.
 */
package app.common.android.base.center;

import com.huawei.android.klt.R;

/** String resource ids, read from R. */
public final class CenterStrings {
    /**
     * Each line needs its R.string entry to exist, so a removed string fails the build here
     * instead of at run time.
     */
    public static final int center_go_on_study = R.string.center_go_on_study;
    public static final int center_join_study = R.string.center_join_study;
    public static final int center_map_can_learn = R.string.center_map_can_learn;
    public static final int center_map_learned = R.string.center_map_learned;
    public static final int center_map_learners = R.string.center_map_learners;
    public static final int center_map_level = R.string.center_map_level;
    public static final int center_map_over_time_tip = R.string.center_map_over_time_tip;
    public static final int center_map_progress_finish = R.string.center_map_progress_finish;
    public static final int center_map_progress_perfect = R.string.center_map_progress_perfect;
    public static final int center_map_total_level = R.string.center_map_total_level;
    /**
     * Three numbered variants of the map-type string; nothing here links a number to a type, so
     * the caller chooses the index.
     */
    public static final int center_map_type1 = R.string.center_map_type1;
    public static final int center_map_type2 = R.string.center_map_type2;
    public static final int center_map_type3 = R.string.center_map_type3;
    public static final int center_map_value_time_tip = R.string.center_map_value_time_tip;
    public static final int center_show_detail = R.string.center_show_detail;
    public static final int center_study_map_point_to = R.string.center_study_map_point_to;
    public static final int center_tab_passed = R.string.center_tab_passed;
    public static final int center_tip_join_study = R.string.center_tip_join_study;
}
