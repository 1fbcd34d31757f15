/*
 * Draws a list of drawables stacked with a fixed offset between each, every item at its intrinsic
 * size over an optional shared background drawable, and falls back to normal image drawing when
 * the list is null or empty. Offsets, item size attributes, background and a transform type are
 * read from XML attributes at construction. onMeasure grows the measured size so the whole shifted
 * stack fits inside the padding.
 */
package com.huawei.android.klt.widget.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import d.b.a.m.i_2;
import app.mobile.base.lib.widget.StyleableIds;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * 多图自定义view
 */
public class CompoundImageView extends AppCompatImageView {
    /**
     * Offset in pixels applied after each item, so item i starts i times distanceX (and distanceY)
     * from the padding corner.
     */
    public float distanceX;

    public float distanceY;

    public Drawable backgroundDrawable;

    public List<Drawable> drawableList = null;

    public int transformType;

    public i_2<Bitmap> transformation;

    public int drawableWidth;

    public int drawableHeight;

    public CompoundImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, 0, 0);
    }

    public final void initAttributes(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableIds.CompoundImageView
                , defStyleAttr, defStyleRes);
        distanceX = typedArray.getDimensionPixelSize(StyleableIds.CompoundImageView_distanceX, 0);
        distanceY = typedArray.getDimensionPixelSize(StyleableIds.CompoundImageView_distanceY, 0);
        drawableWidth = typedArray.getDimensionPixelSize(StyleableIds.CompoundImageView_drawable_width, 0);
        drawableHeight = typedArray.getDimensionPixelSize(StyleableIds.CompoundImageView_drawable_height, 0);
        backgroundDrawable = typedArray.getDrawable(StyleableIds.CompoundImageView_drawableBackground);
        // -1 stands for an absent attribute; only non-negative values set the transform type.
        int type = typedArray.getInt(StyleableIds.CompoundImageView_transformType, -1);
        if (type >= 0) {
            setTransformType(type);
        }
        // Recycled after all reads; the TypedArray must not be used after this.
        typedArray.recycle();
    }

    public final boolean hasDrawables() {
        return drawableList != null && drawableList.size() > 0;
    }

    public float getDistanceX() {
        return distanceX;
    }

    public float getDistanceY() {
        return distanceY;
    }

    public List<Drawable> getDrawableList() {
        return drawableList;
    }

    public int getTransformType() {
        return transformType;
    }

    public i_2<Bitmap> getTransformation() {
        return transformation;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (!hasDrawables()) {
            super.onDraw(canvas);
            return;
        }
        final int saveCount = canvas.getSaveCount();
        // The count taken before save lets restoreToCount undo both the save and every translate
        // in the loop in one step.
        canvas.save();
        // Start drawing inside the padding.
        canvas.translate(getPaddingLeft(), getPaddingTop());
        for (int i = 0; i < drawableList.size(); i++) {
            Drawable drawable = drawableList.get(i);
            // 按图片原始尺寸绘制
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            if (backgroundDrawable != null) {
                // The background takes the bounds of the first drawable only; once set, later
                // drawables of other sizes reuse those same bounds.
                if (backgroundDrawable.getBounds().isEmpty()) {
                    backgroundDrawable.setBounds(drawable.getBounds());
                }
                // Drawn before each drawable so it sits behind that item.
                backgroundDrawable.draw(canvas);
            }
            drawable.draw(canvas);
            // Translations accumulate: after the loop the canvas has moved item count times the
            // offset, e.g. 3 items with distanceX 10 end 30 px to the right.
            canvas.translate(distanceX, distanceY);
        }
        canvas.restoreToCount(saveCount);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass measures first so a larger size from it is kept; the loop below can only
        // grow it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!hasDrawables()) {
            return;
        }

        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        for (int i = 0; i < drawableList.size(); i++) {
            // Grows the measured size to fit the shifted items; e.g. distanceX 10.5, i 2, width 40
            // gives ceil(21)+40 = 61, plus the padding.
            w = Math.max(w, getPaddingLeft() + getPaddingRight()
                    + (int) Math.ceil(distanceX * i) + drawableList.get(i).getIntrinsicWidth());
            h = Math.max(h, getPaddingTop() + getPaddingBottom()
                    + (int) Math.ceil(distanceY * i) + drawableList.get(i).getIntrinsicHeight());
        }

        setMeasuredDimension(w, h);
    }

    public void setDistanceX(float distanceX) {
        this.distanceX = distanceX;
    }

    public void setDistanceY(float distanceY) {
        this.distanceY = distanceY;
    }

    public void setDrawableList(List<Drawable> drawableList) {
        this.drawableList = drawableList;
    }

    public void setTransformType(int transformType) {
        this.transformType = transformType;
    }

    public void setTransformation(i_2<Bitmap> transformation) {
        this.transformation = transformation;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface TransformType {}
}
