/*
 * Binds the bottom section of the responsive big vertical card. bind looks up six children under
 * the given root in a fixed order: book layout, book text, booked text, count, middle text, then
 * title. It stops at the first one that is missing and throws a NullPointerException naming that
 * id's resource. On success it builds the binding with the root cast to LinearLayout.
 */
package com.huawei.android.klt.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.MediumBoldTextView;

import app.ui.ids.ViewIds;

public final class HomeListItemResponsiveBigVerticalCardBottomViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout bookLayout;

    @NonNull
    public final TextView bookText;

    @NonNull
    public final TextView bookedText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView middleText;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MediumBoldTextView titleText;

    /**
     * The arguments follow the field order, except that rootView comes first.
     */
    public HomeListItemResponsiveBigVerticalCardBottomViewBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout bookLayout, @NonNull TextView bookText, @NonNull TextView bookedText,
            @NonNull TextView countText, @NonNull TextView middleText, @NonNull MediumBoldTextView titleText) {
        this.rootView = rootView;
        this.bookLayout = bookLayout;
        this.bookText = bookText;
        this.bookedText = bookedText;
        this.countText = countText;
        this.middleText = middleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HomeListItemResponsiveBigVerticalCardBottomViewBinding bind(@NonNull View v) {
        // id is reassigned before each lookup so the throw at the end can name the one that
        // failed.
        int id = ViewIds.layout_book;
        FrameLayout bookLayout = v.findViewById(id);
        if (bookLayout != null) {
            id = ViewIds.tv_book;
            TextView bookText = v.findViewById(id);
            if (bookText != null) {
                id = ViewIds.tv_booked;
                TextView bookedText = v.findViewById(id);
                if (bookedText != null) {
                    id = ViewIds.tv_count;
                    TextView countText = v.findViewById(id);
                    if (countText != null) {
                        id = ViewIds.tv_middleText;
                        TextView middleText = v.findViewById(id);
                        if (middleText != null) {
                            id = ViewIds.tv_title;
                            // findViewById's generic result is checked on assignment, so a
                            // tv_title view of another type throws ClassCastException rather than
                            // yielding null.
                            MediumBoldTextView titleText = v.findViewById(id);
                            if (titleText != null) {
                                // The root is cast last, so a root that is not a LinearLayout is
                                // only caught after all six children are found.
                                return new HomeListItemResponsiveBigVerticalCardBottomViewBinding((LinearLayout) v, bookLayout, bookText, bookedText, countText, middleText, titleText);
                            }
                        }
                    }
                }
            }
        }
        // For example, if tv_count is absent, id was last set to ViewIds.tv_count, so the message
        // ends with that resource's name.
        throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(id));
    }

}
