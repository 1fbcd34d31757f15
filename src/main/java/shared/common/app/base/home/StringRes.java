/*
 * Copies three string ids from R under the same names, for getString or setText just as the R
 * fields would be used.
 */
package shared.common.app.base.home;

import com.huawei.android.klt.R;

/** String resource ids, read from R. */
public final class StringRes {
    public static final int course_catalog_component_page = R.string.course_catalog_component_page;
    public static final int course_catalog_tag_elective = R.string.course_catalog_tag_elective;
    public static final int home_exams_join = R.string.home_exams_join;
}
