/*
 * Fakes bold text by switching the TextView's paint to fill-and-stroke with strokeWidth, which
 * defaults to 1.5 px.
 */
package com.huawei.android.klt.widget.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * 加粗TextView
 */
@SuppressLint("AppCompatCustomView")
public class BoldTextView extends TextView {
    public float strokeWidth = 1.5f;

    public BoldTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置粗体的宽度
     *
     * @param width 宽度
     */
    public void setStrokeWidth(float width) {
        // Only stores the width. It takes effect on the next setText call, which is where the
        // paint is configured.
        strokeWidth = width;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        final TextPaint paint = getPaint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(strokeWidth);
        super.setText(text, type);
    }
}
