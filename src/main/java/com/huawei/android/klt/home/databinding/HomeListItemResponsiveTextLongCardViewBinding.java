/*
 * Holds typed references to a responsive text long card whose root is a ConstraintLayout. bind
 * checks seven IDs in a fixed order and throws, naming the ID, at the first one not found. For the
 * two included parts it finds the include's root view and hands it to that part's own binding, so
 * those parts appear here as child binding objects. The tag part goes through the tag binding's
 * bind, which runs its own lookups and throws on its own absent IDs.
 */
package com.huawei.android.klt.home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.MediumBoldTextView;

import app.ui.ids.ViewIds;

public final class HomeListItemResponsiveTextLongCardViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout content;

    /**
     * Child binding built from the view under layout_image_component; the image component's
     * children are reached through it.
     */
    @NonNull
    public final HomeListItemResponsiveImageComponentBinding imageComponent;

    @NonNull
    public final ConstraintLayout imageComponentParent;

    /**
     * Child binding built from the view under layout_tag_view, whose root must be a
     * ShapeConstraintLayout because the tag binding's bind casts it.
     */
    @NonNull
    public final HomeListItemResponsiveTagViewBinding tagView;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView middleText;

    /**
     * Looked up as MediumBoldTextView; a view of another type under tv_title fails with
     * ClassCastException at the assignment in bind.
     */
    @NonNull
    public final MediumBoldTextView titleText;

    public HomeListItemResponsiveTextLongCardViewBinding(@NonNull ConstraintLayout rootView,
        @NonNull LinearLayout content, @NonNull HomeListItemResponsiveImageComponentBinding imageComponent,
        @NonNull ConstraintLayout imageComponentParent,
        @NonNull HomeListItemResponsiveTagViewBinding tagView, @NonNull TextView countText,
        @NonNull TextView middleText, @NonNull MediumBoldTextView titleText) {
        this.rootView = rootView;
        this.content = content;
        this.imageComponent = imageComponent;
        this.imageComponentParent = imageComponentParent;
        this.tagView = tagView;
        this.countText = countText;
        this.middleText = middleText;
        this.titleText = titleText;
    }

    /**
     * The Method getRoot
     *
     * @return ConstraintLayout
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The Method bind
     *
     * @param rootView The View of rootView
     * @return binding
     */
    @NonNull
    public static HomeListItemResponsiveTextLongCardViewBinding bind(@NonNull View rootView) {
        // Holds the ID of the current step, which the code after the block reads to name the view
        // that was not found.
        int id;
        missingId: {
            id = ViewIds.layout_content;
            LinearLayout content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = ViewIds.layout_image_component;
            View layoutImageComponent = rootView.findViewById(id);
            if (layoutImageComponent == null) {
                break missingId;
            }
            HomeListItemResponsiveImageComponentBinding imageComponent = HomeListItemResponsiveImageComponentBinding.bind(layoutImageComponent);

            id = ViewIds.layout_image_component_parent;
            ConstraintLayout imageComponentParent = rootView.findViewById(id);
            if (imageComponentParent == null) {
                break missingId;
            }

            id = ViewIds.layout_tag_view;
            View layoutTagView = rootView.findViewById(id);
            if (layoutTagView == null) {
                break missingId;
            }
            // The tag binding's bind throws its own exception naming iv_blur, iv_living or
            // tv_status when one is absent, before tv_count, tv_middleText and tv_title are
            // checked here.
            HomeListItemResponsiveTagViewBinding tagView = HomeListItemResponsiveTagViewBinding.bind(layoutTagView);

            id = ViewIds.tv_count;
            // findViewById searches the whole tree, including the included layouts, and returns
            // the first match, so a duplicate ID inside an include could be matched here instead
            // of the intended view.
            TextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }

            id = ViewIds.tv_middleText;
            TextView middleText = rootView.findViewById(id);
            if (middleText == null) {
                break missingId;
            }

            id = ViewIds.tv_title;
            MediumBoldTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order; countText and middleText
            // share a type, so swapping them would still compile but fill the wrong fields.
            return new HomeListItemResponsiveTextLongCardViewBinding((ConstraintLayout) rootView, content,
                imageComponent, imageComponentParent, tagView, countText, middleText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
