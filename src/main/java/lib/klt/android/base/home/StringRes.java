/*
 * Re-exports three string resource ids from R. Each is an id for getString, with format arguments
 * where the resource takes them, not the text itself.
 */
package lib.klt.android.base.home;

import com.huawei.android.klt.R;

/** String resource ids, read from R. */
public final class StringRes {
    public static final int course_applicants_count = R.string.course_applicants_count;
    public static final int course_learner_count = R.string.course_learner_count;
    public static final int course_nosign_tips = R.string.course_nosign_tips;
}
