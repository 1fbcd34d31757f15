/*
 * Re-exports one layout id from the generated R class as an int constant.
 */
package app.shared.android.base.exam;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class LayoutIds {
    public static final int exam_detail_session_item_new = R.layout.exam_detail_session_item_new;
}
