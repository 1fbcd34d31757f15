/*
 * String resource ids for the center screens, copied from R into named constants.
 */
package app.center;

import com.huawei.android.klt.R;

/** String resource ids, read from R. */
public final class CenterStrings {
    /**
     * Labels for a state: ended, appointed, seen, not started, or study map expired.
     */
    public static final int center_ended = R.string.center_ended;
    public static final int center_has_appoint = R.string.center_has_appoint;
    public static final int center_has_see = R.string.center_has_see;
    public static final int center_not_start = R.string.center_not_start;
    public static final int center_study_map_expire = R.string.center_study_map_expire;
    /**
     * Labels for the filter tabs; each is an id that still needs to be resolved through a Context.
     */
    public static final int center_tab_all = R.string.center_tab_all;
    public static final int center_tab_failed = R.string.center_tab_failed;
    public static final int center_tab_finish = R.string.center_tab_finish;
    public static final int center_tab_passed = R.string.center_tab_passed;
    public static final int center_tab_processed = R.string.center_tab_processed;
    public static final int center_tab_processing = R.string.center_tab_processing;
    public static final int center_tab_un_finish = R.string.center_tab_un_finish;
}
