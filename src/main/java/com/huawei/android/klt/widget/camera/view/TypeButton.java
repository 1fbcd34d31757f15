/*
 * Draws a square button of a fixed pixel size whose look depends on type. Type 1 draws the camera
 * cancel image stretched over the whole view, type 2 draws a white filled circle with a tinted
 * icon inset inside it, and any other value draws nothing. The constructor derives all geometry
 * from size: for size 120 that gives radius 60, center (60, 60), strokeWidth 2.4, ringWidth 10,
 * and bounds from (60, 50) to (80, 70).
 */
package com.huawei.android.klt.widget.camera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.common.SystemUtil;
import app.util.DensityUtils;
import app.host.res.ColorRes2;
import app.host.res.DrawableIds;

public class TypeButton extends View {

    //中心X,Y坐标
    public float centerX, centerY;
    //画笔
    public Paint paint;

    //大小
    public int size;

    public float radius;

    //1 retake 2 use
    public int type;

    public Path path;

    public float strokeWidth;

    public float ringWidth;

    public RectF bounds;

    public TypeButton(Context context, int type, int size) {
        super(context);
        this.type = type;
        this.size = size;
        this.radius = size / 2f;
        centerX = centerY = radius;
        paint = new Paint();
        path = new Path();
        strokeWidth = size / 50f;
        ringWidth = this.size / 12f;
        bounds = new RectF(centerX,
            centerY - ringWidth,
            centerX + ringWidth * 2,
            centerY + ringWidth);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (type == 1) {
            Drawable drawable = getResources().getDrawable(DrawableIds.host_image_picker_camera_cancel);
            drawable.setBounds(0, 0, getMeasuredWidth(), getMeasuredHeight());
            drawable.draw(canvas);
        }
        if (type == 2) {
            paint.setColor(Color.WHITE);
            canvas.drawCircle(centerX, centerY, radius, paint);
            Drawable drawable = getResources().getDrawable(DrawableIds.common_skin_radio_line_pale);
            drawable.setTint(getResources().getColor(ColorRes2.host_camera_confirm));
            // The icon is inset 20 dp from every edge, so it only has positive area when size in
            // pixels is larger than 40 dp.
            int interpolation = DensityUtils.dpToPx(SystemUtil.getAppContext(), 20f);
            drawable.setBounds(interpolation, interpolation, getMeasuredWidth() - interpolation, getMeasuredHeight() - interpolation);
            drawable.draw(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure runs first and its result is then replaced, so the view is always size
        // by size regardless of the specs the parent passes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(size, size);//用于设置按钮的宽和高，继承自View的方法
    }
}
