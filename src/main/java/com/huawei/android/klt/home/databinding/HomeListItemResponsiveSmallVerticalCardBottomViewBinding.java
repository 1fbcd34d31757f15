/*
 * Binds the bottom strip of a small vertical card under a LinearLayout root: a discount mark, a
 * spacer beside it, a price row with actual and listed price texts, a count and a title. bind
 * finds all seven by id in a fixed order and builds the holder only when none is missing. The
 * first miss stops the search, and its id is turned into the message of a NullPointerException. No
 * child here has a nested holder, so every failure is reported by this bind.
 */
package com.huawei.android.klt.home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.CornerLayout;
import com.huawei.android.klt.widget.custom.MediumBoldTextView;

import app.ui.ids.ViewIds;

public final class HomeListItemResponsiveSmallVerticalCardBottomViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CornerLayout discountMark;

    /**
     * Typed as plain View, so any widget with this id passes the lookup; only its presence is
     * checked.
     */
    @NonNull
    public final View discountMarkSpace;

    @NonNull
    public final LinearLayout showPrice;

    @NonNull
    public final TextView actualPrice;

    @NonNull
    public final TextView count;

    @NonNull
    public final TextView price;

    @NonNull
    public final MediumBoldTextView title;

    public HomeListItemResponsiveSmallVerticalCardBottomViewBinding(@NonNull LinearLayout rootView,
            @NonNull CornerLayout discountMark, @NonNull View discountMarkSpace,
            @NonNull LinearLayout showPrice, @NonNull TextView actualPrice, @NonNull TextView count,
            @NonNull TextView price, @NonNull MediumBoldTextView title) {
        this.rootView = rootView;
        this.discountMark = discountMark;
        this.discountMarkSpace = discountMarkSpace;
        this.showPrice = showPrice;
        this.actualPrice = actualPrice;
        this.count = count;
        this.price = price;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeListItemResponsiveSmallVerticalCardBottomViewBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = ViewIds.layout_discount_mark;
            // The lookup is typed as CornerLayout, so a view with this id of another class throws
            // ClassCastException at this assignment rather than being reported as missing.
            CornerLayout discountMark = rootView.findViewById(id);
            if (discountMark == null) {
                break missingId;
            }

            id = ViewIds.layout_discount_mark_space;
            View discountMarkSpace = rootView.findViewById(id);
            if (discountMarkSpace == null) {
                break missingId;
            }

            id = ViewIds.layout_showPrice;
            // The price row container is checked before the two price texts, so a layout without
            // layout_showPrice reports that id even if the texts are also absent.
            LinearLayout showPrice = rootView.findViewById(id);
            if (showPrice == null) {
                break missingId;
            }

            id = ViewIds.tv_actualPrice;
            TextView actualPrice = rootView.findViewById(id);
            if (actualPrice == null) {
                break missingId;
            }

            id = ViewIds.tv_count;
            TextView count = rootView.findViewById(id);
            if (count == null) {
                break missingId;
            }

            id = ViewIds.tv_price;
            TextView price = rootView.findViewById(id);
            if (price == null) {
                break missingId;
            }

            id = ViewIds.tv_title;
            // The title must be a MediumBoldTextView; a plain TextView under tv_title fails with
            // ClassCastException, not NullPointerException.
            MediumBoldTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout; any other type throws ClassCastException
            // here.
            return new HomeListItemResponsiveSmallVerticalCardBottomViewBinding((LinearLayout) rootView,
                    discountMark, discountMarkSpace, showPrice, actualPrice, count, price, title);
        }
        // Only the first missing id in lookup order is reported, for example layout_discount_mark
        // when the whole strip is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
