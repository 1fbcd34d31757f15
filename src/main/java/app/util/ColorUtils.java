/*
 * Turns colour strings into ARGB ints with a fallback value, judges whether a colour is light, and
 * tints an ImageView's drawable. parseColor is parseColorOrDefault with 0 as the fallback.
 */
package app.util;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.huawei.android.klt.core.log.LogTool;

public class ColorUtils {

    public static boolean isLightColor(int color) {
        // Darkness is one minus the weighted luminance scaled to 0..1, and alpha is ignored. For
        // white, 1 - 255/255 = 0, so it is light. For pure red, 1 - 0.299 = 0.701, so it is dark.
        double darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return darkness < 0.5;
    }

    public static int parseColor(String colorStr) {
        return parseColorOrDefault(colorStr, 0);
    }

    public static int parseColorOrDefault(String colorStr, int defColor) {
        if (TextUtils.isEmpty(colorStr)) {
            return defColor;
        }

        // the character '#' is ASCII 35
        if (colorStr.charAt(0) == 35 && colorStr.length() == 4) {
            // The short "#rgb" form is widened by doubling each digit, so "#1a3" becomes
            // "#11aa33".
            char r = colorStr.charAt(1);
            char g = colorStr.charAt(2);
            char b = colorStr.charAt(3);
            return Color.parseColor("#" + r + r + g + g + b + b);
        } else if (colorStr.charAt(0) != 35 && colorStr.length() == 6) {
            // Six characters without a leading '#' get one added, so "ff0000" becomes "#ff0000".
            // Any other input goes to parsing unchanged.
            colorStr = "#" + colorStr;
        } else {
            LogTool.debug("nothings...");
        }

        // Any string that Color.parseColor rejects yields defColor.
        try {
            return Color.parseColor(colorStr);
        } catch (Exception e) {
            return defColor;
        }
    }

    public static void setImageTint(ImageView iv, int tintColor) {
        // A null view or a view with no drawable is left alone.
        if (iv == null) {
            return;
        }

        Drawable drawable = iv.getDrawable();
        if (drawable == null) {
            return;
        }

        // SRC_IN keeps the drawable's alpha shape and replaces its colours with tintColor.
        drawable.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
    }
}
