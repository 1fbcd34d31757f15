/*
 * Gives typed access to five children of the make-wish block, whose root is a ConstraintLayout: a
 * LinearLayout btnWishes, an ImageView, a RecyclerView and two TextViews. Unlike the dialog
 * bindings it has no inflate method, so the only way in is bind on a view that is already
 * inflated. HostIntearalShareDialogBinding.bind calls it for its make_wish_layout child. The
 * lookups run in a fixed order, and the first missing one ends in an exception naming its id.
 */
package com.huawei.android.klt.compre.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.host.resourceids.ViewIds;

public final class HostIntearalMakeWishLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout btnWishes;
    @NonNull
    public final ImageView ivContEnd;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvCont;
    @NonNull
    public final TextView tvWishes;

    /**
     * Stores the views as given, with no checks of its own; bind is the path that ensures none of
     * them is null.
     */
    public HostIntearalMakeWishLayoutBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.btnWishes = linearLayout;
        this.ivContEnd = imageView;
        this.recyclerView = recyclerView;
        this.tvCont = textView;
        this.tvWishes = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HostIntearalMakeWishLayoutBinding bind(@NonNull View view) {
        // i always holds the id of the current lookup. For example, when tvCont is absent, i
        // equals ViewIds.tvCont, the message names it, and tvWishes is never searched for.
        int i = ViewIds.btnWishes;
        LinearLayout linearLayout = view.findViewById(i);
        if (linearLayout != null) {
            i = ViewIds.ivContEnd;
            ImageView imageView = view.findViewById(i);
            if (imageView != null) {
                i = ViewIds.recyclerView;
                RecyclerView recyclerView = view.findViewById(i);
                if (recyclerView != null) {
                    i = ViewIds.tvCont;
                    TextView textView = view.findViewById(i);
                    if (textView != null) {
                        i = ViewIds.tvWishes;
                        TextView textView2 = view.findViewById(i);
                        if (textView2 != null) {
                            // Throws ClassCastException if the view passed in is not a
                            // ConstraintLayout. This also applies to the make_wish_layout view
                            // handed over by the share dialog binding.
                            return new HostIntearalMakeWishLayoutBinding((ConstraintLayout) view, linearLayout, imageView, recyclerView, textView, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
