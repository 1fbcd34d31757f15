package app.network.state.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * A {@link Drawable}, that can be set as a {@link ProgressLayerDrawable} layer which gets rendered repeated.
 *
 */
public class RepeatingDrawable extends TintedDrawable {
    /**
     * Any negative value means repeat until the width is filled, and -1 is the default.
     */
    public  int repeatCount = -1;
    public  Drawable drawable;

    public RepeatingDrawable(Drawable drawable){
        this.drawable = drawable;
    }


    @Override
    public void drawContent(Canvas canvas, int width, int height) {
        // 绘制前同步透明度与颜色过滤
        drawable.setAlpha(alpha);
        ColorFilter activeFilter = getActiveColorFilter();
        if (activeFilter != null) {
            drawable.setColorFilter(activeFilter);
        }
        int layerHeight = drawable.getIntrinsicHeight();
        // Scales so the tile's intrinsic height fills the height. For example, height 48 with a
        // tile height of 24 gives scale 2, and width 300 then becomes repeatWidth 150.
        float scale = height / (float) layerHeight; // 以高度缩放,宽度自动 repeat
        canvas.scale(scale, scale);
        float repeatWidth = width / scale;
        if (repeatCount < 0){ // 根据宽度 repeat
            int tileWidth = drawable.getIntrinsicWidth();
            // The last tile may run past repeatWidth; the clip and bounds hide the excess.
            for (int x = 0;x < repeatWidth;x += tileWidth){
                // 设置 bounds 绘制 tile 即可实现平铺
                drawable.setBounds(x,0,x + tileWidth,layerHeight);
                drawable.draw(canvas);
            }
        }else { // 按照指定 tile 数量 repeat
            // For example, repeatWidth 150 with count 5 gives slots of 30, with tiles centered at
            // 15, 45, 75 and so on. A count of 0 draws nothing.
            float tileWidthPerCount = repeatWidth / repeatCount;
            for (int n = 0;n < repeatCount;n++){
                int tileWidth = drawable.getIntrinsicWidth();
                // 每个 tile 居中放置在各自的等分区间内，所以 n+0.5
                float tileMiddle = (n + 0.5f) * tileWidthPerCount;
                drawable.setBounds(
                        Math.round(tileMiddle - tileWidth / 2F),
                        0,
                        Math.round(tileMiddle + tileWidth / 2F),
                        layerHeight
                );
                drawable.draw(canvas);
            }
        }
    }


    public Drawable getDrawable() {
        return drawable;
    }

    /**
     * Instructs this drawable to repeat its child the given number of times instead of just filling.
     */
    public void setRepeatCount (int count) {
        repeatCount = count;
        invalidateSelf(); // 重新触发绘制
    }

    /**
     * Mutate the drawable.
     */
    @NonNull
    @Override
    public Drawable mutate() {
        // Replaces the inner drawable with its mutated copy, so tint and alpha changes do not
        // reach other users of the same resource.
        drawable = drawable.mutate();
        return this;
    }
}
