/*
 * Republishes six color resource ids from R. They are ids, so resolve them with Resources.getColor
 * before drawing, never use them as ARGB values.
 */
package app.host.resourceids;

import com.huawei.android.klt.R;

/** Color resource ids, read from R. */
public final class ResColor {
    public static final int host_font_color_b5 = R.color.host_font_color_b5;
    public static final int host_light_color = R.color.host_light_color;
    public static final int host_main_color = R.color.host_main_color;
    public static final int host_transparent = R.color.host_transparent;
    public static final int host_white = R.color.host_white;
    public static final int host_widget_white = R.color.host_widget_white;
}
