/*
 * One layout id copied from R.layout under its R name.
 */
package unnamed;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class LiveLayouts {
    public static final int live_simple_state_view_layout = R.layout.live_simple_state_view_layout;
}
