/*
 * Re-exports one color resource id from R. Resolve it through Resources before using it as a
 * color.
 */
package lib.shared.app.base.widget;

import com.huawei.android.klt.R;

/** Color resource ids, read from R. */
public final class ColorRes {
    public static final int host_transparent = R.color.host_transparent;
}
