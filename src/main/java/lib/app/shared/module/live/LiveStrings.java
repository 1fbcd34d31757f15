/*
 * Exposes seven string ids from R under their own names; no_data_error is the only one without the
 * live_ prefix. Each is an int copied from R and is used to fetch its text from the resources.
 */
package lib.app.shared.module.live;

import com.huawei.android.klt.R;

/** String resource ids, read from R. */
public final class LiveStrings {
    public static final int live_appoint_number_note = R.string.live_appoint_number_note;
    public static final int live_appoint_success = R.string.live_appoint_success;
    public static final int live_calendar_format = R.string.live_calendar_format;
    public static final int live_calendar_notice = R.string.live_calendar_notice;
    public static final int live_color_start_time = R.string.live_color_start_time;
    public static final int live_start_note = R.string.live_start_note;
    public static final int no_data_error = R.string.no_data_error;
}
