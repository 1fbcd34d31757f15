/*
 * Static pass-through to ResourceStrings for strings, drawables, colors and the Resources object.
 * Module code can read resources without passing a Context.
 */
package knowledge.helper;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import app.util.ResourceStrings;

/**
 * 资源获取
 */
public class ResourceHelper {

    public static String getString(int resId) {
        return ResourceStrings.getString(resId);
    }

    // 获取 Drawable
    public static Drawable getDrawable(int resId) {
        return ResourceStrings.getDrawable(resId);
    }

    public static int getColor(int resId) {
        return ResourceStrings.getColor(resId);
    }

    public static Resources getResources() {
        return ResourceStrings.getResources();
    }
}
