/*
 * Re-exports the LiveOrientationTheme attribute array and the index of its isPortrait entry in the
 * TypedArray that array yields.
 */
package app.shared.android.base.live;

import com.huawei.android.klt.R;

/** Styleable arrays and attribute indexes, read from R. */
public final class StyleableResources {
    public static final int[] LiveOrientationTheme = R.styleable.LiveOrientationTheme;
    public static final int LiveOrientationTheme_isPortrait = R.styleable.LiveOrientationTheme_isPortrait;
}
