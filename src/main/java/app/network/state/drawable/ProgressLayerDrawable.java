/*
 * Builds the layered drawable a ProgressBar draws: a background layer plus secondary and progress
 * layers. Each layer is a RepeatingDrawable that tiles a resource, and the two progress layers are
 * wrapped in left-anchored horizontal ClipDrawables so the bar's level reveals them. Tint colors
 * come from theme attributes, or are skipped when hasCustomTheme is set. getTileLayer unwraps a
 * layer back to its RepeatingDrawable, which setTileCount and getAspectRatio use.
 */
package app.network.state.drawable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.view.Gravity;

import androidx.appcompat.content.res.AppCompatResources;

import com.huawei.android.klt.core.log.LogTool;

import app.host.res.ThemeAttrs;

import java.lang.reflect.Field;

/**
 *   A {@link LayerDrawable} specific to progress spans
 */
public class ProgressLayerDrawable extends LayerDrawable {


    /**
     * 创建逐层可绘制并设置层 id 对应 progress 的 id
     * @param progressResId     progress resource id
     * @param bgResId           bg resource id
     * @param hasCustomTheme    has custom theme
     * @param context
     */
    public ProgressLayerDrawable (Context context, int progressResId, int bgResId,boolean hasCustomTheme){

        // The array order fixes the indices 0, 1 and 2 used by setId below. The secondary layer is
        // tinted with color 0, which under the default SRC_IN mode draws it transparent unless a
        // color filter replaces the tint.
        super(new Drawable[] {
                createAttrTintedLayer(bgResId,ThemeAttrs.colorControlHighlight,context,hasCustomTheme),
                createClipLayerNoTint(progressResId,0,context),
                createClipLayer(progressResId,ThemeAttrs.colorControlActivated,context,hasCustomTheme)
        });

        // These ids let ProgressBar find the layers by id and set their levels.
        setId(0, android.R.id.background);
        setId(1, android.R.id.secondaryProgress);
        setId(2, android.R.id.progress);

    }

    /**
     * 创建一个设置过 color 的 Clip Drawable
     */
    @SuppressLint("RtlHardcoded")
    public static Drawable createClipLayer (int progressResId, int colorAttr, Context context,boolean hasCustomTheme) {
        // The clip shows the left part in proportion to the level, so level 5000 of 10000 shows
        // the left half.
        return new ClipDrawable(createAttrTintedLayer(progressResId,colorAttr,context,hasCustomTheme),Gravity.LEFT,ClipDrawable.HORIZONTAL);
    }


    @SuppressLint("RtlHardcoded")
    public static Drawable createClipLayerNoTint (int progressResId, int color, Context context) {
        return new ClipDrawable(createTintedLayer(progressResId,color,context),Gravity.LEFT,ClipDrawable.HORIZONTAL);
    }


    /**
     * 创建一个设置过 color 的 layer
     */
    public static Drawable createAttrTintedLayer (int progressResId, int attr, Context context,boolean hasCustomTheme) {
        // White acts as a no-tint marker in createTintedLayer, so a custom theme keeps the
        // resource's own colors. A theme color that resolves to pure white is also left untinted.
        return createTintedLayer(progressResId,hasCustomTheme ? Color.WHITE : resolveColorAttr(attr,context),context);
    }

    /**
     * Creates a tinted layer.
     */
    public static Drawable createTintedLayer (int progressResId, int color, Context context) {
        Drawable baseDrawable = AppCompatResources.getDrawable(context,progressResId);
        RepeatingDrawable layer = new RepeatingDrawable(baseDrawable);
        // mutate 以防影响到其他 drawable
        layer.mutate();
        // The tint is stored in TintedDrawable and applied as a color filter when
        // RepeatingDrawable draws, not set on the wrapped drawable.
        if (color != Color.WHITE) {
            layer.setTint(color);
        }
        return layer;
    }

    /**
     * Resolves a theme color attribute.
     */
    public static int resolveColorAttr (int attr,Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[] {attr});
        try {
            // Yields 0 when the attribute has no color in the theme. The finally block recycles
            // the array even if reading throws.
            return  a.getColor(0,0);
        }finally {
            a.recycle();
        }
    }



    @SuppressLint("NewApi")
    public final RepeatingDrawable getTileLayer (int layerId) {
        Drawable layer = findDrawableByLayerId(layerId);
        // The background layer is stored unwrapped, while the other two sit inside ClipDrawables
        // and must be unwrapped first.
        if (layerId == android.R.id.background) {
            return  (RepeatingDrawable) layer;
        }else if (layerId == android.R.id.progress || layerId == android.R.id.secondaryProgress) {
            ClipDrawable clip = (ClipDrawable) layer;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // M 及以上可直接获取内部 drawable
                return (RepeatingDrawable) clip.getDrawable();
            }

            // Before M, the wrapped drawable is read by reflection from the ClipDrawable's state
            // object, whose field name depends on the release. A failure is logged and ends in the
            // exception below, as does any other layer id.
            try {
                String stateFieldName = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 ? "mState" : "mClipState";
                Field stateField = clip.getClass().getDeclaredField(stateFieldName);
                stateField.setAccessible(true);
                Object clipState = stateField.get(clip);
                Field drawableField = clipState.getClass().getDeclaredField("mDrawable");
                drawableField.setAccessible(true);
                return (RepeatingDrawable) drawableField.get(clipState);
            }catch (Exception e) {
                LogTool.infoWithTag(ProgressLayerDrawable.class.getSimpleName(),e.getMessage());
            }
        }
        throw new IllegalArgumentException();
    }






    /** Gets the aspect ratio of the full (not clipped) progress drawable. */
    public float getAspectRatio () {
        Drawable drawable = getTileLayer(android.R.id.progress).getDrawable();
        // Uses the wrapped resource's intrinsic size, so 48 by 16 pixels gives 3.0.
        return (float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
    }

    /**
     * Sets the number of times to repeat the Drawable of each layer.
     * A negative number indicates that the Drawable should be repeated enough to fill an area.
     */
    public void setTileCount (int count) {
        // Applies the same count to all three layers, and each call invalidates its layer so the
        // bar redraws.
        getTileLayer(android.R.id.background).setRepeatCount(count);
        getTileLayer(android.R.id.secondaryProgress).setRepeatCount(count);
        getTileLayer(android.R.id.progress).setRepeatCount(count);
    }

}
