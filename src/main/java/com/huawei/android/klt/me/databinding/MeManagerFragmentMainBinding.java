/*
 * Binds the views of the me_manager_fragment_main layout to typed final fields so callers can
 * reach them without their own findViewById calls. The inflate overloads build the layout and hand
 * its root to bind. bind looks up each required child by id in a fixed order and either returns a
 * binding holding all of them or throws, naming the first id it could not find. After construction
 * the binding holds no other state, and getRoot returns the same ConstraintLayout that was passed
 * to bind.
 */
package com.huawei.android.klt.me.databinding;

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
import com.huawei.android.klt.compre.points.widget.MyScrollView;
import com.huawei.android.klt.widget.custom.LocalShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.resource.v1.LayoutRes;
import app.resource.v1.ViewIds;

public final class MeManagerFragmentMainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView activityImage;

    @NonNull
    public final LinearLayout bgLayout;

    @NonNull
    public final View bgView;

    @NonNull
    public final View bottomFillingView;

    @NonNull
    public final LocalShadowLayout infoCardLayout;

    /**
     * Refers to the same object as rootView, because bind casts the root instead of looking up a
     * child. No id check ever applies to this field.
     */
    @NonNull
    public final ConstraintLayout rootConstraint;

    @NonNull
    public final ImageView tableImage;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final ImageView expandSettingImage;

    @NonNull
    public final LinearLayout expandLayout;

    @NonNull
    public final View footView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView identityText;

    @NonNull
    public final ImageView lightImage;

    @NonNull
    public final MyScrollView scrollView;

    @NonNull
    public final TextView switchTraineeText;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LottieAnimationView windowAnimation;

    /**
     * The parameter order differs from the field order, and bind passes its arguments by position.
     * Any reordering here must be matched at the call in bind. Swapping two parameters of the same
     * type, such as the four ImageViews or the three plain Views, would still compile but would
     * bind the wrong views.
     */
    public MeManagerFragmentMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline, @NonNull ImageView activityImage,
            @NonNull ImageView expandSettingImage, @NonNull ImageView lightImage,
            @NonNull ImageView tableImage, @NonNull LottieAnimationView windowAnimation,
            @NonNull LocalShadowLayout infoCardLayout, @NonNull LinearLayout bgLayout,
            @NonNull LinearLayout expandLayout, @NonNull RelativeLayout contentLayout,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout rootConstraint,
            @NonNull MyScrollView scrollView, @NonNull TextView identityText,
            @NonNull TextView switchTraineeText, @NonNull View bgView,
            @NonNull View bottomFillingView, @NonNull View footView) {
        this.rootView = rootView;
        this.activityImage = activityImage;
        this.bgLayout = bgLayout;
        this.bgView = bgView;
        this.bottomFillingView = bottomFillingView;
        this.infoCardLayout = infoCardLayout;
        this.rootConstraint = rootConstraint;
        this.tableImage = tableImage;
        this.contentLayout = contentLayout;
        this.expandSettingImage = expandSettingImage;
        this.expandLayout = expandLayout;
        this.footView = footView;
        this.guideline = guideline;
        this.identityText = identityText;
        this.lightImage = lightImage;
        this.scrollView = scrollView;
        this.switchTraineeText = switchTraineeText;
        this.refreshLayout = refreshLayout;
        this.windowAnimation = windowAnimation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Searches rootView and its descendants for seventeen ids. The labeled block returns only when
     * all seventeen resolve. Any break skips that return, so control falls through to the
     * exception below and no later lookup runs.
     */
    @NonNull
    public static MeManagerFragmentMainBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing one can be reported by name.
        int id;
        missingId: {
            id = ViewIds.guideline;
            Guideline guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }

            id = ViewIds.iv_activity_img;
            ImageView activityImage = rootView.findViewById(id);
            if (activityImage == null) {
                break missingId;
            }

            id = ViewIds.iv_expand_setting;
            ImageView expandSettingImage = rootView.findViewById(id);
            if (expandSettingImage == null) {
                break missingId;
            }

            id = ViewIds.iv_light;
            ImageView lightImage = rootView.findViewById(id);
            if (lightImage == null) {
                break missingId;
            }

            id = ViewIds.iv_table;
            ImageView tableImage = rootView.findViewById(id);
            if (tableImage == null) {
                break missingId;
            }

            id = ViewIds.iv_window;
            LottieAnimationView windowAnimation = rootView.findViewById(id);
            if (windowAnimation == null) {
                break missingId;
            }

            id = ViewIds.layout_info_card;
            LocalShadowLayout infoCardLayout = rootView.findViewById(id);
            if (infoCardLayout == null) {
                break missingId;
            }

            id = ViewIds.ll_bg;
            LinearLayout bgLayout = rootView.findViewById(id);
            if (bgLayout == null) {
                break missingId;
            }

            id = ViewIds.ll_expand_layout;
            LinearLayout expandLayout = rootView.findViewById(id);
            if (expandLayout == null) {
                break missingId;
            }

            id = ViewIds.me_layout_content;
            RelativeLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ViewIds.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Taken from the root instead of looked up, so it needs no null check. If the root is
            // not a ConstraintLayout, this cast throws ClassCastException rather than the
            // missing-view error.
            ConstraintLayout rootConstraint = (ConstraintLayout) rootView;

            id = ViewIds.scroll_view;
            MyScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = ViewIds.tv_identity;
            TextView identityText = rootView.findViewById(id);
            if (identityText == null) {
                break missingId;
            }

            id = ViewIds.tv_switch_trainee;
            TextView switchTraineeText = rootView.findViewById(id);
            if (switchTraineeText == null) {
                break missingId;
            }

            id = ViewIds.view_bg;
            View bgView = rootView.findViewById(id);
            if (bgView == null) {
                break missingId;
            }

            id = ViewIds.viewBottomFilling;
            View bottomFillingView = rootView.findViewById(id);
            if (bottomFillingView == null) {
                break missingId;
            }

            id = ViewIds.view_foot;
            View footView = rootView.findViewById(id);
            if (footView == null) {
                break missingId;
            }

            return new MeManagerFragmentMainBinding((ConstraintLayout) rootView, guideline,
                    activityImage, expandSettingImage, lightImage, tableImage, windowAnimation,
                    infoCardLayout, bgLayout, expandLayout, contentLayout, refreshLayout,
                    rootConstraint, scrollView, identityText, switchTraineeText, bgView,
                    bottomFillingView, footView);
        }
        // id still holds the value assigned just before the failed lookup, so the message names
        // that view. For example, if every lookup up to iv_table succeeds but iv_window is absent,
        // id is ViewIds.iv_window here and the exception text ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MeManagerFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent. The root then gets no layout params from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeManagerFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the inflated view itself rather
        // than parent. When a parent is given it still supplies layout params, and the explicit
        // addView below does the attaching.
        View root = inflater.inflate(LayoutRes.me_manager_fragment_main, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing id throws with the root already added to
        // parent.
        return bind(root);
    }
}
