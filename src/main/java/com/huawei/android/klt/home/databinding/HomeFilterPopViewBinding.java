/*
 * Binds a filter popup layout with three options, hot, intelligent and new, each built from a
 * RelativeLayout row, a label TextView and a selected-state ImageView, plus two plain views,
 * firstView and lastView. The root must be a ShapeConstraintLayout. bind resolves all eleven
 * children by id in a fixed order and returns a binding that holds every reference, or throws
 * naming the first id it could not find. The constructor stores the references without checking
 * them.
 */
package com.huawei.android.klt.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.ShapeConstraintLayout;

import app.ui.ids.ViewIds;

public final class HomeFilterPopViewBinding implements ViewBinding {
    /**
     * Each option's icon, row and label are independent fields with no array or shared index
     * linking them, so they are matched to one another by name only.
     */
    @NonNull
    public final ImageView hotSelectedIcon;
    @NonNull
    public final ImageView intelligentSelectedIcon;
    @NonNull
    public final ImageView newSelectedIcon;
    @NonNull
    public final RelativeLayout hotLayout;
    @NonNull
    public final RelativeLayout intelligentLayout;
    @NonNull
    public final RelativeLayout newLayout;
    @NonNull
    public final TextView hotText;
    @NonNull
    public final TextView intelligentText;
    @NonNull
    public final TextView newText;
    @NonNull
    public final View firstView;
    @NonNull
    public final View lastView;
    @NonNull
    public final ShapeConstraintLayout root;

    public HomeFilterPopViewBinding(@NonNull ShapeConstraintLayout root, @NonNull ImageView hotSelectedIcon,
                                     @NonNull ImageView intelligentSelectedIcon, @NonNull ImageView newSelectedIcon, @NonNull RelativeLayout hotLayout,
                                     @NonNull RelativeLayout intelligentLayout, @NonNull RelativeLayout newLayout, @NonNull TextView hotText,
                                     @NonNull TextView intelligentText, @NonNull TextView newText, @NonNull View firstView, @NonNull View lastView) {
        this.root = root;
        this.hotSelectedIcon = hotSelectedIcon;
        this.intelligentSelectedIcon = intelligentSelectedIcon;
        this.newSelectedIcon = newSelectedIcon;
        this.hotLayout = hotLayout;
        this.intelligentLayout = intelligentLayout;
        this.newLayout = newLayout;
        this.hotText = hotText;
        this.intelligentText = intelligentText;
        this.newText = newText;
        this.firstView = firstView;
        this.lastView = lastView;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static HomeFilterPopViewBinding bind(@NonNull View view) {
        // Holds the id of the lookup in progress; when findViewById returns null, the break leaves
        // this as the id reported in the exception. For example, if the icons and rows resolve but
        // tv_hot does not, the message names tv_hot.
        int id;
        missingId:
        {
            // findViewById is generic, so if the view under iv_hot_selected is not an ImageView,
            // the assignment throws ClassCastException instead of taking the null branch.
            id = ViewIds.iv_hot_selected;
            ImageView hotSelectedIcon = view.findViewById(id);
            if (hotSelectedIcon == null) {
                break missingId;
            }

            id = ViewIds.iv_intelligent_selected;
            ImageView intelligentSelectedIcon = view.findViewById(id);
            if (intelligentSelectedIcon == null) {
                break missingId;
            }

            id = ViewIds.iv_new_selected;
            ImageView newSelectedIcon = view.findViewById(id);
            if (newSelectedIcon == null) {
                break missingId;
            }

            id = ViewIds.l_hot;
            RelativeLayout hotLayout = view.findViewById(id);
            if (hotLayout == null) {
                break missingId;
            }

            id = ViewIds.l_intelligent;
            RelativeLayout intelligentLayout = view.findViewById(id);
            if (intelligentLayout == null) {
                break missingId;
            }

            id = ViewIds.l_new;
            RelativeLayout newLayout = view.findViewById(id);
            if (newLayout == null) {
                break missingId;
            }

            id = ViewIds.tv_hot;
            TextView hotText = view.findViewById(id);
            if (hotText == null) {
                break missingId;
            }

            id = ViewIds.tv_intelligent;
            TextView intelligentText = view.findViewById(id);
            if (intelligentText == null) {
                break missingId;
            }

            id = ViewIds.tv_new;
            TextView newText = view.findViewById(id);
            if (newText == null) {
                break missingId;
            }

            // firstView and lastView are looked up as plain View, so any widget type under those
            // ids satisfies the lookup.
            id = ViewIds.view_first;
            View firstView = view.findViewById(id);
            if (firstView == null) {
                break missingId;
            }

            id = ViewIds.view_last;
            View lastView = view.findViewById(id);
            if (lastView == null) {
                break missingId;
            }

            // The root cast happens only after all children are found, so a root of another type
            // fails here with ClassCastException.
            return new HomeFilterPopViewBinding((ShapeConstraintLayout) view, hotSelectedIcon, intelligentSelectedIcon,
                    newSelectedIcon, hotLayout, intelligentLayout, newLayout, hotText, intelligentText, newText, firstView,
                    lastView);
        }
        // Reached only through a break; getResourceName turns the stored id into its
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

}
