/*
 * Re-exports four view ids from the module's R class as plain constants for code that refers to
 * them by these names.
 */
package com.huawei.android.klt.me;

import com.huawei.android.klt.R;

/** View id resource ids, read from R. */
public final class IdRes {
    public static final int dot_view = R.id.dot_view;
    public static final int item_count = R.id.item_count;
    public static final int item_icon = R.id.item_icon;
    public static final int item_label = R.id.item_label;
}
