/*
 * Exposes five string ids from R under their own names. Each is an int id, and the text itself is
 * fetched from the resources with it.
 */
package lib.app.client.base.home;

import com.huawei.android.klt.R;

/** String resource ids, read from R. */
public final class StringRes {
    public static final int course_answered = R.string.course_answered;
    public static final int course_exam_answer_correct = R.string.course_exam_answer_correct;
    public static final int course_exam_answer_error = R.string.course_exam_answer_error;
    public static final int course_exam_select_answer_first = R.string.course_exam_select_answer_first;
    public static final int course_score = R.string.course_score;
}
