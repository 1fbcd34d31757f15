/*
 * Holds typed references to the views of the live activity detail layout so callers don't need
 * repeated lookups. inflate or inflateWithParent inflates that layout and hands the root to bind.
 * bind looks up fifteen child views by id and passes them, with the root, to the constructor. bind
 * can also be called on a view already inflated from the same layout. If any required child is
 * absent, bind throws a NullPointerException naming the missing id instead of returning a partial
 * binding.
 */
package com.huawei.android.klt.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.KltTitleBar;
import com.huawei.android.klt.widget.custom.RadiusImageView;
import com.huawei.android.klt.widget.custom.ShapeTextView;

import app.animation.LayoutResources;
import app.animation.ViewIds;

public final class LiveActivityDetailBinding implements ViewBinding {
    @NonNull
    public final RadiusImageView backgroundImage;
    @NonNull
    public final ShapeTextView confirmText;
    /**
     * Layer is a ConstraintLayout helper that lets the views it references be transformed
     * together; topBgLayer is the same kind of helper.
     */
    @NonNull
    public final Layer confirmLayer;
    @NonNull
    public final TextView createTimeText;
    @NonNull
    public final ImageView gifImage;
    @NonNull
    public final TextView introductionText;
    @NonNull
    public final TextView introductionTitleText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ShapeTextView reservationText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView startTimeText;
    @NonNull
    public final ShapeTextView statusText;
    @NonNull
    public final ShapeTextView tagText;
    @NonNull
    public final KltTitleBar titleBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Layer topBgLayer;

    /**
     * Arguments come in a different order from the field declarations, and bind passes them by
     * position, so any change here must be matched at the call in bind. Five parameters are
     * TextView and four are ShapeTextView, so swapping two of the same type still compiles and
     * binds the wrong widget without any error.
     */
    public LiveActivityDetailBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RadiusImageView backgroundImage,
        @NonNull ImageView gifImage, @NonNull Layer confirmLayer,
        @NonNull Layer topBgLayer, @NonNull NestedScrollView scrollView, @NonNull KltTitleBar titleBar,
        @NonNull ShapeTextView confirmText, @NonNull TextView createTimeText, @NonNull TextView introductionText,
        @NonNull TextView introductionTitleText, @NonNull ShapeTextView reservationText,
        @NonNull TextView startTimeText, @NonNull ShapeTextView statusText, @NonNull ShapeTextView tagText,
        @NonNull TextView titleText) {
        this.rootLayout = constraintLayout;
        this.backgroundImage = backgroundImage;
        this.gifImage = gifImage;
        this.confirmLayer = confirmLayer;
        this.topBgLayer = topBgLayer;
        this.scrollView = scrollView;
        this.titleBar = titleBar;
        this.confirmText = confirmText;
        this.createTimeText = createTimeText;
        this.introductionText = introductionText;
        this.introductionTitleText = introductionTitleText;
        this.reservationText = reservationText;
        this.startTimeText = startTimeText;
        this.statusText = statusText;
        this.tagText = tagText;
        this.titleText = titleText;
    }

    @NonNull
    public static LiveActivityDetailBinding bind(@NonNull View view) {
        // id is overwritten before each lookup, so at the throw below it still holds the id whose
        // lookup returned null.
        int id = ViewIds.iv_bg;
        RadiusImageView imageView = view.findViewById(id);
        // Lookups are nested so each runs only after every earlier one found its view; the first
        // missing view stops the search, and later ids are never checked.
        if (imageView != null) {
            id = ViewIds.iv_gif;
            ImageView imageView2 = view.findViewById(id);
            if (imageView2 != null) {
                id = ViewIds.l_confirm;
                Layer layer = view.findViewById(id);
                if (layer != null) {
                    id = ViewIds.l_top_bg;
                    Layer layer2 = view.findViewById(id);
                    if (layer2 != null) {
                        id = ViewIds.scrollView;
                        NestedScrollView nestedScrollView = view.findViewById(id);
                        if (nestedScrollView != null) {
                            id = ViewIds.titleBar;
                            KltTitleBar kltTitleBar = view.findViewById(id);
                            if (kltTitleBar != null) {
                                id = ViewIds.tv_confirm;
                                ShapeTextView shapeTextView = view.findViewById(id);
                                if (shapeTextView != null) {
                                    id = ViewIds.tv_create_time;
                                    TextView textView = view.findViewById(id);
                                    if (textView != null) {
                                        id = ViewIds.tv_introduction;
                                        TextView textView2 = view.findViewById(id);
                                        if (textView2 != null) {
                                            id = ViewIds.tv_introduction_title;
                                            TextView textView3 = view.findViewById(id);
                                            if (textView3 != null) {
                                                id = ViewIds.tv_reservation;
                                                ShapeTextView shapeTextView2 = view.findViewById(id);
                                                if (shapeTextView2 != null) {
                                                    id = ViewIds.tv_start_time;
                                                    TextView textView4 = view.findViewById(id);
                                                    if (textView4 != null) {
                                                        id = ViewIds.tv_status;
                                                        ShapeTextView shapeTextView3 = view.findViewById(id);
                                                        if (shapeTextView3 != null) {
                                                            id = ViewIds.tvTag;
                                                            ShapeTextView shapeTextView4 = view.findViewById(id);
                                                            if (shapeTextView4 != null) {
                                                                id = ViewIds.tv_title;
                                                                TextView textView5 = view.findViewById(id);
                                                                if (textView5 != null) {
                                                                    // The root itself is cast to ConstraintLayout, so a
                                                                    // view whose root is another type fails here with
                                                                    // ClassCastException even when all fifteen children
                                                                    // exist.
                                                                    return new LiveActivityDetailBinding((ConstraintLayout) view, imageView, imageView2, layer, layer2, nestedScrollView, kltTitleBar, shapeTextView, textView, textView2, textView3, shapeTextView2, textView4, shapeTextView3, shapeTextView4, textView5);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. Example: if iv_bg and iv_gif are found but
        // l_confirm is not, id equals ViewIds.l_confirm here, and getResourceName turns it into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static LiveActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false means the root gets no layout params from a parent and
        // is left detached.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static LiveActivityDetailBinding inflateWithParent(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent; parent only supplies layout params for it.
        View root = layoutInflater.inflate(LayoutResources.live_activity_detail, parent, false);
        // Attaching is done by hand after inflation; with attachToParent true the parent must be
        // non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        // Child lookups search the root's own subtree, so attaching first or not makes no
        // difference to which views bind finds.
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root given to bind; after inflateWithParent with attachToParent true it is
        // already a child of parent.
        return this.rootLayout;
    }
}
