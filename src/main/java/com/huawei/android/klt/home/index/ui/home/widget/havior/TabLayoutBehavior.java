/*
 * Slides a ConstraintLayout child vertically inside a CoordinatorLayout as a ConstraintLayout
 * dependency moves, interpolating its Y by the dependency's Y offset over its height.
 */
package com.huawei.android.klt.home.index.ui.home.widget.havior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class TabLayoutBehavior extends CoordinatorLayout.Behavior<ConstraintLayout> {
    public int baseY = 0;
    public int yRange = 0;

    public TabLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull ConstraintLayout child, @NonNull View dependency) {
        return dependency instanceof ConstraintLayout;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull ConstraintLayout child, @NonNull View dependency) {
        float percent = dependency.getY() / dependency.getHeight();
        if (percent >= 1f) {
            percent = 1f;
        }
        // Computed on the first call; with a dependency bottom of 800 and a child height of 100,
        // baseY is 700 and yRange is 540, so Y runs from 700 to 160 at percent 1.
        if (baseY == 0) {
            baseY = dependency.getBottom() - child.getHeight();
            yRange = (int) (baseY - child.getHeight() * 1.6f);
        }
        child.setY(baseY - yRange * percent);
        return true;
    }


}
