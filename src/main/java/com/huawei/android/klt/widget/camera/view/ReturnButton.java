/*
 * Draws a fixed white down-arrow bitmap in a square view whose side is the iconSize passed to the
 * constructor.
 */
package com.huawei.android.klt.widget.camera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import app.host.res.DrawableIds;

public class ReturnButton extends View {
    public int iconSize;

    //画笔
    public Paint paint;

    public ReturnButton(Context context, int iconSize) {
        super(context);
        this.iconSize = iconSize;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The drawable is fetched on every draw, and its bitmap is drawn unscaled from the
        // top-left corner, so any part larger than iconSize is cut off by the view bounds.
        super.onDraw(canvas);
        BitmapDrawable drawable = (BitmapDrawable) (getResources().getDrawable(DrawableIds.common_arrow_down_line_white));
        canvas.drawBitmap(drawable.getBitmap(), 0, 0, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The button is always iconSize by iconSize pixels, whatever the parent asked for.
        int spec = MeasureSpec.makeMeasureSpec(iconSize, MeasureSpec.EXACTLY);
        super.onMeasure(spec, spec);
    }
}
