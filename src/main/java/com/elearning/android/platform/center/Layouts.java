/*
 * Holds the item layout resource ids for the centre's class, exam and resource lists, copied from
 * R.
 */
package com.elearning.android.platform.center;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class Layouts {
    public static final int center_class_list_item = R.layout.center_class_list_item;
    public static final int center_exam_list_item = R.layout.center_exam_list_item;
    public static final int center_resource_item = R.layout.center_resource_item;
}
