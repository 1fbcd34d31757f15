/*
 * Copies R's string ids under the same names, for getString or setText from this package.
 */
package shared.platform.client.learning.center;

import com.huawei.android.klt.R;

/** String resource ids, read from R. */
public final class CenterStrings {
    public static final int center_feedback_failure = R.string.center_feedback_failure;
    public static final int center_feedback_send = R.string.center_feedback_send;
    public static final int center_feedback_success = R.string.center_feedback_success;
    public static final int center_feedback_to_manager = R.string.center_feedback_to_manager;
    public static final int center_finish_all_study = R.string.center_finish_all_study;
    public static final int center_learning_config_tip = R.string.center_learning_config_tip;
    public static final int center_no_ability_tip = R.string.center_no_ability_tip;
    public static final int center_study_map_finish = R.string.center_study_map_finish;
    public static final int center_tab_finish = R.string.center_tab_finish;
    public static final int center_tab_un_finish = R.string.center_tab_un_finish;
    /**
     * Each value is the int that R gives its name, so comparing a constant here with the R field
     * always gives true.
     */
    public static final int center_tips_no_complete = R.string.center_tips_no_complete;
}
