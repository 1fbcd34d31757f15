/*
 * Gives code in this package eight center string ids without importing R. Each field holds the
 * value R.string has under the same name.
 */
package app.center;

import com.huawei.android.klt.R;

/** String resource ids, read from R. */
public final class StringIds {
    public static final int center_cancel = R.string.center_cancel;
    public static final int center_cancel_study_confirm = R.string.center_cancel_study_confirm;
    public static final int center_cancel_study_hint = R.string.center_cancel_study_hint;
    public static final int center_confirm = R.string.center_confirm;
    public static final int center_current_lv = R.string.center_current_lv;
    /**
     * center_level_up5 is kept as its own name; nothing here ties it to a number or to the two
     * next-level strings below.
     */
    public static final int center_level_up5 = R.string.center_level_up5;
    public static final int center_next_lv = R.string.center_next_lv;
    /**
     * center_next_lv and center_next_lv_2 are two separate string resources, so editing the text
     * of one leaves the other unchanged.
     */
    public static final int center_next_lv_2 = R.string.center_next_lv_2;
}
