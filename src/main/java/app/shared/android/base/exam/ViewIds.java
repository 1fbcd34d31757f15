/*
 * Holds five view ids for the exam session picker and its sheet. Each field copies R.id of the
 * same name.
 */
package app.shared.android.base.exam;

import com.huawei.android.klt.R;

/** View id resource ids, read from R. */
public final class ViewIds {
    /**
     * design_bottom_sheet is the exact id the layout or library gives the sheet view, so this
     * constant must keep that name to find it.
     */
    public static final int design_bottom_sheet = R.id.design_bottom_sheet;
    public static final int exam_event_status_tv = R.id.exam_event_status_tv;
    public static final int exam_event_tv = R.id.exam_event_tv;
    public static final int exam_select_session_item_cl = R.id.exam_select_session_item_cl;
    public static final int exam_time_tv = R.id.exam_time_tv;
}
