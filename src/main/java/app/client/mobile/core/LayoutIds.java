/*
 * Copies the learning-map list-item layout id from R into a named constant.
 */
package app.client.mobile.core;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class LayoutIds {
    public static final int host_learning_map_item_view = R.layout.host_learning_map_item_view;
}
