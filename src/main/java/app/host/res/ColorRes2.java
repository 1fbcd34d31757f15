/*
 * Re-exports color resource ids from R as constants under their resource names, so other code
 * refers to the colors through this class. Each value is a resource id, not a color, and it must
 * be resolved through Resources or ContextCompat.getColor before drawing. Names that spell a hex
 * value, like host_FA6400, only name the resource; the color drawn comes from the resource
 * definition.
 */
package app.host.res;

import com.huawei.android.klt.R;

/** Color resource ids, read from R. */
public final class ColorRes2 {
    /**
     * exo_white is the only entry without the host_ prefix, and it is read from the same R class
     * as the rest.
     */
    public static final int exo_white = R.color.exo_white;
    public static final int host_00ffffff = R.color.host_00ffffff;
    public static final int host_1ec6ff = R.color.host_1ec6ff;
    public static final int host_40ff5252 = R.color.host_40ff5252;
    public static final int host_4d0088ff = R.color.host_4d0088ff;
    public static final int host_687986 = R.color.host_687986;
    public static final int host_FA6400 = R.color.host_FA6400;
    public static final int host_FF4C4C = R.color.host_FF4C4C;
    public static final int host_FF914C = R.color.host_FF914C;
    public static final int host_camera_confirm = R.color.host_camera_confirm;
    public static final int host_divider_color = R.color.host_divider_color;
    public static final int host_fb5446 = R.color.host_fb5446;
    public static final int host_gray_0d99 = R.color.host_gray_0d99;
    public static final int host_gray_33 = R.color.host_gray_33;
    public static final int host_gray_99 = R.color.host_gray_99;
    public static final int host_join_gray = R.color.host_join_gray;
    public static final int host_light_color = R.color.host_light_color;
    public static final int host_main_color = R.color.host_main_color;
    public static final int host_tab_select_color = R.color.host_tab_select_color;
    public static final int host_transparent = R.color.host_transparent;
    public static final int host_tsnackbar_prompt_normal_bg = R.color.host_tsnackbar_prompt_normal_bg;
    public static final int host_tsnackbar_prompt_warning_bg = R.color.host_tsnackbar_prompt_warning_bg;
    public static final int host_white = R.color.host_white;
    public static final int host_widget_dialog_text_x039be5 = R.color.host_widget_dialog_text_x039be5;
    public static final int host_widget_dialog_text_x333333 = R.color.host_widget_dialog_text_x333333;
    public static final int host_widget_dialog_text_xf04b3d = R.color.host_widget_dialog_text_xf04b3d;
}
