/*
 * Holds the views of a person-info panel under a ConstraintLayout root: a head icon, eight text
 * views, three RelativeLayout sections, two LinearLayouts, a Guideline and a divider. bind
 * resolves these sixteen children by id in a fixed sequence and hands them, with the cast root, to
 * the constructor. The first lookup that returns null ends the sequence, and its id is turned into
 * a resource name for a NullPointerException. A match whose type differs from the declared one
 * fails with ClassCastException instead.
 */
package com.huawei.android.klt.live.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import app.animation.ViewIds;

import com.huawei.android.klt.widget.image.HeadIconView;

public final class LivePersonInfoBinding implements ViewBinding {

    /**
     * This field shares its name with bind's parameter; inside the static bind the name always
     * means the parameter, never this field.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    /**
     * A Guideline is a ConstraintLayout helper that positions other children and draws nothing,
     * yet bind still requires it, so a layout without it fails to bind.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final TextView liveInfoAttention;

    @NonNull
    public final RelativeLayout liveInfoCenter;

    @NonNull
    public final TextView liveInfoDepartment;

    @NonNull
    public final TextView liveInfoEnter;

    @NonNull
    public final TextView liveInfoFans;

    @NonNull
    public final TextView liveInfoFollow;

    @NonNull
    public final HeadIconView liveInfoHead;

    @NonNull
    public final TextView liveInfoJob;

    @NonNull
    public final RelativeLayout liveInfoLeft;

    @NonNull
    public final LinearLayout liveInfoLl;

    @NonNull
    public final TextView liveInfoName;

    @NonNull
    public final TextView liveInfoPraise;

    @NonNull
    public final RelativeLayout liveInfoRight;

    /**
     * bind must pass the arguments in exactly this order, since eight parameters are TextViews and
     * a swapped pair of them would still compile.
     */
    public LivePersonInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View divider, @NonNull Guideline guideline, @NonNull LinearLayout layoutBottom, @NonNull TextView liveInfoAttention, @NonNull RelativeLayout liveInfoCenter, @NonNull TextView liveInfoDepartment, @NonNull TextView liveInfoEnter, @NonNull TextView liveInfoFans, @NonNull TextView liveInfoFollow, @NonNull HeadIconView liveInfoHead, @NonNull TextView liveInfoJob, @NonNull RelativeLayout liveInfoLeft, @NonNull LinearLayout liveInfoLl, @NonNull TextView liveInfoName, @NonNull TextView liveInfoPraise, @NonNull RelativeLayout liveInfoRight) {
        this.rootView = rootView;
        this.divider = divider;
        this.guideline = guideline;
        this.layoutBottom = layoutBottom;
        this.liveInfoAttention = liveInfoAttention;
        this.liveInfoCenter = liveInfoCenter;
        this.liveInfoDepartment = liveInfoDepartment;
        this.liveInfoEnter = liveInfoEnter;
        this.liveInfoFans = liveInfoFans;
        this.liveInfoFollow = liveInfoFollow;
        this.liveInfoHead = liveInfoHead;
        this.liveInfoJob = liveInfoJob;
        this.liveInfoLeft = liveInfoLeft;
        this.liveInfoLl = liveInfoLl;
        this.liveInfoName = liveInfoName;
        this.liveInfoPraise = liveInfoPraise;
        this.liveInfoRight = liveInfoRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Each step sets id, searches the root and its descendants, and breaks out on null, so the
     * checks run in field order. For example, if the divider and guideline exist but layoutBottom
     * does not, id holds ViewIds.layoutBottom when the block ends, the message names it, and no
     * later view is looked up.
     */
    @NonNull
    public static LivePersonInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.divider;
            // divider is bound as a plain View, so a view of any type under this id is accepted.
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds.guideline2;
            Guideline guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }

            id = ViewIds.layoutBottom;
            LinearLayout layoutBottom = rootView.findViewById(id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = ViewIds.liveInfoAttention;
            TextView liveInfoAttention = rootView.findViewById(id);
            if (liveInfoAttention == null) {
                break missingId;
            }

            id = ViewIds.liveInfoCenter;
            RelativeLayout liveInfoCenter = rootView.findViewById(id);
            if (liveInfoCenter == null) {
                break missingId;
            }

            id = ViewIds.liveInfoDepartment;
            TextView liveInfoDepartment = rootView.findViewById(id);
            if (liveInfoDepartment == null) {
                break missingId;
            }

            id = ViewIds.liveInfoEnter;
            TextView liveInfoEnter = rootView.findViewById(id);
            if (liveInfoEnter == null) {
                break missingId;
            }

            id = ViewIds.liveInfoFans;
            TextView liveInfoFans = rootView.findViewById(id);
            if (liveInfoFans == null) {
                break missingId;
            }

            id = ViewIds.liveInfoFollow;
            TextView liveInfoFollow = rootView.findViewById(id);
            if (liveInfoFollow == null) {
                break missingId;
            }

            id = ViewIds.liveInfoHead;
            // The lookup requires only that the view under this id be a HeadIconView or a subclass
            // of it.
            HeadIconView liveInfoHead = rootView.findViewById(id);
            if (liveInfoHead == null) {
                break missingId;
            }

            id = ViewIds.liveInfoJob;
            TextView liveInfoJob = rootView.findViewById(id);
            if (liveInfoJob == null) {
                break missingId;
            }

            id = ViewIds.liveInfoLeft;
            RelativeLayout liveInfoLeft = rootView.findViewById(id);
            if (liveInfoLeft == null) {
                break missingId;
            }

            id = ViewIds.live_info_ll;
            LinearLayout liveInfoLl = rootView.findViewById(id);
            if (liveInfoLl == null) {
                break missingId;
            }

            id = ViewIds.liveInfoName;
            TextView liveInfoName = rootView.findViewById(id);
            if (liveInfoName == null) {
                break missingId;
            }

            id = ViewIds.liveInfoPraise;
            TextView liveInfoPraise = rootView.findViewById(id);
            if (liveInfoPraise == null) {
                break missingId;
            }

            id = ViewIds.liveInfoRight;
            RelativeLayout liveInfoRight = rootView.findViewById(id);
            if (liveInfoRight == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all sixteen lookups have succeeded;
            // a root of another type throws ClassCastException here.
            return new LivePersonInfoBinding((ConstraintLayout) rootView, divider, guideline,
                    layoutBottom, liveInfoAttention, liveInfoCenter, liveInfoDepartment,
                    liveInfoEnter, liveInfoFans, liveInfoFollow, liveInfoHead, liveInfoJob,
                    liveInfoLeft, liveInfoLl, liveInfoName, liveInfoPraise, liveInfoRight);
        }
        // getResourceName can itself throw Resources.NotFoundException if id names no resource,
        // and that exception then propagates in place of the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
