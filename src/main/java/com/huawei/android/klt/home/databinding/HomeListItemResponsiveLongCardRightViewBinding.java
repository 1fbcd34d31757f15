/*
 * Binds the right-hand part of a long card. Its LinearLayout root holds a discount mark and its
 * spacer, an image component, two price layouts and five text views. bind performs ten id lookups
 * in a fixed order and stops at the first miss, throwing a NullPointerException with that id's
 * resource name. Only the image component gets a nested binding.
 * HomeListItemResponsiveLongCardViewBinding calls this bind and stores the result as
 * longCardRightView.
 */
package com.huawei.android.klt.home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.ui.ids.ViewIds;

import com.huawei.android.klt.widget.custom.CornerLayout;
import com.huawei.android.klt.widget.custom.MediumBoldTextView;

public final class HomeListItemResponsiveLongCardRightViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * The lookup assigns to this type, so the view under layout_discount_mark must be a
     * CornerLayout or a ClassCastException is thrown.
     */
    @NonNull
    public final CornerLayout discountMark;

    /**
     * Declared as a plain View, so any view type is accepted under layout_discount_mark_space.
     */
    @NonNull
    public final View discountMarkSpace;

    @NonNull
    public final HomeListItemResponsiveImageComponentBinding imageComponent;

    /**
     * noPriceLayout and showPriceLayout are two separate LinearLayouts, and bind requires both to
     * exist.
     */
    @NonNull
    public final LinearLayout noPriceLayout;

    @NonNull
    public final LinearLayout showPriceLayout;

    /**
     * actualPriceText and titleText are MediumBoldTextView; countText, middleText and priceText
     * are plain TextViews.
     */
    @NonNull
    public final MediumBoldTextView actualPriceText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView middleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final MediumBoldTextView titleText;

    public HomeListItemResponsiveLongCardRightViewBinding(@NonNull LinearLayout rootView,
        @NonNull CornerLayout discountMark, @NonNull View discountMarkSpace,
        @NonNull HomeListItemResponsiveImageComponentBinding imageComponent,
        @NonNull LinearLayout noPriceLayout, @NonNull LinearLayout showPriceLayout,
        @NonNull MediumBoldTextView actualPriceText, @NonNull TextView countText,
        @NonNull TextView middleText, @NonNull TextView priceText,
        @NonNull MediumBoldTextView titleText) {
        this.root = rootView;
        this.discountMark = discountMark;
        this.discountMarkSpace = discountMarkSpace;
        this.imageComponent = imageComponent;
        this.noPriceLayout = noPriceLayout;
        this.showPriceLayout = showPriceLayout;
        this.actualPriceText = actualPriceText;
        this.countText = countText;
        this.middleText = middleText;
        this.priceText = priceText;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static HomeListItemResponsiveLongCardRightViewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Checks run in this order: discount mark, spacer, image component, no-price layout,
        // show-price layout, then actual price, count, middle text, price and title. If both the
        // spacer and the price text are missing, the spacer is the one reported.
        missingId:
        {
            id = ViewIds.layout_discount_mark;
            CornerLayout layoutDiscountMark = rootView.findViewById(id);
            if (layoutDiscountMark == null) {
                break missingId;
            }

            id = ViewIds.layout_discount_mark_space;
            View layoutDiscountMarkSpace = rootView.findViewById(id);
            if (layoutDiscountMarkSpace == null) {
                break missingId;
            }

            // The card cover binding also looks up layout_image_component, and a long card
            // contains both. Each search is confined to its own subtree, so the two lookups do not
            // collide.
            id = ViewIds.layout_image_component;
            View layoutImageComponent = rootView.findViewById(id);
            if (layoutImageComponent == null) {
                break missingId;
            }
            // The image component is bound before the remaining lookups, so a non-ImageView under
            // this id throws ClassCastException before later ids are checked.
            HomeListItemResponsiveImageComponentBinding imageComponentBinding = HomeListItemResponsiveImageComponentBinding.bind(layoutImageComponent);

            id = ViewIds.layout_noPrice;
            LinearLayout layoutNoPrice = rootView.findViewById(id);
            if (layoutNoPrice == null) {
                break missingId;
            }

            id = ViewIds.layout_showPrice;
            LinearLayout layoutShowPrice = rootView.findViewById(id);
            if (layoutShowPrice == null) {
                break missingId;
            }

            id = ViewIds.tv_actualPrice;
            // Typed lookup: a plain TextView under tv_actualPrice would throw ClassCastException,
            // because a MediumBoldTextView is expected.
            MediumBoldTextView tvActualPrice = rootView.findViewById(id);
            if (tvActualPrice == null) {
                break missingId;
            }

            id = ViewIds.tv_count;
            TextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            id = ViewIds.tv_middleText;
            TextView tvMiddleText = rootView.findViewById(id);
            if (tvMiddleText == null) {
                break missingId;
            }

            id = ViewIds.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = ViewIds.tv_title;
            MediumBoldTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Arguments must stay in the constructor's parameter order. Several are TextViews, so
            // the compiler would not catch a swap among them.
            return new HomeListItemResponsiveLongCardRightViewBinding((LinearLayout) rootView, layoutDiscountMark,
                layoutDiscountMarkSpace, imageComponentBinding, layoutNoPrice, layoutShowPrice, tvActualPrice, tvCount,
                tvMiddleText, tvPrice, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
