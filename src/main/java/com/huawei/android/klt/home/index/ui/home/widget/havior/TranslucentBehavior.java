/*
 * Tracks a dependency's movement for a KltTitleBar by turning its Y offset into a fraction of a
 * fixed distance, and reports every change as handled.
 */
package com.huawei.android.klt.home.index.ui.home.widget.havior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.huawei.android.klt.widget.custom.KltTitleBar;

public class TranslucentBehavior extends CoordinatorLayout.Behavior<KltTitleBar> {
    public int maxOffset = 0;

    public TranslucentBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull KltTitleBar child, @NonNull View dependency) {
        // Defers to the base Behavior, so that class decides which views count as dependencies.
        return super.layoutDependsOn(parent, child, dependency);
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull KltTitleBar child, @NonNull View dependency) {
        if (maxOffset == 0) {
            // Fixed on the first call, for example a bottom of 150 gives 300, and then a Y of 150
            // gives a percent of 0.5.
            maxOffset = child.getBottom() * 2;
        }
        float percent = dependency.getY() / maxOffset;
        if (percent > 1) {
        } else {
            if (percent == 1) {
            } else {
            }
        }
        return true;
    }


}
