/*
 * Copies host colour ids from R, fixed when the class loads.
 */
package app.core.android.base.res;

import com.huawei.android.klt.R;

/** Color resource ids, read from R. */
public final class ColorRes {
    public static final int host_light_color = R.color.host_light_color;
    public static final int host_list_divider_color = R.color.host_list_divider_color;
    public static final int host_text_color = R.color.host_text_color;
    /**
     * host_transparent is also copied in the other ColorResources classes; all of them read the
     * same R field.
     */
    public static final int host_transparent = R.color.host_transparent;
}
