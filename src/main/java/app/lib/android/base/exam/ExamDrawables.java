/*
 * Gives exam screens ten drawable ids from R. They are a checked checkbox, answer-state icons
 * named doubt, no, unanswer, yes and answered, and the answer share background. The rest are the
 * plain, first and bottom record item backgrounds.
 */
package app.lib.android.base.exam;

import com.huawei.android.klt.R;

/** Drawable resource ids, read from R. */
public final class ExamDrawables {
    public static final int common_checkbox_checked = R.drawable.common_checkbox_checked;
    public static final int exam_answer_doubt_ic = R.drawable.exam_answer_doubt_ic;
    public static final int exam_answer_no_ic = R.drawable.exam_answer_no_ic;
    public static final int exam_answer_share_bg = R.drawable.exam_answer_share_bg;
    public static final int exam_answer_unanswer_ic = R.drawable.exam_answer_unanswer_ic;
    public static final int exam_answer_yes_ic = R.drawable.exam_answer_yes_ic;
    public static final int exam_answered_ic = R.drawable.exam_answered_ic;
    public static final int exam_record_item_bg = R.drawable.exam_record_item_bg;
    public static final int exam_record_item_bottom_bg = R.drawable.exam_record_item_bottom_bg;
    public static final int exam_record_item_first_bg = R.drawable.exam_record_item_first_bg;
}
