/*
 * Builds a Drawable that tiles the logged-in user's display name and id as faint text across its
 * bounds, turned 30 degrees about the centre. Both public methods build a new drawable on each
 * call and read the text from LoginManager at that moment, so a change of user needs a new
 * drawable.
 */
package com.huawei.android.klt.exam.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import app.login.LoginManager;
import app.util.DensityUtils;

/**
 * The exam pages' watermark: the user's name and id, faint and slanted, repeated over the page.
 */
public final class WatermarkUtils {
    private WatermarkUtils() {
    }

    public static Drawable createWatermark(Context context) {
        return createWatermarkDrawable(context);
    }

    public static Drawable createWatermarkDrawable(Context context) {
        LoginManager user = LoginManager.getInstance();
        String name = user.getDisplayName();
        // A null display name becomes empty, so the text is then a space followed by the id, drawn
        // at 14 dp.
        return new WatermarkDrawable((name == null ? "" : name) + " " + user.getUserId(), DensityUtils.dp2px(14));
    }

    private static final class WatermarkDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final String text;

        WatermarkDrawable(String text, float textSize) {
            this.text = text;
            // Alpha 0x1A is 26 of 255, about 10% opaque black.
            paint.setColor(0x1A000000);
            paint.setTextSize(textSize);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            int width = getBounds().width();
            int height = getBounds().height();
            // The horizontal step is the text width plus four text sizes; for a 100 px text at
            // size 42 that is 100 + 168 = 268 px.
            float step = Math.max(paint.measureText(text), 1) + paint.getTextSize() * 4;
            canvas.save();
            canvas.rotate(-30, width / 2f, height / 2f);
            // Rows and columns start one size before the bounds and run to twice their size, so
            // the rotated grid still covers the corners; rows are six text sizes apart.
            for (float y = -height; y < height * 2; y += paint.getTextSize() * 6) {
                for (float x = -width; x < width * 2; x += step) {
                    canvas.drawText(text, x, y, paint);
                }
            }
            canvas.restore();
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
