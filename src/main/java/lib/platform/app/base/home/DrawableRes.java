/*
 * Re-exports drawable resource ids from R for the home lists, such as the placeholder and error
 * images that ImageLoader takes.
 */
package lib.platform.app.base.home;

import com.huawei.android.klt.R;

/** Drawable resource ids, read from R. */
public final class DrawableRes {
    /**
     * Reads the same R field as lib.klt.android.base.home.DrawableRes.common_default_avatar, so
     * the two constants hold one id.
     */
    public static final int common_default_avatar = R.drawable.common_default_avatar;
    public static final int common_load_failed = R.drawable.common_load_failed;
    public static final int common_placeholder = R.drawable.common_placeholder;
    public static final int home_knowledge_cover = R.drawable.home_knowledge_cover;
}
