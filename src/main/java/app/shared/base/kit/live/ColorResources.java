/*
 * Re-exports one color id from the generated R class as an int constant.
 */
package app.shared.base.kit.live;

import com.huawei.android.klt.R;

/** Color resource ids, read from R. */
public final class ColorResources {
    public static final int live_color_progress_time = R.color.live_color_progress_time;
}
