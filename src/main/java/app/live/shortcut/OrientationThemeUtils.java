/*
 * Reads whether a view's styled attributes mark it as portrait, defaulting to false when the
 * attribute is absent, and recycles the TypedArray before returning.
 */
package app.live.shortcut;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.live.StyleableIds;

public class OrientationThemeUtils {

    public static boolean isPortrait(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds.LiveOrientationTheme);
        boolean isPortrait = ta.getBoolean(StyleableIds.LiveOrientationTheme_isPortrait, false);
        ta.recycle();
        return isPortrait;
    }

}
