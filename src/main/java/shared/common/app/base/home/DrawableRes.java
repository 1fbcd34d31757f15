/*
 * Gives this package the default avatar drawable's id under its R name.
 */
package shared.common.app.base.home;

import com.huawei.android.klt.R;

/** Drawable resource ids, read from R. */
public final class DrawableRes {
    public static final int common_default_avatar = R.drawable.common_default_avatar;
}
