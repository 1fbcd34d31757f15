/*
 * Re-exports two drawable resource ids from R for code in this package, for use with
 * setImageResource or as an image placeholder.
 */
package lib.host.app.core.widget;

import com.huawei.android.klt.R;

/** Drawable resource ids, read from R. */
public final class DrawableRes2 {
    public static final int host_common_department = R.drawable.host_common_department;
    public static final int host_icon_avatar = R.drawable.host_icon_avatar;
}
