/*
 * Holds one shared instance with three optional study progress drawables in red, yellow and green.
 * Each getter returns its field when one has been assigned, otherwise a freshly loaded resource
 * drawable through ContextCompat. The loaded drawable is not stored, so later calls load it again
 * until the public field is set.
 */
package app.home.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import app.resources.DrawableRes2;

/**
 * Study progress drawables; falls back to the resource when none is set.
 */
public class DrawableCache {
    /**
     * Created eagerly, so getInstance never returns null.
     */
    public static DrawableCache instance = new DrawableCache();
    public Drawable redDrawable = null;
    public Drawable yellowDrawable = null;
    public Drawable greenDrawable = null;

    public static DrawableCache getInstance() {
        return instance;
    }

    public Drawable getGreenDrawable(Context context) {
        if (greenDrawable == null) {
            return ContextCompat.getDrawable(context, DrawableRes2.home_study_process_course_greed);
        }
        return greenDrawable;
    }

    public Drawable getRedDrawable(Context context) {
        if (redDrawable == null) {
            return ContextCompat.getDrawable(context, DrawableRes2.home_study_process_course_red);
        }
        return redDrawable;
    }

    public Drawable getYellowDrawable(Context context) {
        if (yellowDrawable == null) {
            return ContextCompat.getDrawable(context, DrawableRes2.home_study_process_course_yellow);
        }
        return yellowDrawable;
    }

}
