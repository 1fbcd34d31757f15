/*
 * Exposes the center's string resource ids as constants from the generated R class. They cover
 * joining and cancelling study with the success and failure messages, an empty state, a missing
 * description, a degree label, and the four tab titles: all, failed, passed and unfinished.
 */
package com.huawei.android.klt.center;

import com.huawei.android.klt.R;

/** String resource ids, read from R. */
public final class CenterStrings {
    public static final int center_add_study_success = R.string.center_add_study_success;
    public static final int center_cancel_study = R.string.center_cancel_study;
    public static final int center_degree2 = R.string.center_degree2;
    public static final int center_delete_study_failed = R.string.center_delete_study_failed;
    public static final int center_delete_study_success = R.string.center_delete_study_success;
    public static final int center_join_study = R.string.center_join_study;
    public static final int center_no_desc = R.string.center_no_desc;
    public static final int center_state_empty = R.string.center_state_empty;
    public static final int center_tab_all = R.string.center_tab_all;
    public static final int center_tab_failed = R.string.center_tab_failed;
    public static final int center_tab_passed = R.string.center_tab_passed;
    public static final int center_tab_un_finish = R.string.center_tab_un_finish;
}
