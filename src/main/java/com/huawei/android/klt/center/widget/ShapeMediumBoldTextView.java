/*
 * Pager-title variant of the same technique: each setText is followed by switching the paint to
 * fill-and-stroke with a 1-pixel stroke, so glyphs render thicker than the regular weight.
 */
package com.huawei.android.klt.center.widget;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.huawei.android.klt.widget.custom.ShapePagerTitleView;

public class ShapeMediumBoldTextView extends ShapePagerTitleView {

    public ShapeMediumBoldTextView(Context context) {
        super(context);
    }

    public ShapeMediumBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        TextPaint textPaint = getPaint();
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setStrokeWidth(1);
    }
}
