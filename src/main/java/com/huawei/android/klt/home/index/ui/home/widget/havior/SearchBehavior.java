/*
 * Moves and shrinks a RelativeLayout child as a RelativeLayout dependency slides down inside a
 * CoordinatorLayout. The dependency's Y offset, taken as a fraction of its own height, drives the
 * child's position and size between start values kept in the public fields.
 */
package com.huawei.android.klt.home.index.ui.home.widget.havior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class SearchBehavior extends CoordinatorLayout.Behavior<RelativeLayout> {
    public int baseX = 0;
    public int xRange = 0;
    public int widthRange = 0;
    public int baseY = 0;
    public int yRange = 0;
    public int initialWidth = 0;
    public int initialHeight;

    public SearchBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull RelativeLayout child, @NonNull View dependency) {
        return dependency instanceof RelativeLayout;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull RelativeLayout child, @NonNull View dependency) {
        // The start geometry is captured here, and this block runs again on any call where baseX
        // or baseY is still zero.
        if (baseX == 0 || baseY == 0) {
            baseX = (dependency.getWidth() / 2 - child.getWidth() / 2);
            // With a 1080-wide dependency and a 600-wide child, baseX is 240 and xRange is -460,
            // so X moves from 240 to 700 at full scroll.
            xRange = baseX - 700;
            widthRange = child.getWidth();
            baseY = dependency.getHeight() / 2;
            yRange = (int) (child.getHeight() / 1.5f);
            initialWidth = child.getWidth();
            initialHeight = child.getHeight();
        }

        float percent = dependency.getY() / dependency.getHeight();
        // Only the upper end is clamped, so a negative Y gives a negative percent.
        if (percent >= 1f) {
            percent = 1f;
        }
        child.setX(baseX - xRange * percent);
        child.setY((baseY - yRange * percent) * 2);
        ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
        if (layoutParams != null) {
            // widthRange equals the start width, so the width reaches zero at percent 1; the
            // height shrinks by that same amount and is floored at zero.
            layoutParams.width = (int) (initialWidth - widthRange * percent);
            layoutParams.height = Math.max(0, (int) (initialHeight - widthRange * percent));
            child.setLayoutParams(layoutParams);
        }
        return true;
    }


}
