/*
 * Binds the document-learning fragment's layout, rooted at a ConstraintLayout, so its twenty-one
 * child widgets are reached through typed final fields. inflate and inflateAttached inflate the
 * layout and pass the root to bind. bind looks up each required id in order and calls the
 * constructor only when all are present; otherwise it throws, naming the first missing id. The
 * layout holds a TabLayout with a classic ViewPager and also a separate ViewPager2, each kept in
 * its own field.
 */
package com.huawei.android.klt.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import generated.app.home.res.values.LayoutIds;
import generated.app.home.res.values.ViewIds;

import com.google.android.material.tabs.TabLayout;
import com.huawei.android.klt.home.index.ui.course.widget.CourseLearningAuthView;
import com.huawei.android.klt.widget.custom.KltTitleBar;
import com.huawei.android.klt.widget.custom.ShapeLinearLayout;
import com.huawei.android.klt.widget.custom.ShapeTextView;
import com.huawei.android.klt.widget.loading.SimpleStateView;

/**
 * All fields are final and assigned only in the constructor. Field names often differ from the
 * layout ids, so the constructor is the place to map one to the other.
 */
public final class CourseLearningDocFragmentBinding implements ViewBinding {
    @NonNull
    public final ShapeTextView backgroundText;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView catalogImage;
    @NonNull
    public final Layer catalogLayer;
    @NonNull
    public final Layer controlBarLayer;
    /**
     * Custom CourseLearningAuthView from v_auth_view; bind only finds it and does not configure
     * it.
     */
    @NonNull
    public final CourseLearningAuthView authView;
    @NonNull
    public final TextView docTitleText;
    @NonNull
    public final View dividerLine;
    /**
     * Despite the field name, this is filled from the id emptyView through the constructor
     * parameter emptyView.
     */
    @NonNull
    public final SimpleStateView stateView;
    @NonNull
    public final ShapeLinearLayout indexLayout;
    @NonNull
    public final ShapeTextView indexText;
    @NonNull
    public final ImageView lockImage;
    /**
     * Layout root; bind casts the incoming view to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ShapeTextView topBarBackgroundText;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * Classic androidx ViewPager from tabViewpager, distinct from viewPager2 below; bind does not
     * link it to tabLayout.
     */
    @NonNull
    public final ViewPager tabViewPager;
    @NonNull
    public final KltTitleBar titleBar;
    @NonNull
    public final Layer titleLayer;
    @NonNull
    public final TextView totalText;
    /**
     * ViewPager2 looked up under the id viewPager; the field name follows the class, not the id.
     */
    @NonNull
    public final ViewPager2 viewPager2;
    @NonNull
    public final ImageView waterMarkImage;

    /**
     * Parameters arrive in bind's lookup order and are stored under other names; for example,
     * ivDocBack becomes backImage, tvBg becomes backgroundText and vLine becomes dividerLine. Five
     * ImageViews, three Layers and three ShapeTextViews share types, so reordering arguments would
     * compile yet wire the wrong views.
     */
    public CourseLearningDocFragmentBinding(@NonNull ConstraintLayout rootLayout, @NonNull SimpleStateView emptyView, @NonNull ShapeLinearLayout vIndexLayout, @NonNull ImageView ivCatalog, @NonNull ImageView ivDocBack, @NonNull ImageView ivLock, @NonNull ImageView ivSwitch, @NonNull ImageView ivWaterMark, @NonNull Layer lCatalog, @NonNull Layer lControlBar, @NonNull Layer lTitle, @NonNull TabLayout tabLayout, @NonNull ViewPager tabViewpager, @NonNull KltTitleBar titleBar, @NonNull ShapeTextView tvBg, @NonNull TextView tvDocTitle, @NonNull ShapeTextView tvIndex, @NonNull ShapeTextView tvTopBarBg, @NonNull TextView tvTotal, @NonNull CourseLearningAuthView vAuthView, @NonNull View vLine, @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.stateView = emptyView;
        this.indexLayout = vIndexLayout;
        this.catalogImage = ivCatalog;
        this.backImage = ivDocBack;
        this.lockImage = ivLock;
        // switchImage is declared further down, after getRoot, but like every final field it must
        // be assigned here exactly once.
        this.switchImage = ivSwitch;
        this.waterMarkImage = ivWaterMark;
        this.catalogLayer = lCatalog;
        this.controlBarLayer = lControlBar;
        this.titleLayer = lTitle;
        this.tabLayout = tabLayout;
        this.tabViewPager = tabViewpager;
        this.titleBar = titleBar;
        this.backgroundText = tvBg;
        this.docTitleText = tvDocTitle;
        this.indexText = tvIndex;
        this.topBarBackgroundText = tvTopBarBg;
        this.totalText = tvTotal;
        this.authView = vAuthView;
        this.dividerLine = vLine;
        this.viewPager2 = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Image from iv_switch. It is declared after getRoot but is otherwise an ordinary final field
     * set in the constructor.
     */
    @NonNull
    public final ImageView switchImage;

    /**
     * Checks the twenty-one required ids one by one, each nested inside the previous success. The
     * first absent view stops the walk and falls through to the throw, so a binding is never built
     * from a partial tree.
     */
    @NonNull
    public static CourseLearningDocFragmentBinding bind(@NonNull View rootView) {
        // id tracks the latest lookup. If iv_lock resolves but iv_switch does not, id equals
        // ViewIds.iv_switch at the throw and the message names iv_switch.
        int id = ViewIds.emptyView;
        // This layout uses the camel-case id emptyView, unlike the answer-card binding's
        // empty_view.
        SimpleStateView emptyView = rootView.findViewById(id);
        if (emptyView != null) {
            id = ViewIds.index_layout;
            ShapeLinearLayout vIndexLayout = rootView.findViewById(id);
            if (vIndexLayout != null) {
                id = ViewIds.iv_catalog;
                ImageView ivCatalog = rootView.findViewById(id);
                if (ivCatalog != null) {
                    id = ViewIds.iv_doc_back;
                    ImageView ivDocBack = rootView.findViewById(id);
                    if (ivDocBack != null) {
                        id = ViewIds.iv_lock;
                        ImageView ivLock = rootView.findViewById(id);
                        if (ivLock != null) {
                            id = ViewIds.iv_switch;
                            ImageView ivSwitch = rootView.findViewById(id);
                            if (ivSwitch != null) {
                                id = ViewIds.iv_water_mark;
                                ImageView ivWaterMark = rootView.findViewById(id);
                                if (ivWaterMark != null) {
                                    id = ViewIds.l_catalog;
                                    Layer lCatalog = rootView.findViewById(id);
                                    if (lCatalog != null) {
                                        id = ViewIds.l_control_bar;
                                        Layer lControlBar = rootView.findViewById(id);
                                        if (lControlBar != null) {
                                            id = ViewIds.l_title;
                                            Layer lTitle = rootView.findViewById(id);
                                            if (lTitle != null) {
                                                id = ViewIds.tabLayout;
                                                TabLayout tabLayout = rootView.findViewById(id);
                                                if (tabLayout != null) {
                                                    id = ViewIds.tabViewpager;
                                                    // This is the classic ViewPager class, while the
                                                    // later lookup under viewPager expects ViewPager2. A
                                                    // layout holding the other pager class under either
                                                    // id fails with ClassCastException rather than the
                                                    // missing-view error.
                                                    ViewPager tabViewpager = rootView.findViewById(id);
                                                    if (tabViewpager != null) {
                                                        id = ViewIds.titleBar;
                                                        KltTitleBar titleBar = rootView.findViewById(id);
                                                        if (titleBar != null) {
                                                            id = ViewIds.tv_bg;
                                                            ShapeTextView tvBg = rootView.findViewById(id);
                                                            if (tvBg != null) {
                                                                id = ViewIds.tv_doc_title;
                                                                TextView tvDocTitle = rootView.findViewById(id);
                                                                if (tvDocTitle != null) {
                                                                    id = ViewIds.tv_index;
                                                                    ShapeTextView tvIndex = rootView.findViewById(id);
                                                                    if (tvIndex != null) {
                                                                        id = ViewIds.tv_top_bar_bg;
                                                                        ShapeTextView tvTopBarBg = rootView.findViewById(id);
                                                                        if (tvTopBarBg != null) {
                                                                            id = ViewIds.tv_total;
                                                                            TextView tvTotal = rootView.findViewById(id);
                                                                            if (tvTotal != null) {
                                                                                id = ViewIds.v_auth_view;
                                                                                CourseLearningAuthView vAuthView = rootView.findViewById(id);
                                                                                if (vAuthView != null) {
                                                                                    id = ViewIds.v_line;
                                                                                    // Looked up as a plain View, so any view class under
                                                                                    // v_line satisfies it.
                                                                                    View vLine = rootView.findViewById(id);
                                                                                    if (vLine != null) {
                                                                                        id = ViewIds.viewPager;
                                                                                        ViewPager2 viewPager = rootView.findViewById(id);
                                                                                        if (viewPager != null) {
                                                                                            // All views are present; the root is cast to
                                                                                            // ConstraintLayout, so the layout's top element must
                                                                                            // be that type.
                                                                                            return new CourseLearningDocFragmentBinding((ConstraintLayout) rootView, emptyView, vIndexLayout, ivCatalog, ivDocBack, ivLock, ivSwitch, ivWaterMark, lCatalog, lControlBar, lTitle, tabLayout, tabViewpager, titleBar, tvBg, tvDocTitle, tvIndex, tvTopBarBg, tvTotal, vAuthView, vLine, viewPager);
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
        // Reached only after a null lookup; getResourceName converts id to its package:type/name
        // form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent, so the root gets no container layout params and stays detached
     * until the caller adds it.
     */
    @NonNull
    public static CourseLearningDocFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, since addView is called on it directly. A
     * non-null parent also supplies layout params during inflation.
     */
    @NonNull
    public static CourseLearningDocFragmentBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout root, which bind needs, rather
        // than parent.
        View rootView = inflater.inflate(LayoutIds.course_learning_doc_fragment, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Binding happens after attaching, so a missing view throws with the root already added to
        // parent.
        return bind(rootView);
    }
}
