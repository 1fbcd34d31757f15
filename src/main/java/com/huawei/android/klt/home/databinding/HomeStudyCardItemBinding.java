/*
 * Binds a ShapeConstraintLayout card holding a ShapeTextView and two TextViews. bind finds the
 * three children in a fixed nested order, casts the root, and builds the binding, or throws naming
 * the first missing id.
 */
package com.huawei.android.klt.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.home.res.generated.values.ViewIds;

import com.huawei.android.klt.widget.custom.ShapeConstraintLayout;
import com.huawei.android.klt.widget.custom.ShapeTextView;

public final class HomeStudyCardItemBinding implements ViewBinding {
    @NonNull
    public final TextView countText;
    @NonNull
    public final ShapeConstraintLayout rootLayout;
    @NonNull
    public final ShapeTextView timeOutView;
    @NonNull
    public final TextView tipText;

    /**
     * There is no contentView field here; the root argument only fills rootLayout. The two
     * TextView arguments are positional, so the first becomes countText and the second tipText.
     */
    public HomeStudyCardItemBinding(@NonNull ShapeConstraintLayout shapeConstraintLayout, @NonNull ShapeTextView shapeTextView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootLayout = shapeConstraintLayout;
        this.timeOutView = shapeTextView;
        this.countText = textView;
        this.tipText = textView2;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static HomeStudyCardItemBinding bind(@NonNull View rootView) {
        // Lookup order is iv_time_out, then tv_count, then tv_tip; id tracks the current one so
        // the error reports the first absent view.
        int id = ViewIds.iv_time_out;
        ShapeTextView shapeTextView = rootView.findViewById(id);
        if (shapeTextView != null) {
            id = ViewIds.tv_count;
            TextView textView = rootView.findViewById(id);
            if (textView != null) {
                id = ViewIds.tv_tip;
                TextView textView2 = rootView.findViewById(id);
                if (textView2 != null) {
                    // The cast runs only after all three lookups succeed, so a wrong root type
                    // throws ClassCastException at this point rather than earlier.
                    return new HomeStudyCardItemBinding((ShapeConstraintLayout) rootView, shapeTextView, textView, textView2);
                }
            }
        }
        // Reached only when a lookup fails; id still holds the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
