/*
 * Holds the string resource ids used by the centre's class, course and exam list items and its
 * tabs, copied from R. Each constant equals the R value of the same name.
 */
package com.elearning.android.platform.center;

import com.huawei.android.klt.R;

/** String resource ids, read from R. */
public final class Strings {
    /**
     * The ids prefixed center_class_ serve the class list item.
     */
    public static final int center_class_end_date = R.string.center_class_end_date;
    public static final int center_class_start_date = R.string.center_class_start_date;
    public static final int center_class_students = R.string.center_class_students;
    /**
     * The ids prefixed center_course_ serve the course rows.
     */
    public static final int center_course_end_date = R.string.center_course_end_date;
    public static final int center_course_not_start = R.string.center_course_not_start;
    public static final int center_course_progress = R.string.center_course_progress;
    public static final int center_course_start_date = R.string.center_course_start_date;
    /**
     * These ids have no list prefix and can be used by any of the item types.
     */
    public static final int center_deal_line = R.string.center_deal_line;
    public static final int center_end_date = R.string.center_end_date;
    public static final int center_ended = R.string.center_ended;
    /**
     * The ids prefixed center_exam_ serve the exam list item.
     */
    public static final int center_exam_end = R.string.center_exam_end;
    public static final int center_exam_high_point = R.string.center_exam_high_point;
    public static final int center_exam_join_exam = R.string.center_exam_join_exam;
    public static final int center_exam_one_more = R.string.center_exam_one_more;
    public static final int center_exam_points = R.string.center_exam_points;
    public static final int center_exam_score = R.string.center_exam_score;
    public static final int center_exam_scoring = R.string.center_exam_scoring;
    public static final int center_not_start = R.string.center_not_start;
    public static final int center_start_study = R.string.center_start_study;
    /**
     * The ids prefixed center_tab_ are tab titles.
     */
    public static final int center_tab_finish = R.string.center_tab_finish;
    public static final int center_tab_processing = R.string.center_tab_processing;
}
