/*
 * Gives the exam screens' drawable resource ids under the names R uses, so code can take them from
 * this one class. Each field holds the same int as the R field it reads.
 */
package lib.vendor.mobile.learning.exam;

import com.huawei.android.klt.R;

/** Drawable resource ids, read from R. */
public final class ExamDrawables {
    public static final int common_placeholder = R.drawable.common_placeholder;
    public static final int exam_answer_no_pass_bg = R.drawable.exam_answer_no_pass_bg;
    public static final int exam_answer_pass = R.drawable.exam_answer_pass;
    public static final int exam_arrow_left_icon = R.drawable.exam_arrow_left_icon;
    public static final int exam_begin_button_bg = R.drawable.exam_begin_button_bg;
    public static final int exam_begin_button_gray = R.drawable.exam_begin_button_gray;
    public static final int exam_detail_select_session_btn2 = R.drawable.exam_detail_select_session_btn2;
}
