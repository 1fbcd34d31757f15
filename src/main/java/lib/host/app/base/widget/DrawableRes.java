/*
 * Re-exports one drawable resource id from R for code in this package.
 */
package lib.host.app.base.widget;

import com.huawei.android.klt.R;

/** Drawable resource ids, read from R. */
public final class DrawableRes {
    public static final int host_shape_confirm_btn = R.drawable.host_shape_confirm_btn;
}
