/*
 * Re-exports two drawable resource ids from R, each for setImageResource or as an image loader's
 * placeholder.
 */
package lib.learning.app.modules.center;

import com.huawei.android.klt.R;

/** Drawable resource ids, read from R. */
public final class Drawables {
    public static final int center_ic_see_nums = R.drawable.center_ic_see_nums;
    public static final int common_placeholder = R.drawable.common_placeholder;
}
