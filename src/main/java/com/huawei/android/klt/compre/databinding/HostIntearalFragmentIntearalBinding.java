/*
 * Gives typed access to the views of the LayoutIds2.host_intearal_fragment_intearal layout, so
 * callers need no lookups of their own. Both inflate overloads inflate that layout and pass the
 * root to bind. bind looks up each child by its ViewIds constant in a fixed order and stops at the
 * first one that is absent; if all are present it passes them to the constructor. Because bind
 * throws rather than return a partial object, every field of an instance it builds refers to a
 * view that was under the root at bind time. The root must be a ConstraintLayout, since bind casts
 * it both for rootView and for scanQrcodeLayout.
 */
package com.huawei.android.klt.compre.databinding;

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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.android.klt.compre.points.widget.KltIntegralBeginTypeView;
import com.huawei.android.klt.compre.points.widget.MyScrollView;
import com.huawei.android.klt.widget.custom.MediumBoldTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.host.resourceids.LayoutIds2;
import app.host.resourceids.ViewIds;

/**
 * Meets the ViewBinding contract by returning the ConstraintLayout passed to the constructor. The
 * fields are public and final, so callers read them directly, and none of them can be reassigned
 * after construction.
 */
public final class HostIntearalFragmentIntearalBinding implements ViewBinding {
    /**
     * The root the other views were found under. bind fills it by casting the View it receives,
     * and scanQrcodeLayout holds this same object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * First view looked up in bind, under ViewIds.bntIntearalLearn. If it is absent, the error
     * names this ID and no other lookup runs.
     */
    @NonNull
    public final KltIntegralBeginTypeView bntIntearalLearn;

    /**
     * Found under ViewIds.bntIntearalShare. Like the other KltIntegralBeginTypeView fields, it is
     * only stored here; this binding sets no listener, text or state on it.
     */
    @NonNull
    public final KltIntegralBeginTypeView bntIntearalShare;

    /**
     * Found under ViewIds.bntIntearalSign, third in the lookup order.
     */
    @NonNull
    public final KltIntegralBeginTypeView bntIntearalSign;

    /**
     * Found under ViewIds.bntIntearalTask, the last of the four fields with the bnt prefix.
     */
    @NonNull
    public final KltIntegralBeginTypeView bntIntearalTask;

    /**
     * A MediumBoldTextView, not a KltIntegralBeginTypeView like the btn fields around it. The
     * layout must declare this ID on that class or a subclass.
     */
    @NonNull
    public final MediumBoldTextView btnIncubation;
    /**
     * Found under ViewIds.btnIntearalExchange, with the same view class as the bnt fields.
     */
    @NonNull
    public final KltIntegralBeginTypeView btnIntearalExchange;

    /**
     * A RelativeLayout container despite its btn prefix. It has no button-specific API, so any
     * click handling goes through the View methods it inherits.
     */
    @NonNull
    public final RelativeLayout btnIntearalGrade;

    /**
     * Found under ViewIds.btnIntearalRaider.
     */
    @NonNull
    public final KltIntegralBeginTypeView btnIntearalRaider;

    /**
     * Found under ViewIds.btnIntearalRanking, the last of the KltIntegralBeginTypeView lookups.
     */
    @NonNull
    public final KltIntegralBeginTypeView btnIntearalRanking;

    /**
     * A ConstraintLayout Guideline, found under ViewIds.guideline. It is null-checked like any
     * other view, so removing it from the layout breaks bind even if no code reads this field.
     */
    @NonNull
    public final Guideline guideline;

    /**
     * Second Guideline, found under its own ID ViewIds.guideline2. It is checked only after
     * guideline has been found.
     */
    @NonNull
    public final Guideline guideline2;

    /**
     * ImageView found under ViewIds.ivBottomBg, first of the ImageView lookups.
     */
    @NonNull
    public final ImageView ivBottomBg;
    /**
     * ImageView found under ViewIds.ivGradeLv.
     */
    @NonNull
    public final ImageView ivGradeLv;

    /**
     * ImageView found under ViewIds.ivIntearalBlackboard.
     */
    @NonNull
    public final ImageView ivIntearalBlackboard;

    /**
     * ImageView found under ViewIds.ivIntearalEgg.
     */
    @NonNull
    public final ImageView ivIntearalEgg;

    /**
     * ImageView found under ViewIds.ivIntearalNest.
     */
    @NonNull
    public final ImageView ivIntearalNest;

    /**
     * ImageView found under ViewIds.ivLampVase.
     */
    @NonNull
    public final ImageView ivLampVase;


    /**
     * A LinearLayout despite its iv prefix. It is found under the snake_case constant
     * ViewIds.iv_prompt_dlg1, so searching the ID constants for the field name will not find it.
     */
    @NonNull
    public final LinearLayout ivPromptDlg1;


    /**
     * Paired with ivPromptDlg1. It is also a LinearLayout and comes from the snake_case constant
     * ViewIds.iv_prompt_dlg2.
     */
    @NonNull
    public final LinearLayout ivPromptDlg2;

    /**
     * ImageView found under ViewIds.ivStool.
     */
    @NonNull
    public final ImageView ivStool;

    /**
     * LinearLayout found under the snake_case constant ViewIds.ll_bg.
     */
    @NonNull
    public final LinearLayout llBg;

    /**
     * LinearLayout found under ViewIds.llBtnBgHatch, whose camelCase constant matches the field
     * name.
     */
    @NonNull
    public final LinearLayout llBtnBgHatch;

    /**
     * Its ll prefix does not match its type: the layout must declare ViewIds.llIncubationDlgBg on
     * a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout llIncubationDlgBg;

    /**
     * A LottieAnimationView from the Lottie library. bind checks only that it exists and has this
     * class; it loads, starts and configures no animation.
     */
    @NonNull
    public final LottieAnimationView lvFallingGold;

    /**
     * ConstraintLayout found under ViewIds.me_layout_content.
     */
    @NonNull
    public final ConstraintLayout meLayoutContent;

    /**
     * Found under ViewIds.pet_layout. It is a separate view from rlPet, which uses ViewIds.rlPet,
     * although both are RelativeLayouts.
     */
    @NonNull
    public final RelativeLayout petLayout;

    /**
     * SmartRefreshLayout found under ViewIds.refresh_layout. This binding sets no refresh or load
     * listeners on it.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * RelativeLayout found under ViewIds.rlGoldBg.
     */
    @NonNull
    public final RelativeLayout rlGoldBg;

    /**
     * RelativeLayout found under ViewIds.rlPet, the last view looked up before scanQrcodeLayout is
     * taken from the root.
     */
    @NonNull
    public final RelativeLayout rlPet;

    /**
     * Not a child of the root: it holds the very object in rootView, so any change made through
     * this field also changes the root. It has no ID lookup and so never appears in the
     * missing-view error.
     */
    @NonNull
    public final ConstraintLayout scanQrcodeLayout;

    /**
     * The layout's own MyScrollView class, found under ViewIds.scroll_view. A plain ScrollView at
     * that ID would fail the cast in bind.
     */
    @NonNull
    public final MyScrollView scrollView;

    /**
     * TextView found under ViewIds.tvAcquired.
     */
    @NonNull
    public final TextView tvAcquired;

    /**
     * TextView found under ViewIds.tvAddedToday.
     */
    @NonNull
    public final TextView tvAddedToday;

    /**
     * TextView found under ViewIds.tvCountdown. The binding only holds the view and drives no
     * countdown itself.
     */
    @NonNull
    public final TextView tvCountdown;

    /**
     * An ImageView despite its tv prefix. TextView methods such as setText are not available on
     * it, and a TextView declared at this ID would fail the cast in bind.
     */
    @NonNull
    public final ImageView tvEnergyHood;

    /**
     * MediumBoldTextView found under ViewIds.tvIntearalHaveDream.
     */
    @NonNull
    public final MediumBoldTextView tvIntearalHaveDream;

    /**
     * TextView found under ViewIds.tvIntegralValue. Note the different spelling from the Intearal
     * names elsewhere when searching.
     */
    @NonNull
    public final TextView tvIntegralValue;

    /**
     * TextView found under ViewIds.tvName.
     */
    @NonNull
    public final TextView tvName;

    /**
     * TextView found under ViewIds.tvOwner.
     */
    @NonNull
    public final TextView tvOwner;

    /**
     * TextView found under ViewIds.tvPrompt1.
     */
    @NonNull
    public final TextView tvPrompt1;

    /**
     * TextView found under ViewIds.tvState, the last of the text lookups.
     */
    @NonNull
    public final TextView tvState;

    /**
     * Plain View found under ViewIds.view_bg. Any View subclass satisfies its type.
     */
    @NonNull
    public final View viewBg;

    /**
     * Plain View found under ViewIds.viewBottomFilling.
     */
    @NonNull
    public final View viewBottomFilling;

    /**
     * Last lookup in bind, found under ViewIds.view_foot. If it is missing, the error comes only
     * after all 42 earlier lookups have succeeded.
     */
    @NonNull
    public final View viewFoot;

    /**
     * Stores the 45 views in field order and checks none of them for null. The non-null guarantee
     * comes from bind. A direct caller must pass real views in exactly this order, because many
     * neighbouring parameters share a type and a swap would still compile.
     */
    public HostIntearalFragmentIntearalBinding(@NonNull ConstraintLayout rootView, @NonNull KltIntegralBeginTypeView bntIntearalLearn, @NonNull KltIntegralBeginTypeView bntIntearalShare, @NonNull KltIntegralBeginTypeView bntIntearalSign, @NonNull KltIntegralBeginTypeView bntIntearalTask, @NonNull MediumBoldTextView btnIncubation, @NonNull KltIntegralBeginTypeView btnIntearalExchange, @NonNull RelativeLayout btnIntearalGrade, @NonNull KltIntegralBeginTypeView btnIntearalRaider, @NonNull KltIntegralBeginTypeView btnIntearalRanking, @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull ImageView ivBottomBg, @NonNull ImageView ivGradeLv, @NonNull ImageView ivIntearalBlackboard, @NonNull ImageView ivIntearalEgg, @NonNull ImageView ivIntearalNest, @NonNull ImageView ivLampVase, @NonNull LinearLayout ivPromptDlg1, @NonNull LinearLayout ivPromptDlg2, @NonNull ImageView ivStool, @NonNull LinearLayout llBg, @NonNull LinearLayout llBtnBgHatch, @NonNull ConstraintLayout llIncubationDlgBg, @NonNull LottieAnimationView lvFallingGold, @NonNull ConstraintLayout meLayoutContent, @NonNull RelativeLayout petLayout, @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlGoldBg, @NonNull RelativeLayout rlPet, @NonNull ConstraintLayout scanQrcodeLayout, @NonNull MyScrollView scrollView, @NonNull TextView tvAcquired, @NonNull TextView tvAddedToday, @NonNull TextView tvCountdown, @NonNull ImageView tvEnergyHood, @NonNull MediumBoldTextView tvIntearalHaveDream, @NonNull TextView tvIntegralValue, @NonNull TextView tvName, @NonNull TextView tvOwner, @NonNull TextView tvPrompt1, @NonNull TextView tvState, @NonNull View viewBg, @NonNull View viewBottomFilling, @NonNull View viewFoot) {
        this.rootView = rootView;
        this.bntIntearalLearn = bntIntearalLearn;
        this.bntIntearalShare = bntIntearalShare;
        this.bntIntearalSign = bntIntearalSign;
        this.bntIntearalTask = bntIntearalTask;
        this.btnIncubation = btnIncubation;
        this.btnIntearalExchange = btnIntearalExchange;
        this.btnIntearalGrade = btnIntearalGrade;
        this.btnIntearalRaider = btnIntearalRaider;
        this.btnIntearalRanking = btnIntearalRanking;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.ivBottomBg = ivBottomBg;
        this.ivGradeLv = ivGradeLv;
        this.ivIntearalBlackboard = ivIntearalBlackboard;
        this.ivIntearalEgg = ivIntearalEgg;
        this.ivIntearalNest = ivIntearalNest;
        this.ivLampVase = ivLampVase;
        this.ivPromptDlg1 = ivPromptDlg1;
        this.ivPromptDlg2 = ivPromptDlg2;
        this.ivStool = ivStool;
        this.llBg = llBg;
        this.llBtnBgHatch = llBtnBgHatch;
        this.llIncubationDlgBg = llIncubationDlgBg;
        this.lvFallingGold = lvFallingGold;
        this.meLayoutContent = meLayoutContent;
        this.petLayout = petLayout;
        this.refreshLayout = refreshLayout;
        this.rlGoldBg = rlGoldBg;
        this.rlPet = rlPet;
        this.scanQrcodeLayout = scanQrcodeLayout;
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
        this.viewBg = viewBg;
        this.viewBottomFilling = viewBottomFilling;
        this.viewFoot = viewFoot;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the concrete root
     * type without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as inflate(inflater, null, false). With no parent, LayoutInflater ignores the root's
     * layout_ attributes and attaches nothing, so the caller must add getRoot() to a hierarchy
     * itself.
     */
    @NonNull
    public static HostIntearalFragmentIntearalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because addView is then called on it
     * directly.
     */
    @NonNull
    public static HostIntearalFragmentIntearalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent supply layout params for the
        // root's layout_ attributes, while leaving the attach decision to the flag below.
        View root = inflater.inflate(LayoutIds2.host_intearal_fragment_intearal, parent, false);
        if (attachToParent) {
            // The root is added as the last child of parent. This happens before bind runs, so if
            // a view is missing the root stays attached even though the call throws.
            parent.addView(root);
        }
        // Every child lookup and check is left to bind, so both inflate overloads and direct bind
        // callers face the same missing-view failure.
        return bind(root);
    }

    /**
     * Creates nothing and attaches nothing; it only reads views already under rootView, which can
     * come from inflate or from elsewhere. Each step sets id before calling findViewById, so when
     * a null check fails the nested ifs fall through with id holding the first missing ID. A view
     * that exists under the right ID but has the wrong class fails differently: the assignment
     * casts the result of findViewById and throws ClassCastException.
     */
    @NonNull
    public static HostIntearalFragmentIntearalBinding bind(@NonNull View rootView) {
        // id is declared outside the nesting so the error path after all the closing braces can
        // still read the last ID tried.
        int id = ViewIds.bntIntearalLearn;
        // findViewById searches rootView and its descendants and returns the first match. If the
        // layout repeats an ID, only that first view is bound.
        KltIntegralBeginTypeView bntIntearalLearn = rootView.findViewById(id);
        if (bntIntearalLearn != null) {
            // Each lookup runs only after the one before it succeeded, so one call can detect at
            // most one missing ID, even when several are absent.
            id = ViewIds.bntIntearalShare;
            KltIntegralBeginTypeView bntIntearalShare = rootView.findViewById(id);
            if (bntIntearalShare != null) {
                id = ViewIds.bntIntearalSign;
                KltIntegralBeginTypeView bntIntearalSign = rootView.findViewById(id);
                if (bntIntearalSign != null) {
                    id = ViewIds.bntIntearalTask;
                    KltIntegralBeginTypeView bntIntearalTask = rootView.findViewById(id);
                    if (bntIntearalTask != null) {
                        id = ViewIds.btnIncubation;
                        MediumBoldTextView btnIncubation = rootView.findViewById(id);
                        if (btnIncubation != null) {
                            id = ViewIds.btnIntearalExchange;
                            KltIntegralBeginTypeView btnIntearalExchange = rootView.findViewById(id);
                            if (btnIntearalExchange != null) {
                                id = ViewIds.btnIntearalGrade;
                                RelativeLayout btnIntearalGrade = rootView.findViewById(id);
                                if (btnIntearalGrade != null) {
                                    id = ViewIds.btnIntearalRaider;
                                    KltIntegralBeginTypeView btnIntearalRaider = rootView.findViewById(id);
                                    if (btnIntearalRaider != null) {
                                        id = ViewIds.btnIntearalRanking;
                                        KltIntegralBeginTypeView btnIntearalRanking = rootView.findViewById(id);
                                        if (btnIntearalRanking != null) {
                                            // Guidelines get the same null check as visible views,
                                            // so they count toward the chain that must fully
                                            // succeed.
                                            id = ViewIds.guideline;
                                            Guideline guideline = rootView.findViewById(id);
                                            if (guideline != null) {
                                                id = ViewIds.guideline2;
                                                Guideline guideline2 = rootView.findViewById(id);
                                                if (guideline2 != null) {
                                                    id = ViewIds.ivBottomBg;
                                                    ImageView ivBottomBg = rootView.findViewById(id);
                                                    if (ivBottomBg != null) {
                                                        id = ViewIds.ivGradeLv;
                                                        ImageView ivGradeLv = rootView.findViewById(id);
                                                        if (ivGradeLv != null) {
                                                            id = ViewIds.ivIntearalBlackboard;
                                                            ImageView ivIntearalBlackboard = rootView.findViewById(id);
                                                            if (ivIntearalBlackboard != null) {
                                                                id = ViewIds.ivIntearalEgg;
                                                                ImageView ivIntearalEgg = rootView.findViewById(id);
                                                                if (ivIntearalEgg != null) {
                                                                    id = ViewIds.ivIntearalNest;
                                                                    ImageView ivIntearalNest = rootView.findViewById(id);
                                                                    if (ivIntearalNest != null) {
                                                                        id = ViewIds.ivLampVase;
                                                                        ImageView ivLampVase = rootView.findViewById(id);
                                                                        if (ivLampVase != null) {
                                                                            // From here the ID constants switch to snake_case
                                                                            // while the locals and fields stay camelCase. The
                                                                            // same mapping applies to iv_prompt_dlg2, ll_bg,
                                                                            // me_layout_content, pet_layout, refresh_layout,
                                                                            // scroll_view, view_bg and view_foot.
                                                                            id = ViewIds.iv_prompt_dlg1;
                                                                            LinearLayout ivPromptDlg1 = rootView.findViewById(id);
                                                                            if (ivPromptDlg1 != null) {
                                                                                id = ViewIds.iv_prompt_dlg2;
                                                                                LinearLayout ivPromptDlg2 = rootView.findViewById(id);
                                                                                if (ivPromptDlg2 != null) {
                                                                                    id = ViewIds.ivStool;
                                                                                    ImageView ivStool = rootView.findViewById(id);
                                                                                    if (ivStool != null) {
                                                                                        id = ViewIds.ll_bg;
                                                                                        LinearLayout llBg = rootView.findViewById(id);
                                                                                        if (llBg != null) {
                                                                                            id = ViewIds.llBtnBgHatch;
                                                                                            LinearLayout llBtnBgHatch = rootView.findViewById(id);
                                                                                            if (llBtnBgHatch != null) {
                                                                                                id = ViewIds.llIncubationDlgBg;
                                                                                                // The assignment to a ConstraintLayout local also
                                                                                                // checks the class, so the layout must declare this
                                                                                                // ID on a ConstraintLayout even though the field
                                                                                                // name begins with ll.
                                                                                                ConstraintLayout llIncubationDlgBg = rootView.findViewById(id);
                                                                                                if (llIncubationDlgBg != null) {
                                                                                                    id = ViewIds.lvFallingGold;
                                                                                                    // Assigning to a LottieAnimationView local requires
                                                                                                    // the Lottie library's view class at this ID.
                                                                                                    LottieAnimationView lvFallingGold = rootView.findViewById(id);
                                                                                                    if (lvFallingGold != null) {
                                                                                                        id = ViewIds.me_layout_content;
                                                                                                        ConstraintLayout meLayoutContent = rootView.findViewById(id);
                                                                                                        if (meLayoutContent != null) {
                                                                                                            id = ViewIds.pet_layout;
                                                                                                            RelativeLayout petLayout = rootView.findViewById(id);
                                                                                                            if (petLayout != null) {
                                                                                                                id = ViewIds.refresh_layout;
                                                                                                                // The layout must use SmartRefreshLayout or a
                                                                                                                // subclass at refresh_layout, or this assignment
                                                                                                                // throws ClassCastException.
                                                                                                                SmartRefreshLayout refreshLayout = rootView.findViewById(id);
                                                                                                                if (refreshLayout != null) {
                                                                                                                    id = ViewIds.rlGoldBg;
                                                                                                                    RelativeLayout rlGoldBg = rootView.findViewById(id);
                                                                                                                    if (rlGoldBg != null) {
                                                                                                                        id = ViewIds.rlPet;
                                                                                                                        RelativeLayout rlPet = rootView.findViewById(id);
                                                                                                                        // Once rlPet is found, the root itself is cast for
                                                                                                                        // scanQrcodeLayout instead of being looked up. A
                                                                                                                        // root that is not a ConstraintLayout therefore
                                                                                                                        // throws ClassCastException here, after 29
                                                                                                                        // successful lookups, not the missing-view error.
                                                                                                                        if (rlPet != null) {
                                                                                                                            // this field is the root layout itself
                                                                                                                            ConstraintLayout scanQrcodeLayout = (ConstraintLayout) rootView;
                                                                                                                            id = ViewIds.scroll_view;
                                                                                                                            // Assigning to a MyScrollView local requires that
                                                                                                                            // class or a subclass at scroll_view.
                                                                                                                            MyScrollView scrollView = rootView.findViewById(id);
                                                                                                                            if (scrollView != null) {
                                                                                                                                id = ViewIds.tvAcquired;
                                                                                                                                TextView tvAcquired = rootView.findViewById(id);
                                                                                                                                if (tvAcquired != null) {
                                                                                                                                    id = ViewIds.tvAddedToday;
                                                                                                                                    TextView tvAddedToday = rootView.findViewById(id);
                                                                                                                                    if (tvAddedToday != null) {
                                                                                                                                        id = ViewIds.tvCountdown;
                                                                                                                                        TextView tvCountdown = rootView.findViewById(id);
                                                                                                                                        if (tvCountdown != null) {
                                                                                                                                            id = ViewIds.tvEnergyHood;
                                                                                                                                            // The layout must declare tvEnergyHood on an
                                                                                                                                            // ImageView or subclass. A TextView there throws
                                                                                                                                            // ClassCastException on this assignment.
                                                                                                                                            ImageView tvEnergyHood = rootView.findViewById(id);
                                                                                                                                            if (tvEnergyHood != null) {
                                                                                                                                                id = ViewIds.tvIntearalHaveDream;
                                                                                                                                                MediumBoldTextView tvIntearalHaveDream = rootView.findViewById(id);
                                                                                                                                                if (tvIntearalHaveDream != null) {
                                                                                                                                                    id = ViewIds.tvIntegralValue;
                                                                                                                                                    TextView tvIntegralValue = rootView.findViewById(id);
                                                                                                                                                    if (tvIntegralValue != null) {
                                                                                                                                                        id = ViewIds.tvName;
                                                                                                                                                        TextView tvName = rootView.findViewById(id);
                                                                                                                                                        if (tvName != null) {
                                                                                                                                                            id = ViewIds.tvOwner;
                                                                                                                                                            TextView tvOwner = rootView.findViewById(id);
                                                                                                                                                            if (tvOwner != null) {
                                                                                                                                                                id = ViewIds.tvPrompt1;
                                                                                                                                                                TextView tvPrompt1 = rootView.findViewById(id);
                                                                                                                                                                if (tvPrompt1 != null) {
                                                                                                                                                                    id = ViewIds.tvState;
                                                                                                                                                                    TextView tvState = rootView.findViewById(id);
                                                                                                                                                                    if (tvState != null) {
                                                                                                                                                                        id = ViewIds.view_bg;
                                                                                                                                                                        View viewBg = rootView.findViewById(id);
                                                                                                                                                                        if (viewBg != null) {
                                                                                                                                                                            id = ViewIds.viewBottomFilling;
                                                                                                                                                                            View viewBottomFilling = rootView.findViewById(id);
                                                                                                                                                                            if (viewBottomFilling != null) {
                                                                                                                                                                                id = ViewIds.view_foot;
                                                                                                                                                                                View viewFoot = rootView.findViewById(id);
                                                                                                                                                                                if (viewFoot != null) {
                                                                                                                                                                                    // Reached only when all 43 lookups succeeded. The
                                                                                                                                                                                    // root is cast again for rootView, so rootView and
                                                                                                                                                                                    // scanQrcodeLayout receive the same object.
                                                                                                                                                                                    return new HostIntearalFragmentIntearalBinding((ConstraintLayout) rootView, bntIntearalLearn, bntIntearalShare, bntIntearalSign, bntIntearalTask, btnIncubation, btnIntearalExchange, btnIntearalGrade, btnIntearalRaider, btnIntearalRanking, guideline, guideline2, ivBottomBg, ivGradeLv, ivIntearalBlackboard, ivIntearalEgg, ivIntearalNest, ivLampVase, ivPromptDlg1, ivPromptDlg2, ivStool, llBg, llBtnBgHatch, llIncubationDlgBg, lvFallingGold, meLayoutContent, petLayout, refreshLayout, rlGoldBg, rlPet, scanQrcodeLayout, scrollView, tvAcquired, tvAddedToday, tvCountdown, tvEnergyHood, tvIntearalHaveDream, tvIntegralValue, tvName, tvOwner, tvPrompt1, tvState, viewBg, viewBottomFilling, viewFoot);
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any check failed, with id left at the first missing view. For example,
        // if tvCountdown and viewFoot are both absent, id stops at ViewIds.tvCountdown and only
        // that name is reported. If the ID itself is unknown to the resources, getResourceName
        // throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException. Callers that want to recover must
        // catch it around inflate or bind, and a root already added by inflate stays attached.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
