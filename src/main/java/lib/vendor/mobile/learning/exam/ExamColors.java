/*
 * Gives the exam screens' color resource ids under R's own names; each field holds the same int as
 * its R field.
 */
package lib.vendor.mobile.learning.exam;

import com.huawei.android.klt.R;

/** Color resource ids, read from R. */
public final class ExamColors {
    public static final int exam_0D94FF = R.color.exam_0D94FF;
    public static final int exam_26000000 = R.color.exam_26000000;
    public static final int exam_331EC6FF = R.color.exam_331EC6FF;
}
