/*
 * Two array ids from R: the center's class list and its course tabs.
 */
package app.shared.lib.base.res;

import com.huawei.android.klt.R;

/** Array resource ids, read from R. */
public final class ArrayIds {
    public static final int center_class_list = R.array.center_class_list;
    public static final int center_tab_course = R.array.center_tab_course;
}
