/*
 * Re-exports string resource ids from R for the center module. Each is an id for getString, not
 * the text.
 */
package lib.learning.app.modules.center;

import com.huawei.android.klt.R;

/** String resource ids, read from R. */
public final class Strings {
    public static final int center_back_play = R.string.center_back_play;
    public static final int center_cancel = R.string.center_cancel;
    /**
     * The dialog's title and content ids are separate resources from the
     * StringArrays.center_class_cancel_dialog array id, though their names share a prefix.
     */
    public static final int center_class_cancel_dialog_content = R.string.center_class_cancel_dialog_content;
    public static final int center_class_cancel_dialog_title = R.string.center_class_cancel_dialog_title;
    public static final int center_confirm = R.string.center_confirm;
    public static final int center_ended = R.string.center_ended;
    public static final int center_has_appoint_numbers = R.string.center_has_appoint_numbers;
    public static final int center_has_start_time = R.string.center_has_start_time;
    public static final int center_live_duration = R.string.center_live_duration;
    public static final int center_start = R.string.center_start;
    public static final int center_state_empty = R.string.center_state_empty;
    /**
     * Reads R.string.host_btn_cancel, a different resource from center_cancel above, even though
     * it sits among the center_ ids.
     */
    public static final int host_btn_cancel = R.string.host_btn_cancel;
}
