/*
 * Exposes fifteen string ids from R under their own names, covering exam, live and task texts. The
 * constants are plain ints copied from R when the class is initialised. Code gets the text through
 * the resources with the id; whether a text takes format arguments is set in the string resources,
 * not here.
 */
package lib.app.core.base.center;

import com.huawei.android.klt.R;

/** String resource ids, read from R. */
public final class CenterStrings {
    public static final int center_assigning_task = R.string.center_assigning_task;
    public static final int center_card_seen_count = R.string.center_card_seen_count;
    public static final int center_card_status_live_appoint_counts = R.string.center_card_status_live_appoint_counts;
    public static final int center_exam_about_to_started = R.string.center_exam_about_to_started;
    public static final int center_exam_count = R.string.center_exam_count;
    public static final int center_exam_started = R.string.center_exam_started;
    public static final int center_goto_exam = R.string.center_goto_exam;
    public static final int center_goto_live = R.string.center_goto_live;
    public static final int center_live_about_to_started = R.string.center_live_about_to_started;
    public static final int center_live_living = R.string.center_live_living;
    public static final int center_live_not_started = R.string.center_live_not_started;
    public static final int center_study_task_expire = R.string.center_study_task_expire;
    public static final int center_tab_exam = R.string.center_tab_exam;
    public static final int center_tab_live = R.string.center_tab_live;
    public static final int center_tab_un_finish = R.string.center_tab_un_finish;
}
