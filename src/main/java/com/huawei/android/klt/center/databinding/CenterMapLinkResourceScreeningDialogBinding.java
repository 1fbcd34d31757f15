/*
 * Binds a screening dialog whose LinearLayout root holds a GridView, an ImageView, a
 * ConstraintLayout, a KltShadowLayout, three RadioButtons with a RadioGroup, a TextView and a
 * ShapeTextView. bind finds these ten required children by id in a fixed order, and each step
 * records its id first, so the first absent view ends the labeled block and is named in a
 * NullPointerException built from its resource name. The root is cast to LinearLayout only after
 * every child is found.
 */
package com.huawei.android.klt.center.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.KltShadowLayout;
import com.huawei.android.klt.widget.custom.ShapeTextView;

import app.res.ViewIds;

public final class CenterMapLinkResourceScreeningDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final GridView typeGrid;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final KltShadowLayout bottomLayout;

    @NonNull
    public final RadioButton mustAllButton;

    @NonNull
    public final RadioButton mustFalseButton;

    @NonNull
    public final RadioButton mustTrueButton;

    /**
     * The group is looked up from the root just like the buttons; findViewById searches the whole
     * tree, so the buttons do not have to be reached through the group.
     */
    @NonNull
    public final RadioGroup mustStudyGroup;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final ShapeTextView resetText;

    /**
     * Three RadioButton parameters sit side by side, so swapped arguments compile without error;
     * bind passes rb_must_all, rb_must_f and rb_must_y in that order, which matches mustAllButton,
     * mustFalseButton and mustTrueButton.
     */
    public CenterMapLinkResourceScreeningDialogBinding(@NonNull LinearLayout rootView,
            @NonNull GridView typeGrid,
            @NonNull ImageView closeIcon, @NonNull ConstraintLayout titleLayout,
            @NonNull KltShadowLayout bottomLayout,
            @NonNull RadioButton mustAllButton, @NonNull RadioButton mustFalseButton,
            @NonNull RadioButton mustTrueButton,
            @NonNull RadioGroup mustStudyGroup, @NonNull TextView confirmText,
            @NonNull ShapeTextView resetText) {
        this.rootView = rootView;
        this.typeGrid = typeGrid;
        this.closeIcon = closeIcon;
        this.titleLayout = titleLayout;
        this.bottomLayout = bottomLayout;
        this.mustAllButton = mustAllButton;
        this.mustFalseButton = mustFalseButton;
        this.mustTrueButton = mustTrueButton;
        this.mustStudyGroup = mustStudyGroup;
        this.confirmText = confirmText;
        this.resetText = resetText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CenterMapLinkResourceScreeningDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookups start with gv_type, so when several views are absent the error names the
            // earliest one in this sequence.
            id = ViewIds.gv_type;
            GridView gvType = rootView.findViewById(id);
            if (gvType == null) {
                break missingId;
            }

            id = ViewIds.iv_dialog_close;
            ImageView ivDialogClose = rootView.findViewById(id);
            if (ivDialogClose == null) {
                break missingId;
            }

            id = ViewIds.layout_title;
            ConstraintLayout layoutTitle = rootView.findViewById(id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = ViewIds.ll_bottom;
            // Because this assignment casts, a view under ll_bottom that is not a KltShadowLayout
            // throws ClassCastException instead of the missing-id NullPointerException.
            KltShadowLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = ViewIds.rb_must_all;
            RadioButton rbMustAll = rootView.findViewById(id);
            if (rbMustAll == null) {
                break missingId;
            }

            id = ViewIds.rb_must_f;
            RadioButton rbMustF = rootView.findViewById(id);
            if (rbMustF == null) {
                break missingId;
            }

            id = ViewIds.rb_must_y;
            RadioButton rbMustY = rootView.findViewById(id);
            if (rbMustY == null) {
                break missingId;
            }

            id = ViewIds.rg_must_study;
            RadioGroup rgMustStudy = rootView.findViewById(id);
            if (rgMustStudy == null) {
                break missingId;
            }

            id = ViewIds.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = ViewIds.tv_reset;
            // This is the last lookup; once it returns non-null, every required view exists and
            // the return below can run.
            ShapeTextView tvReset = rootView.findViewById(id);
            if (tvReset == null) {
                break missingId;
            }

            // The root cast happens only here, so a root that is not a LinearLayout is detected
            // only after all ten lookups have passed.
            return new CenterMapLinkResourceScreeningDialogBinding((LinearLayout) rootView, gvType, ivDialogClose,
                    layoutTitle, llBottom, rbMustAll, rbMustF, rbMustY, rgMustStudy, tvConfirm, tvReset);
        }
        // Reached only by a break, with id left at the failed lookup, for example
        // <package>:id/tv_reset when only the reset view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
