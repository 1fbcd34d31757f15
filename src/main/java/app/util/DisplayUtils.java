/*
 * Reads sizes from a context's display metrics and converts between dp, sp and pixels using those
 * same metrics. Window sizes come from the resources' metrics and real sizes from the window
 * manager's display. getUsableHeight combines the window height with the platform's status bar
 * dimension.
 */
package app.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

/**
 * Screen sizes and unit conversion from a context's display metrics.
 */
public class DisplayUtils {

    private DisplayUtils() {
    }

    /**
     * The app window's width in pixels (system bars of the current orientation excluded).
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The whole display, system bars included.
     */
    public static DisplayMetrics getRealDisplayMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics fills the metrics with the full display size. When the window service is
        // unavailable, the resource metrics are copied instead, so the result then equals the
        // window sizes rather than the real ones.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getRealMetrics(metrics);
        } else {
            metrics.setTo(context.getResources().getDisplayMetrics());
        }
        return metrics;
    }

    public static int getScreenRealWidth(Context context) {
        return getRealDisplayMetrics(context).widthPixels;
    }

    /**
     * The height content can use: the screen height less the status bar.
     */
    public static int getUsableHeight(Context context) {
        // Both terms are in pixels. With no status_bar_height resource the second term is 0, and
        // the full window height is returned.
        return getScreenHeight(context) - getStatusBarHeight(context);
    }

    public static int getStatusBarHeight(Context context) {
        // Looks the dimension up by name among the platform's own resources. getIdentifier answers
        // 0 when it is absent, which yields a height of 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * dp to pixels, truncated.
     */
    public static int dpToPx(Context context, float dp) {
        // Example: 10 dp at density 2.75 is 27.5 px, which the cast truncates to 27; dpToPxRounded
        // gives 28 for the same input.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * dp to pixels, rounded to the nearest pixel.
     */
    public static int dpToPxRounded(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static float spToPx(Context context, float sp) {
        // Uses the scaled density, so the result follows the user's font size setting, and it is
        // returned unrounded.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static int pxToDp(Context context, float px) {
        // Inverts the dp conversion by dividing by density: 100 px at density 2.75 is 36.36,
        // rounded to 36.
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }
}
