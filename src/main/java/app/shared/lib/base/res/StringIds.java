/*
 * Gives code here six center status and tab string ids, each equal to R.string of the same name.
 * center_ended also appears in StringResources and reads the same R field.
 */
package app.shared.lib.base.res;

import com.huawei.android.klt.R;

/** String resource ids, read from R. */
public final class StringIds {
    public static final int center_ended = R.string.center_ended;
    public static final int center_not_start = R.string.center_not_start;
    public static final int center_tab_all = R.string.center_tab_all;
    public static final int center_tab_finish = R.string.center_tab_finish;
    /**
     * center_tab_processed and center_tab_processing are separate resources with separate texts.
     */
    public static final int center_tab_processed = R.string.center_tab_processed;
    public static final int center_tab_processing = R.string.center_tab_processing;
}
