/*
 * Makes text render bolder than its font weight, on top of the ShapeTextView styling. After every
 * setText, the paint is switched to fill-and-stroke with a 1-pixel stroke.
 */
package com.huawei.android.klt.center.widget;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.huawei.android.klt.widget.custom.ShapeTextView;

/**
 * 使字体变粗
 */
public class ShapeBoldTextView extends ShapeTextView {

    public ShapeBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        TextPaint paint = this.getPaint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(1);
    }
}
