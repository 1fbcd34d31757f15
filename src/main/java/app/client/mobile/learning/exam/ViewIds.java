/*
 * Holds six view ids that exam answer screens look up. Each value is R.id of the same name, so it
 * equals any other constant that reads the same R field.
 */
package app.client.mobile.learning.exam;

import com.huawei.android.klt.R;

/** View id resource ids, read from R. */
public final class ViewIds {
    public static final int exam_answer_num = R.id.exam_answer_num;
    public static final int exam_answer_submit = R.id.exam_answer_submit;
    public static final int exam_answer_time = R.id.exam_answer_time;
    public static final int exam_submit_tv = R.id.exam_submit_tv;
    /**
     * Reads the same R.id.exam_tilte_name_tv as com.huawei.android.klt.exam.ViewIds, so both
     * constants hold one int.
     */
    public static final int exam_tilte_name_tv = R.id.exam_tilte_name_tv;
    public static final int selected_direction = R.id.selected_direction;
}
