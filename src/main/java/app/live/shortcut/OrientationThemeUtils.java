package app.live.shortcut;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.animation.R;

public class OrientationThemeUtils {

    /**
     * Reads isPortrait from the LiveOrientationTheme styleable, defaulting to false; the
     * TypedArray is recycled before returning.
     */
    public static boolean isPortrait(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.LiveOrientationTheme);
        boolean isPortrait = ta.getBoolean(R.LiveOrientationTheme_isPortrait, false);
        ta.recycle();
        return isPortrait;
    }

}
