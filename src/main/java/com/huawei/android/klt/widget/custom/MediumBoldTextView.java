/*
 * Text view that draws its text semi-bold by stroking the fill with a 1 px outline. The paint
 * style is applied on each setText call, so switching the flag only shows after the next text
 * change.
 */
package com.huawei.android.klt.widget.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

@SuppressLint({"AppCompatCustomView"})
public class MediumBoldTextView extends TextView {
    // Read only inside setText; the paint is not touched when the flag changes.
    public boolean middleStyle = true;

    public MediumBoldTextView(Context context) {
        super(context);
    }

    public MediumBoldTextView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void setText(CharSequence charSequence, TextView.BufferType bufferType) {
        super.setText(charSequence, bufferType);
        TextPaint paint = getPaint();
        if (this.middleStyle) {
            // Adding a 1 px stroke to the filled glyphs gives a weight between regular and bold.
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setStrokeWidth(1.0f);
            return;
        }
        // Plain fill restores normal weight; the previous stroke width stays on the paint but has
        // no effect with FILL.
        paint.setStyle(Paint.Style.FILL);
    }

    public void setUseMiddleStyle(boolean useMiddleStyle) {
        this.middleStyle = useMiddleStyle;
    }
}
