/*
 * Binds the views of the LayoutRes.host_intearal_fragment_intearal layout to typed final fields,
 * so callers reach each child without doing their own lookups. The inflate overloads build the
 * view tree detached, add it to a parent only on request, and then hand the root to bind. bind
 * finds thirty-two required children by IdRes constant in a fixed order. It either passes every
 * found view to the constructor or stops at the first absent one and throws a NullPointerException
 * that names that id. Apart from the optional addView, the code only reads the tree and keeps no
 * state beyond the view references.
 */
package com.huawei.android.klt.widget.databinding;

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
import androidx.viewbinding.ViewBinding;

import app.host.shared.widget.res.IdRes;
import app.host.shared.widget.res.LayoutRes;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.android.klt.widget.custom.MediumBoldTextView;
import com.huawei.android.klt.widget.points.widget.MyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances built through bind or inflate have every field non-null, because bind checks each
 * lookup; the public constructor itself accepts whatever references it is given.
 */
public final class HostIntearalFragmentIntearalBinding implements ViewBinding {
    /**
     * Top view of the inflated layout. bind casts the root it receives to ConstraintLayout, so a
     * layout whose top element is another class fails there with a ClassCastException.
     */
    @NonNull
    public final ConstraintLayout root;
    
    @NonNull
    public final ImageView btnIntearalLearn;
    
    @NonNull
    public final ImageView btnIntearalShare;
    
    @NonNull
    public final ImageView btnIntearalSign;
    
    /**
     * Typed as MediumBoldTextView rather than a plain TextView. As with every field, bind assigns
     * the found view to this type, so a layout that declares a different class under this id
     * throws ClassCastException.
     */
    @NonNull
    public final MediumBoldTextView btnIncubation;
    
    /**
     * Held as a RelativeLayout, unlike the ImageView btn fields around it, so the layout element
     * under IdRes.btnIntearalGrade must be that class or a subclass of it.
     */
    @NonNull
    public final RelativeLayout btnIntearalGrade;
    
    @NonNull
    public final ImageView btnIntearalRaider;
    
    @NonNull
    public final ImageView btnIntearalRanking;
    
    @NonNull
    public final ImageView ivGradeLv;
    
    @NonNull
    public final ImageView ivIntearalBg;
    
    @NonNull
    public final ImageView ivIntearalBlackboard;
    
    @NonNull
    public final ImageView ivIntearalEgg;
    
    @NonNull
    public final ImageView ivIntearalNest;
    
    /**
     * Held as a LinearLayout, as is ivPromptDlg2 below. bind looks them up under
     * IdRes.iv_prompt_dlg1 and IdRes.iv_prompt_dlg2.
     */
    @NonNull
    public final LinearLayout ivPromptDlg1;
    
    @NonNull
    public final LinearLayout ivPromptDlg2;
    
    @NonNull
    public final LinearLayout llBtnBgHatch;
    
    @NonNull
    public final ConstraintLayout llIncubationDlgBg;
    
    /**
     * The binding only exposes this Lottie view; starting, stopping or loading any animation is
     * left to the caller.
     */
    @NonNull
    public final LottieAnimationView lvFallingGold;
    
    /**
     * Looked up under IdRes.refresh_layout, so field names do not always match id constant names.
     * When renaming, follow the constant used in bind rather than the field name.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    
    @NonNull
    public final RelativeLayout rlGoldBg;
    
    @NonNull
    public final RelativeLayout rlPet;
    
    /**
     * This MyScrollView is looked up under IdRes.scroll_view.
     */
    @NonNull
    public final MyScrollView scrollView;
    
    @NonNull
    public final TextView tvAcquired;
    
    @NonNull
    public final TextView tvAddedToday;
    
    @NonNull
    public final TextView tvCountdown;
    
    /**
     * Held as an ImageView; bind looks it up under IdRes.tvEnergyHood.
     */
    @NonNull
    public final ImageView tvEnergyHood;
    
    @NonNull
    public final MediumBoldTextView tvIntearalHaveDream;
    
    @NonNull
    public final TextView tvIntegralValue;
    
    @NonNull
    public final TextView tvName;
    
    @NonNull
    public final TextView tvOwner;
    
    @NonNull
    public final TextView tvPrompt1;
    
    @NonNull
    public final TextView tvState;
    
    /**
     * Typed as plain View, so any view class placed in the layout under IdRes.viewFoot satisfies
     * bind.
     */
    @NonNull
    public final View viewFoot;
    
    /**
     * Stores each argument as given, in the same order as the fields. The call in bind must keep
     * this parameter order, because many parameters share a type and a swap would still compile
     * but wire the wrong view to a field.
     */
    public HostIntearalFragmentIntearalBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnIntearalLearn, @NonNull ImageView btnIntearalShare,
            @NonNull ImageView btnIntearalSign, @NonNull MediumBoldTextView btnIncubation,
            @NonNull RelativeLayout btnIntearalGrade, @NonNull ImageView btnIntearalRaider,
            @NonNull ImageView btnIntearalRanking, @NonNull ImageView ivGradeLv,
            @NonNull ImageView ivIntearalBg, @NonNull ImageView ivIntearalBlackboard,
            @NonNull ImageView ivIntearalEgg, @NonNull ImageView ivIntearalNest,
            @NonNull LinearLayout ivPromptDlg1, @NonNull LinearLayout ivPromptDlg2,
            @NonNull LinearLayout llBtnBgHatch, @NonNull ConstraintLayout llIncubationDlgBg,
            @NonNull LottieAnimationView lvFallingGold, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RelativeLayout rlGoldBg, @NonNull RelativeLayout rlPet,
            @NonNull MyScrollView scrollView, @NonNull TextView tvAcquired,
            @NonNull TextView tvAddedToday, @NonNull TextView tvCountdown,
            @NonNull ImageView tvEnergyHood, @NonNull MediumBoldTextView tvIntearalHaveDream,
            @NonNull TextView tvIntegralValue, @NonNull TextView tvName, @NonNull TextView tvOwner,
            @NonNull TextView tvPrompt1, @NonNull TextView tvState, @NonNull View viewFoot) {
        this.root = rootView;
        this.btnIntearalLearn = btnIntearalLearn;
        this.btnIntearalShare = btnIntearalShare;
        this.btnIntearalSign = btnIntearalSign;
        this.btnIncubation = btnIncubation;
        this.btnIntearalGrade = btnIntearalGrade;
        this.btnIntearalRaider = btnIntearalRaider;
        this.btnIntearalRanking = btnIntearalRanking;
        this.ivGradeLv = ivGradeLv;
        this.ivIntearalBg = ivIntearalBg;
        this.ivIntearalBlackboard = ivIntearalBlackboard;
        this.ivIntearalEgg = ivIntearalEgg;
        this.ivIntearalNest = ivIntearalNest;
        this.ivPromptDlg1 = ivPromptDlg1;
        this.ivPromptDlg2 = ivPromptDlg2;
        this.llBtnBgHatch = llBtnBgHatch;
        this.llIncubationDlgBg = llIncubationDlgBg;
        this.lvFallingGold = lvFallingGold;
        this.refreshLayout = refreshLayout;
        this.rlGoldBg = rlGoldBg;
        this.rlPet = rlPet;
        this.scrollView = scrollView;
        this.tvAcquired = tvAcquired;
        this.tvAddedToday = tvAddedToday;
        this.tvCountdown = tvCountdown;
        this.tvEnergyHood = tvEnergyHood;
        this.tvIntearalHaveDream = tvIntearalHaveDream;
        this.tvIntegralValue = tvIntegralValue;
        this.tvName = tvName;
        this.tvOwner = tvOwner;
        this.tvPrompt1 = tvPrompt1;
        this.tvState = tvState;
        this.viewFoot = viewFoot;
    }

    /**
     * Returns the same ConstraintLayout stored in root; the narrowed return type lets callers use
     * it without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no LayoutParams generated from a
     * container until the caller adds it somewhere.
     */
    @NonNull
    public static HostIntearalFragmentIntearalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HostIntearalFragmentIntearalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets LayoutInflater build LayoutParams for the
        // root from parent's type without adding it yet; any attaching happens separately below.
        View root = inflater.inflate(LayoutRes.host_intearal_fragment_intearal, parent, false);
        // When attachToParent is true the caller must supply a non-null parent, since addView is
        // called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child is reported only after the root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Works on any view tree already inflated from this layout. findViewById searches rootView and
     * all of its descendants.
     */
    @NonNull
    public static HostIntearalFragmentIntearalBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported in the exception below.
        int id;
        // Each lookup overwrites id before its null test, so at a break id holds the id of the
        // first absent view. Views are checked in field order: if both tvName and tvState were
        // absent, only the id for tvName would be reported, because it is checked first.
        missingId: {
            // The constant here is IdRes.bntIntearalLearn, spelled differently from the field
            // btnIntearalLearn. The share and sign lookups below follow the same pattern, so
            // renaming a field does not rename its id.
            id = IdRes.bntIntearalLearn;
            ImageView btnIntearalLearn = rootView.findViewById(id);
            if (btnIntearalLearn == null) {
                break missingId;
            }

            id = IdRes.bntIntearalShare;
            ImageView btnIntearalShare = rootView.findViewById(id);
            if (btnIntearalShare == null) {
                break missingId;
            }

            id = IdRes.bntIntearalSign;
            ImageView btnIntearalSign = rootView.findViewById(id);
            if (btnIntearalSign == null) {
                break missingId;
            }

            id = IdRes.btnIncubation;
            MediumBoldTextView btnIncubation = rootView.findViewById(id);
            if (btnIncubation == null) {
                break missingId;
            }

            id = IdRes.btnIntearalGrade;
            RelativeLayout btnIntearalGrade = rootView.findViewById(id);
            if (btnIntearalGrade == null) {
                break missingId;
            }

            id = IdRes.btnIntearalRaider;
            ImageView btnIntearalRaider = rootView.findViewById(id);
            if (btnIntearalRaider == null) {
                break missingId;
            }

            id = IdRes.btnIntearalRanking;
            ImageView btnIntearalRanking = rootView.findViewById(id);
            if (btnIntearalRanking == null) {
                break missingId;
            }

            id = IdRes.ivGradeLv;
            ImageView ivGradeLv = rootView.findViewById(id);
            if (ivGradeLv == null) {
                break missingId;
            }

            id = IdRes.ivIntearalBg;
            ImageView ivIntearalBg = rootView.findViewById(id);
            if (ivIntearalBg == null) {
                break missingId;
            }

            id = IdRes.ivIntearalBlackboard;
            ImageView ivIntearalBlackboard = rootView.findViewById(id);
            if (ivIntearalBlackboard == null) {
                break missingId;
            }

            id = IdRes.ivIntearalEgg;
            ImageView ivIntearalEgg = rootView.findViewById(id);
            if (ivIntearalEgg == null) {
                break missingId;
            }

            id = IdRes.ivIntearalNest;
            ImageView ivIntearalNest = rootView.findViewById(id);
            if (ivIntearalNest == null) {
                break missingId;
            }

            id = IdRes.iv_prompt_dlg1;
            LinearLayout ivPromptDlg1 = rootView.findViewById(id);
            if (ivPromptDlg1 == null) {
                break missingId;
            }

            id = IdRes.iv_prompt_dlg2;
            LinearLayout ivPromptDlg2 = rootView.findViewById(id);
            if (ivPromptDlg2 == null) {
                break missingId;
            }

            id = IdRes.llBtnBgHatch;
            LinearLayout llBtnBgHatch = rootView.findViewById(id);
            if (llBtnBgHatch == null) {
                break missingId;
            }

            id = IdRes.llIncubationDlgBg;
            ConstraintLayout llIncubationDlgBg = rootView.findViewById(id);
            if (llIncubationDlgBg == null) {
                break missingId;
            }

            id = IdRes.lvFallingGold;
            LottieAnimationView lvFallingGold = rootView.findViewById(id);
            if (lvFallingGold == null) {
                break missingId;
            }

            id = IdRes.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = IdRes.rlGoldBg;
            RelativeLayout rlGoldBg = rootView.findViewById(id);
            if (rlGoldBg == null) {
                break missingId;
            }

            id = IdRes.rlPet;
            RelativeLayout rlPet = rootView.findViewById(id);
            if (rlPet == null) {
                break missingId;
            }

            id = IdRes.scroll_view;
            MyScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = IdRes.tvAcquired;
            TextView tvAcquired = rootView.findViewById(id);
            if (tvAcquired == null) {
                break missingId;
            }

            id = IdRes.tvAddedToday;
            TextView tvAddedToday = rootView.findViewById(id);
            if (tvAddedToday == null) {
                break missingId;
            }

            id = IdRes.tvCountdown;
            TextView tvCountdown = rootView.findViewById(id);
            if (tvCountdown == null) {
                break missingId;
            }

            id = IdRes.tvEnergyHood;
            ImageView tvEnergyHood = rootView.findViewById(id);
            if (tvEnergyHood == null) {
                break missingId;
            }

            id = IdRes.tvIntearalHaveDream;
            MediumBoldTextView tvIntearalHaveDream = rootView.findViewById(id);
            if (tvIntearalHaveDream == null) {
                break missingId;
            }

            id = IdRes.tvIntegralValue;
            TextView tvIntegralValue = rootView.findViewById(id);
            if (tvIntegralValue == null) {
                break missingId;
            }

            id = IdRes.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = IdRes.tvOwner;
            TextView tvOwner = rootView.findViewById(id);
            if (tvOwner == null) {
                break missingId;
            }

            id = IdRes.tvPrompt1;
            TextView tvPrompt1 = rootView.findViewById(id);
            if (tvPrompt1 == null) {
                break missingId;
            }

            id = IdRes.tvState;
            TextView tvState = rootView.findViewById(id);
            if (tvState == null) {
                break missingId;
            }

            id = IdRes.viewFoot;
            View viewFoot = rootView.findViewById(id);
            if (viewFoot == null) {
                break missingId;
            }

            // Reached only after all thirty-two lookups succeed. The cast to ConstraintLayout is
            // not guarded by the labeled block, so a wrong root class throws ClassCastException
            // rather than the NullPointerException below.
            return new HostIntearalFragmentIntearalBinding((ConstraintLayout) rootView,
                    btnIntearalLearn, btnIntearalShare, btnIntearalSign, btnIncubation,
                    btnIntearalGrade, btnIntearalRaider, btnIntearalRanking, ivGradeLv, ivIntearalBg,
                    ivIntearalBlackboard, ivIntearalEgg, ivIntearalNest, ivPromptDlg1, ivPromptDlg2,
                    llBtnBgHatch, llIncubationDlgBg, lvFallingGold, refreshLayout, rlGoldBg, rlPet,
                    scrollView, tvAcquired, tvAddedToday, tvCountdown, tvEnergyHood,
                    tvIntearalHaveDream, tvIntegralValue, tvName, tvOwner, tvPrompt1, tvState,
                    viewFoot);
        }
        // Turns the numeric id into its resource name, in the package:type/entry form that
        // Resources.getResourceName returns, so the message names the view instead of a bare
        // number. For example, a layout lacking the rlPet view would report the name for
        // IdRes.rlPet.
        String missingId = rootView.getResources().getResourceName(id);
        // Every missing view produces this same exception type, so code that handles an incomplete
        // layout has to catch NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
