/*
 * Re-exports R's DanmakuView attribute array and its attribute indexes, so code in this package
 * can read the view's XML attributes without importing R.
 */
package lib.common.android.base.widget;

import com.huawei.android.klt.R;

/** Styleable arrays and attribute indexes, read from R. */
public final class Styleable {
    /**
     * Pass this array to obtainStyledAttributes. Each DanmakuView_* int below is an index into the
     * TypedArray it returns, not a resource id.
     */
    public static final int[] DanmakuView = R.styleable.DanmakuView;
    public static final int DanmakuView_end_Y_offset = R.styleable.DanmakuView_end_Y_offset;
    public static final int DanmakuView_max_row = R.styleable.DanmakuView_max_row;
    public static final int DanmakuView_max_running_per_row = R.styleable.DanmakuView_max_running_per_row;
    public static final int DanmakuView_pick_interval = R.styleable.DanmakuView_pick_interval;
    public static final int DanmakuView_show_debug = R.styleable.DanmakuView_show_debug;
    public static final int DanmakuView_start_Y_offset = R.styleable.DanmakuView_start_Y_offset;
}
