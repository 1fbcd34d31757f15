/*
 * Exposes two course dimension ids from R, named course_dp_132 and course_dp_240, to home code.
 */
package app.learn.client.base.home;

import com.huawei.android.klt.R;

/** Dimension resource ids, read from R. */
public final class DimenRes {
    public static final int course_dp_132 = R.dimen.course_dp_132;
    public static final int course_dp_240 = R.dimen.course_dp_240;
}
