/*
 * Draws a square outline of a fixed pixel size, with a stroke of 2dp.
 */
package com.huawei.android.klt.widget.camera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * 对焦框：边长 size 的方框，点在预览上的对焦位置显示
 */
public class FocusView extends View {
    public final int size;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FocusView(Context context, int size) {
        super(context);
        this.size = size;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#FFD700"));
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Always takes size by size and ignores the parent's constraints.
        setMeasuredDimension(size, size);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets by half the stroke so all of the outline falls inside the view.
        float half = paint.getStrokeWidth() / 2;
        canvas.drawRect(half, half, size - half, size - half, paint);
    }
}
