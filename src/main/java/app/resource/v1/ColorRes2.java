/*
 * Copies five color ids from R under their resource names. This class shares its simple name with
 * other classes whose fields differ.
 */
package app.resource.v1;

import com.huawei.android.klt.R;

/** Color resource ids, read from R. */
public final class ColorRes2 {
    public static final int host_gray_99 = R.color.host_gray_99;
    public static final int host_main_translucent_color = R.color.host_main_translucent_color;
    public static final int host_primary_font_color = R.color.host_primary_font_color;
    public static final int host_text_color = R.color.host_text_color;
    public static final int host_white = R.color.host_white;
}
