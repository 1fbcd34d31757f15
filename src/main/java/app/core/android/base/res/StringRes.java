/*
 * Copies home category, search sort and service error string ids from R, fixed when the class
 * loads.
 */
package app.core.android.base.res;

import com.huawei.android.klt.R;

/** String resource ids, read from R. */
public final class StringRes {
    /**
     * The six home_category_ strings are listed alphabetically; any display order is up to the
     * caller.
     */
    public static final int home_category_classes = R.string.home_category_classes;
    public static final int home_category_comprehensive = R.string.home_category_comprehensive;
    public static final int home_category_course = R.string.home_category_course;
    public static final int home_category_exams = R.string.home_category_exams;
    public static final int home_category_knowledge = R.string.home_category_knowledge;
    public static final int home_category_live = R.string.home_category_live;
    /**
     * The two sort strings, by hot and by last, pair by name with the search_sort_list array in
     * ArrayRes.
     */
    public static final int home_search_filter_sort_by_hot = R.string.home_search_filter_sort_by_hot;
    public static final int home_search_filter_sort_by_last = R.string.home_search_filter_sort_by_last;
    public static final int home_service_error = R.string.home_service_error;
}
