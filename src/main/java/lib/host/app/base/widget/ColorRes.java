/*
 * Re-exports two color resource ids from R. Resolve them with ContextCompat.getColor before using
 * them as colors.
 */
package lib.host.app.base.widget;

import com.huawei.android.klt.R;

/** Color resource ids, read from R. */
public final class ColorRes {
    public static final int host_select_normal = R.color.host_select_normal;
    public static final int host_select_press = R.color.host_select_press;
}
