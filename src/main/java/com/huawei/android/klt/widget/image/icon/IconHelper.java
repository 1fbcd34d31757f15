/*
 * Turns a Drawable into a Bitmap, reusing a bitmap drawable's own bitmap and otherwise drawing the
 * drawable at its intrinsic size.
 */
package com.huawei.android.klt.widget.image.icon;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * 图标工具：把 Drawable 画成位图，供提示框等需要 Bitmap 的地方使用。
 */
public final class IconHelper {
    public static final int DEFAULT_SIZE = 48;

    private IconHelper() {
    }

    /**
     * 无固有尺寸的 Drawable 按 48px 绘制；null 返回 null
     */
    public static Bitmap createIcon(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            // Returned as is, not copied, so the caller shares it with the drawable.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Each side falls back to 48 on its own; e.g. a color drawable, whose intrinsic size is
        // -1, gives 48 by 48.
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : DEFAULT_SIZE;
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : DEFAULT_SIZE;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Changes the drawable's bounds, which stay set after the return.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
