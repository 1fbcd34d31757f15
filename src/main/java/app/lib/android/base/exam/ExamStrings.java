/*
 * Exposes nine exam string ids from R: answer card titles, begin times, maximum score, record
 * items, scoring and times. Each id suffixed with 2 or _new maps to its own R field, separate from
 * the unsuffixed one.
 */
package app.lib.android.base.exam;

import com.huawei.android.klt.R;

/** String resource ids, read from R. */
public final class ExamStrings {
    public static final int exam_answer_card_title = R.string.exam_answer_card_title;
    public static final int exam_answer_card_title2 = R.string.exam_answer_card_title2;
    public static final int exam_begin_time = R.string.exam_begin_time;
    public static final int exam_begin_time_new = R.string.exam_begin_time_new;
    public static final int exam_max_score = R.string.exam_max_score;
    public static final int exam_record_item = R.string.exam_record_item;
    public static final int exam_record_item2 = R.string.exam_record_item2;
    public static final int exam_scoring = R.string.exam_scoring;
    public static final int exam_times = R.string.exam_times;
}
