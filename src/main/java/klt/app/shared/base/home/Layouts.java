/*
 * Exposes one layout id from R, keeping its name.
 */
package klt.app.shared.base.home;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class Layouts {
    public static final int course_learning_doc_list_item = R.layout.course_learning_doc_list_item;
}
