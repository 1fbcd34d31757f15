/*
 * Copies the transparent colour and the live green, orange and red colour ids from R, fixed when
 * the class loads.
 */
package app.core.base.module.live;

import com.huawei.android.klt.R;

/** Color resource ids, read from R. */
public final class ColorResources {
    public static final int host_transparent = R.color.host_transparent;
    public static final int live_green = R.color.live_green;
    public static final int live_orange = R.color.live_orange;
    public static final int live_red = R.color.live_red;
}
