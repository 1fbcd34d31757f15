/*
 * Gives widget code two string ids from R: the exam team-number tip and the weak-network toast.
 */
package app.klt.mobile.lib.widget;

import com.huawei.android.klt.R;

/** String resource ids, read from R. */
public final class WidgetStrings {
    public static final int exam_detail_my_team_number_tips = R.string.exam_detail_my_team_number_tips;
    public static final int host_network_weak_error_toast = R.string.host_network_weak_error_toast;
}
