/*
 * Gives exam record and session-selection code nine view ids, each equal to R.id of the same name.
 * item_view and total_score carry no exam prefix, so a layout from another module that uses the
 * same name resolves to the same int.
 */
package app.lib.android.base.exam;

import com.huawei.android.klt.R;

/** View id resource ids, read from R. */
public final class ViewIds {
    public static final int begin_time = R.id.begin_time;
    public static final int exam_record_maxScore_tv = R.id.exam_record_maxScore_tv;
    public static final int exam_record_title_tv = R.id.exam_record_title_tv;
    public static final int exam_select_box_iv = R.id.exam_select_box_iv;
    public static final int exam_select_content = R.id.exam_select_content;
    public static final int exam_select_name = R.id.exam_select_name;
    public static final int exam_times = R.id.exam_times;
    public static final int item_view = R.id.item_view;
    public static final int total_score = R.id.total_score;
}
