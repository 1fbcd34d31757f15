/*
 * Copies four drawable ids from R under their resource names. The exam_detail_onging_ spelling is
 * the resource's own and must stay as written for the build to pass.
 */
package app.shared.android.base.exam;

import com.huawei.android.klt.R;

/** Drawable resource ids, read from R. */
public final class ExamDrawables {
    public static final int exam_detail_nostart_session_item_bg = R.drawable.exam_detail_nostart_session_item_bg;
    public static final int exam_detail_onging_session_item_bg = R.drawable.exam_detail_onging_session_item_bg;
    public static final int exam_detail_session_item_new_bg = R.drawable.exam_detail_session_item_new_bg;
    public static final int exam_detail_session_item_new_bg2 = R.drawable.exam_detail_session_item_new_bg2;
}
