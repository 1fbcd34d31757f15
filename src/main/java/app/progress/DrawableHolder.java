/*
 * Supplies the red, yellow and green rounded drawables that mark low, middle and full progress,
 * through one shared static instance. Each color getter returns its public field when that is set,
 * and otherwise loads a new drawable from the host resources on each call without storing it. The
 * level getters only map each level onto a color getter.
 */
package app.progress;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import app.host.res.DrawableIds;

public class DrawableHolder {
    public static DrawableHolder instance = new DrawableHolder();

    public Drawable redDrawable = null;
    public Drawable yellowDrawable = null;
    public Drawable greenDrawable = null;

    public static DrawableHolder getInstance() {
        return instance;
    }

    public Drawable getGreenDrawable(Context context) {
        if (greenDrawable == null) {
            return ContextCompat.getDrawable(context, DrawableIds.host_study_process_course_greed_radius);
        }
        return greenDrawable;
    }

    public Drawable getRedDrawable(Context context) {
        if (redDrawable == null) {
            return ContextCompat.getDrawable(context, DrawableIds.host_study_process_course_red_radius);
        }
        return redDrawable;
    }

    public Drawable getYellowDrawable(Context context) {
        if (yellowDrawable == null) {
            return ContextCompat.getDrawable(context, DrawableIds.host_study_process_course_yellow_radius);
        }
        return yellowDrawable;
    }


    // ---- progress levels: low is red, middle yellow, full green

    public Drawable getLowProgressDrawable(Context context) {
        // Levels map one-to-one onto colors, so changing a color getter changes its level.
        return getRedDrawable(context);
    }

    public Drawable getMiddleProgressDrawable(Context context) {
        return getYellowDrawable(context);
    }

    public Drawable getFullProgressDrawable(Context context) {
        return getGreenDrawable(context);
    }
}
