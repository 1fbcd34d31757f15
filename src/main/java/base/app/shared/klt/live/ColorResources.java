/*
 * Exposes the live room watcher list's landscape and portrait-name color resource ids as constants
 * copied from R.
 */
package base.app.shared.klt.live;

import com.huawei.android.klt.R;

/** Color resource ids, read from R. */
public final class ColorResources {
    public static final int live_color_watcher_list_land = R.color.live_color_watcher_list_land;
    public static final int live_color_watcher_list_portrait_name = R.color.live_color_watcher_list_portrait_name;
}
