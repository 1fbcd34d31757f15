package app.exam.module.res.ids;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class LayoutIds {
    public static final int exam_detail_page_activity_new = R.layout.exam_detail_page_activity_new;
    public static final int exam_detail_page_layout = R.layout.exam_detail_page_layout;
    public static final int exam_detail_session_layout_new = R.layout.exam_detail_session_layout_new;
    public static final int exam_list_activity = R.layout.exam_list_activity;
}
