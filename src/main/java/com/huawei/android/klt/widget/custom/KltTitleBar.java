/*
 * Common title bar preset that thickens the centre title and turns the bar's action code 2 into a
 * back press on the hosting activity. Both are set up once from the constructor.
 */
package com.huawei.android.klt.widget.custom;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.huawei.android.klt.widget.titilebar.widget.CommonTitleBar;

public class KltTitleBar extends CommonTitleBar {
    public KltTitleBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initTitleBar();
    }

    public final void initTitleBar() {
        TextView centerTextView = getCenterTextView();
        if (centerTextView != null) {
            TextPaint paint = centerTextView.getPaint();
            // Stroking the filled glyphs by 1.5 px renders the title heavier than the plain
            // typeface.
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setStrokeWidth(1.5f);
        }
        setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int action, String extra) {
                // Other action codes are ignored, as is code 2 when the context is not an
                // Activity, for example a wrapped context.
                if (action == 2 && (KltTitleBar.this.getContext() instanceof Activity)) {
                    ((Activity) KltTitleBar.this.getContext()).onBackPressed();
                }
            }
        });
    }
}
