/*
 * Binds the library-selection dialog layout, whose root is a RelativeLayout, to typed fields for
 * its close button, toggle area, department and toggle icons, library list, quantity row, several
 * text labels and a divider line. Both inflate overloads lead into bind. bind looks up the twelve
 * child views by ID in a fixed order and passes them, with the root, to the constructor. A layout
 * that lacks one of these IDs fails at bind time, and the exception names that ID.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.BoldTextView;

import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;

public final class KnowledgeLibrarySelectionDialogLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ConstraintLayout toggleLayout;

    @NonNull
    public final ImageView departmentIcon;

    @NonNull
    public final ImageView toggleIcon;

    @NonNull
    public final RecyclerView libraryRecyclerView;

    @NonNull
    public final LinearLayout quantityLayout;

    @NonNull
    public final TextView currentDepartmentText;

    @NonNull
    public final BoldTextView libraryNameText;

    @NonNull
    public final TextView quantityText;

    @NonNull
    public final BoldTextView titleText;

    @NonNull
    public final TextView toggleText;

    /**
     * Typed as plain View, so bind accepts a view of any class under the v_line ID and no
     * narrowing cast can fail here.
     */
    @NonNull
    public final View dividerLine;

    /**
     * Assigns the given views without checking them; bind is the path that guarantees every
     * argument is non-null.
     */
    public KnowledgeLibrarySelectionDialogLayoutBinding(@NonNull RelativeLayout rootLayout,
            @NonNull ImageView closeButton, @NonNull ConstraintLayout toggleLayout, @NonNull ImageView departmentIcon,
            @NonNull ImageView toggleIcon, @NonNull RecyclerView libraryRecyclerView,
            @NonNull LinearLayout quantityLayout, @NonNull TextView currentDepartmentText,
            @NonNull BoldTextView libraryNameText, @NonNull TextView quantityText, @NonNull BoldTextView titleText,
            @NonNull TextView toggleText, @NonNull View dividerLine) {
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.toggleLayout = toggleLayout;
        this.departmentIcon = departmentIcon;
        this.toggleIcon = toggleIcon;
        this.libraryRecyclerView = libraryRecyclerView;
        this.quantityLayout = quantityLayout;
        this.currentDepartmentText = currentDepartmentText;
        this.libraryNameText = libraryNameText;
        this.quantityText = quantityText;
        this.titleText = titleText;
        this.toggleText = toggleText;
        this.dividerLine = dividerLine;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so no container supplies layout parameters and nothing is attached;
     * the caller must place the returned root itself.
     */
    @NonNull
    public static KnowledgeLibrarySelectionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false, and the root is added by hand
     * afterwards when attachToParent is true. In that case parent must be non-null, since addView
     * is called on it unguarded.
     */
    @NonNull
    public static KnowledgeLibrarySelectionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(KnowledgeLayouts.knowledge_library_selection_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks the IDs from btn_close to v_line in order, and the first absent one ends the labeled
     * block with id still holding it. rootView is cast to RelativeLayout only after all twelve are
     * found, so a wrong root type surfaces as a ClassCastException rather than as the missing-view
     * error.
     */
    @NonNull
    public static KnowledgeLibrarySelectionDialogLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.btn_close;
            ImageView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            id = ResourceIds.btn_toggle;
            ConstraintLayout toggleLayout = rootView.findViewById(id);
            if (toggleLayout == null) {
                break missingId;
            }

            id = ResourceIds.icon_department;
            ImageView departmentIcon = rootView.findViewById(id);
            if (departmentIcon == null) {
                break missingId;
            }

            id = ResourceIds.iv_toggle;
            ImageView toggleIcon = rootView.findViewById(id);
            if (toggleIcon == null) {
                break missingId;
            }

            id = ResourceIds.libraryRecyclerView;
            RecyclerView libraryRecyclerView = rootView.findViewById(id);
            if (libraryRecyclerView == null) {
                break missingId;
            }

            id = ResourceIds.ll_quantity;
            LinearLayout quantityLayout = rootView.findViewById(id);
            if (quantityLayout == null) {
                break missingId;
            }

            id = ResourceIds.tv_current_department;
            TextView currentDepartmentText = rootView.findViewById(id);
            if (currentDepartmentText == null) {
                break missingId;
            }

            // If the view under this ID is not a BoldTextView, the implicit cast of the generic
            // findViewById result throws ClassCastException here, not the missing-ID exception.
            id = ResourceIds.tv_libray_name;
            BoldTextView libraryNameText = rootView.findViewById(id);
            if (libraryNameText == null) {
                break missingId;
            }

            id = ResourceIds.tv_quantity;
            TextView quantityText = rootView.findViewById(id);
            if (quantityText == null) {
                break missingId;
            }

            id = ResourceIds.tvTitle;
            BoldTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.tv_toggle;
            TextView toggleText = rootView.findViewById(id);
            if (toggleText == null) {
                break missingId;
            }

            id = ResourceIds.v_line;
            View dividerLine = rootView.findViewById(id);
            if (dividerLine == null) {
                break missingId;
            }

            return new KnowledgeLibrarySelectionDialogLayoutBinding((RelativeLayout) rootView, closeButton,
                    toggleLayout, departmentIcon, toggleIcon, libraryRecyclerView, quantityLayout, currentDepartmentText,
                    libraryNameText, quantityText, titleText, toggleText, dividerLine);
        }
        // Example: if tv_quantity is absent, the lookups for tvTitle, tv_toggle and v_line are
        // skipped, and the message ends with the resource name of tv_quantity.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
