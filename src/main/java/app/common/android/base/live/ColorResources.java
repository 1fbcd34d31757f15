/*
 * Copies the live player's status background colour ids from R, fixed when the class loads.
 */
package app.common.android.base.live;

import com.huawei.android.klt.R;

/** Color resource ids, read from R. */
public final class ColorResources {
    public static final int live_color_player_status_bg = R.color.live_color_player_status_bg;
    public static final int live_player_end_status_bg = R.color.live_player_end_status_bg;
}
