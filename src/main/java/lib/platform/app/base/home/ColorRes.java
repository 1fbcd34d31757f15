/*
 * Re-exports four color resource ids from R for the home package. Each must be resolved to a color
 * value through Resources before it is painted with.
 */
package lib.platform.app.base.home;

import com.huawei.android.klt.R;

/** Color resource ids, read from R. */
public final class ColorRes {
    public static final int classes_end_bg = R.color.classes_end_bg;
    public static final int classes_opening_bg = R.color.classes_opening_bg;
    public static final int host_light_color = R.color.host_light_color;
    public static final int host_white = R.color.host_white;
}
