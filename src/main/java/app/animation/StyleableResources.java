/*
 * Holds the styleable array for LiveBottomChatTheme, taken from the R class.
 */
package app.animation;

import com.huawei.android.klt.R;

/** Styleable arrays and attribute indexes, read from R. */
public final class StyleableResources {
    public static final int[] LiveBottomChatTheme = R.styleable.LiveBottomChatTheme;
}
