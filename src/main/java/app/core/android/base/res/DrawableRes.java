/*
 * Copies the home arrow-down and arrow-up drawable ids from R, fixed when the class loads.
 */
package app.core.android.base.res;

import com.huawei.android.klt.R;

/** Drawable resource ids, read from R. */
public final class DrawableRes {
    public static final int home_arrow_down = R.drawable.home_arrow_down;
    public static final int home_arrow_up = R.drawable.home_arrow_up;
}
