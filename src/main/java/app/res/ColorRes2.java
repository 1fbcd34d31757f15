/*
 * Copies three color ids from R under their resource names, to resolve with
 * ContextCompat.getColor.
 */
package app.res;

import com.huawei.android.klt.R;

/** Color resource ids, read from R. */
public final class ColorRes2 {
    public static final int host_main_color = R.color.host_main_color;
    public static final int host_white = R.color.host_white;
    public static final int host_widget_menu_line = R.color.host_widget_menu_line;
}
