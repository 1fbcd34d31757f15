/*
 * A CoordinatorLayout that hides everything its children draw above a vertical offset, clipTop,
 * while the full width below that offset stays visible.
 */
package com.huawei.android.klt.widget.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import org.jetbrains.annotations.NotNull;

public class ClipCoordinatorLayout extends CoordinatorLayout {

    public final RectF clipRect = new RectF();
    public float clipTop;

    public ClipCoordinatorLayout(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipCoordinatorLayout(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The rectangle is rebuilt from the current size on every draw, so a resize needs no extra
        // call. With clipTop 100 and height 800, children show only from y 100 to 800.
        clipRect.left = 0;
        clipRect.top = clipTop;
        clipRect.right = getWidth();
        clipRect.bottom = getHeight();
        canvas.clipRect(clipRect);
        super.dispatchDraw(canvas);
    }

    public void setClipTop(float clipTop) {
        this.clipTop = clipTop;
        // postInvalidate queues the redraw, so this setter can be called from a thread other than
        // the UI thread.
        postInvalidate();
    }
}
