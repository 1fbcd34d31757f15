package com.huawei.android.klt.exam;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class LayoutIds {
    public static final int exam_answer_check_layout = R.layout.exam_answer_check_layout;
    public static final int exam_answer_status_item = R.layout.exam_answer_status_item;
    public static final int exam_detail_item_view2 = R.layout.exam_detail_item_view2;
    public static final int exam_detail_page_middle_item = R.layout.exam_detail_page_middle_item;
}
