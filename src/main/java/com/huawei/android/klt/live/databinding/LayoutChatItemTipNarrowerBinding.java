/*
 * View binding for a narrow chat tip row, made of a ConstraintLayout root and one required
 * ShapeTextView. bind takes an already inflated view and looks up tv_tip by id. If the lookup
 * finds it, bind wraps both views; otherwise it throws with the resource name of the missing id.
 */
package com.huawei.android.klt.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.ShapeTextView;

import app.animation.ViewIds;

public final class LayoutChatItemTipNarrowerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeTextView tvTip;

    public LayoutChatItemTipNarrowerBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ShapeTextView tvTip) {
        this.rootView = rootView;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The view passed in must be the ConstraintLayout root of the tip layout, because it is
     * searched for tv_tip and then cast.
     */
    @NonNull
    public static LayoutChatItemTipNarrowerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            id = ViewIds.tv_tip;
            ShapeTextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            // The cast needs the root to be a ConstraintLayout, and any other root type throws
            // ClassCastException instead of the missing-view error.
            return new LayoutChatItemTipNarrowerBinding((ConstraintLayout) rootView, tvTip);
        }
        // Reached only when tv_tip is absent, so id still holds its value and the message ends
        // with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
