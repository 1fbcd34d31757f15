/*
 * Binds the host_intearal_share_dialog layout, whose root is a LinearLayout. Besides a close
 * ImageView, a RecyclerView and two TextViews, it holds a nested
 * HostIntearalMakeWishLayoutBinding. bind resolves the children in a fixed order and delegates the
 * make_wish_layout child to the nested binding's bind, so a single call checks both layouts. The
 * inflate overloads inflate the layout detached and finish in bind, and any absent child stops
 * binding with an exception naming its resource.
 */
package com.huawei.android.klt.compre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.host.resourceids.LayoutIds2;
import app.host.resourceids.ViewIds;

public final class HostIntearalShareDialogBinding implements ViewBinding {
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final RecyclerView dataRecycler;
    /**
     * A nested binding rather than a view; its getRoot is the make_wish_layout view, and its own
     * fields reach the children inside that block.
     */
    @NonNull
    public final HostIntearalMakeWishLayoutBinding makeWishLayout;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvShareTitle;
    @NonNull
    public final TextView tvTopTileTips;

    /**
     * The fourth parameter is the nested binding, not a view; the other arguments follow the same
     * order in which bind finds them.
     */
    public HostIntearalShareDialogBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull RecyclerView recyclerView, @NonNull HostIntearalMakeWishLayoutBinding hostIntearalMakeWishLayoutBinding, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.closeButton = imageView;
        this.dataRecycler = recyclerView;
        this.makeWishLayout = hostIntearalMakeWishLayoutBinding;
        this.tvShareTitle = textView;
        this.tvTopTileTips = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HostIntearalShareDialogBinding bind(@NonNull View view) {
        // i records the id of each outer lookup for the exception at the end. For example, a
        // missing tvTopTileTips leaves i equal to ViewIds.tvTopTileTips. closeButton is read from
        // ViewIds.bntClos.
        int i = ViewIds.bntClos;
        ImageView imageView = view.findViewById(i);
        if (imageView != null) {
            i = ViewIds.dataRecycler;
            RecyclerView recyclerView = view.findViewById(i);
            if (recyclerView != null) {
                i = ViewIds.make_wish_layout;
                // Found as a plain View because the nested bind checks its type and its children.
                View findViewById = view.findViewById(i);
                if (findViewById != null) {
                    // The nested bind can throw its own NullPointerException, naming an id inside
                    // the make-wish block, or a ClassCastException if this view is not a
                    // ConstraintLayout. Either one leaves here before tvShareTitle is looked up,
                    // and i is not changed by it.
                    HostIntearalMakeWishLayoutBinding bind = HostIntearalMakeWishLayoutBinding.bind(findViewById);
                    i = ViewIds.tvShareTitle;
                    TextView textView = view.findViewById(i);
                    if (textView != null) {
                        i = ViewIds.tvTopTileTips;
                        TextView textView2 = view.findViewById(i);
                        if (textView2 != null) {
                            // Requires the bound view to be a LinearLayout; any other root type
                            // throws ClassCastException.
                            return new HostIntearalShareDialogBinding((LinearLayout) view, imageView, recyclerView, bind, textView, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static HostIntearalShareDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static HostIntearalShareDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so that the inflated layout, not viewGroup, is returned and bound;
        // it is added to viewGroup by hand only when z is true.
        View inflate = layoutInflater.inflate(LayoutIds2.host_intearal_share_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
