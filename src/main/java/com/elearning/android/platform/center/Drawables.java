/*
 * Holds drawable resource ids of the centre lists (ending marks, pass and fail lines and a
 * placeholder), copied from R.
 */
package com.elearning.android.platform.center;

import com.huawei.android.klt.R;

/** Drawable resource ids, read from R. */
public final class Drawables {
    /**
     * center_common_ending_en and center_common_ending_line are separate drawables; the calling
     * code picks which one to show.
     */
    public static final int center_common_ending_en = R.drawable.center_common_ending_en;
    public static final int center_common_ending_line = R.drawable.center_common_ending_line;
    public static final int common_fail_line = R.drawable.common_fail_line;
    public static final int common_pass_line = R.drawable.common_pass_line;
    public static final int common_placeholder = R.drawable.common_placeholder;
}
