/*
 * Exposes three drawable ids from R; common_placeholder has the same value as in
 * klt.app.shared.base.home.Drawables.
 */
package klt.host.app.lib.widget;

import com.huawei.android.klt.R;

/** Drawable resource ids, read from R. */
public final class DrawableRes {
    public static final int common_placeholder = R.drawable.common_placeholder;
    public static final int host_comment_icon_collapse = R.drawable.host_comment_icon_collapse;
    public static final int host_comment_icon_expand = R.drawable.host_comment_icon_expand;
}
