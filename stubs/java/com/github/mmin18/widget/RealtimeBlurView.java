// STAND-IN for RealtimeBlurView (com.github.mmin18:realtimeblurview), which is not served here: a view
// that shades what lies behind it with a translucent overlay instead of blurring it. Only the members
// the app calls or overrides.
package com.github.mmin18.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class RealtimeBlurView extends View {
    private int overlayColor = Color.argb(0xAA, 0xFF, 0xFF, 0xFF);

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The window whose content the view would blur: its activity's.
     */
    protected View getActivityDecorView() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? ((Activity) context).getWindow().getDecorView() : null;
    }

    /**
     * Would blur input into output; the stand-in copies it.
     */
    protected void blur(Bitmap input, Bitmap output) {
        if (input != null && output != null && input != output) {
            new Canvas(output).drawBitmap(input, 0, 0, null);
        }
    }

    /**
     * Would set up the blur buffers; the stand-in has none to set up.
     */
    protected boolean prepare() {
        return getActivityDecorView() != null;
    }

    protected void release() {
    }

    public void setOverlayColor(int color) {
        overlayColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only the overlay colour is painted; the real view paints its blurred copy of the content
        // behind it and then this colour over it.
        canvas.drawColor(overlayColor);
    }
}
