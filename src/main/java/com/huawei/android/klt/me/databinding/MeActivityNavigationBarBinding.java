/*
 * Holds typed references to the views of the me_activity_navigation_bar layout. The inflate
 * methods inflate that layout and pass its root to bind. bind finds each required view by ID and
 * builds the binding, or throws and names the first ID it could not find. The two navigation
 * sections are stored both as FrameLayout containers and as nested MeLayoutNavigationBinding
 * objects.
 */
package com.huawei.android.klt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.KltTitleBar;

import app.resource.v1.LayoutRes;
import app.resource.v1.ViewIds;

/**
 * 导航栏界面: me_activity_navigation_bar
 */
public final class MeActivityNavigationBarBinding implements ViewBinding {
    // 根布局
    @NonNull
    public final LinearLayout rootLayout;

    // 标题栏
    @NonNull
    public final KltTitleBar titleBar;
    // 内容区
    @NonNull
    public final ConstraintLayout contentMain;
    /**
     * ConstraintLayout Flow helper, looked up under ViewIds.layout_flow.
     */
    @NonNull
    public final Flow flow;
    // 学习导航布局
    @NonNull
    public final FrameLayout navigationLearnContainer;
    /**
     * Binding over the view with ID layout_navigation_learn, made in bind by
     * MeLayoutNavigationBinding.bind; the raw view is not kept as a field.
     */
    @NonNull
    public final MeLayoutNavigationBinding navigationLearn;
    // 发现导航布局
    @NonNull
    public final FrameLayout navigationDiscoverContainer;
    /**
     * Built the same way as navigationLearn, from the view with ID layout_navigation_discover.
     */
    @NonNull
    public final MeLayoutNavigationBinding navigationDiscover;
    /**
     * Looked up under ViewIds.view_blank and checked to be present, like every other view here.
     */
    @NonNull
    public final View viewBlank;

    /**
     * Parameters follow the lookup order in bind, not the field order. The two bindings share a
     * type, and so do the two FrameLayouts, so a swapped pair still compiles.
     */
    public MeActivityNavigationBarBinding(@NonNull LinearLayout rootLayout,
                                          @NonNull ConstraintLayout contentMain,
                                          @NonNull Flow flow,
                                          @NonNull MeLayoutNavigationBinding navigationDiscover,
                                          @NonNull FrameLayout navigationDiscoverContainer,
                                          @NonNull MeLayoutNavigationBinding navigationLearn,
                                          @NonNull FrameLayout navigationLearnContainer,
                                          @NonNull KltTitleBar titleBar,
                                          @NonNull View viewBlank) {
        this.rootLayout = rootLayout;
        this.contentMain = contentMain;
        this.flow = flow;
        this.navigationDiscover = navigationDiscover;
        this.navigationDiscoverContainer = navigationDiscoverContainer;
        this.navigationLearn = navigationLearn;
        this.navigationLearnContainer = navigationLearnContainer;
        this.titleBar = titleBar;
        this.viewBlank = viewBlank;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * The cast at the end needs rootView to be the layout's root LinearLayout; any other view type
     * throws ClassCastException.
     */
    @NonNull
    public static MeActivityNavigationBarBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks out of this labelled block while id still holds the failed ID,
        // which is why id is declared outside it. Success returns from inside the block, so the
        // code after it runs only on failure.
        missingId:
        {
            id = ViewIds.layout_content_main;
            ConstraintLayout contentMain = rootView.findViewById(id);
            if (contentMain == null) {
                break missingId;
            }

            id = ViewIds.layout_flow;
            Flow flow = rootView.findViewById(id);
            if (flow == null) {
                break missingId;
            }

            id = ViewIds.layout_navigation_discover;
            View navigationDiscover = rootView.findViewById(id);
            if (navigationDiscover == null) {
                break missingId;
            }
            // The discover view is wrapped at once, and the constructor stores this binding in
            // navigationDiscover. Its FrameLayout container is looked up separately next.
            MeLayoutNavigationBinding navigationDiscoverContainerBinding = MeLayoutNavigationBinding.bind(navigationDiscover);

            id = ViewIds.layout_navigation_discover_container;
            FrameLayout navigationDiscoverContainer = rootView.findViewById(id);
            if (navigationDiscoverContainer == null) {
                break missingId;
            }

            id = ViewIds.layout_navigation_learn;
            View navigationLearn = rootView.findViewById(id);
            if (navigationLearn == null) {
                break missingId;
            }
            MeLayoutNavigationBinding navigationLearnContainerBinding = MeLayoutNavigationBinding.bind(navigationLearn);

            id = ViewIds.layout_navigation_learn_container;
            FrameLayout navigationLearnContainer = rootView.findViewById(id);
            if (navigationLearnContainer == null) {
                break missingId;
            }

            id = ViewIds.title_bar;
            KltTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = ViewIds.view_blank;
            View viewBlank = rootView.findViewById(id);
            if (viewBlank == null) {
                break missingId;
            }

            return new MeActivityNavigationBarBinding((LinearLayout) rootView, contentMain,
                    flow, navigationDiscoverContainerBinding, navigationDiscoverContainer, navigationLearnContainerBinding, navigationLearnContainer, titleBar, viewBlank);
        }
        // If only view_blank is absent, every earlier lookup succeeds and id holds
        // ViewIds.view_blank here, so that name is reported. getResourceName throws
        // Resources.NotFoundException instead if the ID has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MeActivityNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is not attached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeActivityNavigationBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view. Attaching is done below.
        View root = inflater.inflate(LayoutRes.me_activity_navigation_bar, parent, false);
        // parent is nullable, but attachToParent true with a null parent throws
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
