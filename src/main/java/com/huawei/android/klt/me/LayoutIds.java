/*
 * Re-exports the main middle item layout id from R as a constant.
 */
package com.huawei.android.klt.me;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class LayoutIds {
    public static final int me_main_middle_item = R.layout.me_main_middle_item;
}
