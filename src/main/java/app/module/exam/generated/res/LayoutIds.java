/*
 * Gives exam screens three layout ids from R: the answering activity, the answer card activity and
 * the answer result activity.
 */
package app.module.exam.generated.res;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class LayoutIds {
    public static final int exam_answer_activity = R.layout.exam_answer_activity;
    public static final int exam_answer_card_activity = R.layout.exam_answer_card_activity;
    public static final int exam_answer_result_activity = R.layout.exam_answer_result_activity;
}
