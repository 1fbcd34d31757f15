/*
 * Tints a drawable and sets it as the left compound drawable of a TextView at a square size given
 * in dp. wrapAndTint wraps the drawable with DrawableCompat and applies a ColorStateList tint.
 * setCompoundDrawableWithTint then gives it explicit bounds, because TextView.setCompoundDrawables
 * draws a drawable at the bounds it already has. The last two methods are pass-through names for
 * the first two.
 */
package d.g.a.b.live.ui;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.DrawableCompat;

import app.util.DensityUtils;

public class TextDrawableUtils {
    public static void setCompoundDrawableWithTint(TextView textView, Drawable drawable, int color, int sizeDp) {
        Drawable wrapAndTint = wrapAndTint(drawable, ColorStateList.valueOf(color));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (textView.getContext() instanceof AppCompatActivity) {
            ((AppCompatActivity) textView.getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }
        int dpToPx = DensityUtils.dpToPx(textView.getContext(), sizeDp);
        // For example, 24dp at density 2 gives 48×48px bounds. Without bounds the drawable would
        // not be drawn at this size.
        wrapAndTint.setBounds(0, 0, dpToPx, dpToPx);
        // This also clears any top, right or bottom drawables the view had.
        textView.setCompoundDrawables(wrapAndTint, null, null, null);
    }

    public static Drawable wrapAndTint(Drawable drawable, ColorStateList colorStateList) {
        // The tint is set on the wrapped drawable, so callers must use the drawable this returns.
        Drawable wrap = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintList(wrap, colorStateList);
        return wrap;
    }

    // The names the live screens use for the methods above.

    public static Drawable tintDrawable(Drawable drawable, ColorStateList colorStateList) {
        return wrapAndTint(drawable, colorStateList);
    }

    public static void setLeftDrawable(TextView textView, Drawable drawable, int color, int sizeDp) {
        setCompoundDrawableWithTint(textView, drawable, color, sizeDp);
    }
}
