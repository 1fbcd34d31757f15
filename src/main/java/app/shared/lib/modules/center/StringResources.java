/*
 * Exposes the center strings used on study cards, the study map, live status and validity text.
 * Each field copies R.string of the same name. The class name differs from the StringIds classes,
 * but the contents are the same kind of plain copies. Four names here (center_ended and three tab
 * strings) also appear in other classes and resolve to the same values.
 */
package app.shared.lib.modules.center;

import com.huawei.android.klt.R;

/** String resource ids, read from R. */
public final class StringResources {
    /**
     * center_course_progress and center_study_map_free_progress are separate strings. One progress
     * text does not change the other.
     */
    public static final int center_course_progress = R.string.center_course_progress;
    public static final int center_courseware = R.string.center_courseware;
    public static final int center_deal_line = R.string.center_deal_line;
    public static final int center_end_date = R.string.center_end_date;
    public static final int center_ended = R.string.center_ended;
    public static final int center_exam_marking = R.string.center_exam_marking;
    public static final int center_exam_points = R.string.center_exam_points;
    public static final int center_link = R.string.center_link;
    public static final int center_live_living_time = R.string.center_live_living_time;
    public static final int center_live_start_time = R.string.center_live_start_time;
    /**
     * The three live status strings are separate resources. Each caller maps its own live state to
     * one of them, and nothing here does that mapping.
     */
    public static final int center_live_status_ended = R.string.center_live_status_ended;
    public static final int center_live_status_ongoing = R.string.center_live_status_ongoing;
    public static final int center_live_status_unstart = R.string.center_live_status_unstart;
    /**
     * The submitted and not-submitted homework texts are two resources. The choice between them
     * depends on the caller's data.
     */
    public static final int center_map_homework_not_submitted = R.string.center_map_homework_not_submitted;
    public static final int center_map_homework_submitted = R.string.center_map_homework_submitted;
    public static final int center_map_learners = R.string.center_map_learners;
    public static final int center_map_level = R.string.center_map_level;
    public static final int center_map_progress_finish = R.string.center_map_progress_finish;
    public static final int center_map_progress_perfect = R.string.center_map_progress_perfect;
    public static final int center_map_total_level = R.string.center_map_total_level;
    /**
     * center_must_study_f and center_must_study_t are two separate strings, kept under their names
     * as given. Picking one is left to the caller.
     */
    public static final int center_must_study_f = R.string.center_must_study_f;
    public static final int center_must_study_t = R.string.center_must_study_t;
    public static final int center_start_date = R.string.center_start_date;
    public static final int center_study_map_free_progress = R.string.center_study_map_free_progress;
    public static final int center_tab_course = R.string.center_tab_course;
    public static final int center_tab_exam = R.string.center_tab_exam;
    public static final int center_tab_operation = R.string.center_tab_operation;
    /**
     * center_valid_time_forever is a resource of its own, separate from the start and end date
     * strings above.
     */
    public static final int center_valid_time_forever = R.string.center_valid_time_forever;
}
