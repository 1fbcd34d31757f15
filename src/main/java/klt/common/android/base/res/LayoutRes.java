/*
 * Exposes one layout id from R, keeping its name.
 */
package klt.common.android.base.res;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class LayoutRes {
    public static final int course_learning_study_tip = R.layout.course_learning_study_tip;
}
