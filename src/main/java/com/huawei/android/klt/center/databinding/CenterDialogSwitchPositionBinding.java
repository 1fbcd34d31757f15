/*
 * Holds typed references to the views of LayoutIds.center_dialog_switch_position, so callers do
 * not repeat ID lookups. An instance comes either from inflate, which inflates the layout and then
 * binds it, or from bind, which takes a root that is already inflated. bind resolves six child IDs
 * in a fixed order and builds the object only when every one is found. getRoot hands back the
 * FrameLayout that the views were found under.
 */
package com.huawei.android.klt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.compre.points.widget.MaxHeightListView;
import com.huawei.android.klt.widget.custom.MediumBoldTextView;
import com.huawei.android.klt.widget.custom.ShapeConstraintLayout;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class CenterDialogSwitchPositionBinding implements ViewBinding {

    /**
     * The inflated layout root itself; getRoot returns it, and bind searched under it for the
     * other six views.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final MaxHeightListView listPositions;

    @NonNull
    public final TextView tvActionTip;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final MediumBoldTextView tvTitle;

    @NonNull
    public final ShapeConstraintLayout viewDialogRoot;

    public CenterDialogSwitchPositionBinding(
        @NonNull FrameLayout rootView,
        @NonNull ImageView ivClose,
        @NonNull MaxHeightListView listPositions,
        @NonNull TextView tvActionTip,
        @NonNull TextView tvSubTitle,
        @NonNull MediumBoldTextView tvTitle,
        @NonNull ShapeConstraintLayout viewDialogRoot
    ) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.listPositions = listPositions;
        this.tvActionTip = tvActionTip;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.viewDialogRoot = viewDialogRoot;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CenterDialogSwitchPositionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CenterDialogSwitchPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root, and
        // attaching is left to the next step. attachToParent true with a null parent therefore
        // fails with a NullPointerException at addView.
        View root = inflater.inflate(LayoutIds.center_dialog_switch_position, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing ID throws after the view has already been added
        // to parent.
        return bind(root);
    }

    @NonNull
    public static CenterDialogSwitchPositionBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress. After a break it names the first view
        // that was not found, and the later IDs are never checked.
        int id;
        missingId:
        {
            id = ViewIds.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = ViewIds.list_positions;
            MaxHeightListView listPositions = rootView.findViewById(id);
            if (listPositions == null) {
                break missingId;
            }

            id = ViewIds.tv_action_tip;
            TextView tvActionTip = rootView.findViewById(id);
            if (tvActionTip == null) {
                break missingId;
            }

            id = ViewIds.tv_sub_title;
            TextView tvSubTitle = rootView.findViewById(id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = ViewIds.tv_title;
            MediumBoldTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = ViewIds.view_dialog_root;
            ShapeConstraintLayout viewDialogRoot = rootView.findViewById(id);
            if (viewDialogRoot == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the cast throws ClassCastException if the
            // root passed to bind is not a FrameLayout.
            return new CenterDialogSwitchPositionBinding((FrameLayout) rootView, ivClose, listPositions, tvActionTip,
                tvSubTitle, tvTitle, viewDialogRoot);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message;
        // for example, when the close icon is absent the message carries the name behind
        // ViewIds.iv_close.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
