package app.core.shared.main.home;

import com.huawei.android.klt.R;

/** Drawable resource ids, read from R. */
public final class DrawableResources {
    public static final int home_refresh_down = R.drawable.home_refresh_down;
    public static final int home_two_refresh = R.drawable.home_two_refresh;
}
