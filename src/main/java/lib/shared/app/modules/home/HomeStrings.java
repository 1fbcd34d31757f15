/*
 * Re-exports string resource ids from R for the home module, mixing center_, course_, exam_ and
 * home_ names. Each is an id for getString, not the text.
 */
package lib.shared.app.modules.home;

import com.huawei.android.klt.R;

/** String resource ids, read from R. */
public final class HomeStrings {
    public static final int center_my_task_map_level = R.string.center_my_task_map_level;
    public static final int center_my_task_map_level_point = R.string.center_my_task_map_level_point;
    public static final int course_end_time = R.string.course_end_time;
    public static final int course_tag = R.string.course_tag;
    public static final int exam_tag = R.string.exam_tag;
    public static final int home_card_complete_progress = R.string.home_card_complete_progress;
    public static final int home_card_learn_progress = R.string.home_card_learn_progress;
    /**
     * home_card_score and home_card_score_not_complete are distinct ids. The caller chooses
     * between them; this class does not.
     */
    public static final int home_card_score = R.string.home_card_score;
    public static final int home_card_score_not_complete = R.string.home_card_score_not_complete;
    public static final int home_category_classes = R.string.home_category_classes;
    public static final int home_learning_map = R.string.home_learning_map;
}
