/*
 * Copies six view ids from R under the same names for findViewById lookups from this package; each
 * equals its R field, so the two mix freely.
 */
package shared.common.app.base.home;

import com.huawei.android.klt.R;

/** View id resource ids, read from R. */
public final class IdRes {
    public static final int itemView = R.id.itemView;
    public static final int iv_exams_user_icon = R.id.iv_exams_user_icon;
    public static final int l_exam_head = R.id.l_exam_head;
    public static final int pager_exam_head = R.id.pager_exam_head;
    public static final int tv_exams_time = R.id.tv_exams_time;
    public static final int tv_exams_user_content = R.id.tv_exams_user_content;
}
