/*
 * Copies two drawable ids from R under the same names, for image or background setters.
 */
package shared.platform.app.base.knowledge;

import com.huawei.android.klt.R;

/** Drawable resource ids, read from R. */
public final class DrawableRes {
    public static final int knowledge_add_cover = R.drawable.knowledge_add_cover;
    public static final int knowledge_more_community = R.drawable.knowledge_more_community;
}
