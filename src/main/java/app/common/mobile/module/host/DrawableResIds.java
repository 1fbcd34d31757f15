/*
 * Copies the default avatar and user-more icon drawable ids from R, fixed when the class loads.
 */
package app.common.mobile.module.host;

import com.huawei.android.klt.R;

/** Drawable resource ids, read from R. */
public final class DrawableResIds {
    public static final int common_default_avatar = R.drawable.common_default_avatar;
    public static final int host_common_user_icon_more = R.drawable.host_common_user_icon_more;
}
