/*
 * Copies the list-divider colour resource id from R into a named constant.
 */
package app.base.platform.common.knowledge;

import com.huawei.android.klt.R;

/** Color resource ids, read from R. */
public final class ColorIds {
    public static final int host_list_divider_color = R.color.host_list_divider_color;
}
