/*
 * Collects view ids for exam list items and answer sheet labels, each copied from R.id of the same
 * name. exam_tilte_name_tv also appears in app.client.mobile.learning.exam.ViewIds and reads the
 * same R field.
 */
package com.huawei.android.klt.exam;

import com.huawei.android.klt.R;

/** View id resource ids, read from R. */
public final class ViewIds {
    public static final int count_text = R.id.count_text;
    public static final int exam_all_fraction_tv = R.id.exam_all_fraction_tv;
    public static final int exam_answer_sheet_tv = R.id.exam_answer_sheet_tv;
    /**
     * The three exam_answer_status_* ids are separate views. Each is found only by its own
     * constant.
     */
    public static final int exam_answer_status_no = R.id.exam_answer_status_no;
    public static final int exam_answer_status_unanswer = R.id.exam_answer_status_unanswer;
    public static final int exam_answer_status_yes = R.id.exam_answer_status_yes;
    public static final int exam_item_count = R.id.exam_item_count;
    public static final int exam_item_label = R.id.exam_item_label;
    public static final int exam_right_layout = R.id.exam_right_layout;
    public static final int exam_tilte_name_tv = R.id.exam_tilte_name_tv;
    /**
     * item_count and exam_item_count are different ids, as are item_label and exam_item_label.
     */
    public static final int item_count = R.id.item_count;
    public static final int item_exam_status = R.id.item_exam_status;
    public static final int item_exam_status_tv = R.id.item_exam_status_tv;
    public static final int item_icon = R.id.item_icon;
    public static final int item_label = R.id.item_label;
    public static final int label_text = R.id.label_text;
}
