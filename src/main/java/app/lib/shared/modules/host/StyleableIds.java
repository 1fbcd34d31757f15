/*
 * Holds the same HostMaxHeightRecyclerView array and HostMaxHeight index as the compre package's
 * copy, read from the same R fields.
 */
package app.lib.shared.modules.host;

import com.huawei.android.klt.R;

/** Styleable arrays and attribute indexes, read from R. */
public final class StyleableIds {
    public static final int[] HostMaxHeightRecyclerView = R.styleable.HostMaxHeightRecyclerView;
    public static final int HostMaxHeightRecyclerView_HostMaxHeight = R.styleable.HostMaxHeightRecyclerView_HostMaxHeight;
}
