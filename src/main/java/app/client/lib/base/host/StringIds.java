/*
 * Copies eight string ids from the shared R into constants that host and home code in this package
 * can use. Every right-hand name must exist among the string resources, or this class stops
 * compiling.
 */
package app.client.lib.base.host;

import com.huawei.android.klt.R;

/** String resource ids, read from R. */
public final class StringIds {
    public static final int home_live_calendar_notice = R.string.home_live_calendar_notice;
    public static final int home_live_reserve_failure = R.string.home_live_reserve_failure;
    /**
     * The permission text and the calendar notice are separate resources. Each caller shows
     * whichever one it asks for, and nothing here links them.
     */
    public static final int home_live_write_calendar_permission = R.string.home_live_write_calendar_permission;
    public static final int home_recommend_feedback_success = R.string.home_recommend_feedback_success;
    public static final int home_service_error = R.string.home_service_error;
    public static final int host_cancel = R.string.host_cancel;
    public static final int host_network_weak_error_toast = R.string.host_network_weak_error_toast;
    public static final int host_permission_go_setting2 = R.string.host_permission_go_setting2;
}
