/*
 * Copies three layout ids from R under the same names, so this package can inflate them through
 * LayoutRes rather than R.
 */
package shared.common.app.base.home;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class LayoutRes {
    public static final int course_catalog_list_item = R.layout.course_catalog_list_item;
    public static final int home_list_item_exam_head = R.layout.home_list_item_exam_head;
    public static final int home_list_item_exam_head_list_item = R.layout.home_list_item_exam_head_list_item;
}
