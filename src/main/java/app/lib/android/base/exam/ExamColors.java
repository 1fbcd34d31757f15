/*
 * Exposes three exam colour ids from R, each named after a hex colour value, for the exam screens.
 */
package app.lib.android.base.exam;

import com.huawei.android.klt.R;

/** Color resource ids, read from R. */
public final class ExamColors {
    public static final int exam_52C41A = R.color.exam_52C41A;
    public static final int exam_666666 = R.color.exam_666666;
    public static final int exam_FF3B30 = R.color.exam_FF3B30;
}
