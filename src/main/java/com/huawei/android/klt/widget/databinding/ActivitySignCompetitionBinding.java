/*
 * Binds the views of the sign-competition activity layout into one object of typed, non-null
 * fields, so callers skip repeated findViewById calls. Callers either use one of the two inflate
 * methods, which both end in bind, or hand an already inflated root straight to bind. bind looks
 * up twenty-one child views by resource ID in a fixed order and builds the object only when every
 * one is present. The first absent view stops the search and raises an exception naming its ID.
 * The root view itself must be a ConstraintLayout, because bind casts it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.common.res.shared.values.IdRes;
import app.common.res.shared.values.LayoutRes;

import com.huawei.android.klt.widget.siginview.swiple.KltSwipeFlingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Every field is final and set once by the constructor, so a binding keeps pointing at the same
 * views for its whole life; a re-inflated layout needs a new binding.
 */
public final class ActivitySignCompetitionBinding implements ViewBinding {
    /**
     * The same object bind received as rootView, cast to ConstraintLayout; getRoot hands it out.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Filled from the view with ID danMakView, not an ID spelled like this field, so renaming
     * either side means checking the other.
     */
    @NonNull
    public final DanmakuView danmakuView;

    @NonNull
    public final KltSwipeFlingView flingView;

    @NonNull
    public final ImageView ivCompLeft;

    @NonNull
    public final ImageView ivCompetition;

    @NonNull
    public final ImageView ivRule;

    @NonNull
    public final ImageView ivSignContEnd;

    @NonNull
    public final LinearLayout layoutSignRule;

    @NonNull
    public final RecyclerView signRecyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final ConstraintLayout swipeTitleLayout;

    @NonNull
    public final RelativeLayout titleBack;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final TextView tvCompRecord;

    @NonNull
    public final TextView tvCompRule;

    @NonNull
    public final TextView tvCompShare;

    @NonNull
    public final TextView tvCompSignTime;

    @NonNull
    public final TextView tvSignCont;

    @NonNull
    public final TextView tvSignType;

    @NonNull
    public final TextView tvSwitchTitle;

    @NonNull
    public final TextView tvTitleTips;

    @NonNull
    public final TextView tvTopBg;

    public ActivitySignCompetitionBinding(@NonNull ConstraintLayout root, @NonNull DanmakuView danmakuView,
            @NonNull KltSwipeFlingView flingView, @NonNull ImageView ivCompLeft, @NonNull ImageView ivCompetition,
            @NonNull ImageView ivRule, @NonNull ImageView ivSignContEnd, @NonNull LinearLayout layoutSignRule,
            @NonNull RecyclerView signRecyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull ConstraintLayout swipeTitleLayout, @NonNull RelativeLayout titleBack,
            @NonNull RelativeLayout topLayout, @NonNull TextView tvCompRecord, @NonNull TextView tvCompRule,
            @NonNull TextView tvCompShare, @NonNull TextView tvCompSignTime, @NonNull TextView tvSignCont,
            @NonNull TextView tvSignType, @NonNull TextView tvSwitchTitle, @NonNull TextView tvTitleTips,
            @NonNull TextView tvTopBg) {
        // bind must pass its arguments in exactly this parameter order; many parameters share the
        // TextView or ImageView type, so a swap would still compile but wire the wrong view to a
        // field.
        this.root = root;
        this.danmakuView = danmakuView;
        this.flingView = flingView;
        this.ivCompLeft = ivCompLeft;
        this.ivCompetition = ivCompetition;
        this.ivRule = ivRule;
        this.ivSignContEnd = ivSignContEnd;
        this.layoutSignRule = layoutSignRule;
        this.signRecyclerView = signRecyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.swipeTitleLayout = swipeTitleLayout;
        this.titleBack = titleBack;
        this.topLayout = topLayout;
        this.tvCompRecord = tvCompRecord;
        this.tvCompRule = tvCompRule;
        this.tvCompShare = tvCompShare;
        this.tvCompSignTime = tvCompSignTime;
        this.tvSignCont = tvSignCont;
        this.tvSignType = tvSignType;
        this.tvSwitchTitle = tvSwitchTitle;
        this.tvTitleTips = tvTitleTips;
        this.tvTopBg = tvTopBg;
    }

    /**
     * Fulfils ViewBinding while returning ConstraintLayout rather than View, so callers can use
     * layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Passes no parent and no attaching, so the inflated root gets no layout params from a parent
     * and stays detached until the caller adds it somewhere.
     */
    @NonNull
    public static ActivitySignCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, only supplies layout params during inflation; attachToParent alone
     * decides whether the root is then added to it.
     */
    @NonNull
    public static ActivitySignCompetitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here so LayoutInflater returns the layout's own root instead of
        // the parent; bind needs that root both to search its children and to cast it to
        // ConstraintLayout.
        View root = inflater.inflate(LayoutRes.activity_sign_competition, parent, false);
        // Precondition: with attachToParent true, parent must not be null, or addView is called on
        // null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is already added to parent at this point, so if bind throws for a missing view
        // the parent still holds it.
        return bind(root);
    }

    /**
     * findViewById searches rootView's whole subtree, so each ID may sit at any depth; if an ID
     * appears twice, the first match in traversal order is used.
     */
    @NonNull
    public static ActivitySignCompetitionBinding bind(@NonNull View rootView) {
        // Each lookup first writes its ID here, so when a lookup returns null and control falls
        // out of the nested ifs, id names exactly that missing view.
        int id;
        // Lookups stop at the first miss; for example, if ivRule and tvTopBg are both absent, only
        // ivRule is reported, because the chain never reaches tvTopBg.
        id = IdRes.danMakView;
        DanmakuView danMakView = rootView.findViewById(id);
        if (danMakView != null) {
            id = IdRes.flingView;
            KltSwipeFlingView flingView = rootView.findViewById(id);
            if (flingView != null) {
                id = IdRes.ivCompLeft;
                ImageView ivCompLeft = rootView.findViewById(id);
                if (ivCompLeft != null) {
                    id = IdRes.ivCompetition;
                    ImageView ivCompetition = rootView.findViewById(id);
                    if (ivCompetition != null) {
                        id = IdRes.ivRule;
                        ImageView ivRule = rootView.findViewById(id);
                        if (ivRule != null) {
                            id = IdRes.ivSignContEnd;
                            ImageView ivSignContEnd = rootView.findViewById(id);
                            if (ivSignContEnd != null) {
                                id = IdRes.layoutSignRule;
                                LinearLayout layoutSignRule = rootView.findViewById(id);
                                if (layoutSignRule != null) {
                                    id = IdRes.signRecyclerView;
                                    RecyclerView signRecyclerView = rootView.findViewById(id);
                                    if (signRecyclerView != null) {
                                        id = IdRes.smartRefreshLayout;
                                        SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
                                        if (smartRefreshLayout != null) {
                                            id = IdRes.swipeTitleLayout;
                                            ConstraintLayout swipeTitleLayout = rootView.findViewById(id);
                                            if (swipeTitleLayout != null) {
                                                id = IdRes.titleBack;
                                                RelativeLayout titleBack = rootView.findViewById(id);
                                                if (titleBack != null) {
                                                    id = IdRes.topLayout;
                                                    RelativeLayout topLayout = rootView.findViewById(id);
                                                    if (topLayout != null) {
                                                        id = IdRes.tvCompRecord;
                                                        TextView tvCompRecord = rootView.findViewById(id);
                                                        if (tvCompRecord != null) {
                                                            id = IdRes.tvCompRule;
                                                            TextView tvCompRule = rootView.findViewById(id);
                                                            if (tvCompRule != null) {
                                                                id = IdRes.tvCompShare;
                                                                TextView tvCompShare = rootView.findViewById(id);
                                                                if (tvCompShare != null) {
                                                                    id = IdRes.tvCompSignTime;
                                                                    TextView tvCompSignTime = rootView.findViewById(id);
                                                                    if (tvCompSignTime != null) {
                                                                        id = IdRes.tvSignCont;
                                                                        TextView tvSignCont = rootView.findViewById(id);
                                                                        if (tvSignCont != null) {
                                                                            id = IdRes.tvSignType;
                                                                            TextView tvSignType = rootView.findViewById(id);
                                                                            if (tvSignType != null) {
                                                                                id = IdRes.tvSwitchTitle;
                                                                                TextView tvSwitchTitle = rootView.findViewById(id);
                                                                                if (tvSwitchTitle != null) {
                                                                                    id = IdRes.tvTitleTips;
                                                                                    TextView tvTitleTips = rootView.findViewById(id);
                                                                                    if (tvTitleTips != null) {
                                                                                        id = IdRes.tvTopBg;
                                                                                        TextView tvTopBg = rootView.findViewById(id);
                                                                                        if (tvTopBg != null) {
                                                                                            // Only here is rootView cast, so a root of another
                                                                                            // type throws ClassCastException even though every
                                                                                            // child was found; the arguments follow the
                                                                                            // constructor's order.
                                                                                            return new ActivitySignCompetitionBinding((ConstraintLayout) rootView,
                                                                                                    danMakView, flingView, ivCompLeft, ivCompetition, ivRule,
                                                                                                    ivSignContEnd, layoutSignRule, signRecyclerView, smartRefreshLayout,
                                                                                                    swipeTitleLayout, titleBack, topLayout, tvCompRecord, tvCompRule,
                                                                                                    tvCompShare, tvCompSignTime, tvSignCont, tvSignType, tvSwitchTitle,
                                                                                                    tvTitleTips, tvTopBg);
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
        // Reached only after some lookup returned null; getResourceName turns the int ID into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, so code that wants to handle a
        // broken layout must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
