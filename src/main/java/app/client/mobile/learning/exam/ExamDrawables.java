/*
 * Drawable resource ids for the exam answer and share screens, copied from R into named constants.
 */
package app.client.mobile.learning.exam;

import com.huawei.android.klt.R;

/** Drawable resource ids, read from R. */
public final class ExamDrawables {
    public static final int exam_answer_share_line = R.drawable.exam_answer_share_line;
    public static final int exam_begin_button = R.drawable.exam_begin_button;
    public static final int exam_share_doubt_btn = R.drawable.exam_share_doubt_btn;
    public static final int exam_share_doubt_btn2 = R.drawable.exam_share_doubt_btn2;
}
