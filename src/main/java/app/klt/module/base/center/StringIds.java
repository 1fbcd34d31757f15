/*
 * Holds ten center string ids for the study list, its tabs and delete results, each copied from
 * R.string of the same name. center_tab_course, center_tab_exam and center_tab_operation also
 * appear in StringResources and hold the same values there.
 */
package app.klt.module.base.center;

import com.huawei.android.klt.R;

/** String resource ids, read from R. */
public final class StringIds {
    /**
     * The failed and success texts are separate resources. The caller picks one from the result of
     * its own delete call.
     */
    public static final int center_delete_study_failed = R.string.center_delete_study_failed;
    public static final int center_delete_study_success = R.string.center_delete_study_success;
    public static final int center_goto_find = R.string.center_goto_find;
    public static final int center_state_empty_tip = R.string.center_state_empty_tip;
    public static final int center_study_task = R.string.center_study_task;
    public static final int center_tab_class = R.string.center_tab_class;
    public static final int center_tab_course = R.string.center_tab_course;
    public static final int center_tab_exam = R.string.center_tab_exam;
    public static final int center_tab_live = R.string.center_tab_live;
    public static final int center_tab_operation = R.string.center_tab_operation;
}
